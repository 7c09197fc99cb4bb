/*
 * Lists prize-draw records and lets the user act on each prize from its row. Binding shows the
 * record time and prize id. It shows either the claimed or the unclaimed button depending on
 * whether umlId is positive, and shows the logistics button only when a tracking number exists.
 * The unclaimed button opens a dialog asking for address, contact and phone. The logistics button
 * opens a dialog showing the tracking number, which copies the number when tapped. Both dialogs
 * are built fresh on each tap with the MapShowDialog style.
 */
package com.weltedex.mall.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ToastUtils;
import app.order.pay.OrderActionManager;

import com.weltedex.common.custom.CommonButton;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.CJRecordBean;

public class ZJRecordAdapter extends BaseRecycleAdapter<CJRecordBean> {

    public ZJRecordAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PrizeViewHolder) {
            ((PrizeViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == 0) {
            return new PrizeViewHolder(mInflater.inflate(R.layout.zj_jilu_item_layout, viewGroup, false));
        } else {
            return super.onCreateViewHolder(viewGroup, type);
        }
    }


    private View.OnClickListener mOnClickListener = v -> {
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

    public class PrizeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView prizeView;
        public CommonButton unclaimedBtn;
        public CommonButton claimedBtn;
        public CommonButton logisticsBtn;

        public PrizeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.time);
            prizeView = itemView.findViewById(R.id.jiangpin);
            unclaimedBtn = itemView.findViewById(R.id.weilingqu);
            claimedBtn = itemView.findViewById(R.id.yilingqu);
            logisticsBtn = itemView.findViewById(R.id.view_wuliu);
        }

        private void onAddressClick(CJRecordBean bean,View v){
             // The goods id is turned into a string by concatenation before reaching the address
             // dialog.
             showJpAddressDialog(bean.getLuckyGoodsId()+"");

        }

        private void onLogisticsClick(CJRecordBean bean,View v){
          // The company name is passed as an empty string, so the dialog's company line shows only
          // its label.
          showJPWuliuDialog(bean.getFastMailSn(),"");
        }

        public void bind(CJRecordBean bean, int position) {
            itemView.setTag(position);

            timeView.setText(bean.getCreateTime());
            prizeView.setText(bean.getLuckyGoodsId()+"");
            // Example: a umlId of 0 or less shows the unclaimed button, and 12 shows the claimed
            // one. Exactly one of the two is visible after every bind.
            if(bean.getUmlId() > 0){
                claimedBtn.setVisibility(View.VISIBLE);
                unclaimedBtn.setVisibility(View.GONE);
            }else{
                claimedBtn.setVisibility(View.GONE);
                unclaimedBtn.setVisibility(View.VISIBLE);
            }
            // isEmpty counts null as empty, so a record without a tracking number hides the
            // logistics button.
            if(!TextUtils.isEmpty(bean.getFastMailSn())){
                logisticsBtn.setVisibility(View.VISIBLE);
            }else {
                logisticsBtn.setVisibility(View.GONE);
            }
            // Both listeners are replaced on every bind so they capture this row's bean and not
            // one from a recycled binding.
            unclaimedBtn.setOnClickListener(v->onAddressClick(bean,v));
            logisticsBtn.setOnClickListener(v->onLogisticsClick(bean,v));
        }

    }




    private void showJPWuliuDialog(String sn,String name) {
        // A new dialog is built for each tap and not kept, so every open starts with fresh views.
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.jp_wuliu_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        ImageView closeView = dialog.findViewById(R.id.close_view);
        TextView snView = dialog.findViewById(R.id.order_number);
        TextView nameView = dialog.findViewById(R.id.wuliu_gongsi);
        snView.setText("物流单号："+sn);
        nameView.setText("物流公司："+name);

        // Copies the bare number, without the label prefix shown in the text.
        snView.setOnClickListener(v->{
            OrderActionManager.getInstance(mContext).copyToClipboard(mContext, sn);
            ToastUtils.show("已复制到剪切板");
        });
        closeView.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }





    private void showJpAddressDialog(String id) {
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.jp_address_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        ImageView closVeiw = dialog.findViewById(R.id.close_view);
        EditText addressEdit = dialog.findViewById(R.id.address_edit);
        EditText contactEdit = dialog.findViewById(R.id.contact_edit);
        EditText phoneEdit = dialog.findViewById(R.id.phone_edit);

        CommonButton submit = dialog.findViewById(R.id.submit);
        submit.setOnClickListener(v -> {
            // Fields are checked in the order address, contact, phone, and only the first empty
            // one is reported. Whitespace-only input counts as filled, since isEmpty checks only
            // length.
            if(TextUtils.isEmpty(addressEdit.getText().toString())){
                ToastUtils.show("请先输入收货地址");
            }else if(TextUtils.isEmpty(contactEdit.getText().toString())){
                ToastUtils.show("请先输入联系人");
            }else if(TextUtils.isEmpty(phoneEdit.getText().toString())){
                ToastUtils.show("请先输入手机号码");
            }
        });

        // The close icon cancels the dialog, and setCancelable(true) also lets the back key cancel
        // it.
        closVeiw.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

}
