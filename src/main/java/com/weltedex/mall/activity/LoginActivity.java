/*
 * Combines sign-in and sign-up on one screen. The type field, switched by the two tabs through
 * trunTo, decides whether the confirm button checks and sends a login request or a register
 * request. A successful login stores the bearer token, then fetches and saves the user profile,
 * and posts an EventBus string that this activity's own subscriber uses to finish itself.
 * Registration needs an SMS code from getCode, whose success starts a one-second countdown
 * runnable on the shared handler. It also needs an address picked in the bottom sheet, which fills
 * the areas list sent with the request.
 */
package com.weltedex.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.core.ServerConfig;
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
import com.weltedex.mall.fragment.ChoiceAddressBottomSheetFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class LoginActivity extends AbsActivity implements View.OnClickListener {
    private TextInputEditText passwordView;
    private TextInputEditText phoneEditView;
    private TextInputEditText inviteEditView;
    private TextInputEditText locationEditView;
    private TextInputEditText codeView;
    private TextView getCodeView;
    private TextView forgetView;
    private TextView loginTab;
    private TextView registerTab;
    private CommonButton button;
    /**
     * Names from the last address pick, handed back to the picker each time it is reopened.
     */
    private String mProvince;
    private String mArea;
    private String mCity;
    private String mTown;
    private CheckBox checkBox;
    /**
     * Region codes from the address picker, kept in province, city, area, town order. Each pick
     * clears and refills it, so it holds either no entries or four, and it is passed as it is to
     * the register call.
     */
    private List<String> areas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_layout;
    }

    @Override
    public void initData() {

    }

    @SuppressLint("ResourceType")
    @Override
    public void main() {
        passwordView = findViewById(R.id.pwd_edit);
        phoneEditView = findViewById(R.id.phone_edit);
        inviteEditView = findViewById(R.id.invate_edit);
        codeView = findViewById(R.id.code_edit);
        button = findViewById(R.id.confirm_button);
        forgetView = findViewById(R.id.forget_pwd);
        checkBox = findViewById(R.id.checkbox);
        locationEditView = findViewById(R.id.location_edit);
        getCodeView = findViewById(R.id.getcode);
        loginTab = findViewById(R.id.login_tab);
        registerTab = findViewById(R.id.register_tab);
        button.setOnClickListener(this);
        forgetView.setOnClickListener(this);
        findViewById(R.id.xieyi).setOnClickListener(this);
        findViewById(R.id.location).setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        loginTab.setOnClickListener(this);
        registerTab.setOnClickListener(this);

        String account = PrefsHelper.getString2("user_account");
        if (!TextUtils.isEmpty(account)) {
            phoneEditView.setText(account);
            phoneEditView.setSelection(account.length());
        }
    }

    /**
     * Current mode: 0 means login and 1 means register. It starts at 0, only trunTo changes it,
     * and onClick reads it to choose which request the confirm button sends.
     */
    private int type = 0;

    @Override
    public void onClick(View v) {
        // In the confirm button branch, the login path ends with a return, so the register code
        // below it runs only when type is not 0.
        int id = v.getId();
        if (id == R.id.confirm_button) {
            if (type == 0) {
                // Login checks run in order and stop at the first empty field, showing the message
                // as an error on that field; no request is sent until both phone and password are
                // filled.
                if (TextUtils.isEmpty(phoneEditView.getText().toString())) {
                    phoneEditView.setError("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(passwordView.getText().toString())) {
                    passwordView.setError("请输入密码");
                    return;
                }
                addHttpRequest(MallPortalApi.login(phoneEditView.getText().toString(), passwordView.getText().toString(), new HttpCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext, "登录中");
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data data, String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // A missing or null token is skipped, but the user-info request below
                            // is still made.
                            if (!object.isNull("token")) {
                                String token = object.getString("token");
                                // Normalises the header value: a raw token abc becomes Bearer abc,
                                // while one already starting with Bearer is kept as it is. It is
                                // saved to preferences and to the app context before the user-info
                                // request starts.
                                if (!token.startsWith("Bearer"))
                                    token = "Bearer " + token;
                                PrefsHelper.put("user_token", token);
                                CommonAppContext.sInstance.setUserToken(token);
                            }
                            // Second step of login: the profile request is registered with
                            // addHttpRequest in the same way as the first request.
                            Callback.Cancelable cancelable = MallPortalApi.getUserInfo(new HttpCallback() {
                                @Override
                                public void onError() {
                                    super.onError();
                                }

                                @Override
                                public void onSuccess(int code, String msg, Data data, String result) {
                                    User user = JsonUtil.fromJson(result, User.class);
                                    // The profile is saved only when it parses and has a positive
                                    // id; the saved phone is what main fills in next time. The
                                    // toast and the event are sent even when the profile is not
                                    // saved.
                                    if (user != null && user.getId() > 0) {
                                        PrefsHelper.put("userid", user.getId());
                                        PrefsHelper.put("user_account", user.getPhone());
                                        UserDao.getInstance().saveUser(user);
                                        CommonAppContext.sInstance.setUser(user);
                                    }
                                    ToastUtils.show("登录成功");
                                    // This event reaches finishActivity, which closes this screen,
                                    // and any other subscriber listening for the same string.
                                    EventBus.getDefault().post("refresh_data_after_login");
                                }
                            });
                            addHttpRequest(cancelable);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
                return;
            }
            // Register checks run in this order and stop at the first failure: phone, SMS code,
            // password, location, then the agreement checkbox, which is reported by a toast
            // instead of a field error.
            if (TextUtils.isEmpty(phoneEditView.getText().toString())) {
                phoneEditView.setError("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(codeView.getText().toString())) {
                codeView.setError("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(passwordView.getText().toString())) {
                passwordView.setError("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(locationEditView.getText().toString())) {
                locationEditView.setError("请选择地址");
                return;
            }
            if (!checkBox.isChecked()) {
                ToastUtils.show("请先阅读并同意用户服务协议");
                return;
            }
            addHttpRequest(MallPortalApi.register(phoneEditView.getText().toString(), codeView.getText().toString(), phoneEditView.getText().toString(), passwordView.getText().toString(),
                    inviteEditView.getText().toString(), areas, new HttpCallback() {
                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUitl.createLoadingDialog(mContext, "注册中");
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }

                        @Override
                        public void onError() {
                            super.onError();
                        }

                        @Override
                        public void onSuccess(int code, String msg, Data data, String result) {
                            ToastUtils.show("注册成功");
                            // After registering, the screen switches back to login mode, so the
                            // user then signs in with the new account.
                            trunTo(0);
                        }
                    }));
        } else if (R.id.login_tab == id) {
            trunTo(0);
        } else if (id == R.id.register_tab) {
            trunTo(1);
        } else if (id == R.id.getcode) {
            getCode();
        } else if (id == R.id.location) {
            choiceAddresss();
        } else if (id == R.id.forget_pwd) {
            startActivity(ForgetActivity.class);
        }
    }

    private Handler handler = new Handler();

    /**
     * Sends an SMS code for the entered phone number, which must be exactly 11 characters; a
     * 10-digit number, for example, is rejected with a field error. On success it shows the
     * server's message and posts the countdown runnable.
     */
    private void getCode() {
        if (TextUtils.isEmpty(phoneEditView.getText().toString()) || phoneEditView.getText().toString().length() != 11) {
            phoneEditView.setError("请输入正确的手机号码");
            return;
        }
        addHttpRequest(MallPortalApi.sendAuthCode(phoneEditView.getText().toString(), new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(mContext, "短信验证码发送中...");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String result) {
                ToastUtils.show(msg);
                handler.post(runnable);
            }
        }));
    }

    /**
     * Seconds left in the resend countdown; the runnable counts it down and sets it back to 60
     * when it reaches zero.
     */
    private int count = 60;
    /**
     * Runs once per second on the handler. While count is above zero, it shows the seconds left,
     * keeps the get-code view disabled so it cannot be clicked again, and reposts itself. Starting
     * at 60, it runs 61 times, showing 60 down to 0, and on the last run it restores the label,
     * colour and enabled state.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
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
                count = 60;
                // This run did not repost itself; the removal also clears any other queued copy of
                // the runnable.
                handler.removeCallbacks(runnable);
            }
        }
    };

    /**
     * Opens the address bottom sheet with the last chosen names. The listener shows only the town
     * name in the location field, which satisfies the register check, and records all four codes
     * in areas.
     */
    private void choiceAddresss() {
        ChoiceAddressBottomSheetFragment fragment = new ChoiceAddressBottomSheetFragment(mProvince, mCity, mArea, mTown);
        fragment.setChoiceCheckResourceLisenter((province, city, area, town, provinceCode, cityCode, areaCode,townCode) -> {
            locationEditView.setText(town);
            areas.clear();
            areas.add(provinceCode);
            areas.add(cityCode);
            areas.add(areaCode);
            areas.add(townCode);
            mProvince = province;
            mCity = city;
            mArea = area;
            mTown = town;
        });
        fragment.show(getSupportFragmentManager(), "AddressChoiceFragment");
    }

    /**
     * Switches the form between login (0) and register (1). It toggles the tab weight, the
     * indicator images, the register-only rows and the forget-password link, then sets type to
     * match; any other index changes nothing.
     */
    private void trunTo(int index) {
        switch (index) {
            case 0:
                loginTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                registerTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                findViewById(R.id.login_iv).setVisibility(View.VISIBLE);
                findViewById(R.id.register_iv).setVisibility(View.GONE);
                findViewById(R.id.getcode_layout).setVisibility(View.GONE);
                findViewById(R.id.location_layout).setVisibility(View.GONE);
                findViewById(R.id.invite_layout).setVisibility(View.GONE);
                findViewById(R.id.xieyi_layout).setVisibility(View.GONE);
                findViewById(R.id.forget_pwd).setVisibility(View.VISIBLE);
                button.setText("登录");
                type = 0;
                break;
            case 1:
                registerTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                loginTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                findViewById(R.id.login_iv).setVisibility(View.GONE);
                findViewById(R.id.register_iv).setVisibility(View.VISIBLE);
                findViewById(R.id.getcode_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.location_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.invite_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.xieyi_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.forget_pwd).setVisibility(View.GONE);
                button.setText("立即注册");
                type = 1;
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(String data) {
        if (data.equals("refresh_data_after_login")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any pending countdown tick so the runnable does not touch views after the
        // activity is gone; afterwards the server config's token flag is set to valid.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        ServerConfig.getInstance().setTokenValid(true);
    }
}
