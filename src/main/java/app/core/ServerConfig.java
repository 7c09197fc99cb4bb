/*
 * Holds the server addresses, read once from the app's manifest meta-data, and the login flags on
 * one shared instance. The three static host fields are set during class initialization in
 * declaration order, and initHost also stores the host as the "referer" entry in the shared
 * headers map. CommonAppContext.sInstance must already exist when this class is first touched,
 * because readMetaData goes through it. HttpCallback reads tokenValid and clears it when the
 * server answers 401.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.weltedex.common.CommonAppContext;

import java.util.HashMap;
import java.util.Map;

public class ServerConfig {
    public static ServerConfig instance;
    public final static Map<String, String> headers = new HashMap<>();
    /**
     * Starts true so that the first 401 opens the login screen; HttpCallback then sets it false so
     * that later 401s skip that path until something sets it back.
     */
    public boolean tokenValid = true;
    public boolean loggedIn;
    public boolean isTokenValid(){
        return tokenValid;
    }
    //是否自动登录
    public boolean autoLogin;
    /*web服务器地址 多环境切换*/
    public static final String host = initHost();
    //测试环境地址
    public static final String testHost = loadTestHost();
    public static final String hostName = loadHostName();

    /**
     * Static fields initialize in textual order, and headers is declared above host, so the map
     * already exists when this put runs.
     */
    public static String initHost() {
        String serverHost = readMetaData("SERVER_HOST");
        headers.put("referer", serverHost);
        return serverHost;
    }

    public static String loadHostName() {
        return readMetaData("SERVER_HOST_NAME");
    }
    public static String loadTestHost() {
        return readMetaData("SERVER_HOST_TEST");
    }



    /**
     * 单例模式获取配置对象
     */
    public static ServerConfig getInstance() {
        // The instance is created on the first call; the inner check stops a thread that waited on
        // the lock from creating a second one.
        if (null == instance) {
            synchronized (ServerConfig.class) {
                if (null == instance) {
                    instance = new ServerConfig();
                }
            }
        }
        return instance;
    }


    /**
     * 读取meta_data
     */
    public static String readMetaData(String key) {
        // A key with no entry gives null from getString, and a failed package lookup is printed
        // and also gives null, so callers of the host fields must allow for null.
        String ret = null;
        try {
            ApplicationInfo appInfo = CommonAppContext.sInstance.getPackageManager()
                    .getApplicationInfo(CommonAppContext.sInstance.getPackageName(),
                            PackageManager.GET_META_DATA);
            ret = (String) appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }




    public void setTokenValid(boolean tokenValid) {
        this.tokenValid = tokenValid;
    }
}
