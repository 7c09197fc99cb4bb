/*
 * Shows a pull-to-refresh list of third-party order records that loads more pages as the user
 * scrolls. init() builds the adapter and wires its next-page callback to getThirdPartyOrders,
 * using the page index and size the adapter passes in. queryData() fetches page 1 with 10 items
 * and replaces the whole list. The first loadData() call and every swipe go through queryData(),
 * while later pages are appended by the adapter's callback. Both paths turn the refresh spinner
 * off when a response or error arrives.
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
import com.weltedex.mall.adapter.CZRDDetailAdapter;
import com.weltedex.mall.beans.DianfeiRdBean;

import java.util.List;

public class CZRDDetailViewHolder extends BaseHolder implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CZRDDetailAdapter adapter;

    public CZRDDetailViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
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
        adapter = new CZRDDetailAdapter(mContext, linearLayoutManager);
        adapter.setEnableRecycleViewLoadMore(true);
        // The adapter calls this with the page it wants. Results are appended with insertNextPage,
        // and a failure is reported back through loadNextpageFail.
        adapter.setNextPageLoadLisenter((pageIndex, pageSize) -> {
            addHttpRequest(MallPortalApi.getThirdPartyOrders(pageIndex, pageSize, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    // The spinner is also stopped when a next-page request fails, just as the
                    // success branch does.
                    refreshLayout.setRefreshing(false);
                    adapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data t, String httpResult) {
                    refreshLayout.setRefreshing(false);
                    // The payload's list is converted to DianfeiRdBean items before it is
                    // appended.
                    List<DianfeiRdBean> beanList=JsonUtil.toList(t.getList(),DianfeiRdBean.class);

                    adapter.insertNextPage(beanList, false);
                }
            }));
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the first call loads; later calls leave the current list as it is, and the user
        // reloads by swiping.
        if(isFirstLoadData()){
            // Setting the spinner from code does not fire onRefresh, so queryData() has to be
            // called directly next.
            refreshLayout.setRefreshing(true);
            queryData();
        }
    }

    @Override
    public void onRefresh() {
        queryData();
    }


    private void queryData(){

        // Always requests page 1 with 10 items, and the adapter replaces whatever it held.
        addHttpRequest(MallPortalApi.getThirdPartyOrders(1,10,new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data t, String httpResult) {
                refreshLayout.setRefreshing(false);
                List<DianfeiRdBean> beanList=JsonUtil.toList(t.getList(),DianfeiRdBean.class);
                adapter.refreshData(beanList,true,false,true);
            }
        }));
    }
}
