package app.core.base.util;

import android.content.Context;

import com.weltedex.common.CommonAppContext;

public class UserUtil {

    /**
     * The logged-in user's id as text; null when nobody is logged in.
     */
    public static String getUserId(Context context) {
        return ((CommonAppContext) context.getApplicationContext()).getUid();
    }
}
