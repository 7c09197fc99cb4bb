/*
 * Shows the shopping cart in a RecyclerView. It binds cart goods rows itself and passes every
 * other row type to BaseRecycleAdapter. getItemViewType maps each bean's content view type to a
 * view type, and onCreateViewHolder and onBindViewHolder use that type to pick CartItemViewHolder
 * for type 0. On a grid layout, the span lookup makes the listed non-goods types fill a whole row.
 * Row taps reach mOnItemClickListener through the position tag set in bind, quantity changes go to
 * ICartAdapter, and checkbox toggles go to IChildCheckChangeLisenter.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtil;
import app.core.util.ImageLoader;
import app.core.util.JsonUtil;

import com.google.android.material.chip.Chip;
import com.weltedex.common.beans.BaseBean;
import com.weltedex.common.custom.AddMinusView;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.CartAttrBean;
import com.weltedex.mall.beans.CartBean;
import com.weltedex.mall.custom.SpaceItemForCartDecortaion;
import com.weltedex.mall.views.PriceTextView;

import java.util.List;

public class CartAdapter extends BaseRecycleAdapter<CartBean> {

    /**
     * Callback with no arguments, fired after a checkbox toggle; the receiver must read the
     * checked flags back from the list itself.
     */
    public interface IChildCheckChangeLisenter {
        void onChange();
    }

    private IChildCheckChangeLisenter checkChangeLisenter;

    public void setChilcCheckChangeLisenter(IChildCheckChangeLisenter checkChangeLisenter) {
        this.checkChangeLisenter = checkChangeLisenter;
    }

    public CartAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }


    @Override
    public int getItemViewType(int position) {
        // Passes the bean's content view type through unchanged when it is one of 1–5, 7–10, 12–17
        // or 22; any other value, such as 0, 6, 11 or 18, becomes 0 and is bound as a cart goods
        // row.
        BaseBean baseBean = mList.get(position);
        if (baseBean.getContentViewType() == 1) {
            return 1;
        }

        if (baseBean.getContentViewType() == 2) {
            return 2;
        }

        if (baseBean.getContentViewType() == 3) {
            return 3;
        }
        if (baseBean.getContentViewType() == 4) {
            return 4;
        }

        if (baseBean.getContentViewType() == 5) {
            return 5;
        }

        if (baseBean.getContentViewType() == 7) {
            return 7;
        }

        if (baseBean.getContentViewType() == 8) {
            return 8;
        }

        if (baseBean.getContentViewType() == 9) {
            return 9;
        }

        if (baseBean.getContentViewType() == 10) {
            return 10;
        }

        if (baseBean.getContentViewType() == 12) {
            return 12;
        }

        if (baseBean.getContentViewType() == 13) {
            return 13;
        }

        if (baseBean.getContentViewType() == 14) {
            return 14;
        }

        if (baseBean.getContentViewType() == 15) {
            return 15;
        }

        if (baseBean.getContentViewType() == 16) {
            return 16;
        }
        if (baseBean.getContentViewType() == 17) {
            return 17;
        }

        if (baseBean.getContentViewType() == 22) {
            return 22;
        }

        return 0;

    }

    /**
     * Reports false to the base class; this adapter adds the spacing for this list itself in
     * onAttachedToRecyclerView, and only for a grid layout.
     */
    @Override
    public boolean isNeedAddItemDecorationInParent() {
        return false;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 0 is the cart goods row; the base class creates every other type.
        if (viewType == 0) {
            return new CartItemViewHolder(mInflater.inflate(R.layout.cart_goods_list_item_layout, parent, false));
        }


        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stores the attached RecyclerView in the shared mRecyclerView field after the base class
        // has run its own attach logic.
        mRecyclerView = recyclerView;
        if (layoutManager instanceof GridLayoutManager) {
            // Spacing of 6 dp, converted to pixels for the current screen density.
            recyclerView.addItemDecoration(new SpaceItemForCartDecortaion(DensityUtil.dpToPx(mContext, 6)));

        }

        //这些类型占满整行，其余占一格
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Listed types span the whole row and everything else takes one cell,
                    // including type-0 goods rows; with a span count of 2, goods sit two per row
                    // while a type-3 row stretches across both cells.
                    int viewType = getItemViewType(position);
                    if (viewType == 3 || viewType == 4 || viewType == 5 || viewType == 6 || viewType == 7 || viewType == 10 || viewType == 1 || viewType == 2 || viewType == 11 || viewType == 9 || viewType == 18 || viewType == 20 || viewType == 19 || viewType == 22) {
                        return ((GridLayoutManager) layoutManager).getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only cart goods holders are bound here, by list position; any other holder uses the base
        // class binding.
        if (holder instanceof CartItemViewHolder) {
            ((CartItemViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    /**
     * The edit and select mode flags are only stored and read back through their accessors; bind
     * does not consult them.
     */
    private boolean isEditMode;

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }


    public boolean isEditMode() {
        return isEditMode;
    }

    private boolean isSelectMode;


    public boolean isSelectMode() {
        return isSelectMode;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }


    /**
     * Holder for one cart goods row; it looks its views up once and attaches the shared
     * mOnClickListener to the whole row when created.
     */
    public class CartItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView photoView;
        public AppCompatCheckBox checkBox;
        public Chip chipView;
        public PriceTextView priceView;
        public AddMinusView cartNumView;

        public CartItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            photoView = itemView.findViewById(R.id.photo);
            checkBox = itemView.findViewById(R.id.checkbox);
            chipView = itemView.findViewById(R.id.chip);
            priceView = itemView.findViewById(R.id.price);
            cartNumView = itemView.findViewById(R.id.cartnum);
            itemView.setOnClickListener(mOnClickListener);

        }

        /**
         * Forwards the new quantity together with the bean and its position; does nothing when no
         * ICartAdapter listener has been set.
         */
        private void dispatchCartNumChange(CartBean bean, int position, int number) {
            if (homeAdapterLisenter != null) {
                homeAdapterLisenter.onCartNumChange(bean, number, position);
            }
        }

        private void toggleCheck(CartBean bean, View checkboxView) {

            // Flips the bean's flag in place without notifying the adapter, because the tapped
            // checkbox already shows its new state; the listener then sees the updated list.
            bean.setCheck(!bean.isCheck());

            if (checkChangeLisenter != null) {
                checkChangeLisenter.onChange();
            }

        }

        public void bind(CartBean cartBean, int pos) {
            // mOnClickListener reads this position tag to find the row's bean, so it must be reset
            // on every bind as holders are recycled.
            itemView.setTag(pos);
            checkBox.setChecked(cartBean.isCheck());
            priceView.setPriceText(cartBean.getPrice() + "");
            cartNumView.setBuynum(cartBean.getQuantity());
            cartNumView.setMaxNum(100000);
            nameView.setText(cartBean.getProductName());
            ImageLoader.with(mContext).load(photoView, cartBean.getProductPic());

            String jsonStr = cartBean.getProductAttr();
            if (!TextUtils.isEmpty(jsonStr)) {
                // Product attributes arrive as a JSON array string. The value of each element is
                // appended, followed by a full-width comma unless that element's indexOf result is
                // the last index, so values A, B and C become A，B，C.
                List<CartAttrBean> cartAttrBeans = JsonUtil.parseArray(jsonStr, CartAttrBean.class);

                StringBuilder builder = new StringBuilder();
                for (CartAttrBean attr : cartAttrBeans) {
                    builder.append(attr.getValue());
                    if (cartAttrBeans.indexOf(attr) != cartAttrBeans.size() - 1) {
                        builder.append("，");
                    }
                }

                // Long attribute text is cut to one line with a trailing ellipsis.
                chipView.setEllipsize(TextUtils.TruncateAt.END);
                chipView.setMaxLines(1);
                chipView.setText(builder.toString());
                chipView.setVisibility(View.VISIBLE);

            } else {

                // INVISIBLE rather than GONE keeps the chip's space, so rows with and without
                // attributes share the same layout.
                chipView.setVisibility(View.INVISIBLE);
            }

            // A new listener is set on each bind so the captured bean and position match the row
            // shown now, not the row the holder showed before it was recycled.
            cartNumView.setNumListener(new AddMinusView.INumListener() {
                @Override
                public void onValueChange(int number) {
                    dispatchCartNumChange(cartBean, pos, number);
                }
            });


            // The toggle is driven by a click listener rather than a checked-change listener, so
            // the setChecked call earlier in bind does not flip the bean.
            checkBox.setOnClickListener(v -> toggleCheck(cartBean, v));


        }
    }


    /**
     * Registers the receiver of quantity changes; passing null turns them off.
     */
    public void setCartAdapterLisenter(ICartAdapter lisenter) {
        this.homeAdapterLisenter = lisenter;
    }

    private ICartAdapter homeAdapterLisenter;

    public interface ICartAdapter {
        void onCartNumChange(CartBean bean, int number, int position);
    }


    /**
     * Shared row click handler. It returns early while the base class's canClick() is false;
     * otherwise it reads the position tag set in bind and reports that bean to
     * mOnItemClickListener, if one is set.
     */
    private View.OnClickListener mOnClickListener = (view) -> {
        if (!canClick()) {
            return;
        }
        Object tag = view.getTag();
        if (tag != null) {
            int postion = (int) tag;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, mList.get(postion), postion);
            }
        }


    };


}
