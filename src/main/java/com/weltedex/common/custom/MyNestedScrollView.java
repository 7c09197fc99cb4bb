/*
 * Passes each scroll-position change of a NestedScrollView on to at most one callback, after the
 * base class has handled it. A later setter call replaces the callback, and null stops delivery.
 */
package com.weltedex.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports every scroll change to a MyScorllChangeLisenter.
 */
public class MyNestedScrollView extends NestedScrollView {

    public interface MyScorllChangeLisenter {

        /**
         * l and t are the new horizontal and vertical scroll offsets in pixels; oldl and oldt are
         * the offsets before the change.
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private MyScorllChangeLisenter myScorllChangeLisenter;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyOnScorllChangedLisenter(MyScorllChangeLisenter myScorllChangeLisenter) {
        this.myScorllChangeLisenter = myScorllChangeLisenter;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (myScorllChangeLisenter != null) {
            myScorllChangeLisenter.onScroll(l, t, oldl, oldt);
        }
    }
}
