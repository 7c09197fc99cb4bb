/*
 * Resets a password using an SMS code, then logs in with the new password and finishes the screen.
 * Requesting a code sends it to an 11-digit phone number and, on success, starts a 60-second
 * countdown that disables the button. On confirm, the fields are checked in order before the reset
 * call runs. A successful reset chains into login, then a user-info fetch that stores the token
 * and the user.
 */
package com.weltedex.mall.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.db.UserDao;
import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.PrefsHelper;
import app.core.util.ResUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.google.android.material.textfield.TextInputEditText;
import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.beans.User;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class ForgetActivity extends AbsActivity implements View.OnClickListener {

    private TextInputEditText passwordView, passwordView1;
    private TextInputEditText phoneEditView;
    private TextInputEditText codeView;

    private CommonButton button;
    private TextView getCodeView;

    /**
     * The handler, count and runnable together form the countdown; onDestroy removes the runnable
     * so it stops touching views after the screen is gone.
     */
    private Handler handler = new Handler();
    private int count = 60;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The text is set before the check, so with count at 60 the label shows 60 and then
            // 59, one per second, down to 1; at 0 that label is at once replaced by the retry
            // text.
            getCodeView.setText(count + "秒后重试");
            if (count > 0) {
                getCodeView.setEnabled(false);
                getCodeView.setTextColor(ResUtil.getColor(R.color.textColorPrimary1));
                count--;
                handler.postDelayed(this, 1000);
            } else {
                getCodeView.setEnabled(true);
                getCodeView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
                getCodeView.setText("获取验证码");
                // Resetting to 60 lets the next successful code request start a full countdown
                // again.
                count = 60;
                handler.removeCallbacks(this);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.resetpwd_activity_layout;
    }

    @Override
    public void main() {
        super.main();
        passwordView = findViewById(R.id.pwd_edit);
        phoneEditView = findViewById(R.id.phone_edit);
        passwordView1 = findViewById(R.id.pwd_edit1);
        codeView = findViewById(R.id.code_edit);
        button = findViewById(R.id.confirm_button);
        getCodeView = findViewById(R.id.getcode);
        button.setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);

        // Prefills the phone field with the account saved by an earlier login, which includes the
        // write in login below.
        String phone = PrefsHelper.getString2("user_account");
        if (!TextUtils.isEmpty(phone)) {
            phoneEditView.setText(phone);
            phoneEditView.setSelection(phone.length());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.getcode) {
            getCode();
        } else if (id == R.id.confirm_button) {
            // Each empty-field branch picks the field and message for the single setError at the
            // end; the mismatch and request branches return early, so that line only runs when
            // both are set.
            EditText view;
            String error;
            if (TextUtils.isEmpty(phoneEditView.getText().toString())) {
                view = phoneEditView;
                error = "请输入手机号码";
            } else if (TextUtils.isEmpty(codeView.getText().toString())) {
                view = codeView;
                error = "请输入验证码";
            } else if (TextUtils.isEmpty(passwordView.getText().toString())) {
                view = passwordView;
                error = "请输入密码";
            } else if (TextUtils.isEmpty(passwordView1.getText().toString())) {
                view = passwordView1;
                error = "请再次输入密码";
            } else if (!passwordView.getText().toString().equals(passwordView1.getText().toString())) {
                ToastUtils.show("两次密码输入不一致");
                return;
            } else {
                addHttpRequest(MallPortalApi.resetPassword(phoneEditView.getText().toString(), codeView.getText().toString(), passwordView.getText().toString(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data data, String resultString) {
                        ToastUtils.show("密码重置成功");
                        login();
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext, "密码重置中");
                    }
                }));
                return;
            }
            view.setError(error);
        }
    }

    private void getCode() {
        // A non-empty phone number with a length other than 11 characters, for example 10 digits,
        // is rejected here before any request is made.
        if (TextUtils.isEmpty(phoneEditView.getText().toString()) || phoneEditView.getText().toString().length() != 11) {
            phoneEditView.setError("请输入正确的手机号码");
            return;
        }
        addHttpRequest(MallPortalApi.sendAuthCode(phoneEditView.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String resultString) {
                ToastUtils.show(msg);
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                handler.post(runnable);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(mContext, "短信验证码发送中...");
            }
        }));
    }


    private void login() {
        // Logs in with the phone number and password still in the fields, which are the ones just
        // sent to the reset call.
        addHttpRequest(MallPortalApi.login(phoneEditView.getText().toString(), passwordView.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (!obj.isNull("token")) {
                        String userToken = obj.getString("token");
                        // A token without the prefix, such as abc, is stored as the prefix plus a
                        // space plus abc; a token that already carries it is stored as is.
                        if (!userToken.startsWith("Bearer")) {
                            userToken = "Bearer " + userToken;
                        }
                        PrefsHelper.put("user_token", userToken);
                        CommonAppContext.sInstance.setUserToken(userToken);
                    }
                    // 获取用户信息
                    Callback.Cancelable cancelable = MallPortalApi.getUserInfo(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, Data data, String resultString) {
                            User user = JsonUtil.fromJson(resultString, User.class);
                            // The user is saved only with a positive id; otherwise nothing is
                            // stored, but the success toast, the event and finish still follow.
                            if (user!=null&&user.getId()>0) {
                                PrefsHelper.put("userid",user.getId());
                                PrefsHelper.put("user_account",user.getPhone());
                                UserDao.getInstance().saveUser(user);
                                CommonAppContext.sInstance.setUser(user);
                            }
                            ToastUtils.show("登录成功");
                            EventBus.getDefault().post("refresh_data_after_login");
                            finish();
                        }

                        @Override
                        public void onError() {
                            super.onError();
                        }
                    });
                    addHttpRequest(cancelable);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(mContext, "登录中");
            }

            @Override
            public void onError() {
                super.onError();
            }
        }));
    }
}
