/*
 * Shows team orders in a pull-to-refresh list that loads further pages as the user scrolls.
 * queryData always fetches page 1 with size 10 and replaces the list, both on start and on each
 * pull. The adapter's load-more listener requests the next page using the number and size the
 * adapter supplies, then appends it. initData uses swipeRefreshLayout, so main must have run
 * before it.
 */
package com.weltedex.mall.activity;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.ChuangkeListAdapter;
import com.weltedex.mall.beans.ZhituiOrderBean;

import java.util.ArrayList;
import java.util.List;

public class ChuangKeOrderListActivity extends AbsActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ChuangkeListAdapter chuangkeListAdapter;
    private Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.chuangke_activity_layout;
    }

    @Override
    public void initData() {
        // Spinner is shown before the first request; the success and error callbacks hide it.
        swipeRefreshLayout.setRefreshing(true);
        queryData();
    }

    private void queryData() {
        addHttpRequest(MallPortalApi.getTeamOrders(1, 10, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String body) {
                swipeRefreshLayout.setRefreshing(false);
                // A null parse becomes an empty list, so the adapter still replaces its content
                // and clears stale rows.
                List<ZhituiOrderBean> zhituiOrderBeans = JsonUtil.parseArray(data.getList(), ZhituiOrderBean.class);
                if (zhituiOrderBeans == null) {
                    zhituiOrderBeans = new ArrayList<>();
                }
                chuangkeListAdapter.refreshData(zhituiOrderBeans, true, false, true);
            }
        }));
    }


    @Override
    public void main() {
        // Clearing the translucent flag and enabling system bar background drawing are both needed
        // for setStatusBarColor to take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResUtil.getColor(R.color.colorPrimary));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        // The spinner uses the same primary color as the status bar.
        swipeRefreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        CustomGridLayoutManager linearLayoutManager =
                new CustomGridLayoutManager(mContext, 1);
        chuangkeListAdapter = new ChuangkeListAdapter(mContext, linearLayoutManager);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(chuangkeListAdapter);
        chuangkeListAdapter.setEnableRecycleViewLoadMore(true);
        // Next-page failures go to the adapter's fail handler, and a null page is appended as an
        // empty one.
        chuangkeListAdapter.setNextPageLoadLisenter((nextPagenum, currentSize) -> {
            addHttpRequest(MallPortalApi.getTeamOrders(nextPagenum, currentSize, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    chuangkeListAdapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String body) {
                    List<ZhituiOrderBean> zhituiOrderBeans = JsonUtil.parseArray(data.getList(), ZhituiOrderBean.class);
                    if (zhituiOrderBeans == null) {
                        zhituiOrderBeans = new ArrayList<>();
                    }
                    chuangkeListAdapter.insertNextPage(zhituiOrderBeans, true);
                }
            }));
        });
    }

    @Override
    public void onRefresh() {
        queryData();
    }
}
