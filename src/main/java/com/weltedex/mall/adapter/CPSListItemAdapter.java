/*
 * Shows CPS entries as an icon with a name and opens a different screen depending on the entry's
 * url. A click reads the row position from the view tag set at bind time. A url of "voucherCenter"
 * or "power" opens a dedicated top-up screen, and any other non-empty url opens a list screen with
 * the entry attached. An empty or null url does nothing.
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

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.DianfeiChongZhiActivity;
import com.weltedex.mall.activity.HuafeiChongzhiActivity;
import com.weltedex.mall.activity.KaqunListActivity;
import com.weltedex.mall.beans.HomeBean;

public class CPSListItemAdapter extends BaseRecycleAdapter<HomeBean.CPSListDTO> {


    public CPSListItemAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CpsItemViewHolder) {
            ((CpsItemViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the normal item type gets this row; other types are left to the base adapter.
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new CpsItemViewHolder(mInflater.inflate(R.layout.home_top_list_item_layout, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public class CpsItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView nameView;

        public CpsItemViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo);
            nameView = itemView.findViewById(R.id.name);
            // The listener is attached once per holder; the tag written in bind makes a recycled
            // view point at its current row.
            itemView.setOnClickListener(mOnClickListener);
        }
        public void bind(HomeBean.CPSListDTO item, int position) {
            itemView.setTag(position);
            ImageLoader.with(mContext).displayImage(photoView, item.getIcon());
            // The text color is set again on every bind, so a recycled view never keeps a
            // different color.
            nameView.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
            nameView.setText(item.getName());
        }
    }

    private View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) {
            return;
        }
        Object obj = v.getTag();
        if (obj != null) {
            int position = (int) obj;
            HomeBean.CPSListDTO cpsBean = mList.get(position);
            // An entry with an empty or null url is ignored.
            if (!TextUtils.isEmpty(cpsBean.getUrl())) {
                if (cpsBean.getUrl().equals("voucherCenter")) {
                    Intent intent = new Intent(mContext, HuafeiChongzhiActivity.class);
                    ((AbsActivity)mContext).startActivity(intent);
                    return;
                }
                if (cpsBean.getUrl().equals("power")) {
                    ((AbsActivity)mContext).startActivity(DianfeiChongZhiActivity.class);
                    return;
                }
                // Any other url opens the list screen, with the whole entry passed as the "cps"
                // extra.
                Intent intent = new Intent(mContext, KaqunListActivity.class);
                intent.putExtra("cps", cpsBean);
                mContext.startActivity(intent);

            }
        }
    };
}
