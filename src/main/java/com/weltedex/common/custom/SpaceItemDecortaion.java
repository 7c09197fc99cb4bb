package com.weltedex.common.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space pixels between neighbouring items and none on the outer edges (the adapters pad the
 * RecyclerView itself by the same amount). In a grid the columns share the gaps evenly, so every
 * column stays the same width.
 */
public class SpaceItemDecortaion extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecortaion(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int column = params.getSpanIndex();
            int lastColumn = column + params.getSpanSize() - 1;
            outRect.left = column * space / spanCount;
            outRect.right = space - (lastColumn + 1) * space / spanCount;
            int row = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            outRect.top = row > 0 ? space : 0;
        } else {
            outRect.top = position > 0 ? space : 0;
        }
    }
}
