/*
 * Shows each CPSListDTO as a row with an icon and a name, and passes taps on a row to the item
 * click listener held by the base adapter. Rows of the normal view type get a HomeTopViewHolder,
 * and every other view type is created and bound by BaseRecycleAdapter. The row position travels
 * from bindData to the click listener through the item view's tag.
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
import com.weltedex.mall.beans.HomeBean;

public class HomeTopAdapter extends BaseRecycleAdapter<HomeBean.CPSListDTO> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeTopViewHolder) {
            ((HomeTopViewHolder) holder).bindData((mList.get(position)), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new HomeTopViewHolder(mInflater.inflate(R.layout.home_top_list_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * One listener serves every row. When canClick() returns false the tap is dropped; otherwise
     * the position read back from the tag picks the bean that is passed on together with that
     * position.
     */
    private View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) {
            return;
        }
        Object object = v.getTag();
        // A view that has not been bound yet carries no tag, so a tap on it is ignored.
        if (object != null) {
            int position = (int) object;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
        }
    };

    public class HomeTopViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public HomeTopViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.photo);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bindData(HomeBean.CPSListDTO bean, int position) {
            // Stores the position for mOnClickListener. It is the position at bind time, so it is
            // only current until the row is bound again.
            itemView.setTag(position);
            ImageLoader.with(mContext).loadImage(icon, bean.getIcon());
            name.setText(bean.getName());
        }
    }

    public HomeTopAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }
}
