package app.core.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weltedex.common.CommonAppContext;

/**
 * Resource lookups through the application context, set once by init() in CommonAppContext.onCreate.
 * The by-name lookups resolve the name in the app's own package.
 */
public class ResUtil {
    private static CommonAppContext sContext;

    public static void init(CommonAppContext context) {
        sContext = context;
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(sContext, resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(sContext, resId);
    }

    public static String[] getStringArray(int resId) {
        return sContext.getResources().getStringArray(resId);
    }

    public static String[] getStringArray(String name) {
        return getStringArray(getIdentifier(name, "array"));
    }

    /**
     * The named dimen in pixels.
     */
    public static float getDimension(String name) {
        return sContext.getResources().getDimension(getIdentifier(name, "dimen"));
    }

    public static float getDimenByName(String name) {
        return getDimension(name);
    }

    /**
     * The named dimen in whole pixels, rounded.
     */
    public static int getSizeByName(String name) {
        return sContext.getResources().getDimensionPixelSize(getIdentifier(name, "dimen"));
    }

    private static int getIdentifier(String name, String type) {
        Resources resources = sContext.getResources();
        return resources.getIdentifier(name, type, sContext.getPackageName());
    }
}
