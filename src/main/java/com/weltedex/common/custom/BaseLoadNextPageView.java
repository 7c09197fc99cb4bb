package com.weltedex.common.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.weltedex.common.R;

/**
 * The "loading the next page" footer (layout base_recyclview_next_page) as a view of its own, for
 * lists laid out in a scroll view instead of a RecyclerView.
 */
public class BaseLoadNextPageView extends FrameLayout {

    public BaseLoadNextPageView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_recyclview_next_page, this, true);
    }
}
