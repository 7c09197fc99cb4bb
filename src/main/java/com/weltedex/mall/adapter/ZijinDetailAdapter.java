/*
 * Lists fund movements, each row showing a title, a remark, a creation time and a signed amount.
 * `onCreateViewHolder` inflates the detail row for the normal item type and leaves other types to
 * the base adapter. `onBindViewHolder` passes the bean at that position to
 * `ZijinDetailHolder.bind`. The sign and colour of the amount depend only on the change type.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ResUtil;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.ZijinDetailBean;

public class ZijinDetailAdapter extends BaseRecycleAdapter<ZijinDetailBean> {

    public ZijinDetailAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    private View.OnClickListener mOnClickListener = v -> handleClick(v);

    private void handleClick(View v) {

        if (!canClick()) return;

        // the item view carries its adapter position as tag
        Object tag = v.getTag();
        if (tag != null) {
            int position = (int) tag;

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of other types, created by the base class, are bound by the base class too.
        if (holder instanceof ZijinDetailHolder) {
            ((ZijinDetailHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_ITEM_LAYOUT) {
            // The row is inflated without attaching so that RecyclerView can add it to the parent
            // itself.
            View view = mInflater.inflate(R.layout.zijin_detail_item_item_layout, parent, false);
            return new ZijinDetailHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ZijinDetailHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView orderView;
        public TextView moneyView;
        public TextView dateView;

        public ZijinDetailHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused each time the holder is rebound.
            nameView         = itemView.findViewById(R.id.name);
            orderView            = itemView.findViewById(R.id.order);
            moneyView        = itemView.findViewById(R.id.money);
            dateView = itemView.findViewById(R.id.date);
        }

        public void bind(ZijinDetailBean item, int position) {

            nameView.setText(item.getTitle());
            // The remark fills the view named for the order, so that view shows whatever remark
            // text the record carries.
            orderView.setText(item.getRemark());
            dateView.setText(item.getCreateTime());
            // change type 1 is income, anything else is an expense
            if(item.getChangeType()==1){
                // For change type 1 with a change count of 50, this shows "+50" in the global
                // colour.
                moneyView.setText("+"+item.getChangeCount());
                moneyView.setTextColor(ResUtil.getColor(R.color.global));
            }else {
                // Every other change type, 0 or 2 for example, shows the same count as "-50" in
                // green. The count itself is printed unchanged after the sign.
                moneyView.setText("-"+item.getChangeCount());
                moneyView.setTextColor(ResUtil.getColor(R.color.font_color_green));
            }

        }
    }
}
