/*
 * Spaces the items of a GridLayoutManager from one space value: outer edges and the gap below each
 * item get twice space, inner sides get space or nothing. Other layout managers get no offsets
 * from this decoration.
 */
package com.weltedex.mall.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemForCartDecortaion extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemForCartDecortaion(int space) {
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
            // Span index of the item within its row; the modulo below keeps it under the span
            // count.
            int mSpanIndex = mSpanSizeLookup.getSpanIndex(mPosition, mSpanCount);


            parent.getAdapter();

            outRect.left = space;
            outRect.bottom = space * 2;
            outRect.top = 0;

            if (spanSize < mSpanCount) {
                int column = mSpanIndex % mSpanCount;
                // The pre-decrement turns the local count into the last column index. With 3
                // columns, column 2 gets left space and right twice space, column 0 gets left
                // twice space and right space, and column 1 keeps left space and right 0.
                if (column == --mSpanCount) {
                    //显示右边
                    outRect.right = space * 2;
                    outRect.left = space;
                } else {
                    //不显示右边
                    outRect.right = 0;
                    if (column == 0) {
                        outRect.left = space * 2;
                        outRect.right = space;
                    }
                }
            } else {
                // Items spanning the whole row, including every item when there is one column, get
                // twice space on both sides.
                outRect.left = space * 2;
                outRect.right = space * 2;
                outRect.bottom = space * 2;
            }
        }
    }
}
