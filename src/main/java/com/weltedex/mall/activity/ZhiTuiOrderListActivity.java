/*
 * Activity that lists orders fetched with MallPortalApi.getNextLevelOrders in a pull-to-refresh
 * RecyclerView with load-more paging. main sets up the status bar, toolbar, refresh layout and
 * adapter, and initData depends on those fields: it shows the spinner and loads the first page.
 * Pull-to-refresh repeats that same first-page request. Later pages come from the adapter's
 * next-page listener and go to insertNextPage, and every request is registered through
 * addHttpRequest.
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
import com.weltedex.mall.adapter.ZhituiListAdapter;
import com.weltedex.mall.beans.ZhituiOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class ZhiTuiOrderListActivity extends AbsActivity implements SwipeRefreshLayout.OnRefreshListener {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ZhituiListAdapter zhituiListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.zhitui_activity_layout;
    }

    @Override
    public void initData() {
        swipeRefreshLayout.setRefreshing(true);
        queryData();
    }

    private void queryData() {
        // Requests with the fixed arguments 1 and 10, used for both the first load and every
        // pull-to-refresh, and passes the reply to refreshData.
        Callback.Cancelable cancelable = MallPortalApi.getNextLevelOrders(1, 10, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                // The spinner is stopped on failure too, or a failed load would leave it spinning.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String info) {
                swipeRefreshLayout.setRefreshing(false);
                List<ZhituiOrderBean> dataList = JsonUtil.parseArray(data.getList(), ZhituiOrderBean.class);
                // A null parse result becomes an empty list, so the adapter always receives a
                // list.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                zhituiListAdapter.refreshData(dataList, true, false, true);
            }
        });
        addHttpRequest(cancelable);
    }

    @Override
    public void main() {
        final Window window = getWindow();
        // 注意：沉浸式专用，先清空其他
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 注意：沉浸式专用，再添加我们的
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor takes effect only with the draws-system-bar-backgrounds flag on and
        // translucent status off, hence the two flag changes above.
        window.setStatusBarColor(ResUtil.getColor(R.color.colorPrimary));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        // A one-column grid layout manager, shared by the RecyclerView and the adapter.
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(mContext, 1);
        zhituiListAdapter = new ZhituiListAdapter(mContext, customGridLayoutManager);
        recyclerView.setLayoutManager(customGridLayoutManager);
        recyclerView.setAdapter(zhituiListAdapter);
        zhituiListAdapter.setEnableRecycleViewLoadMore(true);
        zhituiListAdapter.setNextPageLoadLisenter((recyclerView1, mCurrentCounter) -> {
            // The listener's two arguments go straight into the request, in the positions where
            // queryData passes 1 and 10.
            Callback.Cancelable cancelable = MallPortalApi.getNextLevelOrders(recyclerView1, mCurrentCounter, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    // A failed page is reported to the adapter; the refresh spinner is not
                    // touched, since this path never starts it.
                    zhituiListAdapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String info) {
                    List<ZhituiOrderBean> dataList = JsonUtil.parseArray(data.getList(), ZhituiOrderBean.class);
                    // Null replies become empty lists here as well before insertNextPage.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    zhituiListAdapter.insertNextPage(dataList, true);
                }
            });
            addHttpRequest(cancelable);
        });
    }

    @Override
    public void onRefresh() {
        // The layout already shows its own spinner during a swipe, so queryData is called without
        // setting one.
        queryData();
    }
}
