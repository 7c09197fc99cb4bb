/*
 * Lists electricity top-up amounts from DianfeiGoodsBean.DataDTO with single selection, reusing
 * the top-up row layout in a red style. A tap on any row checks that bean and unchecks the rest.
 * It then refreshes the whole list so bind redraws the filled or stroked look, and reports the tap
 * to mOnItemClickListener. There is no enabled check, so every row can be selected.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ResUtil;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.DianfeiGoodsBean;

public class DianfeiChongzhiItemAdapter extends BaseRecycleAdapter<DianfeiGoodsBean.DataDTO>{
    public DianfeiChongzhiItemAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own holders are bound here; all others use the base class binding.
        if (holder instanceof DianfeiItemViewHolder) {
            ((DianfeiItemViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }



    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reuses chongzhi_list_item_layout, so the title, subtitle and list_item ids are the same
        // as in the other top-up list.
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new DianfeiItemViewHolder(mInflater.inflate(R.layout.chongzhi_list_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DianfeiItemViewHolder extends RecyclerView.ViewHolder {
        public  TextView titleView;
        public TextView subtitleView;
        public View itemLayout;
        public DianfeiItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            itemLayout  =itemView.findViewById(R.id.list_item);
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bind(DianfeiGoodsBean.DataDTO bean, int position) {
            // The click handler uses this position tag to find the bean.
            itemView.setTag(position);
            int titleColor ;
            // Checked rows get a filled red background with font_color_A on both lines; unchecked
            // rows get a red stroked background, a fixed hex title colour and btn_ripple price
            // text.
            if (bean.isCheck()){

                itemLayout.setBackground(ResUtil.getDrawable(R.drawable.red_btn_bg_5dp));
                titleColor = R.color.font_color_A;
                subtitleView.setTextColor(ResUtil.getColor(titleColor));
                titleView.setTextColor(ResUtil.getColor(titleColor));
            }else {
                itemLayout.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg_5dp));
                titleView.setTextColor(Color.parseColor("#EA3D38"));
                //设置售价
                subtitleView.setTextColor(ResUtil.getColor(R.color.btn_ripple));
            }
            // The title joins 电费, the face price and 元, while the line below shows the separate
            // selling price.
            titleView.setText("电费" + bean.getPrice() + "元");
            //设置售价
            subtitleView.setText("售价：" + bean.getSellingPrice() + "元");

        }

    }



    /**
     * Ignored while canClick() is false; otherwise the tapped index is checked and all others
     * unchecked, so tapping row 0 of 3 clears rows 1 and 2.
     */
    private View.OnClickListener mOnClickListener = (view) -> {
        if (!canClick()) {
            return;
        }
        Object tag = view.getTag();
        if (tag != null) {
            int postion = (int) tag;
            for (int i = 0; i < mList.size(); i++) {

                DianfeiGoodsBean.DataDTO bean = mList.get(i);

                if (i == postion) {
                    bean.setCheck(true);
                } else {
                    bean.setCheck(false);
                }

            }

            // Every row is redrawn because the previous selection may be anywhere in the list; the
            // listener is then called with the newly checked bean.
            notifyDataSetChanged();

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, mList.get(postion), postion);
            }
        }


    };

}
