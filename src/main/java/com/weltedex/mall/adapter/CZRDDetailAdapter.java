/*
 * Lists DianfeiRdBean recharge records, showing each one's title, a multi-line description, its
 * creation time and a status label on a CommonButton. The description names the carrier, area and
 * city, then adds the account and the amount actually received. getStatusString turns the numeric
 * status into that label, with a fallback label for any code it does not list.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.common.custom.CommonButton;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.DianfeiRdBean;

public class CZRDDetailAdapter extends BaseRecycleAdapter<DianfeiRdBean> {
    public CZRDDetailAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RechargeDetailViewHolder){
            ((RechargeDetailViewHolder)holder).bind(mList.get(position), position);
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the normal item type gets a record row; other types are left to the base adapter.
        if (viewType == NORMAL_ITEM_LAYOUT) {
           return new RechargeDetailViewHolder(mInflater.inflate(R.layout.dianfei_detail_item_item_layout, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }


    public class RechargeDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView orderView;
        public CommonButton moneyButton;
        public TextView dateView;

        public RechargeDetailViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            orderView = itemView.findViewById(R.id.order);
            moneyButton = itemView.findViewById(R.id.money);
            dateView = itemView.findViewById(R.id.date);
        }
        public void bind(DianfeiRdBean item, int position) {
            nameView.setText(item.getTitle());
            StringBuilder orderStringBuilder = new StringBuilder();
            // A carrier of 1 picks the first label and any other value picks the second. The
            // result has three lines: carrier, area and city separated by spaces, then the
            // account, then the received amount with a currency unit appended.
            orderStringBuilder.append(item.getCarrier() == 1 ? "国家电网" : "南方电网").
                    append(" ").
                    append(item.getArea()).
                    append(" ").
                    append(item.getCity()).
                    append("\n充值账号：").
                    append(item.getAccount()).
                    append("\n实际到账：").append(item.getSuccessAmount()).
                    append("元");
            orderView.setText(orderStringBuilder.toString());
            dateView.setText(item.getCreateTime());
            // The button serves as a status badge, and its text comes from the record's status
            // code.
            moneyButton.setText(getStatusString(item));
        }


    }

    /**
     * Statuses -2 and 6 share one label, and -1, 0, 1, 2, 3 and 7 each have their own. Any other
     * code, such as 4 or 5, falls through to the unknown-status label.
     */
    private String getStatusString(DianfeiRdBean item) {
        int status = item.getStatus();
        switch (status) {
            case -2:
            case 6:
                return "已退款";

            case -1:
                return "待退款";

            case 0:
                return "待支付";

            case 1:
                return "待充值";

            case 2:
                return "充值中";

            case 3:
                return "已到账";

            case 7:
                return "部分到账";

            default:
                return "未知状态";
        }

    }

    private View.OnClickListener mOnClickListener = v -> {
        if(!canClick())
            return;
        Object obj = v.getTag();
        if(obj != null) {
            int position = (int)obj;
            if(mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
        }
    };
}
