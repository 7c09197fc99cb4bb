/*
 * Shows the user's maker balance and runs a withdrawal form: an amount field, a "withdraw all"
 * shortcut, a bank card picked in BankListActivity, and a submit button. The button is enabled
 * only when the amount is a positive number no larger than the balance and a card is selected.
 * That check is re-run after every edit and whenever a card comes back. The card result arrives
 * only if the host activity forwards its onActivityResult here. After a successful submit, the
 * form clears, the user info and displayed balance refresh, and a string event is posted on the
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

import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.ToastUtils;

import app.net.mall.MallPortalApi;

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

public class WithdrawHolder2 extends BaseHolder implements View.OnClickListener {
    public TextView totalText;
    public EditText amountEdit;
    public RoundedImageView bankIcon;
    public TextView bankText;
    public CommonButton submitButton;
    /**
     * Stays null until a card returns from the bank list; the submit handler reads it directly,
     * relying on the button staying disabled while it is null.
     */
    public BankBean selectedBank;
    public TextView noticeText;


    public WithdrawHolder2(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    // Receives the bank card picked in BankListActivity (request code 1011)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK && data != null) {
             selectedBank = (BankBean) data.getSerializableExtra("bankbean");
             ImageLoader.with(mContext).display(bankIcon,selectedBank.getBankIcon());
             // Shows only the last four characters of the card number, so "6222001234" is
             // displayed as "1234".
             bankText.setText("后四位："+selectedBank.getBankCard().substring(selectedBank.getBankCard().length() -4));

            // The amount may have been typed before the card was chosen, so the enable rule is
            // evaluated again now that a card is set.
            String money = amountEdit.getText().toString();
            double antoherMoney = 0;
            if (!TextUtils.isEmpty(money)) {
                try {
                    antoherMoney = Double.parseDouble(money);
                } catch (NumberFormatException ignored) {
                    // incomplete input such as "." counts as zero
                }
            }
            double moneyAllFloat;
            if (!TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getMakerBalance())) {
                moneyAllFloat = Double.parseDouble(CommonAppContext.sInstance.getUserInfo().getMakerBalance());
            } else {
                moneyAllFloat = 0;
            }

            // Example with balance "100.00" and a card chosen: "50" enables the button, while "0",
            // "150" or an empty field disable it.
            submitButton.setEnabled(!TextUtils.isEmpty(money) && antoherMoney > 0 && antoherMoney <= moneyAllFloat
                    && selectedBank != null);
        }
    }

    public void setNotice(String notice){
        // The notice string is parsed as HTML, so markup in it is rendered rather than shown
        // literally.
        noticeText.setText(Html.fromHtml(notice));
    }




    @Override
    public int getLayoutId() {
        return R.layout.tixian_fanli_holder_layout;
    }

    @Override
    public void init() {
        totalText = findViewById(R.id.total);
        amountEdit = findViewById(R.id.jine_edit);
        bankIcon = findViewById(R.id.icon);
        bankText = findViewById(R.id.bank);
        submitButton = findViewById(R.id.submit);
        noticeText = findViewById(R.id.notice);

        findViewById(R.id.tixian_all).setOnClickListener(this);
        findViewById(R.id.choicebank_layout).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Starts disabled because the amount is empty and no card is selected yet.
        submitButton.setEnabled(false);

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                double antoherMoney = 0;
                if (!TextUtils.isEmpty(money)) {
                    try {
                        antoherMoney = Double.parseDouble(money);
                    } catch (NumberFormatException ignored) {
                        // incomplete input such as "." counts as zero
                    }
                }
                double moneyAllFloat;
                if (!TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getMakerBalance())) {
                    moneyAllFloat = Double.parseDouble(CommonAppContext.sInstance.getUserInfo().getMakerBalance());
                } else {
                    moneyAllFloat = 0;
                }

                submitButton.setEnabled(!TextUtils.isEmpty(money) && antoherMoney > 0 && antoherMoney <= moneyAllFloat
                        && selectedBank != null);
            }
        });
    }


    @Override
    public void loadData() {
        super.loadData();
        String balance = CommonAppContext.sInstance.getUserInfo().getMakerBalance();
        if (TextUtils.isEmpty(balance)) {
            // An empty balance is shown as "0.00" instead of a blank label.
            balance = "0.00";
        }
        totalText.setText(balance);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tixian_all) {
            if (!TextUtils.isEmpty(CommonAppContext.sInstance.getUserInfo().getMakerBalance())) {
                // Setting the text fires the watcher, so filling in the full balance also
                // re-evaluates the submit button.
                amountEdit.setText(CommonAppContext.sInstance.getUserInfo().getMakerBalance());
                // Moves the cursor to the end of the inserted balance.
                amountEdit.setSelection(amountEdit.getText().toString().length());
            }

        } else if (i == R.id.choicebank_layout) {
            // The chosen card comes back through onActivityResult under request code 1011; the
            // holder's context must be an AbsActivity for the cast below.
            Intent intent = new Intent(mContext, BankListActivity.class);
            intent.putExtra("is_choice", true);
            ((AbsActivity) mContext).startActivityForResult(intent, 1011);
        } else if (i == R.id.submit) {
            TixianReq req = new TixianReq();
            req.setBankcardId(selectedBank.getBankId());
            req.setType(2);
            // The amount is sent exactly as typed; its range was already checked by the button's
            // enable rule.
            req.setMoney(amountEdit.getText().toString());
            // The callback supplies its own loading dialog and asks for it to be shown while the
            // request runs.
            addHttpRequest(MallPortalApi.createWithdraw(req, new HttpCallback() {


                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(mContext, "申请提交中");
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
                private void refreshData(){
                    loadData();
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String extra) {

                    ToastUtils.show("申请提交成功");
                    // Clearing the field fires the watcher, which disables the button until a new
                    // amount is entered.
                    amountEdit.setText("");
                    // refreshData runs as the completion callback of the user-info refresh, so
                    // loadData re-reads the updated balance into the total label.
                    UserCache.getInstance(mContext)
                            .refreshUserInfo(()->refreshData());

                    // Broadcasts the plain string "refreshUSerInfo" so that other subscribers can
                    // refresh their own user data.
                    EventBus.getDefault()
                            .post("refreshUSerInfo");
                }
            }));
        }
    }
}
