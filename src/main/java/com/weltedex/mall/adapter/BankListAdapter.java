/*
 * Binds a list of bank cards, using two row types: a card row and an add-card row whose button
 * opens AddBankCardActivity. Card rows keep their position in the tag of their inner item_view.
 * Tap and long-press listeners read that tag back to look up the bean, then forward it to
 * mOnItemClickListener. The view type, chosen by the base adapter, decides which holder is built
 * and bound.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;
import app.core.util.ResUtil;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.AddBankCardActivity;
import com.weltedex.mall.beans.BankBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class BankListAdapter extends BaseRecycleAdapter<BankBean> {


    public BankListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add row's bind also reads mList.get(position), even though it ignores the value, so
        // that row's position must fall inside mList.
        if (holder instanceof BankItemViewHolder) {
            ((BankItemViewHolder) holder).bind(mList.get(position), position);
        } else if (holder instanceof BankAddViewHolder) {
            ((BankAddViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new BankItemViewHolder(mInflater.inflate(R.layout.bank_item_layout, parent, false));

        } else if (viewType == BANK_ADD_LAYOUT) {
            // BANK_ADD_LAYOUT comes from the base adapter; any type other than it and
            // NORMAL_ITEM_LAYOUT falls through to the base.
            return new BankAddViewHolder(mInflater.inflate(R.layout.bank_add_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Unlike the tap listener, this one has no canClick() guard. Because it returns false, the
     * long press is not consumed and the view may still deliver an ordinary click when the finger
     * is released.
     */
    private View.OnLongClickListener onLongClickListener = (v) -> {
        Object tag = v.getTag();
        if (tag != null) {
            int position = (int) tag;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemLongClick(v, mList.get(position), position);
            }
        }
        return false;
    };

    private View.OnClickListener mOnClickListener = (v) -> {
        if (!canClick()) {
            return;
        }
        Object tag = v.getTag();
        if (tag != null) {
            int position = (int) tag;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
        }
    };

    public class BankAddViewHolder extends RecyclerView.ViewHolder {
        public CommonButton addButton;

        public BankAddViewHolder(@NonNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add);
        }

        /**
         * The button listener is set again on every bind; it does not depend on the bean or the
         * position.
         */
        public void bind(BankBean bankBean, int position) {
            addButton.setOnClickListener((v) -> startAddBankCard(v));
        }

        /**
         * 添加银行卡
         */
        private void startAddBankCard(View v) {
            ((AbsActivity) mContext).startActivity(AddBankCardActivity.class);
        }
    }

    public class BankItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView bankNumberView;
        public TextView bankNameView;
        public TextView openingBankView;
        public CardView cardView;
        public RoundedImageView photoView;
        public BankItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_view);
            bankNumberView = itemView.findViewById(R.id.banknumber_view);
            bankNameView = itemView.findViewById(R.id.bankname_view);
            openingBankView = itemView.findViewById(R.id.bankname_view1);
            cardView = itemView.findViewById(R.id.list_item);
            photoView = itemView.findViewById(R.id.photo);
            // 点击事件
            itemView.findViewById(R.id.item_view).setOnClickListener(mOnClickListener);
            itemView.findViewById(R.id.item_view).setOnLongClickListener(onLongClickListener);
        }

        public void bind(BankBean bean, int position) {
            nameView.setText("姓名：" + bean.getRealName());
            bankNumberView.setText("银行卡号：" + bean.getBankCard());
            bankNameView.setText("开户银行：" + bean.getBankName());
            openingBankView.setText("开户支行：" + bean.getOpeningBank());
            // The same color is applied on every bind, so a recycled card never keeps some other
            // background.
            cardView.setCardBackgroundColor(ResUtil.getColor(R.color.font_color_A));
            ImageLoader.with(mContext).load(photoView, bean.getBankIcon());
            // Sets the position that the tap and long-press listeners read back through the tag.
            itemView.findViewById(R.id.item_view).setTag(position);

        }

    }
}
