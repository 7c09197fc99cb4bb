/*
 * Shows a list of orders as cards, each built from the order's first order item plus the order
 * total, buyer name and a status label. The base adapter supplies the data list, the inflater and
 * the item-click listener. `onCreateViewHolder` builds a `ZhituiOrderHolder` for the normal item
 * type, and `onBindViewHolder` hands it the order at that position. A tap on a card goes through
 * one shared listener to `handleClick`, which finds the order again from the position that `bind`
 * stored in the view's tag. `setSelectMode` stores a flag and redraws every row.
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

public class ZhituiListAdapter extends BaseRecycleAdapter<ZhituiOrderBean> {

    private boolean isSelectMode;

    public ZhituiListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    /**
     * One listener instance is shared by all rows; which order was tapped comes from the clicked
     * view's tag, not from the listener.
     */
    private View.OnClickListener mOnClickListener = v -> handleClick(v);

    /**
     * Turns the numeric status 0 to 6 into its fixed Chinese label. Any other number falls to the
     * default branch.
     */
    private String getStatusString(ZhituiOrderBean item) {
        switch (item.getStatus()) {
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
                return"退换/售后";

            // Unmapped codes keep the raw number visible, so status 9 shows as "未知9".
            default:
                return  "未知" + item.getStatus();
        }
    }

    private void handleClick(View v) {

        // Returns before any lookup when the base class's `canClick()` says no, so such a tap does
        // nothing.
        if (!canClick()) return;

        // the item view carries its adapter position as tag
        Object tag = v.getTag();
        if (tag != null) {
            // The tag holds the position set by the last `bind`, and the cast unboxes it. That
            // index is used directly into `mList`, so it must still be valid when the tap arrives.
            int position = (int) tag;

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only rows made by this adapter's `onCreateViewHolder` are `ZhituiOrderHolder`; other
        // view types are bound by the base class.
        if (holder instanceof ZhituiOrderHolder) {
            ((ZhituiOrderHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Normal rows get the order card layout, and any other view type is built by the base
        // class.
        if (viewType == NORMAL_ITEM_LAYOUT) {
            // `attachToRoot` is false because RecyclerView adds the row to its parent itself.
            View view = mInflater.inflate(R.layout.zhituiorder_item_holder_layout, parent, false);
            return new ZhituiOrderHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;

        // The flag affects every row, so the whole list is rebound rather than a single item.
        notifyDataSetChanged();
    }


    public class ZhituiOrderHolder extends RecyclerView.ViewHolder {

        public TextView goodsNameView;
        public TextView dateView;
        public RoundedImageView goodsPhotoView;
        public TextView goodsPriceView;
        public TextView goodsNumView;
        public TextView totalPriceView;
        public TextView memberView;
        public TextView statusView;

        public ZhituiOrderHolder(@NonNull View itemView) {
            super(itemView);

            goodsNameView = itemView.findViewById(R.id.name_view);
            goodsNameView = itemView.findViewById(R.id.goods_name);
            dateView = itemView.findViewById(R.id.date_view);
            goodsPhotoView = itemView.findViewById(R.id.goods_photo);
            goodsPriceView = itemView.findViewById(R.id.goods_price);
            goodsNumView = itemView.findViewById(R.id.goods_num);
            totalPriceView = itemView.findViewById(R.id.total_price);
            memberView = itemView.findViewById(R.id.huiyuan);
            statusView = itemView.findViewById(R.id.status_view);

            // The click target is the whole card, and it is registered once per holder, not on
            // every bind.
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bind(ZhituiOrderBean item, int position) {
            // Holders are recycled for other positions, so the tag is rewritten on every bind to
            // keep clicks pointing at the right order.
            itemView.setTag(position);

            // Only the first order item is shown, so the order item list must hold at least one
            // entry. An empty list throws `IndexOutOfBoundsException` here.
            goodsNameView.setText(item.getOrderItemList().get(0).getProductName());
            dateView.setText(item.getCreateTime());
            ImageLoader.with(mContext).load(goodsPhotoView, item.getOrderItemList().get(0).getProductPic());
            // Plain string concatenation, so the price appears exactly in its string form after
            // the yuan sign, with no formatting.
            goodsPriceView.setText("¥" + item.getOrderItemList().get(0).getProductPrice());
            goodsNumView.setText("x"+ item.getOrderItemList().get(0).getProductQuantity());
            totalPriceView.setText("¥"+ item.getTotalAmount());
            memberView.setText("购买会员："+item .getMemberUsername());
            // The status label comes from `getStatusString`, including the fallback for unknown
            // codes.
            statusView.setText(getStatusString(item));
        }
    }
}
