/*
 * Wraps one private SharedPreferences file, opened from the app context on first use, behind
 * static helpers that read and write single keys. Every helper goes through getInstance, so
 * CommonAppContext.sInstance must be set before the first call. Reads fall back to an empty
 * string, 0 or the given default for missing keys, and writes and removals each open their own
 * editor rather than the stored one.
 */
package app.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.weltedex.common.CommonAppContext;

public class PrefsHelper {
	public static PrefsHelper instance = null;

	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	public PrefsHelper(Context context) {
		this.preferences = context.getSharedPreferences("preferences.xml", Context.MODE_PRIVATE);
		this.editor = this.preferences.edit();
	}

	public static synchronized PrefsHelper getInstance() {
		if (instance == null) {
			instance = new PrefsHelper(CommonAppContext.sInstance);
		}
		return instance;
	}

	public SharedPreferences getPreferences() {
		return this.preferences;
	}

	public static String getString2(String key){
		if(getInstance().getPreferences() == null){
			return "";
		}

		return getInstance().getPreferences().getString(key,"");

	}

	/**
	 * When preferences are absent this returns false, not def.
	 */
	public static Boolean getBoolean2(String key,boolean def){
		if(getInstance().getPreferences() == null){
			return false;
		}

		return getInstance().getPreferences().getBoolean(key,def);

	}
	public static int getInt2(String key){
		if(getInstance().getPreferences() == null){
			return 0;
		}

		return getInstance().getPreferences().getInt(key,0);

	}

	/**
	 * 保存数据的方法。
	 *
	 * @param key
	 * @param object
	 */
	public static void put(String key, Object object) {
		if(getInstance().getPreferences() == null){
			return;
		}

		SharedPreferences sp = getInstance().getPreferences();
		SharedPreferences.Editor editor = sp.edit();

		// Only String, Boolean, Integer and Long are stored as such; any other value, null
		// included, goes to putString with null, which clears the key.
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			editor.putString(key, null);
		}

		// 字符串同步提交，其余类型异步提交
		if (object instanceof String || Build.VERSION.SDK_INT <= 9) {
			// On SDK level 9 or below every type takes this blocking commit path; otherwise
			// non-string values are queued with apply and written to disk in the background.
			editor.commit();
		} else {
			editor.apply();
		}
	}

	public static void remove(String key) {
		if(getInstance().getPreferences() == null){
			return;
		}

		SharedPreferences preferences = getInstance().getPreferences();
		SharedPreferences.Editor edit = preferences.edit();
		edit.remove(key).commit();
		edit.commit();
	}

}
