/*
 * Renders a week of sign-in days and lets the user sign in for today after a reward video. Each
 * bound day view carries its position in its tag, and the shared click listener uses it to find
 * the bean. Only an unsigned day whose date equals DateUtil's current date calls sign(). sign()
 * shows a loading dialog and loads a reward video for the current user; on reward verification it
 * calls the sign-in API, and success posts "refresh_sign_list" on the default EventBus. The
 * context must be an Activity that is also an AbsActivity, since sign() casts it to both.
 */
package com.weltedex.mall.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.ResUtil;
import app.core.util.ToastUtils;
import app.core.base.util.UserUtil;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DateUtil;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.SignRecordBean;
import com.tb.mob.TbManager;
import com.tb.mob.bean.RewardPosition;
import com.tb.mob.config.TbRewardVideoConfig;

import org.greenrobot.eventbus.EventBus;

import org.xutils.common.Callback;

import app.net.mall.MallPortalApi;

public class SignAdapter extends BaseRecycleAdapter<SignRecordBean.Sign> {

    public SignAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SignViewHolder) {
            ((SignViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == 0) {
            return new SignViewHolder(mInflater.inflate(R.layout.sign_list_item_layout, viewGroup, false));
        } else {
            return super.onCreateViewHolder(viewGroup, type);
        }
    }


    private View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) {
            return;
        }
        // The tag lives on the inner item_view, the same view this listener is attached to, not on
        // the holder's root view.
        Object tag = v.getTag();
        if (tag != null) {
            int position = (int) tag;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
            SignRecordBean.Sign bean = mList.get(position);
            // A null sign value marks a day not yet signed; a day with any value only notifies the
            // item listener. Example: an unsigned day whose date differs from the current date
            // shows a toast instead of signing.
            if(bean.getSign() == null ){
                if(DateUtil.getCurrentDate().equals( bean.getDate())){
                    sign();
                }else{
                    ToastUtils.show("只能签今天哦！");
                }
            }

        }
    };

    // Signing in is only sent once the reward video has been verified.
    private void sign(){
        // The config carries the current user's id from UserUtil and asks for vertical playback
        // started right after loading.
        TbRewardVideoConfig config = new TbRewardVideoConfig.Builder()
                .codeId("YOUR_REWARD_VIDEO_CODE_ID")
                .userId(UserUtil.getUserId(mContext))
                .playNow(true)
                .orientation(TbManager.Orientation.VIDEO_VERTICAL)
                .build();



        // Whichever callback comes first (failure, exposure, verification or close) cancels the
        // dialog, so it never outlives the video flow.
        Dialog dialog = DialogUitl.createLoadingDialog(mContext, "视频加载中");
        dialog.show();
        // mContext is cast to Activity here, so this adapter must be constructed with an Activity
        // context.
        TbManager.loadRewardVideo(config, (Activity)mContext, new TbManager.RewardVideoLoadListener() {
            @Override
            public void onFail(String s) {
                dialog.cancel();
                ToastUtils.show("视频加载失败");
            }

            @Override
            public void onRewardVideoCached(RewardPosition rewardPosition) {

            }

            @Override
            public void onExposure(String s) {
                // Dropping the loading dialog at exposure keeps it from staying over the video
                // while it plays.
                dialog.cancel();
            }

            @Override
            public void onRewardVerify() {
                dialog.cancel();

                // Only a successful response is handled: the server's message is toasted and the
                // "refresh_sign_list" string is posted for subscribers. The returned handle is
                // then registered with the host AbsActivity.
                Callback.Cancelable cancelable = MallPortalApi.signIn(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data info, String responseStr) {
                        ToastUtils.show(msg);
                        EventBus.getDefault().post("refresh_sign_list");
                    }
                });
                ((AbsActivity)mContext).addHttpRequest(cancelable);

            }

            @Override
            public void onClose() {
                dialog.cancel();
            }
        });

    }

    public class SignViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView titleView;
        public ImageView iconView;

        public SignViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardview);
            titleView = itemView.findViewById(R.id.title);
            iconView = itemView.findViewById(R.id.icon);
            View view = itemView.findViewById(R.id.item_view);
            view.setOnClickListener(mOnClickListener);
        }

        public void bind(SignRecordBean.Sign bean,int position) {
            // The tag is reset on every bind, so a recycled view reports its new position when
            // clicked.
            itemView.findViewById(R.id.item_view).setTag(position);

            // A null sign uses the sign_dai look, 0 uses sign_last, and any other value uses
            // sign_ok. Each branch sets card color, icon and title color, so nothing carries over
            // from a recycled row.
            if (bean.getSign() == null) {
                cardView.setCardBackgroundColor(ResUtil.getColor(R.color.sign_F6F6F6));
                iconView.setImageDrawable(ResUtil.getDrawable(R.drawable.sign_dai));
                titleView.setTextColor(ResUtil.getColor(R.color.btn_ripple));

            } else if(bean.getSign() == 0){
                cardView.setCardBackgroundColor(ResUtil.getColor(R.color.sign_F6F6F6));
                iconView.setImageDrawable(ResUtil.getDrawable(R.drawable.sign_last));
                titleView.setTextColor(ResUtil.getColor(R.color.textColorPrimary1));
            }else{
                cardView.setCardBackgroundColor(ResUtil.getColor(R.color.sign_FFAB04));
                iconView.setImageDrawable(ResUtil.getDrawable(R.drawable.sign_ok));

                titleView.setTextColor(ResUtil.getColor(R.color.font_color_A));
            }
            // Positions 0 to 6 map to Monday through Sunday labels, so the list is laid out as one
            // week starting on Monday. A position above 6 leaves the title text as it was from an
            // earlier binding.
            switch (position){
                case 0:
                    titleView.setText("周一");
                    break;
                case 1:
                    titleView.setText("周二");
                    break;
                case 2:
                    titleView.setText("周三");
                    break;
                case 3:
                    titleView.setText("周四");
                    break;
                case 4:
                    titleView.setText("周五");
                    break;
                case 5:
                    titleView.setText("周六");
                    break;
                case 6:
                    titleView.setText("周日");
                    break;
            }
        }

    }


}
