/*
 * Runnable that, when it runs, requests the payment record for the activity's current order code
 * and hands the reply to a PayStatusCallback built around this query. The request is registered
 * with the activity through addHttpRequest.
 */
package com.weltedex.mall.activity;

import android.app.AlertDialog;

import app.net.mall.MallPortalApi;

import org.xutils.common.Callback;

public class PayStatusQuery implements Runnable {

    public final WebViewActivity1 activity;
    public final AlertDialog dialog;
    public final boolean finishOnResult;

    public PayStatusQuery(WebViewActivity1 activity, AlertDialog dialog, boolean finishOnResult) {
        this.activity = activity;
        this.dialog = dialog;
        this.finishOnResult = finishOnResult;
    }

    @Override
    public void run() {
        Callback.Cancelable cancelable = MallPortalApi.getPaymentRecordDetail(activity.mViewBean.getOrderCode(), new PayStatusCallback(this));
        activity.addHttpRequest(cancelable);
    }
}
