/*
 * Reads both sizes from the DisplayMetrics of the given context's resources on each call, with
 * nothing cached.
 */
package app.core.base.util;

import android.content.Context;

/**
 * Size of the current display in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
