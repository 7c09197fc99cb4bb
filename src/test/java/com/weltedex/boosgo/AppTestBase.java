package com.weltedex.boosgo;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.cache.SearchHistoryCache;
import app.core.ServerConfig;
import app.core.db.UserDao;
import app.core.util.ClickUtils;
import app.core.util.PrefsHelper;
import app.core.util.ToastUtils;
import app.order.pay.OrderActionManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltedex.common.CommonAppContext;
import com.weltedex.common.beans.User;
import com.weltedex.mall.utils.UserCache;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import mallportal.MallServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its user does: the mall stand-in on the manifest's port, the manifest's LAUNCHER
 * activity, clicks, and the main looper idled until the stand-in's answers have arrived.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected MallServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = MallServer.start(MallServer.manifestPort());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        // answers still on their way land in this test, not in the next one's application
        waitUntil("requests in flight", () -> false, 300);
        MallServer.stop();
        // xUtils keeps its database open across tests, and the app, EventBus and FileProvider keep
        // these in statics: none of them may outlive this test's application
        CommonAppContext.sInstance.getDbManager().dropDb();
        CommonAppContext.sInstance.getDbManager().close();
        PrefsHelper.instance = null;
        UserDao.instance = null;
        UserCache.instance = null;
        SearchHistoryCache.instance = null;
        ServerConfig.instance = null;
        ToastUtils.lastMessage = null;
        Table.rows.clear();
        ToastUtils.lastShowTime = 0;
        ClickUtils.lastClickTime = 0;
        OrderActionManager.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Starts the manifest's LAUNCHER activity. */
    protected Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, main).setup().get();
    }

    /** A login saved by an earlier run: the token the stand-in issued, the prefs and the UserInfo row. */
    protected void saveLogin(int userId) {
        JSONObject user = server.store.users.get(userId);
        PrefsHelper.put("user_token", "Bearer " + server.store.newToken(user));
        PrefsHelper.put("userid", userId);
        PrefsHelper.put("isAgreeService", true);
        UserDao.getInstance().saveUser(JSON.parseObject(server.store.userJson(user).toJSONString(), User.class));
    }

    /** The first text view under root showing the text, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Idles the main looper until cond holds (HTTP answers come on xUtils' threads), at most 10 s. */
    protected void waitUntil(String what, BooleanSupplier cond) throws InterruptedException {
        assertTrue("timed out waiting for " + what, waitUntil(what, cond, 10000));
    }

    /** Idles the main looper until cond holds or the time is up; tells whether it held. */
    protected boolean waitUntil(String what, BooleanSupplier cond, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return true;
    }

    /** Waits for the next activity the app starts and brings it up; it must be of class cls. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue("started " + started[0].getComponent(), started[0].getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** The page of a ViewPager (or the screen) that holds the view with the given id. */
    protected View pageOf(Activity activity, int id) {
        View v = activity.findViewById(id);
        while (v.getParent() instanceof View && !(v.getParent() instanceof ViewPager)) {
            v = (View) v.getParent();
        }
        return v;
    }

    protected void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** A click that the app's guard (one click per 500 ms, ClickUtils) lets through. */
    protected void tap(View view) {
        ClickUtils.lastClickTime = 0;
        click(view);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A content provider (the media store, the address book) answering each query with the rows a test put in. */
    public static class Table extends ContentProvider {
        static String[] columns;
        static final List<Object[]> rows = new ArrayList<>();

        static void serve(String authority, String... columnNames) {
            columns = columnNames;
            Robolectric.setupContentProvider(Table.class, authority);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
