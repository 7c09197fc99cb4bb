/*
 * Lists monthly sign-in reward tiers, each showing the required days, this month's progress, the
 * number of lottery tickets and their expiry day. Binding picks one of three states from the
 * bean's isLargess and isReceive flags and shows the matching button and status image. The pending
 * button calls the API to receive that tier's tickets. On success it posts
 * "refresh_sign_task_list" on the default EventBus so subscribers can reload. The request handle
 * is registered with the host, which must therefore be an AbsActivity.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.ResUtil;
import app.core.util.ToastUtils;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.SignTaskBean;

import org.greenrobot.eventbus.EventBus;

import org.xutils.common.Callback;

import app.net.mall.MallPortalApi;

public class SignTaskAdapter extends BaseRecycleAdapter<SignTaskBean> {

    public SignTaskAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TaskViewHolder) {
            ((TaskViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == 0) {
            return new TaskViewHolder(mInflater.inflate(R.layout.task_list_item_layout, viewGroup, false));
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

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView dayView;
        public TextView totalView;
        public TextView jqCountView;
        public TextView timeView;

        public ImageView statusView;
        public CommonButton unfinishedBtn;
        public CommonButton receivedBtn;
        public CommonButton pendingBtn;

        public TaskViewHolder(View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.day);
            totalView = itemView.findViewById(R.id.total);
            jqCountView = itemView.findViewById(R.id.jq_count);
            timeView = itemView.findViewById(R.id.time);
            statusView = itemView.findViewById(R.id.status_view);
            unfinishedBtn = itemView.findViewById(R.id.weiwancheng_btn);
            receivedBtn = itemView.findViewById(R.id.yilingqu_btn);
            pendingBtn = itemView.findViewById(R.id.dailingqu_btn);

            // Match the right column's height to the measured background once laid out.
            itemView.post(()->{
                // Measured height is zero until a layout pass has run, so the read is posted to
                // the view's queue instead of done in the constructor. It runs once per holder, so
                // a later bind that changes the background's height does not resize the right
                // column.
                View bgView = itemView.findViewById(R.id.bg_view);
                int h = bgView.getMeasuredHeight();
                View view = itemView.findViewById(R.id.right_layout);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = h;
                view.setLayoutParams(lp);
            });
        }

        private void receiveReward(SignTaskBean bean ,View view) {
            // The tier id picks which reward to receive. Only success is handled: it shows the
            // server's message and posts the refresh event.
            Callback.Cancelable cancelable = MallPortalApi.receiveLuckyLottery(bean.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String responseStr) {
                    ToastUtils.show(msg);
                    EventBus.getDefault().post("refresh_sign_task_list");
                }
            });
            ((AbsActivity)mContext).addHttpRequest(cancelable);
        }

        public void bind(SignTaskBean bean, int position) {
            itemView.setTag(position);

            // Example: a tier with 7 days and 3 signed days this month shows 7 with the day suffix
            // and a progress of 3/7.
            dayView.setText(bean.getDays()+"天");
            totalView.setText("月累计签到"+bean.getMonthSignDays()+"/"+bean.getDays());
            jqCountView.setText(bean.getLargessLotteries()+"张抽奖券");
            timeView.setText(bean.getExpireDay()+"号前使用");

            // isLargess 1 with isReceive 1 is received (status image plus received button).
            // isLargess 1 with any other isReceive is claimable (pending button only). Any other
            // isLargess is unfinished. Every branch sets all three buttons, so a recycled row
            // never shows two at once.
            if(bean.getIsLargess() == 1){
                if(bean.getIsReceive() == 1){
                     statusView.setVisibility(View.VISIBLE);
                     statusView.setImageDrawable(ResUtil.getDrawable(R.drawable.yilingqu));
                     receivedBtn.setVisibility(View.VISIBLE);
                     unfinishedBtn.setVisibility(View.GONE);
                     pendingBtn.setVisibility(View.GONE);
                }else{
                     statusView.setVisibility(View.GONE);
                     pendingBtn.setVisibility(View.VISIBLE);
                     unfinishedBtn.setVisibility(View.GONE);
                     receivedBtn.setVisibility(View.GONE);
                }
            }else{
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageDrawable(ResUtil.getDrawable(R.drawable.weiwancheng));
                pendingBtn.setVisibility(View.GONE);
                unfinishedBtn.setVisibility(View.VISIBLE);
                receivedBtn.setVisibility(View.GONE);
            }




            // The listener is replaced on each bind so the lambda captures the current bean, not
            // one from an earlier binding of this recycled holder. While the button is gone it
            // receives no clicks.
            pendingBtn.setOnClickListener(v->receiveReward(bean,v));
        }

    }


}
