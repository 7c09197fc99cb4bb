/*
 * Shows a list of shop orders in a RecyclerView, one row per order built from the order's first
 * product, with a status label and a set of action buttons chosen by the numeric order status. The
 * adapter creates OrderItemViewHolder rows for view type 0 and passes any other view type to its
 * base class. Each bind stores the row position in the item view's tag, and the shared row click
 * listener reads it back to hand that order to mOnItemClickListener. Button taps go to an
 * IOrderClickListener set through setOrderClickListener, except the coupon button, which opens a
 * dialog through OrderActionManager directly.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;
import app.order.pay.OrderActionManager;

import com.weltedex.common.custom.CommonButton;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.OrderItemBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderItemAdapter extends BaseRecycleAdapter<OrderItemBean> {

    /**
     * Receives every order action except the coupon one; it stays null until setOrderClickListener
     * is called, and while it is null those buttons do nothing when tapped.
     */
    private IOrderClickListener orderClickListener;

    public OrderItemAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders made by this adapter for view type 0 are bound to the order at the same index of
        // mList; any other holder was made by the base class and is bound there.
        if (holder instanceof OrderItemViewHolder) {
            ((OrderItemViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only view type 0 gets the order row layout; attachToRoot is false because RecyclerView
        // attaches the row view itself.
        if (i == 0) {
            View view = mInflater.inflate(R.layout.myorder_item_holder_layout, viewGroup, false);
            return new OrderItemViewHolder(view);
        }
        return super.onCreateViewHolder(viewGroup, i);
    }


    /**
     * Safe to call before or after rows are bound, because the action helpers read this field at
     * tap time rather than capturing it at bind time.
     */
    public void setOrderClickListener(IOrderClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView, goodsPrice, goodsNum, totalPrice, totalCount, statusView, goodsName;
        public RoundedImageView goodsPhoto;
        public CommonButton refundButton, logisticsButton, refundingButton, remindShipButton, cancelButton, payButton, confirmReceiptButton, deleteButton, couponButton;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            goodsPhoto = itemView.findViewById(R.id.goods_photo);//商品图片
            goodsName = itemView.findViewById(R.id.goods_name);//商品名称
            goodsPrice = itemView.findViewById(R.id.goods_price);//商品价格
            goodsNum = itemView.findViewById(R.id.goods_num);//商品数量
            totalPrice = itemView.findViewById(R.id.total_price1);//总金额
            totalCount = itemView.findViewById(R.id.total_count);//商品总件数
            statusView = itemView.findViewById(R.id.status_view);//状态提示
            refundButton = itemView.findViewById(R.id.tuikuan);//退款按钮
            logisticsButton = itemView.findViewById(R.id.wuliu);//物流
            refundingButton = itemView.findViewById(R.id.tuikuanzhong1);//退款中
            remindShipButton = itemView.findViewById(R.id.tixingfahuo);//提醒发货
            cancelButton = itemView.findViewById(R.id.cancel);//取消按钮
            payButton = itemView.findViewById(R.id.fukuan);//付款按钮
            confirmReceiptButton = itemView.findViewById(R.id.shouhuo);//确认收货
            deleteButton = itemView.findViewById(R.id.delete);//删除
            dateView = itemView.findViewById(R.id.date_view);//日期显示
            couponButton = itemView.findViewById(R.id.kaquan_btn);//卡券

            // One shared listener per holder; it finds its order only through the position tag
            // written in bind, so a row has no order to report until it has been bound once.
            itemView.setOnClickListener(mOnClickListener);
            // The total section is hidden once per holder here and bind never shows it again, so
            // no row in this list displays it.
            itemView.findViewById(R.id.item_total_layout).setVisibility(View.GONE);
        }

        private void claimCoupon(OrderItemBean bean, View v) {
            // Bypasses orderClickListener, so the coupon dialog opens even when no listener has
            // been set.
            OrderActionManager.getInstance(mContext).showKamiDialog(bean);
        }

        /**
         * Like the other action helpers below, it forwards the row's bean only when a listener is
         * set; the view argument is not used.
         */
        private void cancelOrder(OrderItemBean bean, View v) {
            if (orderClickListener != null) {
                orderClickListener.onCancel(bean);
            }
        }

        private void payOrder(OrderItemBean bean, View v) {
            if (orderClickListener != null) {
                orderClickListener.onPay(bean);
            }
        }

        private void refundOrder(OrderItemBean bean, View v) {
            if (orderClickListener != null) {
                orderClickListener.onTuiKuan(bean);
            }
        }

        private void viewLogistics(OrderItemBean bean, View v) {
            if (orderClickListener != null) {
                orderClickListener.onViewWuliu(bean);
            }
        }

        private void remindShip(OrderItemBean bean, View v) {
            if (orderClickListener != null) {
                orderClickListener.onNoticeFaHuo(bean);
            }
        }

        private void confirmReceipt(OrderItemBean bean, View v) {
            if (orderClickListener != null) {
                orderClickListener.onConfirmShouHuo(bean);
            }
        }

        private void deleteOrder(OrderItemBean bean, View v) {
            if (orderClickListener != null) {
                orderClickListener.onDelete(bean);
            }
        }

        /**
         * Maps status codes 0 to 7 to a fixed label; any other code gives the unknown label
         * followed by the raw status, so a status of 9 yields "未知9".
         */
        public String statusText(OrderItemBean bean) {
            String ss = "";
            switch ((int) bean.getStatus()) {
                case  0://待付款
                     ss = "待付款";
                    break;
                case  1://待发货
                     ss = "待发货";
                    break;
                case  2://待收货
                     ss = "待收货";
                    break;
                case  3://交易成功
                    ss = "交易成功";
                    break;
                case  4://已关闭
                    ss = "已关闭";
                    break;
                case  5://无效订单
                    ss = "无效订单";
                    break;
                case  6://退款中
                    ss = "退款中";
                    break;
                case  7://已退款
                    ss = "已退款";
                    break;
                default:
                    ss = "未知" + bean.getStatus();
                    break;
            }
            return ss;
        }


        public void bind(OrderItemBean bean, int position) {
            // The tag is rewritten on every bind so a recycled row reports its new position to
            // mOnClickListener rather than the one it had before.
            itemView.setTag(Integer.valueOf(position));
            dateView.setText(bean.getCreateTime());
            if (bean.getOrderItemList() != null && bean.getOrderItemList().size() > 0) {
                // Only the first entry of the product list feeds the picture, name, price and
                // quantity; further products in the same order are not shown.
                OrderItemBean.OrderItemListDTO productBean = bean.getOrderItemList().get(0);//获取第一个商品
                ImageLoader.with(mContext).load(goodsPhoto, productBean.getProductPic());
                goodsName.setText(productBean.getProductName());
                goodsPrice.setText("¥" + productBean.getProductPrice());
                goodsNum.setText("×" + productBean.getProductQuantity());
                // The count is the first product's quantity, not a sum over all products of the
                // order, so an order with two products of quantity 1 each shows 共1件.
                totalCount.setText("共" + productBean.getProductQuantity() + "件");

                // The coupon button appears only when the first product has virtual type 1 and a
                // non-null goods type and the order is in status 3; the same product on a status 2
                // order hides it.
                if (productBean.getVirtualType() == 1 && productBean.getGoodsType() != null && bean.getStatus() == 3) {
                    couponButton.setVisibility(View.VISIBLE);
                } else {
                    couponButton.setVisibility(View.GONE);
                }
            }

            // Every listener is replaced on each bind because each lambda captures the current
            // bean, so a recycled row never acts on the order it displayed before.
            couponButton.setOnClickListener(v -> {
                claimCoupon(bean, v);
            });

            totalPrice.setText("¥" + bean.getPayAmount());
            cancelButton.setOnClickListener(v -> {
                cancelOrder(bean, v);
            });
            payButton.setOnClickListener(v -> {
                payOrder(bean, v);
            });
            refundButton.setOnClickListener(v -> {
                refundOrder(bean, v);
            });
            this.logisticsButton.setOnClickListener(v -> {
                viewLogistics(bean, v);
            });
            this.remindShipButton.setOnClickListener(v -> {
                remindShip(bean, v);
            });
            confirmReceiptButton.setOnClickListener(v -> {
                confirmReceipt(bean, v);
            });
            deleteButton.setOnClickListener(v -> {
                deleteOrder(bean, v);
            });

            // The status label comes from statusText, while each branch of the switch below sets
            // all eight action buttons explicitly, so no visibility left by a previous bind of a
            // recycled row survives.
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(statusText(bean));
            // Case labels are not in numeric order and default sits in the middle; status 5 has no
            // case, so it falls to default together with status 3 and every action button is
            // hidden.
            switch ((int) bean.getStatus()) {
                case 0: // 待付款
                    cancelButton.setVisibility(View.VISIBLE);
                    payButton.setVisibility(View.VISIBLE);
                    refundButton.setVisibility(View.GONE);
                    logisticsButton.setVisibility(View.GONE);
                    refundingButton.setVisibility(View.GONE);
                    remindShipButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    break;
                case 1: // 待发货
                    cancelButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    refundButton.setVisibility(View.GONE);
                    logisticsButton.setVisibility(View.GONE);
                    refundingButton.setVisibility(View.GONE);
                    remindShipButton.setVisibility(View.VISIBLE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    break;
                case 2: // 已发货/待收货
                    cancelButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    refundButton.setVisibility(View.GONE);
                    logisticsButton.setVisibility(View.VISIBLE);
                    refundingButton.setVisibility(View.GONE);
                    remindShipButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                    break;
                // Completed orders, and invalid or unknown ones, show no action buttons. The coupon
                // button is handled above from the product data.
                case 3: // 交易成功
                default: // 无效订单及未知状态

                    cancelButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    refundButton.setVisibility(View.GONE);
                    logisticsButton.setVisibility(View.GONE);
                    refundingButton.setVisibility(View.GONE);
                    remindShipButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    break;
                // Statuses 6 and 7 share the refunding button and differ only in its text, so each
                // branch must set the text or a recycled row would keep the other label.
                case 6: // 退款中
                    cancelButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    refundButton.setVisibility(View.GONE);
                    logisticsButton.setVisibility(View.GONE);
                    refundingButton.setVisibility(View.VISIBLE);
                    remindShipButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    refundingButton.setText("退款中");
                    break;
                case 7: // 已退款
                    cancelButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    refundButton.setVisibility(View.GONE);
                    logisticsButton.setVisibility(View.GONE);
                    refundingButton.setVisibility(View.VISIBLE);
                    remindShipButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    refundingButton.setText("已退款");
                    break;
                // Closed orders are the only status that offers the delete button.
                case 4: // 已关闭
                    cancelButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    refundButton.setVisibility(View.GONE);
                    logisticsButton.setVisibility(View.GONE);
                    refundingButton.setVisibility(View.GONE);
                    remindShipButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Each callback is tied to one row button and receives that row's whole bean: onTuiKuan comes
     * from refundButton, onViewWuliu from logisticsButton, onNoticeFaHuo from remindShipButton and
     * onConfirmShouHuo from confirmReceiptButton.
     */
    public interface IOrderClickListener {

        void onCancel(OrderItemBean order); //取消订单

        void onConfirmShouHuo(OrderItemBean order); //确认收货

        void onPay(OrderItemBean order); //立即支付

        void onDelete(OrderItemBean order); //删除订单

        void onNoticeFaHuo(OrderItemBean order); //提醒发货

        void onTuiKuan(OrderItemBean order); //申请退款

        void onViewWuliu(OrderItemBean order); //查看物流
    }

    // 条目点击：位置保存在 itemView 的 tag 中
    private View.OnClickListener mOnClickListener = v -> {
        // Taps rejected by canClick are dropped before the tag is read.
        if (!canClick()) {
            return;
        }
        // The tag is null until bind has run for this view; after that it is a boxed Integer,
        // which the int cast below unboxes.
        Object tag = v.getTag();
        if (tag != null) {
            int position = (int) tag;
            if (mOnItemClickListener != null) {
                // The position is the one stored at the last bind, so the order handed on is the
                // one at that index of mList.
                mOnItemClickListener.onItemClick(v, mList.get(position),position);
            }
        }

    };

}
