/*
 * Shows one filtered list of orders in a single-column grid with pull-to-refresh and load-more.
 * The type given to the constructor is passed unchanged to every getOrderList request, so each
 * instance shows one kind of order list. The first page (page 1, 10 items) is fetched on the first
 * load and on refresh and replaces the list, while further pages are appended. Row buttons are
 * forwarded to OrderActionManager, and tapping a row opens the order detail screen.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.OrderDetailActivtiy;
import com.weltedex.mall.adapter.OrderItemAdapter;
import com.weltedex.mall.beans.OrderItemBean;
import com.weltedex.mall.beans.OrderResp;

public class OrderViewHolder extends BaseHolder implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Set once in the constructor and sent as the type argument of each order list request.
     */
    private int type;
    private OrderItemAdapter adapter;

    public OrderViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView);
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
        // One span, so each order takes a full row; the same manager goes to both the adapter and
        // the RecyclerView.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(mContext, 1);
        adapter = new OrderItemAdapter(mContext, layoutManager);

        // Each action button hands the tapped order to OrderActionManager, looked up per tap
        // through getInstance with this holder's context; the refund button maps to
        // showComingSoon.
        adapter.setOrderClickListener(new OrderItemAdapter.IOrderClickListener() {
            @Override
            public void onCancel(OrderItemBean bean) {
                OrderActionManager.getInstance(mContext).cancelOrder(bean);
            }

            @Override
            public void onDelete(OrderItemBean bean) {
                OrderActionManager.getInstance(mContext).deleteOrder(bean);
            }

            @Override
            public void onNoticeFaHuo(OrderItemBean bean) {
                OrderActionManager.getInstance(mContext).remindShipping(bean);
            }

            @Override
            public void onConfirmShouHuo(OrderItemBean bean) {
                OrderActionManager.getInstance(mContext).showConfirmReceiptDialog(bean);
            }

            @Override
            public void onPay(OrderItemBean bean) {
                OrderActionManager.getInstance(mContext).pay(bean);
            }

            @Override
            public void onViewWuliu(OrderItemBean bean) {
                OrderActionManager.getInstance(mContext).showLogisticsDialog(bean);
            }

            @Override
            public void onTuiKuan(OrderItemBean bean) {
                OrderActionManager.getInstance(mContext).showComingSoon(bean);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<OrderItemBean>() {
            @Override
            public void onItemClick(View view, OrderItemBean orderItemBean, int pos) {
                // The whole OrderItemBean travels under the "order" extra, so it has to be a type
                // an Intent extra can carry.
                Intent intent = new Intent(mContext, OrderDetailActivtiy.class);
                intent.putExtra("order", orderItemBean);
                ((AbsActivity) mContext).startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, OrderItemBean orderItemBean, int pos) {

            }
        });

        adapter.setEnableRecycleViewLoadMore(true);
        // Load-more asks for the adapter's page and size with the same type filter and appends the
        // result.
        adapter.setNextPageLoadLisenter((page, shouLoadPageSize) -> {
            addHttpRequest(MallPortalApi.getOrderList(page, shouLoadPageSize, type, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    // Stops the spinner as well, so it does not keep running after a failed page.
                    refreshLayout.setRefreshing(false);
                    adapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String serverResp) {

                    refreshLayout.setRefreshing(false);

                    OrderResp resp = JsonUtil.parseObject(serverResp, OrderResp.class);
                    // A response that does not parse to an object is replaced by an empty
                    // OrderResp, so getList is never called on null.
                    if (resp == null) resp = new OrderResp();

                    adapter.insertNextPage(resp.getList(), false);
                }
            }));
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();

        if (isFirstLoadData()) {
            // The spinner shows for the first fetch; either callback of queryData turns it off.
            refreshLayout.setRefreshing(true);

            queryData();
        }

    }

    @Override
    public void onRefresh() {
        queryData();
    }

    /**
     * Always requests page 1 with 10 items and replaces the adapter's data, so it serves both the
     * first load and pull-to-refresh; being public, it also lets code holding this holder reload
     * the list.
     */
    public void queryData() {
        addHttpRequest(MallPortalApi.getOrderList(1, 10, type, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String serverResp) {
                refreshLayout.setRefreshing(false);

                // Same null guard as the load-more path.
                OrderResp resp = JsonUtil.parseObject(serverResp, OrderResp.class);
                if (resp == null) resp = new OrderResp();

                // Replaces instead of appending, unlike the load-more path.
                adapter.refreshData(resp.getList(), true, false, false);
            }
        }));
    }
}
