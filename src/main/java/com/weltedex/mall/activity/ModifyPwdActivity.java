/*
 * Changes the account password. Three text fields are checked locally, and only when all are
 * filled and the two new entries match is MallPortalApi.updatePassword sent through
 * addHttpRequest. A loading dialog shows while it runs, and the screen closes on success.
 */
package com.weltedex.mall.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.core.http.HttpCallback;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.google.android.material.textfield.TextInputEditText;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;

public class ModifyPwdActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private TextInputEditText passwordView,passwordView1;
    private TextInputEditText oldPwdView;
    private CommonButton button;

    @Override
    public int getLayoutId() {
        return R.layout.modify_pwd_activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void main() {
        super.main();
        setStatusBar(true);
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        oldPwdView = findViewById(R.id.pwd_edit);
        passwordView = findViewById(R.id.pwd_edit1);
        passwordView1 = findViewById(R.id.pwd_edit2);
        button = findViewById(R.id.confirm_button);
        // The confirm button is the only click source this activity registers.
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_button) {
            String oldPwd = oldPwdView.getText().toString();
            String password = passwordView.getText().toString();
            String password1 = passwordView1.getText().toString();
            // Checks run in field order and stop at the first failure, so only one field shows an
            // error at a time.
            if (TextUtils.isEmpty(oldPwd)) {
                oldPwdView.setError("请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                passwordView.setError("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(password1)) {
                passwordView1.setError("请再次输入新密码");
                return;
            }
            // Compared with String.equals, so the two entries must match exactly, including case
            // and any spaces. TextUtils.isEmpty does not trim, so a field holding only spaces
            // passes the checks above.
            if (!password.equals(password1)) {
                ToastUtils.show("两次密码输入不一致");
                return;
            }
            // The old and new values are read from the fields again when the request is built; the
            // repeat entry is used only for the match check.
            addHttpRequest(MallPortalApi.updatePassword(oldPwdView.getText().toString(), passwordView.getText().toString(), new HttpCallback() {
                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public Dialog createLoadingDialog() {
                    // The dialog returned here is the loading dialog for this request, with a
                    // "changing password" message.
                    return DialogUitl.createLoadingDialog(mContext, "密码修改中");
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String info) {
                    ToastUtils.show("密码修改成功");
                    onBack();
                }

                @Override
                public void onError() {
                    super.onError();
                }
            }));
        }
    }
}
