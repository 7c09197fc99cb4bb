/*
 * Renders banner pages where each page is a five-column grid of one category's child categories.
 * onCreateHolder builds a RecyclerView with its grid manager. The first bind gives that
 * RecyclerView a SecondCateAdapter and fills it with data.getChildren(); later binds reuse that
 * adapter and just refresh its contents.
 */
package com.weltedex.mall.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.mall.beans.GoodsCateBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerGoodsCateAdapter extends BannerAdapter<GoodsCateBean, BannerGoodsCateAdapter.GoodsCateViewHolder> {
    /**
     * Overwritten by every onCreateHolder call; the value is passed to the SecondCateAdapter
     * created on a holder's first bind.
     */
    private CustomGridLayoutManager layoutManager;

    public BannerGoodsCateAdapter(List<GoodsCateBean> data) {
        super(data);
    }

    @Override
    public void onBindView(GoodsCateViewHolder holder, GoodsCateBean data, int position, int size) {
        // Whether an adapter is already attached is what tells a fresh holder apart from a
        // recycled one.
        if (holder.recyclerView.getAdapter() == null) {
            BaseRecycleAdapter<GoodsCateBean> adapter = new SecondCateAdapter(holder.recyclerView.getContext(), layoutManager);
            holder.recyclerView.setAdapter(adapter);
            adapter.refreshData(data.getChildren(), true, false, false);
        } else {
            ((SecondCateAdapter) holder.recyclerView.getAdapter()).refreshData(data.getChildren(), true, false, false);
        }
    }

    @Override
    public GoodsCateViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layoutManager = new CustomGridLayoutManager(parent.getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);
        return new GoodsCateViewHolder(recyclerView);
    }

    public class GoodsCateViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public GoodsCateViewHolder(@NonNull RecyclerView recyclerView) {
            super(recyclerView);
            this.recyclerView = recyclerView;
        }
    }
}
