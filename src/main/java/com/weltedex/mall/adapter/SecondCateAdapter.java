/*
 * Shows goods categories as icon-and-name rows and opens a search screen for the tapped category.
 * View type 0 gets a category holder, and any other type is created and bound by the base adapter.
 * At bind time each holder stores its adapter position in the item view's tag. The one shared
 * click listener reads that tag to find the bean, tells any item listener, then starts
 * SearchActivity with the category id and name.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;
import app.core.util.ResUtil;

import com.weltedex.mall.R;
import com.weltedex.mall.activity.SearchActivity;
import com.weltedex.mall.beans.GoodsCateBean;

public class SecondCateAdapter extends BaseRecycleAdapter<GoodsCateBean> {

    public SecondCateAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only category holders are bound here; holders of any other type came from the base
        // adapter and are bound there too.
        if (holder instanceof CateViewHolder) {
            ((CateViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == 0) {
            return new CateViewHolder(mInflater.inflate(R.layout.home_top_list_item_layout, viewGroup, false));
        } else {
            return super.onCreateViewHolder(viewGroup, type);
        }
    }

    /**
     * Every holder shares this listener. It is assigned by the adapter's field initializers, so it
     * is already set when holders are created later.
     */
    private View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) {
            return;
        }
        Object tag = v.getTag();
        if (tag != null) {
            int position = (int) tag;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
            // This runs after the item listener, so a listener cannot stop the navigation. The
            // "cateId" and "key" extras carry the bean's id and name.
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("cateId",mList.get(position).getId());
            intent.putExtra("key",mList.get(position).getName());
            mContext.startActivity(intent);
        }
    };


    public class CateViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoView;
        public TextView nameView;


        public CateViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bind(GoodsCateBean bean, int position) {
            itemView.setTag(position);
            // TextUtils.isEmpty counts null as empty, so a missing icon falls back to the bundled
            // drawable, which also replaces any image left from a recycled row.
            if (!TextUtils.isEmpty(bean.getIcon())) {
                ImageLoader.with(mContext).load(photoView, bean.getIcon());
            } else {
                photoView.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_xxx));
            }
            nameView.setTextColor(ResUtil.getColor(R.color.font_color_A));
            nameView.setText(bean.getName());
        }

    }
}
