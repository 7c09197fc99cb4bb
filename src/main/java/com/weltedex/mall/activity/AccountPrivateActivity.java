/*
 * An account privacy screen with an account deletion row and two preference switches. Deletion
 * runs through a confirm dialog, then a loading dialog, then a 3-second delay, and then a local
 * sign-out. The sign-out removes the stored token, account and user id prefs, clears the user
 * cache and the app-wide token and user, posts refresh_data_exit_login and finishes the screen.
 * Each switch saves its state as soon as it is toggled.
 */
package com.weltedex.mall.activity;

import android.app.AlertDialog;
import android.widget.Switch;

import app.core.util.PrefsHelper;
import app.core.util.ToastUtils;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.utils.UserCache;

import org.greenrobot.eventbus.EventBus;

import org.xutils.x;

public class AccountPrivateActivity extends AbsActivity {

    @Override
    public int getLayoutId() {
        return R.layout.account_private_activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void main() {
        super.main();
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById(R.id.delete_account_layout).setOnClickListener(view -> {
            // In showConfirmDialog the right button, here 是, fires onClickNegative, so the
            // deletion path lives there. Choosing 否 only closes the dialog.
            DialogUitl.showConfirmDialog(mContext, "",
                    "账号注销后，你将无法登录，使用此账号，将永久删除您账号下的所有数据，且无法找回，是否继续注销账号？", "否",
                    "是", new DialogUitl.IClickLisenter() {
                        @Override
                        public void onClickPostive() {

                        }

                        @Override
                        public void onClickNegative() {
                            AlertDialog dialog = DialogUitl.createLoadingDialog(mContext,
                                    "请稍候");
                            dialog.show();
                            // logout runs 3000 ms later on the xUtils task handler. The loading
                            // dialog cannot be cancelled, so the user waits out the delay.
                            x.task().postDelayed(() -> logout(dialog), 3000);
                        }

                        private void logout(AlertDialog dialog) {
                            dialog.cancel();
                            ToastUtils.show("账号注销成功");
                            PrefsHelper.remove("user_token");
                            PrefsHelper.remove("user_account");
                            PrefsHelper.remove("userid");
                            UserCache.getInstance(mContext).clear();
                            // Both the persisted prefs and the in-memory session are cleared, so a
                            // later read from either one finds no user.
                            CommonAppContext.sInstance.setUserToken(null);
                            CommonAppContext.sInstance.setUser(null);
                            EventBus.getDefault().post("refresh_data_exit_login");
                            finish();
                        }
                    });
        });
        Switch advesSwitch = findViewById(R.id.switchbtn);
        // Both switches default to on when no value has been stored, and each writes its new state
        // on every toggle.
        advesSwitch.setChecked(PrefsHelper.getBoolean2("AdvesOpenState", true));
        advesSwitch.setOnCheckedChangeListener((compoundButton, b) -> PrefsHelper.put("AdvesOpenState", b));
        Switch goodsSwitch = findViewById(R.id.switchbtn1);
        goodsSwitch.setChecked(PrefsHelper.getBoolean2("GoodsOpenState", true));
        goodsSwitch.setOnCheckedChangeListener((compoundButton, b) -> PrefsHelper.put("GoodsOpenState", b));
    }
}
