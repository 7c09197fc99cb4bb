/*
 * Binds ShaixuanTypeBean groups into rows that show a title, the group's first three options as
 * toggle chips and, when the group has more than three options, an expand label that shows or
 * hides a nested three-column grid of the remaining options. Selection state lives on the option
 * beans themselves. A tap flips the bean's flag, calls notifyItemChanged to rebind the row, and
 * passes the option id to selectLisenter only when the option has just become selected. The nested
 * grid uses SXDrawerItemAdapter, which is created once per row view and reused whenever that view
 * is bound again.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtil;
import app.core.util.ResUtil;

import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.ShaixuanBean;
import com.weltedex.mall.beans.ShaixuanTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SXDrawerAdapter extends BaseRecycleAdapter<ShaixuanTypeBean> {
    public SXDrawerAdapter(Context mContext, RecyclerView.LayoutManager layoutManager) {
        super(mContext, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows whose holder is a TypeViewHolder bind from mList at the same position; any other
        // holder came from the base adapter and is bound there.
        if (holder instanceof TypeViewHolder)
            ((TypeViewHolder) holder).bindData(mList.get(position), position);
        else
            super.onBindViewHolder(holder, position);

    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick())
                return;
            v.getTag();
        }
    };


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only NORMAL_ITEM_LAYOUT gets the group row layout. Other view types are created by the
        // base adapter, which is why onBindViewHolder routes by holder class.
        if (viewType == NORMAL_ITEM_LAYOUT)
            return new TypeViewHolder(mInflater.inflate(R.layout.sx_item_item_layout, parent, false));
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds one group row: three fixed option chips, an expand label, the title, and a nested
     * RecyclerView whose adapter stays with this view across recycling.
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView type1Text;
        public TextView type2Text;
        public TextView type3Text;
        public TextView locationText;
        public TextView nameText;
        public RecyclerView recyclerView;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            type1Text = itemView.findViewById(R.id.type1);
            type2Text = itemView.findViewById(R.id.type2);
            type3Text = itemView.findViewById(R.id.type3);
            locationText = itemView.findViewById(R.id.location_text);
            nameText = itemView.findViewById(R.id.name);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        /**
         * Rebuilds the whole row from typeBean on every call, click listeners included, because a
         * recycled view may last have shown a different group. The position captured here is the
         * one the listeners later pass to notifyItemChanged.
         */
        public void bindData(ShaixuanTypeBean typeBean, int position) {
            itemView.setTag(position);
            // Each chip toggles the option at a fixed index (0, 1 or 2) and rebinds the row so the
            // style below is reapplied. The listener hears only about options that became
            // selected, so deselecting reports nothing. A chip is hidden whenever its index has no
            // option.
            type1Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeBean.getBeanList().get(0).setSelect(!typeBean.getBeanList().get(0).isSelect());
                    // The chip is restyled by this rebind, not directly in the handler.
                    notifyItemChanged(position);
                    if (typeBean.getBeanList().get(0).isSelect()) {
                        if (selectLisenter != null)
                            selectLisenter.getSelect(typeBean.getBeanList().get(0).getId());
                    }
                }
            });
            type2Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeBean.getBeanList().get(1).setSelect(!typeBean.getBeanList().get(1).isSelect());
                    notifyItemChanged(position);
                    if (typeBean.getBeanList().get(1).isSelect()) {
                        if (selectLisenter != null)
                            selectLisenter.getSelect(typeBean.getBeanList().get(1).getId());
                    }
                }
            });
            type3Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeBean.getBeanList().get(2).setSelect(!typeBean.getBeanList().get(2).isSelect());
                    notifyItemChanged(position);
                    if (typeBean.getBeanList().get(2).isSelect()) {
                        if (selectLisenter != null)
                            selectLisenter.getSelect(typeBean.getBeanList().get(2).getId());
                    }
                }
            });
            nameText.setText(typeBean.getTitle());
            // A null or empty option list takes the final else branch, which hides all three chips
            // and clears the expand label.
            if (typeBean.getBeanList() != null && typeBean.getBeanList().size() > 0) {
                // With more than three options, the first three go on the chips and the rest go
                // into the nested grid, which is shown only while the group is open.
                if (typeBean.getBeanList().size() > 3) {
                    Drawable nav_up = ResUtil.getDrawable(R.drawable.ic_jiantou_hui);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // arrow is sized here to 14dp square, converted to pixels for this device.
                    nav_up.setBounds(0, 0, DensityUtil.dp2px(mContext, 14), DensityUtil.dp2px(mContext, 14));
                    locationText.setCompoundDrawables(null, null, nav_up, null);
                    // isOpen is stored on the bean, not on the view, so the open state survives
                    // recycling and rebinding.
                    if (typeBean.isOpen()) {
                        locationText.setText("收起");
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        locationText.setText("展开");
                        recyclerView.setVisibility(View.GONE);
                    }
                    locationText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the stored open state and rebinds, which swaps the label text
                            // and the grid's visibility in the block above.
                            typeBean.setOpen(!typeBean.isOpen());
                            notifyItemChanged(position);
                        }
                    });
                    type1Text.setText(typeBean.getBeanList().get(0).getContent());
                    type2Text.setText(typeBean.getBeanList().get(1).getContent());
                    type3Text.setText(typeBean.getBeanList().get(2).getContent());
                    type1Text.setVisibility(View.VISIBLE);
                    type2Text.setVisibility(View.VISIBLE);
                    type3Text.setVisibility(View.VISIBLE);
                    // A selected chip gets the red outline, red text and fake bold; an unselected
                    // one gets the plain background, primary text colour and normal weight. Every
                    // branch sets all three, so a recycled chip never keeps an earlier style.
                    if (typeBean.getBeanList().get(0).isSelect()) {
                        type1Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                        type1Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                        type1Text.getPaint().setFakeBoldText(true);
                    } else {
                        type1Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                        type1Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                        type1Text.getPaint().setFakeBoldText(false);
                    }
                    if (typeBean.getBeanList().get(1).isSelect()) {
                        type2Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                        type2Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                        type2Text.getPaint().setFakeBoldText(true);
                    } else {
                        type2Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                        type2Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                        type2Text.getPaint().setFakeBoldText(false);
                    }
                    if (typeBean.getBeanList().get(2).isSelect()) {
                        type3Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                        type3Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                        type3Text.getPaint().setFakeBoldText(true);
                    } else {
                        type3Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                        type3Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                        type3Text.getPaint().setFakeBoldText(false);
                    }
                    // Collects options from index 3 on. For example, seven options put indices 3
                    // to 6, four items, in the grid. The list holds the same bean objects, so
                    // toggles made in the grid change the group's own options.
                    List<ShaixuanBean> itemList = new ArrayList<>();

                    for (int i = 3; i < typeBean.getBeanList().size(); i++) {
                        itemList.add(typeBean.getBeanList().get(i));
                    }
                    SXDrawerItemAdapter shaixuanDialogAdapter;

                    // The grid adapter and its three-column layout manager are created only the
                    // first time this view is bound. Later binds, even for another group, reuse
                    // them and only refresh the data.
                    if (recyclerView.getAdapter() == null) {
                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                        shaixuanDialogAdapter = new SXDrawerItemAdapter(mContext, layoutManager);
                        shaixuanDialogAdapter.setSpace(0);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(shaixuanDialogAdapter);
                    } else {
                        shaixuanDialogAdapter = (SXDrawerItemAdapter) recyclerView.getAdapter();
                    }
                    shaixuanDialogAdapter.refreshData(itemList, true, false, false);
                    // The listener is replaced on every bind so it refers to the current group.
                    // The item adapter flips the bean before calling it, so isSelect holds the new
                    // state and only newly selected ids are reported.
                    shaixuanDialogAdapter.setOnItemClickListener(new OnItemClickListener<ShaixuanBean>() {
                        @Override
                        public void onItemClick(View v, ShaixuanBean shaixuanBean, int position) {
                            if (shaixuanBean.isSelect()) {
                                if (selectLisenter != null)
                                    selectLisenter.getSelect(shaixuanBean.getId());
                            }
                        }

                        @Override
                        public void onItemLongClick(View v, ShaixuanBean shaixuanBean, int position) {
                        }
                    });
                    // Returning here skips the final line that hides the grid, which would
                    // otherwise undo the visibility chosen from isOpen.
                    return;
                } else {
                    // With three or fewer options there is nothing to expand. The label text, its
                    // click handler and the arrow are cleared in case this view last showed a
                    // larger group.
                    locationText.setText("");
                    locationText.setOnClickListener(null);
                    locationText.setCompoundDrawables(null, null, null, null);
                    if (typeBean.getBeanList().size() == 1) {
                        type1Text.setText(typeBean.getBeanList().get(0).getContent());
                        type1Text.setVisibility(View.VISIBLE);
                        // INVISIBLE, unlike GONE, keeps the unused chip slots taking their space
                        // in the layout.
                        type2Text.setVisibility(View.INVISIBLE);
                        type3Text.setVisibility(View.INVISIBLE);
                        if (!typeBean.getBeanList().get(0).isSelect()) {
                            type1Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                            type1Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                            type1Text.getPaint().setFakeBoldText(false);
                        } else {
                            type1Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                            type1Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                            type1Text.getPaint().setFakeBoldText(true);
                        }
                    } else if (typeBean.getBeanList().size() == 2) {
                        type1Text.setText(typeBean.getBeanList().get(0).getContent());
                        type2Text.setText(typeBean.getBeanList().get(1).getContent());
                        type1Text.setVisibility(View.VISIBLE);
                        type2Text.setVisibility(View.VISIBLE);
                        type3Text.setVisibility(View.INVISIBLE);
                        if (typeBean.getBeanList().get(0).isSelect()) {
                            type1Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                            type1Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                            type1Text.getPaint().setFakeBoldText(true);
                        } else {
                            type1Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                            type1Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                            type1Text.getPaint().setFakeBoldText(false);
                        }
                        if (!typeBean.getBeanList().get(1).isSelect()) {
                            type2Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                            type2Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                            type2Text.getPaint().setFakeBoldText(false);
                        } else {
                            type2Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                            type2Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                            type2Text.getPaint().setFakeBoldText(true);
                        }
                    } else if (typeBean.getBeanList().size() == 3) {
                        type1Text.setText(typeBean.getBeanList().get(0).getContent());
                        type2Text.setText(typeBean.getBeanList().get(1).getContent());
                        type3Text.setText(typeBean.getBeanList().get(2).getContent());
                        type1Text.setVisibility(View.VISIBLE);
                        type2Text.setVisibility(View.VISIBLE);
                        type3Text.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        if (typeBean.getBeanList().get(0).isSelect()) {
                            type1Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                            type1Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                            type1Text.getPaint().setFakeBoldText(true);
                        } else {
                            type1Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                            type1Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                            type1Text.getPaint().setFakeBoldText(false);
                        }
                        if (typeBean.getBeanList().get(1).isSelect()) {
                            type2Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                            type2Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                            type2Text.getPaint().setFakeBoldText(true);
                        } else {
                            type2Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                            type2Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                            type2Text.getPaint().setFakeBoldText(false);
                        }
                        if (!typeBean.getBeanList().get(2).isSelect()) {
                            type3Text.setBackground(ResUtil.getDrawable(R.drawable.grad_btn_bg));
                            type3Text.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
                            type3Text.getPaint().setFakeBoldText(false);
                        } else {
                            type3Text.setBackground(ResUtil.getDrawable(R.drawable.red_btn_storke_bg));
                            type3Text.setTextColor(ResUtil.getColor(android.R.color.holo_red_light));
                            type3Text.getPaint().setFakeBoldText(true);
                        }
                    } else {
                        return;
                    }
                }
            } else {
                // With no options the chips are GONE, so they take no space, unlike the INVISIBLE
                // slots used for one or two options.
                locationText.setText("");
                locationText.setOnClickListener(null);
                locationText.setCompoundDrawables(null, null, null, null);
                type1Text.setVisibility(View.GONE);
                type2Text.setVisibility(View.GONE);
                type3Text.setVisibility(View.GONE);
            }
            // Reached for empty groups and for groups of one to three options. The grid has
            // nothing to show for them, so it is hidden even if this view last showed an open,
            // larger group.
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * getSelect receives an option's id when that option turns selected, whether from a chip or
     * from the nested grid; deselection is not reported.
     */
    public interface ISelectLisenter {
        void getSelect(int ids);
    }

    /**
     * May be null; every call site checks before calling it.
     */
    public ISelectLisenter selectLisenter;

    public void setSelectLisenter(ISelectLisenter selectLisenter) {
        this.selectLisenter = selectLisenter;
    }
}
