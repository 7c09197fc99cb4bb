/*
 * Acts as the splash entry point: it drops a repeat launch into an already running task, shows a
 * consent dialog until the user has accepted the terms once, and then hands off to
 * MallMainActivity. The stored "isAgreeService" flag picks the path. Users who already agreed
 * reach forwardMainActivity after a 100 ms post; others reach it only by pressing confirm.
 * forwardMainActivity restores the saved token and cached user into CommonAppContext, starts an
 * async profile refresh, and finishes this activity without waiting for the reply.
 */
package com.weltedex.boosgo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.db.UserDao;
import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.PrefsHelper;
import app.core.util.ResUtil;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.beans.User;
import com.weltedex.common.beans.WebViewBean;
import com.weltedex.common.http.Data;
import com.weltedex.mall.activity.MallMainActivity;
import com.tb.mob.R;
import com.tb.mob.TbManager;
import com.tb.mob.config.TbInitConfig;

import org.xutils.common.Callback;
import org.xutils.x;

public class LauncherActivity extends AbsActivity {

    private static final String TAG = "LauncherActivity";
    /**
     * Set in main before any path can read it; forwardMainActivity casts it to Activity and the
     * span click handlers pass it to OrderActionManager.
     */
    public Context mContext;
    /**
     * Cancelled in onDestroy when non-null, so a request stored here is dropped once the activity
     * is gone.
     */
    public Callback.Cancelable userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initData() {

    }

    @Override
    public void main() {
        super.main();
        setStatusBar(true);
        Intent intent = getIntent();
        // A launcher MAIN intent arriving while this activity is not the task root means the app
        // already has a task; finishing here brings that task forward instead of starting the flow
        // again.
        if (!isTaskRoot()) {
            if(intent != null) {
                if(intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    if(intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN)) {
                        finish();
                        return;
                    }
                }
            }
        }
        mContext = this;
        // Defaults to false, so a fresh install or cleared preferences always shows the consent
        // dialog.
        boolean agreeservice = PrefsHelper.getBoolean2("isAgreeService",false);
        if(!agreeservice){
            showPermissionDialogHint();
        }else {
            // Posting with a 100 ms delay lets main return and the launcher layout show before the
            // hand-off and finish run.
            x.task().postDelayed(() -> forwardMainActivity(),100);
        }

    }

    private void forwardMainActivity() {
        initTb();
        int userId = PrefsHelper.getInt2("userid");
        String userToken = PrefsHelper.getString2("user_token");
        // A positive id counts as a logged-in session; otherwise the user and token are not
        // touched and MallMainActivity opens as a guest.
        if (userId > 0) {
            CommonAppContext.sInstance.setUserToken(userToken);
            // The locally cached user is set first, so the next screen has data before the network
            // reply comes back.
            CommonAppContext.sInstance.setUser(UserDao.getInstance().findUserById(userId));
            // The callback runs after this activity has finished. On success it overwrites both
            // the database row and the in-memory user, but only if the parsed id is positive.
            MallPortalApi.getUserInfo(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String responseStr) {
                    User user = JsonUtil.fromJson(responseStr, User.class);
                    if (user != null && user.getId() > 0) {
                        UserDao.getInstance().saveUser(user);
                        CommonAppContext.sInstance.setUser(user);
                    }
                }
            });

        }
        MallMainActivity.forward((Activity) mContext);
        // Called right after the forward starts the next activity, so it replaces that
        // transition's animation.
        this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
        finish();
    }

    private void initTb() {
        TbManager.init(this, new TbInitConfig.Builder()
                .appId("YOUR_TB_APP_ID")
                .build(), new TbManager.IsInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * The consent dialog. It can only be left through confirm or cancel: touches outside are
     * ignored and the key listener consumes BACK.
     */
    private void showPermissionDialogHint() {
        final Dialog dialog = new Dialog(this, R.style.LoveShareDialogTheme);
        dialog.setContentView(R.layout.dialog_permission_hint);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Returning true for KEYCODE_BACK marks the key as handled, so the dialog is not
            // cancelled; other keys pass through.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        dialog.setOnCancelListener(dialog12 -> {

        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel_tv = dialog.findViewById(R.id.cancel_tv);
        TextView confirm_tv = dialog.findViewById(R.id.confirm_tv);
        TextView content_tv = dialog.findViewById(R.id.content_tv);
        String all_content = "请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向您提供即时通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。\n" +
                "您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
        // positions of 《用户协议》 and 《隐私政策》 in all_content
        int color1_str_start = 113;
        // Span ends are exclusive: 113 to 119 covers indices 113 through 118, and 120 to 126
        // covers indices 120 through 125, six characters each.
        int color1_str_end = 119;
        int color2_str_end = 126;
        int color2_str_start = 120;
        SpannableString spannableStr = new SpannableString(all_content);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setUrl("https://web.example/user.html");
                webViewBean.setTopBarString("用户服务协议");
                webViewBean.setType(WebViewBean.SHOW_WEBPAGE);
                OrderActionManager.getInstance(mContext).openWebView(LauncherActivity.this, webViewBean);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link text and drops the default underline that ClickableSpan would
                // draw.
                ds.setColor(ResUtil.getColor(R.color.color_3182F2));
                ds.setUnderlineText(false);
            }
        }, color1_str_start, color1_str_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setUrl("https://web.example/privacy.html");
                webViewBean.setType(WebViewBean.SHOW_WEBPAGE);
                webViewBean.setTopBarString("隐私政策");
                OrderActionManager.getInstance(mContext).openWebView(LauncherActivity.this, webViewBean);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResUtil.getColor(R.color.color_3182F2));
                ds.setUnderlineText(false);
            }
        }, color2_str_start, color2_str_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content_tv.setText(spannableStr);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        content_tv.setMovementMethod(LinkMovementMethod.getInstance());
        confirm_tv.setOnClickListener(v -> {
            // Storing the flag before moving on means later launches skip the dialog and take the
            // delayed path in main.
            PrefsHelper.put("isAgreeService", true);
            dialog.dismiss();
            forwardMainActivity();
        });
        // Declining stores nothing, so the dialog appears again on the next launch.
        cancel_tv.setOnClickListener(v -> finish());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userInfo != null) {
            userInfo.cancel();
        }
    }

}
