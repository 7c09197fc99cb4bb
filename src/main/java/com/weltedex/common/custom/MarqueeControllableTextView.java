package com.weltedex.common.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line text view whose text scrolls as a marquee while it is controllable, without
 * needing focus; otherwise it ends in an ellipsis.
 */
public class MarqueeControllableTextView extends AppCompatTextView {

    private boolean controllable;

    public MarqueeControllableTextView(Context context) {
        this(context, null);
    }

    public MarqueeControllableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setMarqueeRepeatLimit(-1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setControllable(boolean controllable) {
        this.controllable = controllable;
        setEllipsize(controllable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        setSelected(controllable);
    }

    @Override
    public boolean isFocused() {
        return controllable || super.isFocused();
    }
}
