package com.weltedex.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button; its look comes from the layout or the theme's button style.
 */
public class CommonButton extends AppCompatButton {

    public CommonButton(Context context) {
        super(context);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
