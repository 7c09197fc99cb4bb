/*
 * Shows a flat list of ShaixuanBean options as single TextView cells, and each tap toggles the
 * tapped option's select flag. The position travels from bindData into the cell's view tag and
 * back out in the shared click listener. That listener flips the bean, rebinds the cell to restyle
 * it, then calls mOnItemClickListener with the bean in its new state.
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
import com.weltedex.mall.beans.ShaixuanBean;

public class SXDrawerItemAdapter extends BaseRecycleAdapter<ShaixuanBean> {
    public SXDrawerItemAdapter(Context mContext, RecyclerView.LayoutManager layoutManager) {
        super(mContext, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder)
            ((ItemViewHolder) holder).bindData(mList.get(position), position);
        else
            super.onBindViewHolder(holder, position);

    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick())
                return;
            Object tag = v.getTag();
            if (tag == null)
                return;
            // The tag is the Integer set in bindData, so its string form parses back to the
            // adapter position.
            int position = Integer.parseInt(tag.toString());
            ShaixuanBean bean = mList.get(position);
            // The flag is flipped before the listener runs, so the listener reads isSelect as the
            // state after the tap.
            bean.setSelect(!bean.isSelect());
            notifyItemChanged(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
        }
    };


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_ITEM_LAYOUT)
            return new ItemViewHolder(mInflater.inflate(R.layout.sx_item_mode_item_layout, parent, false));
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must itself be a TextView, or this cast throws.
            text = (TextView) itemView;
            // One listener is shared by all cells; it finds the bean through the tag at click time
            // rather than capturing a position here.
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bindData(ShaixuanBean shaixuanBean, int position) {
            itemView.setTag(position);
            text.setText(shaixuanBean.getContent());
            if (shaixuanBean.isSelect()) {
                text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                text.getPaint().setFakeBoldText(true);
            } else {
                text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                text.getPaint().setFakeBoldText(false);
            }
        }
    }


}
