/*
 * Lists Goods in a grid with one product per column, while the listed base adapter view types take
 * a full row. Product cells show the name, image, price and sales count. Tapping a cell opens
 * GoodsDetailActivity with that Goods passed as an extra.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;

import com.weltedex.mall.R;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.views.PriceTextView;

public class SearchResultAdapter extends BaseRecycleAdapter<Goods> {
    public SearchResultAdapter(Context mContext, RecyclerView.LayoutManager layoutManager) {
        super(mContext, layoutManager);
    }

    /**
     * The span lookup is installed only when the manager given to the constructor is a
     * GridLayoutManager; with any other manager, items lay out as that manager decides.
     */
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // header, footer and state views span the full row
                    if (type == 3 || type == 4 ||
                            type == 5 || type == 6 ||
                            type == 7 || type == 10 || type == 1 ||
                            type == 2 || type == 11 || type == 9
                            || type == 12 || type == 22) {
                        return ((GridLayoutManager) layoutManager).getSpanCount();
                    }
                    // Any type not listed, product cells included, takes one span. For example,
                    // with a span count of 2, two products share a row while a listed type fills
                    // it.
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 8 is cast to GoodsViewHolder, so it must be the type that onCreateViewHolder maps
        // to BASE_TJ_LAYOUT, or the cast fails.
        if (getItemViewType(position) == 8)
            ((GoodsViewHolder) holder).bind(mList.get(position), position);
        else
            super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BASE_TJ_LAYOUT) {
            return new GoodsViewHolder(mInflater.inflate(R.layout.home_tuijian_list_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    private View.OnClickListener mOnClickListener = v -> {
        if (!canClick())
            return;
        Object tag = v.getTag();
        if (tag != null) {
            int position = Integer.parseInt(tag.toString());
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
        }
    };


    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public TextView nameView;
        public PriceTextView priceView;
        public TextView oldPriceView;
        public TextView numView;
        public CardView leftView;
        public TextView storeTypeView;


        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo_ledt);
            nameView = itemView.findViewById(R.id.name_left);
            priceView = itemView.findViewById(R.id.price_left);
            oldPriceView = itemView.findViewById(R.id.old_price_left);
            numView = itemView.findViewById(R.id.num_left);
            leftView = itemView.findViewById(R.id.leftview);
            storeTypeView = itemView.findViewById(R.id.store_type);
        }

        /**
         * Goods must be Parcelable or Serializable for putExtra to accept it; the extra is stored
         * under the key goods.
         */
        private void openDetail(Goods goods, View view) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goods", goods);
            mContext.startActivity(intent);
        }

        /**
         * The whole cell is rebound from goods each time, and its click listener is replaced so a
         * recycled cell opens the product it now shows.
         */
        public void bind(Goods goods, int position) {
            itemView.setTag(position);
            nameView.setText(goods.getName());
            ImageLoader.with(mContext).load(photo, goods.getPic());
            // The old price is always hidden here, and the price reaches PriceTextView as its
            // string form.
            oldPriceView.setVisibility(View.GONE);
            priceView.setPriceText(goods.getPrice() + "");
            // The sales count follows a fixed label.
            numView.setText("销量：" + goods.getSale());
            // Taps go straight to the detail screen; mOnItemClickListener is not called for these
            // cells.
            itemView.setOnClickListener(v -> openDetail(goods, v));
        }
    }


    private IGoodsAdapter homeAdapterLisenter;
    private boolean isForMerChant;

    public boolean isForMerChant() {
        return isForMerChant;
    }

    public void setForMerChant(boolean forMerChant) {
        isForMerChant = forMerChant;
    }

    public void setGoodsAdapter(IGoodsAdapter homeAdapterLisenter) {
        this.homeAdapterLisenter = homeAdapterLisenter;
    }

    public interface IGoodsAdapter {
        void onItemClick(Goods goods);
    }

}
