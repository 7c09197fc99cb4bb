/*
 * Lets a user apply to become an agent for a chosen region. Picking a region in a bottom sheet
 * records its codes, works out the level and the code to send, and requests the boss and share
 * pool amounts for that region. Submitting, once an address is shown, opens a dialog for name and
 * phone and sends the application with the same code and level. The chosen names are kept and
 * passed to the next bottom sheet.
 */
package com.weltedex.mall.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.QuyuJJBean;
import com.weltedex.mall.fragment.ChoiceAddressForDailiBottomSheetFragment;

import java.util.Objects;

public class ShenQingDailiActivity extends AbsActivity implements View.OnClickListener {

    /**
     * The last chosen province, city, county and town names. They are null until the first pick
     * and are handed to the bottom sheet each time it opens.
     */
    private String mProvince;
    private String mCity;
    private String mArea;
    private String mTown;

    //缓存，记录最后一次的
    private TextView bossJiangjinView,fenxiangJiangjinView;
    /**
     * Codes from the latest pick, kept so that a pool reply can be checked against the selection
     * still in force.
     */
    private String cityCode,xianCode,jiedaoCode;
    
    /**
     * Set to 2, 3 or 4 depending on whether the deepest non-empty code of the pick is cityCode,
     * xianCode or jiedaoCode.
     */
    private int type;
    private TextView addressView;
    /**
     * The code that matches type, sent with both the pool query and the application.
     */
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.shenli_activity_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void main() {
        super.main();

        setStatusBar(true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        addressView = findViewById(R.id.address);
        bossJiangjinView = findViewById(R.id.boss_jiangjin);
        fenxiangJiangjinView = findViewById(R.id.fanxiang_jiangjin);
        
        findViewById(R.id.choice).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.choice) {
            ChoiceAddressForDailiBottomSheetFragment fragment = new ChoiceAddressForDailiBottomSheetFragment(mProvince,mCity,mArea,mTown);

            // Runs when a region is chosen. The deepest code that is not empty decides type and
            // code; for example, a pick with xianCode set and jiedaoCode empty gives type 3 with
            // xianCode.
            fragment.setChoiceCheckResourceLisenter((province, city, county, town, code, cityCode, xianCode, jiedaoCode)->{

                // County and town are left out when null, so a pick without a town shows only the
                // higher names.
                addressView.setText(province +city+((county == null) ?"":county)+((town != null) ?town:""));

                this.cityCode = cityCode;
                this.xianCode = xianCode;
                this.jiedaoCode = jiedaoCode;

                if (!TextUtils.isEmpty(jiedaoCode)) {
                    type = 4;
                    this.code = jiedaoCode;
                } else if (!TextUtils.isEmpty(xianCode)) {
                    type = 3;
                    this.code = xianCode;
                } else {
                    type = 2;
                    this.code = cityCode;
                }
 
                // The query is sent after type and code are set, because getJiangjin reads both
                // fields.
                getJiangjin();
                
                mProvince = province;
                mCity = city;
                mArea = county;
                mTown = town;
            });
            
            fragment.show(getSupportFragmentManager(), "AddressChoiceFragment");
        } else if (id == R.id.submit) {
            // The address text is filled only by a region pick, so empty text means no region has
            // been chosen yet.
            if (TextUtils.isEmpty(addressView.getText().toString())) {
                ToastUtils.show("请先选择区域");
                return;
            }

            showSubmitDialog();
        }
    }

    private void getJiangjin() {
        // Asks for the pool amounts for the current code and level. Which bean fields are shown
        // depends on type.
        addHttpRequest(MallPortalApi.selectAgentPool(code, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String model) {
                QuyuJJBean bean = JsonUtil.parse(model, QuyuJJBean.class);

                if (bean != null) {
                    // type is read when the reply arrives, so it reflects the latest pick. A reply
                    // whose code differs from the stored code for that level is dropped, so a
                    // slower earlier request cannot overwrite the amounts for a newer region.
                    switch (type) {
                        case 2:
                            if (Objects.equals(ShenQingDailiActivity.this.cityCode, bean.getCodeCity())) {
                                bossJiangjinView.setText("¥" +bean.getCityBossPool());
                                fenxiangJiangjinView.setText("¥"+ bean.getCitySharePool());
                            } else {
                                return;
                            }
                            break;
                        case 3:
                            if (Objects.equals(ShenQingDailiActivity.this.xianCode, bean.getCodeCoun())) {
                                bossJiangjinView.setText("¥" +bean.getCounBossPool());
                                fenxiangJiangjinView.setText("¥"+ bean.getCounSharePool());
                            } else {
                                return;
                            }
                            break;
                        case 4:
                            if (Objects.equals(ShenQingDailiActivity.this.jiedaoCode, bean.getCodeTown())) {
                                bossJiangjinView.setText("¥" +bean.getTownBossPool());
                                fenxiangJiangjinView.setText("¥"+ bean.getTownSharePool());
                            } else {
                                return;
                            }
                            break;
                    }
                }
            }
        }));
    }

    private void showSubmitDialog() {
        // A new dialog is built on each submit tap. Name and phone are checked in that order, so
        // only one toast shows per tap.
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.shenqing_daili_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);

        EditText nameEdit,phoneEdit;

        nameEdit = dialog.findViewById(R.id.name_edit);
        phoneEdit = dialog.findViewById(R.id.phone_edit);
        
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.cancel());
        // The dialog stays open until the server call succeeds, then shows the server message and
        // closes.
        dialog.findViewById(R.id.save).setOnClickListener(v -> {
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                ToastUtils.show("请先填写姓名");
            } else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                ToastUtils.show("请先输入电话号码");
            } else {
                // Sends the region code, name, phone and level while a "submitting" loading dialog
                // shows.
                addHttpRequest(((MallPortalApi)null).applyAgent(code, nameEdit.getText().toString(), phoneEdit.getText().toString(), type, new HttpCallback() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext, "提交中");
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data info, String model) {
                        ToastUtils.show(msg);
                        dialog.cancel();
                    }
                }));
            }
        });
        
        dialog.show();
    }
}
