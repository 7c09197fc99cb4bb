/*
 * Lists member-level benefit entries as an icon plus a text line, using the active or inactive
 * icon according to the type fixed at construction. View type 0 gets the benefit row layout; any
 * other view type is created and bound by the base class. Each bind also stores the row position
 * in the item view's tag.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.MemberLevel;

public class QuanyiAdapter extends BaseRecycleAdapter<MemberLevel.AuthsDTO> {

    // 0 显示激活图标，其他显示未激活图标
    private int type;

    public QuanyiAdapter(Context context, RecyclerView.LayoutManager layoutManager, int type) {
        super(context, layoutManager);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuanyiViewHolder) {
            ((QuanyiViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = mInflater.inflate(R.layout.quanyi_list_item_layout, viewGroup, false);
            return new QuanyiViewHolder(view);
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class QuanyiViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView nameView;

        public QuanyiViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo);
            nameView = itemView.findViewById(R.id.name);
        }

        public void bind(MemberLevel.AuthsDTO bean, int position) {
            itemView.setTag(Integer.valueOf(position));
            // The type is fixed when the adapter is built, so every row in one adapter uses the
            // same icon variant.
            if (type == 0) {
                ImageLoader.with(mContext).load(photoView, bean.getAuthPicActive());
            } else {
                ImageLoader.with(mContext).load(photoView, bean.getAuthPicUnactive());
            }
            // The label joins content, configure key and unit with no separators, and a null key
            // or unit adds nothing: content "A", key "5", unit "%" gives "A5%", while both null
            // gives just "A".
            nameView.setText(bean.getAuthContent() + (bean.getAuthConfigureKey() == null ? "" : bean.getAuthConfigureKey()) + (bean.getAuthUnit() != null ? bean.getAuthUnit() : ""));
        }
    }
}
