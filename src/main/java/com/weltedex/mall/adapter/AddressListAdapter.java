/*
 * Binds a list of shipping addresses, with a delete, edit and set-default control on each row. Row
 * taps go through one shared listener that reads the row's position from the item view's tag.
 * Delete and set-default send requests through MallPortalApi and register them with the hosting
 * AbsActivity, so mContext must be an AbsActivity. Success is reflected either in place or by
 * posting a "refresh_address" event so the list is fetched again. Select mode only toggles whether
 * the management controls are visible.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.AddAddressActivity;
import com.weltedex.mall.beans.AddressBean;

import org.greenrobot.eventbus.EventBus;

import org.xutils.common.Callback;

public class AddressListAdapter extends BaseRecycleAdapter<AddressBean> {
    /**
     * When true, every row shows its management controls; it is changed only through
     * setSelectMode.
     */
    private boolean isSelectMode;

    public AddressListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only address rows are bound here; any other holder type is passed to the base adapter.
        if (holder instanceof AddressViewHolder) {
            ((AddressViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new AddressViewHolder(mInflater.inflate(R.layout.address_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Shared by all rows; if canClick() returns false the tap is dropped, and a row whose tag is
     * unset is ignored.
     */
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

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public TextView deleteView;
        public View managerLayout;
        public CheckBox defaultCheck;
        public View editView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_view);
            phoneView = itemView.findViewById(R.id.phone_view);
            addressView = itemView.findViewById(R.id.address_view);
            deleteView = itemView.findViewById(R.id.delete);
            managerLayout = itemView.findViewById(R.id.manager_layout);
            defaultCheck = itemView.findViewById(R.id.moren_check);
            editView = itemView.findViewById(R.id.edit_view);
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bind(AddressBean bean, int position) {
            // The tag is what mOnClickListener reads back, so it must be refreshed on every bind.
            itemView.setTag(position);
            nameView.setText(bean.getName());
            phoneView.setText(bean.getPhoneNumber());
            // The parts are joined with no separator, for example a province, city and street
            // shown as one continuous string.
            addressView.setText(bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getTown() + bean.getDetailAddress());
            defaultCheck.setChecked(bean.getDefaultStatus() == 1);
            // These lambdas capture the bean and position from this bind, so rows shifted by a
            // removal depend on being rebound.
            deleteView.setOnClickListener((v) -> {
                deleteAddress(bean, position, v);
            });
            editView.setOnClickListener((v) -> {
                editAddress(bean, v);
            });
            defaultCheck.setOnClickListener((v) -> {
                setDefaultAddress(bean, position, v);
            });
            if (isSelectMode) {
                managerLayout.setVisibility(View.VISIBLE);
            } else {
                managerLayout.setVisibility(View.GONE);
            }
        }

        /**
         * 删除地址
         */
        private void deleteAddress(AddressBean bean, int position,View v) {
            Callback.Cancelable deleteAddress = MallPortalApi.deleteAddress(bean.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String ext) {
                    mList.remove(bean);
                    // Deleting the last item posts a refresh event instead of animating a removal;
                    // otherwise the rows from the removed one on are rebound to their new positions.
                    if (mList.size() == 0) {
                        // 重新获取列表
                        EventBus.getDefault().post("refresh_address");
                    } else {
                        notifyItemRemoved(position);
                        // For example, deleting position 1 from a list of 5 leaves 4 items, so
                        // rows 1 to 3 are rebound and their tags and captured positions stay
                        // correct.
                        notifyItemRangeChanged(position, mList.size() - position);
                    }
                }
            });
            ((AbsActivity) mContext).addHttpRequest(deleteAddress);
        }

        /**
         * 修改地址页面
         */
        private void editAddress(AddressBean bean, View v) {
            Intent intent = new Intent(mContext, AddAddressActivity.class);
            intent.putExtra("address", bean);
            ((AbsActivity) mContext).startActivity(intent);
        }

        /**
         * 设置默认地址
         */
        private void setDefaultAddress(AddressBean bean, int position,View v) {
            // A CheckBox toggles itself before its click listener runs, so true here means the box
            // has just gone from unchecked to checked.
            boolean checked = defaultCheck.isChecked();
            if (checked) {//设置默认
                // The status is set optimistically before the request; onError sets it back to 0
                // and rebinds the row so the box unchecks.
                bean.setDefaultStatus(1);
                Callback.Cancelable deleteAddress = MallPortalApi.updateAddress(bean, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data info, String ext) {
                        // 重新获取列表
                        EventBus.getDefault().post("refresh_address");
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        bean.setDefaultStatus(0);
                        notifyItemChanged(position);
                    }
                });
                ((AbsActivity) mContext).addHttpRequest(deleteAddress);
            } else {
                // Unchecking is undone on the spot, so tapping the current default never clears
                // it.
                defaultCheck.setChecked(true);
            }
        }
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        // Rebinds every row so each one picks up the new visibility of its management controls.
        notifyDataSetChanged();
    }

}
