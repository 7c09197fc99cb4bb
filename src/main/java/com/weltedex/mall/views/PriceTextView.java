/*
 * A text view that shows a price by prefixing the yuan sign to whatever string it is given.
 */
package com.weltedex.mall.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a price in yuan: setPriceText("12.5") shows "¥12.5".
 */
public class PriceTextView extends AppCompatTextView {

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The string is used as is, with no rounding or padding: "12.50" stays "12.50", and a null
     * shows as "¥null".
     */
    public void setPriceText(String price) {
        setText("¥" + price);
    }
}
