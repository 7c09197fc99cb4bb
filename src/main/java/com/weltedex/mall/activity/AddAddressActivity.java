/*
 * A form screen that creates a new address or edits the one passed in the address intent extra.
 * main wires the views and attaches the shared TextWatcher before setData fills the fields, so
 * prefilled values run the enable check on submit straight away. The region comes from a
 * bottom-sheet picker, and its result is kept in mProvince, mCity, mArea and mTown. On submit,
 * these and the text fields are copied into the bean and sent to the update or add API; on success
 * the screen posts refresh_address and closes.
 */
package com.weltedex.mall.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.core.http.HttpCallback;
import app.core.util.ResUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.AddressBean;
import com.weltedex.mall.fragment.ChoiceAddressBottomSheetFragment;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private CommonButton submitView;
    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView cityChoiceView;
    private EditText addressEdit;
    private AddressBean addressBean;
    private SwitchCompat switchCompat;
    private int type = 0;
    private String mCity, mProvince, mArea, mTown;
    /**
     * Shared by the name, phone and address fields. Only afterTextChanged does any work, and it
     * ignores its argument, which is why the picker callback can pass null.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Enabled only when name, phone, detail address and region text are non-empty and the
            // phone has exactly 11 characters. The region view is not watched, so the region picker
            // callback runs this check itself.
            submitView.setEnabled(!TextUtils.isEmpty(nameEdit.getText().toString())
                    && !TextUtils.isEmpty(phoneEdit.getText().toString()) && phoneEdit.getText().toString().length()==11
                    && !TextUtils.isEmpty(addressEdit.getText().toString()) && !TextUtils.isEmpty(cityChoiceView.getText().toString()));
        }
    };

    /**
     * Edit mode needs name, phone and detail address to be non-null, because their lengths are
     * read to put the cursor at the end. The region label joins city, region and town with dashes,
     * for example A-B-C. The province is kept only in mProvince.
     */
    private void setData() {
        if (addressBean != null) {
            nameEdit.setText(addressBean.getName());
            nameEdit.setSelection(addressBean.getName().length());
            phoneEdit.setText(addressBean.getPhoneNumber());
            phoneEdit.setSelection(addressBean.getPhoneNumber().length());
            cityChoiceView.setText(addressBean.getCity()+"-" + addressBean.getRegion()+"-"+addressBean.getTown());
            addressEdit.setText(addressBean.getDetailAddress());
            addressEdit.setSelection(addressBean.getDetailAddress().length());
            switchCompat.setChecked(addressBean.getDefaultStatus() == 1);
            mProvince = addressBean.getProvince();
            mCity = addressBean.getCity();
            mArea = addressBean.getRegion();
            mTown = addressBean.getTown();
            toolbar.setTitle("修改地址");
        } else {
            toolbar.setTitle("新增地址");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_address_activity_layout;
    }

    @Override
    public void initData() {

    }

    @SuppressLint("ResourceType")
    @Override
    public void main() {
        // Clears the translucent status flag and lets the window draw the system bar background,
        // so that setStatusBarColor takes effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResUtil.getColor(R.color.colorPrimary));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        addressBean = (AddressBean) getIntent().getSerializableExtra("address");
        submitView = findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        // Starts disabled; for a new address it stays disabled until the watcher's conditions
        // hold.
        submitView.setEnabled(false);
        nameEdit = findViewById(R.id.name_edit);
        phoneEdit = findViewById(R.id.phone_edit);
        cityChoiceView = findViewById(R.id.city_edit);
        addressEdit = findViewById(R.id.address_edit);
        switchCompat = findViewById(R.id.switchbtn);
        findViewById(R.id.city_edit).setOnClickListener(this);
        nameEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        addressEdit.addTextChangedListener(textWatcher);
        // Must run after the watchers are attached: the setText calls fire them, so a complete
        // existing address enables submit at once.
        setData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_edit:
                // Passes the current selection, which is all null for a new address until a region
                // has been picked.
                ChoiceAddressBottomSheetFragment fragment = new ChoiceAddressBottomSheetFragment(mProvince,mCity,mArea, mTown);
                fragment.setChoiceCheckResourceLisenter((province, city, region, town, detailRegion, latitude, longitude, address) -> {
                    cityChoiceView.setText(city+"-"+region+"-"+town);
                    mProvince = province;
                    mCity = city;
                    mArea = region;
                    mTown = town;
                    textWatcher.afterTextChanged(null);
                });
                fragment.show(getSupportFragmentManager(), "AddressChoiceFragment");
                break;
            case R.id.submit:
                boolean isUpdate = false;
                // The mode is decided from the intent extra, not from addressBean, because add
                // mode replaces addressBean with a new object on every submit.
                if (getIntent().getSerializableExtra("address") == null) {
                    isUpdate = false;
                    addressBean = new AddressBean();
                } else {
                    isUpdate = true;
                }
                addressBean.setProvince(mProvince);
                addressBean.setCity(mCity);
                addressBean.setRegion(mArea);
                addressBean.setTown(mTown);
                addressBean.setName(nameEdit.getText().toString());
                addressBean.setPhoneNumber(phoneEdit.getText().toString());
                addressBean.setDetailAddress(addressEdit.getText().toString());
                // An on switch maps to defaultStatus 1 and an off switch to 0, matching the == 1
                // check in setData.
                addressBean.setDefaultStatus(switchCompat.isChecked() ? 1 : 0);

                // Both callbacks do the same thing: show the server message, post refresh_address
                // so listeners reload, and close the screen. Only success is handled here.
                addHttpRequest(isUpdate ? MallPortalApi.updateAddress(addressBean, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data info, String response) {
                        ToastUtils.show(msg);
                        EventBus.getDefault().post("refresh_address");
                        onBack();
                    }
                }) : MallPortalApi.addAddress(addressBean, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data info, String response) {
                        ToastUtils.show(msg);
                        EventBus.getDefault().post("refresh_address");
                        onBack();
                    }
                }));
                break;
        }
    }
}
