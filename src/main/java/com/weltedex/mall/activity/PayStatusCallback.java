/*
 * Handles the reply to a payment status query started by PayStatusQuery, reaching that query's
 * dialog, activity and finish flag. Every reply first dismisses the loading dialog. An error, or a
 * parsed status of -1, 0 or 2, shows a toast and closes the activity only when finishOnResult is
 * set. Status 1 posts three events on the default EventBus, opens a result or detail screen and
 * always closes the activity. Any other status only dismisses the dialog.
 */
package com.weltedex.mall.activity;

import android.content.Intent;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.mall.beans.PayResultBean;

import org.greenrobot.eventbus.EventBus;

public class PayStatusCallback extends HttpCallback {

    /**
     * The query that created this callback, shared so each branch can reach its dialog, its
     * activity and its finishOnResult flag.
     */
    public final PayStatusQuery query;

    public PayStatusCallback(PayStatusQuery query) {
        this.query = query;
    }

    @Override
    public void onError() {
        super.onError();
        // The dialog must be dismissed on failure too, or the loading dialog shown by
        // checkPayResult would stay on screen.
        query.dialog.dismiss();
        ToastUtils.show("查询失败");
        if (query.finishOnResult) {
            query.activity.finish();
        }
    }

    @Override
    public void onSuccess(int code, String msg, Data data, String info) {
        query.dialog.dismiss();
        // The status is read from the raw info string, not from data, and it alone picks the
        // branch below.
        PayResultBean bean = JsonUtil.parseObject(info, PayResultBean.class);
        switch (bean.getPayStatus()) {
            // 已退款
            case -1:
                ToastUtils.show("支付失败，已退款");
                if (query.finishOnResult) {
                    query.activity.finish();
                }
                break;
            // 未支付
            case 0:
                ToastUtils.show("未支付");
                if (query.finishOnResult) {
                    query.activity.finish();
                }
                break;
            // 支付失败
            case 2:
                ToastUtils.show("支付失败");
                if (query.finishOnResult) {
                    query.activity.finish();
                }
                break;
            // 支付成功
            case 1:
                // Three plain string events go to the default bus for whichever subscribers listen
                // for them. The success path ignores finishOnResult.
                EventBus.getDefault().post("refreshallorder");
                EventBus.getDefault().post("pay_success");
                EventBus.getDefault().post("refreshUSerInfo");
                // With an order item, the result screen gets the order id under the extra key
                // orderId. Otherwise the detail screen opens through the base activity's
                // class-based starter.
                if (query.activity.mViewBean.isHasOrderItem()) {
                    Intent intent = new Intent(query.activity.mContext, PayResultActivity.class);
                    intent.putExtra("orderId", query.activity.mViewBean.getOrderId());
                    query.activity.startActivity(intent);
                } else {
                    ((AbsActivity) query.activity.mContext).startActivity(CZRDDetailActivity.class);
                }

                // Success always closes the page, whatever finishOnResult says.
                query.activity.finish();
                break;
        }
    }
}
