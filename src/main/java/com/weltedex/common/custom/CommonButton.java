package com.weltedex.common.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.weltedex.common.R;

/**
 * The app's button. Where neither the layout nor the theme gives it a background (the Material
 * theme's button style leaves a plain button without one), it gets a rounded one in colorPrimary,
 * grey while disabled.
 */
public class CommonButton extends AppCompatButton {

    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    getResources().getDisplayMetrics()));
            background.setColor(new ColorStateList(
                    new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                    new int[]{0xFFCCCCCC, ContextCompat.getColor(context, R.color.colorPrimary)}));
            setBackground(background);
        }
    }
}
