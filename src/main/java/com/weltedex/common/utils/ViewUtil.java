/*
 * Static helpers for view visibility, hiding the soft keyboard and applying a dimension resource
 * as a text size. The visibility helpers ignore null views. The keyboard helpers call
 * InputMethodManager with the window token of the focused view or of the given view.
 */
package com.weltedex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * View操作
 */

public final class ViewUtil {

    public static void hideView(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no view has focus or the focused view has no window token, since there is
     * then no window to hide the keyboard from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void hideKeyboardFromView(Context context, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sets the text size of a Text view from a dimension resource id.
     */
    public static void setTextSizeFromResource(Context context, TextView v, int resId) {
        // Reads the raw complex value so that the resource's own unit (sp, dp or px) is kept
        // instead of being converted to pixels. For a 14.5sp dimension, unit is COMPLEX_UNIT_SP
        // and size is 14, because the cast truncates the float. A resId of 0 or a null view does
        // nothing.
        if (resId != 0 && v != null) {
            final TypedValue value = new TypedValue();
            context.getResources().getValue(resId, value, true);
            final int type = value.data;
            final int unit = (type >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
            final int size = (int) TypedValue.complexToFloat(type);
            v.setTextSize(unit, size);
        }
    }

    public static void showView(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public interface onCloseBtnClickLisenter {
        void onClick(View view);
    }

    public interface onBottomBtnClickLisenter {
        void onClick(View view);
    }
}
