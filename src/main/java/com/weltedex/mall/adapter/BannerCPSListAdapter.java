/*
 * Renders banner pages where each page is a five-column grid of CPS menu entries taken from one
 * HomeMenuBean. onCreateHolder builds the page's RecyclerView and its grid manager. On a holder's
 * first bind, onBindView gives that RecyclerView a CPSListItemAdapter and reuses it afterwards.
 * After each bind it can fix the height of the parent passed to the constructor to match the
 * measured grid.
 */
package com.weltedex.mall.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.mall.beans.HomeMenuBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerCPSListAdapter extends BannerAdapter<HomeMenuBean, BannerCPSListAdapter.CpsViewHolder> {
    /**
     * Holds the manager from the most recent onCreateHolder call; onBindView passes it to each
     * newly made inner adapter.
     */
    private CustomGridLayoutManager layoutManager;
    /**
     * The container handed to the constructor, distinct from the parent parameter of
     * onCreateHolder; its height is resized below.
     */
    private ViewGroup parent;

    public BannerCPSListAdapter(ViewGroup parent, List<HomeMenuBean> data) {
        super(data);
        this.parent = parent;
    }

    @Override
    public void onBindView(CpsViewHolder holder, HomeMenuBean data, int position, int size) {
        CPSListItemAdapter adapter;
        if (holder.recyclerView.getAdapter() == null) {
            adapter = new CPSListItemAdapter(holder.recyclerView.getContext(), layoutManager);
            adapter.setSpace(9);
            holder.recyclerView.setAdapter(adapter);
        } else {
            adapter = (CPSListItemAdapter) holder.recyclerView.getAdapter();
        }
        adapter.refreshData(data.getCpsList(), true, false, false);
        //重新适配
        holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = parent.getLayoutParams();
                // Once the height is set to a measured value it is no longer WRAP_CONTENT, so only
                // the first bind that runs after layout resizes the parent.
                if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    params.height = holder.recyclerView.getMeasuredHeight();
                    parent.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public CpsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layoutManager = new CustomGridLayoutManager(parent.getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);
        return new CpsViewHolder(recyclerView);
    }

    public class CpsViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public CpsViewHolder(@NonNull RecyclerView recyclerView) {
            super(recyclerView);
            this.recyclerView = recyclerView;
        }
    }
}
