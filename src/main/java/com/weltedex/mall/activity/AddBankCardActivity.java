/*
 * Collects a bank card's holder name, card number, bank name and opening bank, and saves it
 * through MallPortalApi.addBank. A card passed in as the "bankbean" extra switches the screen to
 * edit mode and prefills the form. Each edit of the card number clears the last lookup, and once
 * the number reaches 16 characters the code asks the server for the card's details, keeping the
 * result in info. Saving is allowed only when that lookup says the card is validated. On success
 * it posts "refresh_bank_list" so the list screen reloads, then closes.
 */
package com.weltedex.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;

import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.BankBean;
import com.weltedex.mall.beans.BankInfo;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class AddBankCardActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private EditText nameEdit, bankIdEdit, bankNameEdit,bankNameEdit1, idCardEdit;
    private CommonButton button;
    /**
     * Card being edited, read from the "bankbean" extra; null means a new card is being added, and
     * onClick then creates one.
     */
    private BankBean bankBean;

    /**
     * Shared by the name and both bank-name fields; only afterTextChanged acts, re-checking
     * whether the save button may be enabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            refreshSubmitStatus();
        }
    };

    /**
     * Enables saving only when name, card number, bank name and opening bank are all non-empty;
     * the ID card field does not take part in this check.
     */
    private void refreshSubmitStatus() {
        button.setEnabled(!TextUtils.isEmpty(nameEdit.getText().toString())
                && !TextUtils.isEmpty(bankIdEdit.getText().toString())
                && !TextUtils.isEmpty(bankNameEdit.getText().toString())
                && !TextUtils.isEmpty(bankNameEdit1.getText().toString())
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_bank_activity_layout;
    }

    @Override
    public void initData() {
        // Runs after main has attached the watchers, so these setText calls fire them: the button
        // state is refreshed, and a prefilled number of 16 or more characters starts a card
        // lookup.
        if (bankBean != null) {
            nameEdit.setText(bankBean.getRealName());
            bankIdEdit.setText(bankBean.getBankCard());
            bankNameEdit.setText(bankBean.getBankName());
            bankNameEdit1.setText(bankBean.getOpeningBank());
            toolbar.setTitle("修改银行卡");
        } else {
            toolbar.setTitle("添加银行卡");
        }
        button.setText("立即保存");
    }

    @SuppressLint("ResourceType")
    @Override
    public void main() {
        setStatusBar(true);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nameEdit = findViewById(R.id.name_edit);
        bankIdEdit = findViewById(R.id.bankid_edit);
        bankNameEdit = findViewById(R.id.bank_edit);
        bankNameEdit1 = findViewById(R.id.bank_edit1);
        idCardEdit = findViewById(R.id.idcard_edit);
        button = findViewById(R.id.submit);

        // Read before initData runs, because initData chooses between prefill and empty form by
        // whether this is null.
        bankBean = (BankBean) getIntent().getSerializableExtra("bankbean");
        button.setOnClickListener(this);
        // Starts disabled; the watchers enable it once all four required fields have text.
        button.setEnabled(false);
        nameEdit.addTextChangedListener(textWatcher);
        bankIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the number drops the previous lookup, so a validation result can
                // never stay attached to a different number.
                info = null;
                //查询银行卡信息
                if (!TextUtils.isEmpty(bankIdEdit.getText().toString())&& bankIdEdit.getText().toString().length()>=16){
                    // The number is captured at request time so the response can be matched
                    // against what the field holds when it arrives.
                    final String number = bankIdEdit.getText().toString();

                    Callback.Cancelable cancelable= MallPortalApi.getBankTags(bankIdEdit.getText().toString(), new HttpCallback() {
                        @Override
                        public boolean showErrorMsg() {
                            // Lookup failures show no message, and info stays cleared.
                            return false;
                        }

                        @Override
                        public void onSuccess(int code, String msg, Data data, String jsonInfo) {
                            // Drops stale responses: if a 16-digit lookup is answered after a 17th
                            // digit was typed, the strings differ and info stays null.
                            if (!number.equals(bankIdEdit.getText().toString())) {
                                return;
                            }
                            info= JsonUtil.fromJson(jsonInfo,BankInfo.class);

                            // Fills the bank name only when the lookup supplies one; that setText
                            // fires the shared watcher and refreshes the button.
                            if (info!=null&&!TextUtils.isEmpty(info.getBankName())){
                                bankNameEdit.setText(info.getBankName());
                            }
                        }
                    });
                    // Hands the lookup's Cancelable to the base activity.
                    addHttpRequest(cancelable);
                }

                // Runs on every edit, including those that start no lookup.
                refreshSubmitStatus();
            }
        });
        bankNameEdit.addTextChangedListener(textWatcher);
        bankNameEdit1.addTextChangedListener(textWatcher);

        initData();


    }

    /**
     * Latest card lookup result. It stays null until a lookup for the current number succeeds and
     * is cleared whenever the number is edited.
     */
    private BankInfo info;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            //判断银行卡信息是否验证通过
            if (info!=null&&info.getValidated()){

                // In edit mode the passed-in bean is reused, so fields not set below keep their
                // values in the request.
                if (bankBean == null) {
                    bankBean = new BankBean();
                }
                bankBean.setRealName(nameEdit.getText().toString());
                bankBean.setBankCard(bankIdEdit.getText().toString());
                bankBean.setBankName(bankNameEdit.getText().toString());
                bankBean.setOpeningBank(bankNameEdit1.getText().toString());
                // Bank and card type come only from the lookup result, not from the form.
                bankBean.setBank(info.getBank());
                bankBean.setCardType(info.getCardType());

                addHttpRequest(MallPortalApi.addBank(bankBean, new HttpCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext,"添加中");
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
                    public void onSuccess(int code, String msg, Data data, String jsonInfo) {
                        ToastUtils.show("保存成功");
                        // BankListActivity subscribes to this string and reloads its list when it
                        // arrives.
                        EventBus.getDefault().post("refresh_bank_list");
                        onBack();
                    }
                }));
            }else {
                ToastUtils.show("银行卡校验失败，请输入正确的银行卡号");
            }


        }
    }
}
