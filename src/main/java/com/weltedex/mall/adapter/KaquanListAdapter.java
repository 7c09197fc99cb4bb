/*
 * Lists VirtualGoodsBean items as cards with a picture, a name, a struck-through official price
 * and a selling price, and opens VirtualGoodsDetailActivity for the tapped item. With a
 * GridLayoutManager, a span lookup makes a fixed set of view types fill the whole row, while all
 * others take one span. Normal items get a KaquanViewHolder, and other view types go to
 * BaseRecycleAdapter. The position reaches the click listener through the tag of the list_item
 * view.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;

import com.weltedex.mall.R;
import com.weltedex.mall.activity.VirtualGoodsDetailActivity;
import com.weltedex.mall.beans.VirtualGoodsBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class KaquanListAdapter extends BaseRecycleAdapter<VirtualGoodsBean> {

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is only installed for grids; any other layout manager keeps its own sizing.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // These view types take the full row width
                    switch (getItemViewType(position)) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 10:
                        case 1:
                        case 27:
                        case 2:
                        case 17:
                        case 23:
                            // Returning the span count makes the item as wide as the grid. For
                            // example, with a span count of 2 these types take 2 spans, while
                            // normal cells take 1 each and fit two per row.
                            return ((GridLayoutManager) layoutManager).getSpanCount();
                        default:
                            return 1;
                    }

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof KaquanViewHolder) {
            ((KaquanViewHolder) holder).bindData(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new KaquanViewHolder(mInflater.inflate(R.layout.kaquan_list_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Ignores taps while canClick() returns false; otherwise sends the bean at the tagged position
     * to the detail screen under the goods key.
     */
    private View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) {
            return;
        }
        Object object = v.getTag();
        if (object != null) {
            int position = (int) object;
            Intent intent = new Intent(mContext, VirtualGoodsDetailActivity.class);
            // putExtra with a bean only compiles if VirtualGoodsBean is Serializable or
            // Parcelable.
            intent.putExtra("goods", mList.get(position));
            mContext.startActivity(intent);
        }
    };

    public class KaquanViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public RoundedImageView photo;
        public TextView officePrice;
        public TextView price;

        public KaquanViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            photo = itemView.findViewById(R.id.photo);
            officePrice = itemView.findViewById(R.id.office_price);
            price = itemView.findViewById(R.id.price);
            // The listener and the tag sit on the list_item child rather than on itemView, so only
            // taps on that view count.
            itemView.findViewById(R.id.list_item).setOnClickListener(mOnClickListener);
        }

        public void bindData(VirtualGoodsBean bean, int position) {
            name.setText(bean.getProductName());
            ImageLoader.with(mContext).loadImage(photo, bean.getPic());
            officePrice.setText("¥" + bean.getOfficialPrice());
            // setFlags replaces all paint flags, leaving just strike-through and anti-aliasing.
            officePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            price.setText("¥" + bean.getPrice());
            // The view is looked up again on every bind, and the stored position is what
            // mOnClickListener reads.
            itemView.findViewById(R.id.list_item).setTag(position);
        }
    }

    public KaquanListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }
}
