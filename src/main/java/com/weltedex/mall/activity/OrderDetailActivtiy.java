/*
 * Shows one order's details and the bottom action buttons allowed by its status. initData takes
 * the order from a serialized intent extra and shows it at once, or reads an order id and fetches
 * the order through queryData, which pull-to-refresh also calls. setData fills the receiver,
 * product, price and points views from the order's first item, then setBottomView sets the three
 * bottom buttons, whose clicks are passed on to OrderActionManager. An EventBus string event
 * closes the screen after payment or when asked.
 */
package com.weltedex.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.CartAttrBean;
import com.weltedex.mall.beans.OrderItemBean;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivtiy extends AbsActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RoundedImageView photoView;
    private TextView orderNumberView, timeView, orderStatusView, nameView, phoneView,
            addressView, storeNameView, goodsNumView, goodsPriceView,
            yunfeiView, jifenView, sifukuanView, skuView, goodsNameView;
    private CommonButton tab1, tab2, tab3;
    /**
     * The order being shown; null until the intent extra or a successful fetch supplies it, and
     * replaced on each refresh.
     */
    private OrderItemBean order;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Id used for fetches, taken from the passed order or from the orderId extra (0 if absent).
     */
    private int orderId;


    /**
     * Maps status codes 0–7 to labels; any other code shows as 未知 followed by the number, e.g. 9
     * gives 未知9. Needs order to be non-null.
     */
    private String getStatusString() {
        String statusStr;
        switch (order.getStatus()) {
            case 0:
                statusStr = "待付款";
                break;
            case 1:
                statusStr = "待发货";
                break;
            case 2:
                statusStr = "待收货";
                break;
            case 3:
                statusStr = "交易成功";
                break;
            case 4:
                statusStr = "已关闭";
                break;
            case 5:
                statusStr = "无效订单";
                break;
            case 6:
                statusStr = "退款中";
                break;
            case 7:
                statusStr = "已退款";
                break;
            default:
                statusStr = "未知" + order.getStatus();
                break;
        }
        return statusStr;
    }

    /**
     * Shows the refresh spinner and fetches by orderId; on success the info string, not data, is
     * parsed into an OrderItemBean.
     */
    private void queryData() {
        refreshLayout.setRefreshing(true);
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, Data data, String info) {
                // The spinner is stopped on both success and error, so it does not keep spinning
                // after a reply.
                refreshLayout.setRefreshing(false);
                order = JsonUtil.parseObject(info, OrderItemBean.class);
                // A failed parse stores null in order and leaves the views as they were.
                if (order != null) {
                    setData();
                }
            }

            @Override
            public void onError() {
                // Runs the base callback's error handling before stopping the spinner.
                super.onError();
                refreshLayout.setRefreshing(false);
            }
        };
        addHttpRequest(MallPortalApi.getOrderDetail(String.valueOf(orderId), callback));
    }

    /**
     * 设置底部
     */
    private void setBottomView() {
        // Collects the tab3 handler so it is attached once after the switch; cases that leave it
        // null keep whatever listener tab3 already had.
        View.OnClickListener listener = null;
        switch (order.getStatus()) {
            // Unpaid: tab2 cancels the order and tab3 pays.
            case 0://待付款
                tab2.setText("取消订单");
                tab3.setText("立即付款");
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.VISIBLE);
                tab3.setVisibility(View.VISIBLE);
                listener = v -> OrderActionManager.getInstance(mContext).cancelOrder(order);
                tab2.setOnClickListener(listener);
                listener = v -> OrderActionManager.getInstance(mContext).pay(order);
                break;
            // Awaiting shipment: tab1 gets a text and a listener but stays hidden, so only tab2
            // (remind shipping) is visible.
            case 1://待发货
                tab1.setText("申请退款");
                tab2.setText("提醒发货");
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.VISIBLE);
                tab3.setVisibility(View.GONE);
                tab1.setOnClickListener(v -> OrderActionManager.getInstance(mContext).showComingSoon(order));
                tab2.setOnClickListener(v -> OrderActionManager.getInstance(mContext).remindShipping(order));
                break;
            // Awaiting receipt: tab2 shows logistics and tab3 confirms receipt.
            case 2://待收货
                tab1.setText("申请退款");
                tab2.setText("查看物流");
                tab3.setText("确认收货");
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.VISIBLE);
                tab3.setVisibility(View.VISIBLE);
                tab1.setOnClickListener(v -> OrderActionManager.getInstance(mContext).showComingSoon(order));
                tab2.setOnClickListener(v -> OrderActionManager.getInstance(mContext).showLogisticsDialog(order));
                listener = v -> OrderActionManager.getInstance(mContext).showConfirmReceiptDialog(order);
                break;
            // Statuses 3 and 6 only hide tab3; tab1 and tab2 keep the visibility and listeners
            // they already had from the layout or from an earlier setData on refresh.
            case 3://交易成功
                tab3.setVisibility(View.GONE);
                break;
            // Closed order: tab2 deletes it.
            case 4://已关闭
                tab2.setText("删除订单");
                tab3.setVisibility(View.GONE);
                tab2.setVisibility(View.VISIBLE);
                tab2.setOnClickListener(v -> OrderActionManager.getInstance(mContext).deleteOrder(order));
                break;
            case 6:
                tab3.setVisibility(View.GONE);
                break;
            // Statuses 5, 7 and unknown codes hide the whole bottom bar.
            default:
                findViewById(R.id.bottom_layout).setVisibility(View.GONE);
                break;
        }
        if (listener != null) {
            tab3.setOnClickListener(listener);
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Shown again on every call because setBottomView's default case may have hidden the bar
        // during an earlier refresh.
        findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.content_layout1).setVisibility(View.VISIBLE);
        // With no receiver name the receiver block and the ziying view are hidden; otherwise the
        // address parts are joined with no separator.
        if (TextUtils.isEmpty(order.getReceiverName())) {
            findViewById(R.id.shouhuo_info_layout).setVisibility(View.GONE);
            findViewById(R.id.ziying).setVisibility(View.GONE);
        } else {
            nameView.setText(order.getReceiverName());
            phoneView.setText(order.getReceiverPhone());
            String shortAddress = order.getReceiverProvince() + order.getReceiverCity() + order.getReceiverRegion() + order.getReceiverTown() + order.getReceiverDetailAddress();
            addressView.setText(shortAddress);
        }

        findViewById(R.id.moren).setVisibility(View.GONE);
        orderNumberView.setText(order.getOrderSn());
        timeView.setText(order.getCreateTime());
        orderStatusView.setText(getStatusString());
        // Only the first order item is displayed, so the item list must not be empty.
        ImageLoader.with(mContext).display(photoView, order.getOrderItemList().get(0).getProductPic());
        goodsNameView.setText(order.getOrderItemList().get(0).getProductName());

        // productAttr holds a JSON array of attributes whose values are joined with a full-width
        // comma, e.g. 红色 and XL give 红色，XL; if it is empty, skuView keeps its previous text.
        if (!TextUtils.isEmpty(order.getOrderItemList().get(0).getProductAttr())) {
            List<CartAttrBean> cartAttrBeans = JsonUtil.parseArray(order.getOrderItemList().get(0).getProductAttr(), CartAttrBean.class);
            StringBuilder sb = new StringBuilder();
            for (CartAttrBean bean : cartAttrBeans) {
                sb.append(bean.getValue());
                if (cartAttrBeans.indexOf(bean) != cartAttrBeans.size() - 1) {
                    sb.append("，");
                }
            }
            skuView.setText(sb.toString());
        }
        storeNameView.setVisibility(View.GONE);
        goodsNumView.setText("×" + order.getOrderItemList().get(0).getProductQuantity());
        goodsPriceView.setText("¥" + order.getOrderItemList().get(0).getProductPrice());
        // Freight above 0 is shown as a price; 0 or less shows 包邮.
        if (order.getFreightAmount() > 0) {
            yunfeiView.setText("¥" + order.getFreightAmount());
        } else {
            yunfeiView.setText("包邮");
        }

        // Shows -0.00 when no points amount is set.
        jifenView.setText("-" + (order.getUseIntegration() == null?"0.00":order.getUseIntegration()));
        sifukuanView.setText("¥" + order.getPayAmount());

        setBottomView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(String type) {
        // Closes only on pay_success or finish_order_detail; any other string is ignored.
        if (type.equals("pay_success") || type.equals("finish_order_detail")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_order_detail_layout;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A passed order is shown without a network call; otherwise the order is fetched by the
        // orderId extra.
        order = (OrderItemBean) intent.getSerializableExtra("order");
        if (order == null) {
            orderId = intent.getIntExtra("orderId", 0);
            queryData();
        } else {
            orderId = order.getId();
            setData();
        }
    }

    @Override
    public void main() {
        super.main();
        setStatusBar(true);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        tab1 = findViewById(R.id.bottom_btn1);
        tab2 = findViewById(R.id.bottom_btn2);
        tab3 = findViewById(R.id.bottom_btn3);
        sifukuanView = findViewById(R.id.shifukuan);
        jifenView = findViewById(R.id.jifen);
        yunfeiView = findViewById(R.id.yunfei);
        goodsPriceView = findViewById(R.id.goods_price);
        goodsNumView = findViewById(R.id.goods_num);
        goodsNameView = findViewById(R.id.goods_name);
        skuView = findViewById(R.id.goods_sku);
        storeNameView = findViewById(R.id.store_name);
        orderStatusView = findViewById(R.id.order_status);
        timeView = findViewById(R.id.time);
        orderNumberView = findViewById(R.id.copy_order);
        phoneView = findViewById(R.id.phone);
        nameView = findViewById(R.id.name);
        addressView = findViewById(R.id.address);
        photoView = findViewById(R.id.goods_photo);

        // Tapping the order number copies it; before the order has loaded the tap does nothing.
        orderNumberView.setOnClickListener(this);
        // queryData uses refreshLayout, so it has to be assigned here before any fetch.
        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.copy_order && order != null) {
            OrderActionManager.getInstance(mContext).copyToClipboard(mContext, order.getOrderSn());
            ToastUtils.show("已复制到剪切板");
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always fetches by orderId, even when the screen was opened with a passed
        // order.
        queryData();
    }
}
