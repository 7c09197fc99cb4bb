/*
 * An about screen that shows the installed version name and has three rows: one checks the server
 * for an update and two open web pages through OrderActionManager. main binds the toolbar, the
 * version label and the row click listeners. initData writes into versionView, which main assigns.
 */
package com.weltedex.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.beans.WebViewBean;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.VersionProp;
import com.tb.mob.utils.AppUtils;

public class AboutActivity extends AbsActivity implements View.OnClickListener {
    private TextView versionView;

    @Override
    public int getLayoutId() {
        return R.layout.about_activity_layout;
    }

    @Override
    public void initData() {
        // The label shows the version name, while the update check compares version codes.
        versionView.setText("当前版本："+ AppUtils.getVersionName(mContext));
    }

    @Override
    public void main() {
        super.main();
        setSupportActionBar(findViewById(R.id.toolbar));
        versionView = findViewById(R.id.version);
        findViewById(R.id.update_layout).setOnClickListener(this);
        findViewById(R.id.yonghuxieyi_layout).setOnClickListener(this);
        findViewById(R.id.yinsizhengce_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_layout:
                // The request is registered with addHttpRequest, and only onSuccess is handled
                // here. The update screen opens only when the server's versionCode is strictly
                // greater than the installed one. For example, server 12 and installed 11 opens
                // ShowUpdateDialog. Equal codes, an older code or a null parse result all show the
                // up-to-date toast.
                addHttpRequest(MallPortalApi.getAppVersion(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data info, String response) {
                        VersionProp versionProp = JsonUtil.fromJson(response, VersionProp.class);
                        if(versionProp!=null && versionProp.getVersionCode() > AppUtils.getVersionCode(mContext)) {
                            Intent intent = new Intent(mContext, ShowUpdateDialog.class);
                            // The whole VersionProp goes in as an extra under intent_version, so
                            // that type must be Serializable or Parcelable for this putExtra call
                            // to compile.
                            intent.putExtra("intent_version", versionProp);
                            ((AbsActivity)mContext).startActivity(intent);
                        } else {
                            ToastUtils.show("已是最新版本");
                        }
                    }
                }));
                break;
            case R.id.yonghuxieyi_layout:
                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setUrl("https://applet.mall.example/user.html");
                webViewBean.setTopBarString("用户服务协议");
                webViewBean.setType(WebViewBean.SHOW_WEBPAGE);
                OrderActionManager.getInstance(mContext).openWebView((Activity) mContext, webViewBean);
                break;
            case R.id.yinsizhengce_layout:
                webViewBean = new WebViewBean();
                webViewBean.setUrl("https://applet.mall.example/privacy.html");
                webViewBean.setType(WebViewBean.SHOW_WEBPAGE);
                webViewBean.setTopBarString("隐私政策");
                OrderActionManager.getInstance(mContext).openWebView((Activity) mContext, webViewBean);
                break;
        }
    }
}
