/*
 * Shows a paged list of asset records of one type, chosen in the constructor, with
 * pull-to-refresh. loadData fetches page 1 on the first load, and each pull-to-refresh repeats
 * that through queryData, replacing the list. The adapter's load-more callback fetches later pages
 * of the same type and appends them. Both request paths stop the spinner when they finish.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;

import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.ZijinDetailAdapter;
import com.weltedex.mall.beans.ZijinDetailBean;

import java.util.List;

public class ZijinDetailViewHolder extends BaseHolder implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ZijinDetailAdapter adapter;
    /**
     * Record type sent with every getAssetList request; assigned only in the constructor, so it
     * stays fixed for the holder's life.
     */
    private int type;

    public ZijinDetailViewHolder(Context context, ViewGroup viewGroup, int type) {
        super(context, viewGroup);
        this.type = type;
    }
    @Override
    public int getLayoutId() {
        return R.layout.normal_recycleview_layout1;
    }

    @Override
    public void init() {
        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        adapter = new ZijinDetailAdapter(mContext,linearLayoutManager);
        adapter.setEnableRecycleViewLoadMore(true);
        // Later pages use the page number and size chosen by the adapter. On success the parsed
        // list is appended; on error the spinner stops and the adapter is told the page failed.
        adapter.setNextPageLoadLisenter((page, pageSize) -> {
            addHttpRequest(MallPortalApi.getAssetList(page,pageSize,type, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    refreshLayout.setRefreshing(false);
                    adapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String extra) {
                    refreshLayout.setRefreshing(false);
                    List<ZijinDetailBean> list = JsonUtil.parseList(data.getList(), ZijinDetailBean.class);
                    adapter.insertNextPage(list,false);
                }
            }));
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void loadData() {
        super.loadData();
        // SwipeRefreshLayout.setRefreshing(true) does not call onRefresh, so the spinner is
        // started by hand and queryData is called directly. This runs only when isFirstLoadData
        // returns true.
        if (isFirstLoadData()) {
            refreshLayout.setRefreshing(true);
            queryData();
        }
    }

    @Override
    public void onRefresh() {
        queryData();
    }

    /**
     * Requests page 1 with 10 records and replaces the adapter's contents with the parsed list as
     * it is, with no placeholder bean and no view types set.
     */
    private void queryData() {
        addHttpRequest(MallPortalApi.getAssetList(1, 10, type, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String extra) {
                refreshLayout.setRefreshing(false);
                List<ZijinDetailBean> list = JsonUtil.parseList(data.getList(), ZijinDetailBean.class);
                adapter.refreshData(list,true,false,false);
            }
        }));
    }
}
