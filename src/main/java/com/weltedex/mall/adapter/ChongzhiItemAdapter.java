/*
 * Lists top-up options from HuafeiSkuBean with single selection. Tapping an enabled row makes it
 * the only checked bean, refreshes every row so bind can redraw the selected, unselected and
 * disabled styles, and then reports the tap to mOnItemClickListener. Taps on disabled rows are
 * ignored.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ResUtil;

import com.weltedex.common.beans.BaseBean;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.HuafeiSkuBean;

public class ChongzhiItemAdapter extends BaseRecycleAdapter<HuafeiSkuBean>{
    public ChongzhiItemAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own holders are bound here; all others use the base class binding.
        if (holder instanceof ChongzhiItemViewHolder) {
            ((ChongzhiItemViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }



    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Ordinary rows of the base class get the top-up row layout; the base class creates every
        // other type.
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new ChongzhiItemViewHolder(mInflater.inflate(R.layout.chongzhi_list_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ChongzhiItemViewHolder extends RecyclerView.ViewHolder {
        public  TextView titleView;
        public TextView subtitleView;
        public View itemLayout;
        public ChongzhiItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            itemLayout  =itemView.findViewById(R.id.list_item);
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bind(HuafeiSkuBean bean, int position) {
            // The click handler uses this position tag to find the bean.
            itemView.setTag(position);
            int titleColor ;
            // Three looks: enabled and checked gets a filled background with font_color_A on both
            // lines; enabled and unchecked gets a stroked background with a colorPrimary title and
            // btn_ripple price; disabled gets a gray stroked background with font_color_Z on both
            // lines.
            if (bean.isEnable()){
                if (bean.isCheck()){
                    itemLayout.setBackground(ResUtil.getDrawable(R.drawable.primary_btn_bg_5dp));
                    titleColor = R.color.font_color_A;
                    titleView.setTextColor(ResUtil.getColor(titleColor));
                    //设置售价
                    subtitleView.setTextColor(ResUtil.getColor(titleColor));
                }else {
                    itemLayout.setBackground(ResUtil.getDrawable(R.drawable.primary_btn_storke_bg_5dp));
                    titleColor = R.color.colorPrimary;
                    titleView.setTextColor(ResUtil.getColor(titleColor));
                    //设置售价
                    subtitleView.setTextColor(ResUtil.getColor(R.color.btn_ripple));

                }
            }else {

                itemLayout.setBackground(ResUtil.getDrawable(R.drawable.gray_btn_storke_bg_5dp));

                //设置售价
                subtitleView.setTextColor(ResUtil.getColor(R.color.font_color_Z));
                titleView.setTextColor(ResUtil.getColor(R.color.font_color_Z));

            }
            // The title is the bean's name; the line below shows 售价： followed by the selling price
            // and 元.
            titleView.setText(bean.getName());
            //设置售价
            subtitleView.setText("售价：" + bean.getSellingPrice() + "元");

        }

    }



    /**
     * Returns early while canClick() is false or the tapped bean is disabled, so a disabled row
     * never becomes selected.
     */
    private View.OnClickListener mOnClickListener = (view) -> {
        if (!canClick()){
            return;
        }
        Object tag = view.getTag();
        if (tag != null) {
            int postion = (int) tag;


            if (!mList.get(postion).isEnable()){
                return;
            }


            // Single choice: the tapped index is checked and every other bean unchecked, so
            // tapping row 2 of 4 leaves only bean 2 checked.
            for (int i = 0; i < mList.size(); i++) {

                BaseBean bean = mList.get(i);


                if (i == postion){
                    bean.setCheck(true);
                }else {
                    bean.setCheck(false);
                }

            }

            // A full refresh is needed because the previously checked row may be anywhere in the
            // list; the listener runs afterwards and sees the new check state.
            notifyDataSetChanged();

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, mList.get(postion), postion);
            }
        }


    };
}
