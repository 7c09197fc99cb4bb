/*
 * Drives a form that converts the user's boss balance into points. init wires the views and a text
 * watcher that echoes the entered whole number as points and enables confirm only for 0 < count <=
 * balance. Confirm sends the amount to exchangeIntegral as the first value, with 0 as the second.
 * On success the user info is refreshed and loadData then redraws the balance, while the cleared
 * input turns the button off again.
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

public class BossExchangeHolder extends BaseHolder implements View.OnClickListener {

    public TextView total;
    public EditText countEdit;
    public TextView points;
    public CommonButton confirmButton;

    public BossExchangeHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ziying_duihuan_holder_layout;
    }

    @Override
    public void init() {
        total = findViewById(R.id.total);
        countEdit = findViewById(R.id.count_edit);
        points = findViewById(R.id.jifen);
        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        // Starts disabled because the watcher only runs once the text changes.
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
                // The amount must be a whole number; empty text, or one too long for an int, counts
                // as 0.
                int count = TextUtils.isEmpty(text)?0:WithdrawHolder.parseAmount(text);
                // The balance is re-read from the cached user info on every keystroke, and an
                // empty balance counts as 0. Example: text 25 with balance 30.00 enables confirm,
                // while 2.5 or 0 parses to 0 and keeps it off.
                double total = TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getBossBalance())?0:Double.parseDouble(CommonAppContext.sInstance.getUserInfo().getBossBalance());
                // Points equal the count one to one.
                points.setText(""+count*1);
                confirmButton.setEnabled(!TextUtils.isEmpty(text) && count > 0 && count <= total);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // The button is only enabled for a positive whole number, so the text parses here; the
            // API call takes the amount as a float.
            addHttpRequest(MallPortalApi.exchangeIntegral(Float.parseFloat(countEdit.getText().toString()), 0f, new HttpCallback() {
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
                    // loadData runs only after the refreshed user info arrives, so the shown
                    // balance reflects the exchange.
                    UserCache.getInstance(getActivity()).refreshUserInfo(() -> reloadData());
                    // Clearing the field fires the watcher, which disables confirm until a new
                    // amount is entered.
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
        // An empty cached balance is shown as 0.00.
        String balance = CommonAppContext.sInstance.getUserInfo().getBossBalance();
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
