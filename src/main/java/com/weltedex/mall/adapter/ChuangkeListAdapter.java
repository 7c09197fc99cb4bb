/*
 * Lists orders from ZhituiOrderBean, one row per order, using a shared order-item layout with the
 * per-item price, count and total block hidden. Each row shows the first order item's name,
 * picture and share integral, together with the order's creation time, total amount, order number
 * and a status label mapped from the numeric status. Taps go through the shared click handler to
 * mOnItemClickListener, using the position tag set in bind.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.ZhituiOrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 创客订单
 */
public class ChuangkeListAdapter extends BaseRecycleAdapter<ZhituiOrderBean> {


    private boolean isSelectMode;


    public ChuangkeListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }


    /**
     * Ordinary rows get the order layout; the base class creates any other view type.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new ChuangkeOrderViewHolder(mInflater.inflate(R.layout.chuangkeorder_item_holder_layout, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only order holders are bound here; other holders use the base class binding.
        if (holder instanceof ChuangkeOrderViewHolder) {
            ((ChuangkeOrderViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    public class ChuangkeOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * 商品
         */
        public TextView goodsNameView;
        public TextView dateView;
        public RoundedImageView goodsPhotoView;
        public TextView priceView;
        public TextView statusView;
        public TextView fanyongView;
        public TextView orderNumberView;

        public ChuangkeOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsNameView = itemView.findViewById(R.id.name_view);

            goodsNameView = itemView.findViewById(R.id.goods_name);
            dateView = itemView.findViewById(R.id.date_view);
            goodsPhotoView = itemView.findViewById(R.id.goods_photo);

            // Hides the shared layout's per-item price, quantity and total block; this list shows
            // the order total in price_view instead.
            itemView.findViewById(R.id.goods_price).setVisibility(View.GONE);
            itemView.findViewById(R.id.goods_num).setVisibility(View.GONE);
            itemView.findViewById(R.id.item_total_layout).setVisibility(View.GONE);

            priceView = itemView.findViewById(R.id.price_view);
            statusView = itemView.findViewById(R.id.status_view);
            fanyongView = itemView.findViewById(R.id.fanyong);
            orderNumberView = itemView.findViewById(R.id.order_number);

            statusView.setVisibility(View.VISIBLE);

            itemView.setOnClickListener(mOnClickListener);


        }

        public void bind(ZhituiOrderBean zhituiOrderBean, int pos) {


            // The click handler reads this position tag to find the order.
            itemView.setTag(pos);


            // Name, picture and share integral come only from the first order item, so
            // getOrderItemList() must hold at least one item or bind throws.
            goodsNameView.setText(zhituiOrderBean.getOrderItemList().get(0).getProductName());
            dateView.setText(zhituiOrderBean.getCreateTime());
            ImageLoader.with(mContext).load(goodsPhotoView, zhituiOrderBean.getOrderItemList().get(0).getProductPic());
            // ¥ is joined to the total by plain string concatenation, so the amount appears in its
            // default string form.
            priceView.setText("¥" + zhituiOrderBean.getTotalAmount());
            orderNumberView.setText("订单编号：" + zhituiOrderBean.getOrderSn());

            fanyongView.setText("¥" + zhituiOrderBean.getOrderItemList().get(0).getShareIntegral());

            statusView.setText(getStatusString(zhituiOrderBean));


        }

    }


    /**
     * Maps status codes 0 to 6 to fixed labels, from 待付款 for 0 to 退换/售后 for 6; any other code
     * falls through the empty default to 未知 followed by the code, so status 9 gives 未知9.
     */
    private String getStatusString(ZhituiOrderBean zhituiOrderBean) {

        switch (zhituiOrderBean.getStatus()) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            case 4:
                return "已关闭";
            case 5:
                return "无效订单";
            case 6:
                return "退换/售后";
            default:
                ;
        }


        return "未知" + zhituiOrderBean.getStatus();
    }


    /**
     * Ignored while canClick() is false; otherwise the position tag selects the order passed to
     * mOnItemClickListener, if one is set.
     */
    private View.OnClickListener mOnClickListener = (view) -> {
        if (!canClick()) {
            return;
        }
        Object tag = view.getTag();
        if (tag != null) {
            int postion = (int) tag;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, mList.get(postion), postion);
            }
        }
    };


    /**
     * Stores the select-mode flag and rebinds every visible row through notifyDataSetChanged.
     */
    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        notifyDataSetChanged();
    }

}
