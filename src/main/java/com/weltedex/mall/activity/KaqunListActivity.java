/*
 * Lists the virtual goods of one category in a two-column grid with pull-to-refresh. main reads
 * the category from the "cps" intent extra, titles the toolbar with its name and wires the list.
 * initData shows the spinner and queries by the category's id. Pull-to-refresh and a
 * "refresh_bank_list" event rerun the same query.
 */
package com.weltedex.mall.activity;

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
import com.weltedex.mall.adapter.KaquanListAdapter;
import com.weltedex.mall.beans.HomeBean;
import com.weltedex.mall.beans.VirtualGoodsBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡券分类列表
 */
public class KaqunListActivity extends AbsActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private KaquanListAdapter listAdapter;
    /**
     * Category from the "cps" extra; main and every query dereference it, so the extra must be
     * present.
     */
    private HomeBean.CPSListDTO cpsBean;

    private void queryData() {
        // The spinner is stopped in both the error and the success callback.
        addHttpRequest(MallPortalApi.getVirtualProducts(cpsBean.getId(), new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // A missing or null "list" leaves the adapter unchanged, so the previous items
                    // stay visible; a body that is not JSON is logged and the spinner still stops.
                    if (!jsonObject.isNull("list")) {
                        List<VirtualGoodsBean> datas = JsonUtil.parseList(jsonObject.getString("list"), VirtualGoodsBean.class);
                        listAdapter.refreshData(datas, true, false, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                refreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.kaquan_list_activity_layout;
    }

    @Override
    public void initData() {
        refreshLayout.setRefreshing(true);
        queryData();
    }

    @Override
    public void main() {
        setStatusBar(true);
        cpsBean = (HomeBean.CPSListDTO) getIntent().getSerializableExtra("cps");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(cpsBean.getName());
        setSupportActionBar(toolbar);
        refreshLayout = findViewById(R.id.swipe_layout);
        recyclerView = findViewById(R.id.recyclerView);
        CustomGridLayoutManager managerView = new CustomGridLayoutManager(mContext, 2);
        listAdapter = new KaquanListAdapter(mContext, managerView);
        recyclerView.setLayoutManager(managerView);
        recyclerView.setAdapter(listAdapter);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.textColorPrimary));
        refreshLayout.setOnRefreshListener(this);
        // Load-more is disabled, so the list only changes through a full query.
        listAdapter.setEnableRecycleViewLoadMore(false);
    }

    @Override
    public void onRefresh() {
        queryData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        if (event.equals("refresh_bank_list")) {
            queryData();
        }
    }
}
