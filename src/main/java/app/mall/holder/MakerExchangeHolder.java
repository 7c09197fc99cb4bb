/*
 * Drives a form that converts the user's maker balance into points. A text watcher parses the
 * input as a float, echoes it as points and enables confirm only for 0 < amount <= balance.
 * Confirm sends the amount to exchangeIntegral as the second value, with 0 as the first. After
 * success the user info is refreshed before loadData redraws the balance, and the cleared field
 * turns the button off.
 */
package app.mall.holder;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.http.HttpCallback;
import app.core.util.ToastUtils;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.utils.UserCache;

import app.net.mall.MallPortalApi;

public class MakerExchangeHolder extends BaseHolder implements View.OnClickListener {

    public TextView total;
    public EditText countEdit;
    public TextView points;
    public CommonButton confirmButton;

    public MakerExchangeHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chuangke_duihuan_holder_layout;
    }

    @Override
    public void init() {
        total = findViewById(R.id.total);
        countEdit = findViewById(R.id.count_edit);
        points = findViewById(R.id.jifen);
        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        // The button stays disabled until the watcher sees a valid amount.
        confirmButton.setEnabled(false);
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                float count;
                try {
                    // Decimals are allowed here, and text that is not a number counts as 0, which
                    // keeps confirm off.
                    count = TextUtils.isEmpty(text)?0:Float.parseFloat(text);
                } catch (NumberFormatException e) {
                    count = 0;
                }
                // The balance comes from the cached user info on each change and is compared as a
                // float. Example: 12.5 against a balance of 20.00 enables confirm and shows 12.5
                // points, while 25 does not.
                double total = TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getMakerBalance())?0:Double.parseDouble(CommonAppContext.sInstance.getUserInfo().getMakerBalance());
                // Float concatenation adds a trailing .0 to whole numbers, so 3 is shown as 3.0.
                points.setText(""+1.0F*count);
                confirmButton.setEnabled(!TextUtils.isEmpty(text) && count > 0 && count <= (float) total);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // The text is parsed again because the watcher keeps only the enabled state, not the
            // value.
            addHttpRequest(MallPortalApi.exchangeIntegral(0f, Float.parseFloat(countEdit.getText().toString()), new HttpCallback() {
                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(getDialogActivity(), "申请提交中");
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String extra) {
                    ToastUtils.show("申请积分兑换成功");
                    // loadData waits for the refreshed user info so the shown balance is current.
                    UserCache.getInstance(getActivity()).refreshUserInfo(() -> reloadData());
                    countEdit.setText("");
                }

                private void reloadData() {
                    loadData();
                }
            }));
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // An empty balance is displayed as 0.00.
        String balance = CommonAppContext.sInstance.getUserInfo().getMakerBalance();
        if (TextUtils.isEmpty(balance)) {
            balance = "0.00";
        }
        total.setText(balance);
    }

    private AppCompatActivity getActivity() {
        return (AppCompatActivity) mContext;
    }
    private AppCompatActivity getDialogActivity(){
        return (AppCompatActivity) mContext;
    }
}
