/*
 * Drives a withdrawal form against the user's boss balance. Submit is enabled only when the
 * whole-number amount is positive, within the cached balance, and a bank card has been chosen.
 * Both the text watcher and handleActivityResult re-check this, since choosing a card changes no
 * text. The card comes back from BankListActivity, started with request code 1011, and submit
 * posts a TixianReq with that card, type 1 and the typed amount. After success the field is
 * cleared, user info is refreshed before the balance redraws, and an event string is posted on the
 * default EventBus.
 */
package app.mall.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.ToastUtils;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.BankListActivity;
import com.weltedex.mall.beans.BankBean;
import com.weltedex.mall.beans.req.TixianReq;
import com.weltedex.mall.utils.UserCache;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import app.net.mall.MallPortalApi;

public class WithdrawHolder extends BaseHolder implements View.OnClickListener {

    public TextView bankText;
    public TextView total;
    public RoundedImageView bankIcon;
    public EditText amountEdit;
    public CommonButton submitButton;
    public TextView noticeText;
    /**
     * This stays null until a card is returned from the bank list, and submit depends on it being
     * set.
     */
    public BankBean selectedBank;

    public WithdrawHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tixian_boss_holder_layout;
    }

    @Override
    public void init() {
        total = findViewById(R.id.total);
        amountEdit = findViewById(R.id.jine_edit);
        bankIcon = findViewById(R.id.icon);
        bankText = findViewById(R.id.bank);
        submitButton = findViewById(R.id.submit);
        noticeText = findViewById(R.id.notice);
        findViewById(R.id.tixian_all).setOnClickListener(this);
        findViewById(R.id.choicebank_layout).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Submit is disabled at start because no amount or card exists yet.
        submitButton.setEnabled(false);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                int count = TextUtils.isEmpty(text)?0:parseAmount(text);
                double total = TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getBossBalance())?0:Double.parseDouble(CommonAppContext.sInstance.getUserInfo().getBossBalance());
                // Example: 150 with a balance of 200.50 and a card chosen enables submit, while
                // 150.5 or text beyond int range parses to 0 and leaves it off.
                submitButton.setEnabled(!TextUtils.isEmpty(text) && count > 0 && count <= total && selectedBank != null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tixian_all) {
            if (!TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getBossBalance())) {
                double total = Double.parseDouble(CommonAppContext.sInstance.getUserInfo().getBossBalance());
                // The cast to int drops the fraction, so a balance of 123.45 fills in 123, which
                // the whole-number check accepts; the cursor then moves to the end. Nothing
                // happens when the balance is empty.
                amountEdit.setText("" + (int) total);
                amountEdit.setSelection(amountEdit.getText().toString().length());
            }
        } else if (id == R.id.choicebank_layout) {
            Intent intent = new Intent(mContext, BankListActivity.class);
            // The flag asks the list screen to return a chosen card; the code 1011 must match the
            // check in handleActivityResult.
            intent.putExtra("is_choice",true);
            ((AbsActivity)mContext).startActivityForResult(intent, 1011);
        } else if (id == R.id.submit) {
            final TixianReq req = new TixianReq();
            req.setBankcardId(selectedBank.getBankId());
            req.setType(1);
            // The money is sent as the raw text that passed the enable check.
            req.setMoney(amountEdit.getText().toString());
            addHttpRequest(MallPortalApi.createWithdraw(req, new HttpCallback() {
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
                    ToastUtils.show("申请提交成功");
                    // Clearing the text runs the watcher, which disables submit; the chosen card
                    // stays selected.
                    amountEdit.setText("");
                    // loadData runs only after the refreshed user info returns, so the balance
                    // shown is updated.
                    UserCache.getInstance(getActivity()).refreshUserInfo(() -> reloadData());
                    EventBus.getDefault().post("refreshUSerInfo");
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
        String balance = CommonAppContext.sInstance.getUserInfo().getBossBalance();
        if (TextUtils.isEmpty(balance)) {
            balance = "0.00";
        }
        total.setText(balance);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data for request 1011 is handled; anything else keeps the current
        // card.
        if(requestCode == 1011 && resultCode == Activity.RESULT_OK && data != null){
            selectedBank = (BankBean) data.getSerializableExtra("bankbean");
            ImageLoader.with(mContext).load(bankIcon,selectedBank.getBankIcon());
            // Only the last four characters of the card number are shown, so the number must be at
            // least four characters long.
            bankText.setText("后四位："+selectedBank.getBankCard().substring(selectedBank.getBankCard().length()-4));
            String text = amountEdit.getText().toString();
            // This applies the same enable rule as the watcher, rerun here because choosing a card
            // does not change the text.
            int count = TextUtils.isEmpty(text)?0:parseAmount(text);
            double total = TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getBossBalance())?0:Double.parseDouble(CommonAppContext.sInstance.getUserInfo().getBossBalance());
            submitButton.setEnabled(!TextUtils.isEmpty(text) && count > 0 && count <= total && selectedBank != null);
        }
    }

    // Text that is not a whole number within int range counts as 0, which keeps the button disabled.
    static int parseAmount(String text) {
        try {
            // Example: 12 gives 12, while 1.5 and 99999999999 both give 0.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private AppCompatActivity getActivity() {
        return (AppCompatActivity) mContext;
    }

    private AppCompatActivity getDialogActivity(){
        return (AppCompatActivity) mContext;
    }

    public void setNotice(String notice) {
        // The notice is rendered as HTML, so tags in it become formatting.
        noticeText.setText(Html.fromHtml(notice));
    }
}
