/*
 * Passes window insets down to every child of a frame layout. When the framework applies insets to
 * this view, each child receives the same insets object, and adding a child asks the framework for
 * a fresh insets pass so the new child gets them too.
 */
package com.weltedex.common.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout} which dispatches the applied {@link WindowInsets} to each of its children
 * and requests a new insets pass whenever a child is added to this layout.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A child added after the first pass would otherwise never receive insets, so each
        // addition calls requestApplyInsets. Removals need no new pass and are ignored.
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child receives the full, unconsumed insets, so siblings never see the space
            // another child used up.
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
