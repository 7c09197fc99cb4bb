/*
 * Adds half the space value below every item of a GridLayoutManager, plus half on the left of
 * items narrower than a full row; other layout managers get no offsets from it.
 */
package com.weltedex.mall.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemForImageChoiceDecortaion extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemForImageChoiceDecortaion(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager mag = (GridLayoutManager) layoutManager;
            int mSpanCount = mag.getSpanCount();

            GridLayoutManager.SpanSizeLookup mSpanSizeLookup = mag.getSpanSizeLookup();


            int mPosition = parent.getChildLayoutPosition(view);
            int spanSize = mSpanSizeLookup.getSpanSize(mPosition);
            mSpanSizeLookup.getSpanIndex(mPosition, mSpanCount);


            // Integer division: space 5 gives 2 and space 1 gives 0.
            outRect.bottom = space / 2;
            outRect.top = 0;

            // Items spanning the whole row get no left offset.
            if (spanSize < mSpanCount) {
                outRect.left = space / 2;
            }
        }
    }
}
