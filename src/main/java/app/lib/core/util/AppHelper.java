package app.lib.core.util;

import com.weltedex.common.CommonAppContext;

import app.core.util.PrefsHelper;

import java.io.File;

/**
 * App-wide helper, given the application once from CommonAppContext.onCreate.
 */
public class AppHelper {
    private static AppHelper instance;

    private CommonAppContext application;

    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    public void init(CommonAppContext application) {
        this.application = application;
        // the folder ShowUpdateDialog downloads new versions into
        PrefsHelper.put("update", new File(application.getExternalFilesDir(null), "update").getPath());
    }
}
