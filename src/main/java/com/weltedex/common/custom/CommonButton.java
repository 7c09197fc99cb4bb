package com.weltedex.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button; its look comes from the layout or the theme's button style, less the style's
 * minimum height and vertical padding, so that its label shows whole at the layouts' fixed heights.
 */
public class CommonButton extends AppCompatButton {

    public CommonButton(Context context) {
        super(context);
        setMinHeight(0);
        setMinimumHeight(0);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinHeight(0);
        setMinimumHeight(0);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
    }
}
