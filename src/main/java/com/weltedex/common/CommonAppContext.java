/*
 * Holds process-wide state for the app: a static sInstance set in onCreate, the xUtils database
 * manager, and the current user, token and uid. onCreate initialises resources and xUtils before
 * building the database, because x.getDb depends on xUtils having been initialised. Lifecycle
 * callbacks keep a list of live activities for clearAllActivity and count started activities,
 * reporting to ServerConfig when the count leaves or returns to zero. The token is reloaded lazily
 * from preferences whenever it is empty.
 */
package com.weltedex.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.core.ServerConfig;
import app.core.db.UserDao;
import app.lib.core.util.AppHelper;
import app.core.util.PrefsHelper;
import app.core.util.ResUtil;

import com.weltedex.common.beans.SearchHisBean;
import com.weltedex.common.beans.User;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class CommonAppContext extends MultiDexApplication {
    /**
     * Starts empty. initUserData and setUser overwrite it, and setUser can leave it null.
     */
    private String uid = "";
    private static final String DB_NAME = "MAIN.db"; //数据库名字
    private static final int DB_VERSION = 4; //版本
    /**
     * Stays null if x.getDb throws, so callers of getDbManager can receive null.
     */
    private DbManager dbManager;
    private String userToken;
    private User user;
    /**
     * 需要在AndroidManifest.xml中配置name节点值为当前的Application
     */
    public static CommonAppContext sInstance;

    private void initDbManager() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName(DB_NAME)
                .setDbVersion(DB_VERSION) //数据库版本号
                .setDbOpenListener(db -> {
                    //开启WAL 对于写-读效率提高
                    db.getDatabase().enableWriteAheadLogging();
                }) //开启数据库支持多线程操作，提升性能，对写入加速提升巨大
                .setDbUpgradeListener((db, oldVersion, newVersion) -> {
                    //数据库升级操作
                    if (newVersion > oldVersion) {
                        // All rows are read before the tables are dropped. Saving them back
                        // recreates each table from the current entity class, so for example an
                        // upgrade from version 3 to 4 keeps existing users and search history
                        // under the new schema.
                        try {
                            List<User> users = db.selector(User.class).findAll();
                            List<SearchHisBean> his = db.selector(SearchHisBean.class).findAll();
                            if (users != null) {
                                db.dropTable(User.class);
                                db.save(users);
                            }
                            if (his != null) {
                                db.dropTable(SearchHisBean.class);
                                db.save(his);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setTableCreateListener((db, table) -> {
                });
        try {
            dbManager = x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Example: a stored id of 42 first sets uid to "42"; setUser then rewrites it from the loaded
     * user, or to null if no user row with that id is found.
     */
    private void initUserData() {
        int userId = PrefsHelper.getInt2("userid");
        setUserToken(PrefsHelper.getString2("user_token"));
        setUid(userId+"");
        if (userId > 0) {
            setUser(UserDao.getInstance().findUserById(userId));
        }
    }

    /**
     * Filled on create and emptied on destroy, so it holds activities that exist but have not yet
     * been destroyed.
     */
    private List<Activity> activities = new ArrayList<>();

    /**
     * Number of activities started but not yet stopped. A rise from 0 marks the app as coming to
     * the foreground, and a return to 0 marks it as going to the background.
     */
    private int mCount;
    private boolean mFront;
    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mCount++;
                // Only the first start after a background period reports true; starts that follow
                // while mFront is set are just counted.
                if (!mFront) {
                    mFront = true;
                    ServerConfig.getInstance().setLoggedIn(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mCount--;
                if (mCount == 0) {
                    mFront = false;
                    ServerConfig.getInstance().setLoggedIn(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    /**
     * finish only schedules destruction, so onActivityDestroyed runs later and does not change the
     * list while this loop walks it. The list is then cleared at once.
     */
    public void clearAllActivity() {
        for (Activity a : activities) {
            if (a != null) {
                a.finish();
            }
        }
        activities.clear();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code called later in onCreate can already reach the static instance.
        sInstance = this;
        ResUtil.init(this);
        x.Ext.init(this);
        x.Ext.setDebug(true); // 输出debug日志
        //初始化https验证
        x.Ext.setDefaultHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        //初始化数据库操作
        initDbManager();
        //初始化Application生命周期
        registerActivityLifecycleCallbacks();
        //初始化应用操作帮助类
        AppHelper.getInstance().init(this);
    }

    public DbManager getDbManager() {
        return dbManager;
    }

    public String getUserToken() {
        // An empty or null token triggers a reload from preferences, which also resets uid and the
        // user.
        if (TextUtils.isEmpty(userToken)) {
            initUserData();
        }
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public User getUserInfo() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        // Keeps uid in step with the user; passing null clears uid to null, not to an empty
        // string.
        this.uid = (user != null ? String.valueOf(user.getId()) : null);
    }
}
