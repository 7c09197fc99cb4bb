/*
 * Phone top-up screen: it looks up the area and sp for an entered 11-character number, enables
 * only the packages whose name contains that sp, and turns the selected package into a recharge
 * order. initData loads the package list and the rule notice. main wires the views and starts the
 * area lookup from a TextWatcher on the phone field. The area response sets city and sp, and
 * refreshSku then filters the list and may clear goodsBean. The confirm button reads goodsBean and
 * the phone text to build the order request, and the order response opens the payment choice.
 */
package com.weltedex.mall.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.StringUtils;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.ChongzhiItemAdapter;
import com.weltedex.mall.beans.HuafeiSkuBean;
import com.weltedex.mall.beans.NoticeBean;
import com.weltedex.mall.beans.req.ChongzhiReq;
import com.weltedex.mall.beans.resp.ChongZhiResp;
import com.weltedex.mall.beans.resp.HuafeiSkuResp;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 话费充值界面
 */
public class HuafeiChongzhiActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private CommonButton submitView;
    private TextView yunyingshangView;
    private TextView ruleView;
    private RecyclerView recyclerView;
    private ChongzhiItemAdapter adapter;
    /**
     * Package list shown by the adapter; it is replaced as a whole by the server's package list
     * and walked by refreshSku to set each entry's enabled flag.
     */
    private List<HuafeiSkuBean> huafeiSkuBeans = new ArrayList<>();
    private EditText phoneEdit;
    private CheckBox weixinCheck;
    private CheckBox alipayCheck;
    private CheckBox xieyiCheck;
    /**
     * Package last tapped in the grid; null until a tap, and reset to null when refreshSku
     * disables it, so the confirm button then asks for an amount again.
     */
    private HuafeiSkuBean goodsBean;
    private String city;
    /**
     * Set together with city from the area lookup response; an empty or null sp makes refreshSku
     * do nothing.
     */
    private String sp;

    /**
     * A package stays enabled only if its name contains sp as a substring. This runs only from the
     * area lookup callback, so it acts on whatever list has loaded by then, and the adapter is
     * handed the same list so the grid redraws the new flags.
     */
    private void refreshSku() {
        if (TextUtils.isEmpty(sp) || huafeiSkuBeans == null) {
            return;
        }
        for (HuafeiSkuBean huafeiSkuBean : huafeiSkuBeans) {
            if (huafeiSkuBean.getName().contains(sp)) {
                huafeiSkuBean.setEnable(true);
            } else {
                huafeiSkuBean.setEnable(false);
                // This compares against the selected object itself; a selected package that no
                // longer matches is unchecked and dropped, so it cannot be submitted for the new
                // number.
                if (huafeiSkuBean == goodsBean) {
                    huafeiSkuBean.setCheck(false);
                    goodsBean = null;
                }
            }
        }
        adapter.refreshData(huafeiSkuBeans, true, false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huafei_chongzhi_activity_layout;
    }

    @Override
    public void initData() {
        // Both requests go through addHttpRequest and run independently, so either callback may
        // arrive first.
        addHttpRequest(MallPortalApi.getRechargeSkus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String body) {
                HuafeiSkuResp huafeiSkuResp = JsonUtil.parseObject(body, HuafeiSkuResp.class);
                if (huafeiSkuResp != null) {
                    huafeiSkuBeans = huafeiSkuResp.getPackages();
                    adapter.refreshData(huafeiSkuResp.getPackages(), true, false, false);
                }
            }
        }));
        addHttpRequest(MallPortalApi.getNotices("recharge", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String body) {
                List<NoticeBean> datas = JsonUtil.parseList(body, NoticeBean.class);
                if (datas != null && datas.size() > 0) {
                    // Only the first notice is used: its title, a colon, a blank line, then its
                    // content with HTML stripped. An empty or null list leaves the rule text as it
                    // was.
                    ruleView.setText(datas.get(0).getNoticeTitle() + "：\n\n" + StringUtils.stripHtml(datas.get(0).getContent()));
                }
            }
        }));
    }

    @SuppressLint("ResourceType")
    @Override
    public void main() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        submitView = findViewById(R.id.confirm_button);
        submitView.setOnClickListener(this);
        phoneEdit = findViewById(R.id.edit);
        yunyingshangView = findViewById(R.id.yunyingshang);
        ruleView = findViewById(R.id.rule);
        findViewById(R.id.choice_contact).setOnClickListener(this);
        findViewById(R.id.weixin_pay_layout).setOnClickListener(this);
        findViewById(R.id.ali_pay_layout).setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        weixinCheck = findViewById(R.id.weixin_check);
        alipayCheck = findViewById(R.id.alipay_check);
        xieyiCheck = findViewById(R.id.checkbox);
        weixinCheck.setOnClickListener(this);
        alipayCheck.setOnClickListener(this);
        xieyiCheck.setOnClickListener(this);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(mContext, 3);
        adapter = new ChongzhiItemAdapter(mContext, gridLayoutManager);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<HuafeiSkuBean>() {
            @Override
            public void onItemClick(View view, HuafeiSkuBean bean, int position) {
                // Only records the tapped package; the order request later reads its prices, name
                // and package id.
                goodsBean = bean;
            }

            @Override
            public void onItemLongClick(View view, HuafeiSkuBean bean, int position) {

            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                // A lookup fires only when the text is exactly 11 characters, after any edit
                // including the setText from the contact picker; other lengths leave city, sp and
                // the label unchanged.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    Callback.Cancelable cancelable = MallPortalApi.getRechargeArea(phone, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, Data data, String body) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String province = jsonObject.getString("province");
                                city = jsonObject.getString("city");
                                sp = jsonObject.getString("sp");
                                // The label shows province and city joined, then a space and sp,
                                // and this same text is later sent as the order's operators field.
                                // A missing key throws JSONException, so no later field is set and
                                // refreshSku is skipped.
                                yunyingshangView.setText(province + city + " " + sp);
                                refreshSku();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    addHttpRequest(cancelable);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 1004 is the request code passed to pickContact below, so only that contact pick is
            // handled here.
            if (requestCode == 1004) {
                Uri uri = data.getData();
                String[] infos = OrderActionManager.getInstance(mContext).getContactNameAndPhone(uri);
                // The second array entry is taken as the number. Example: "+86 138-0000-0000"
                // loses spaces to "+86138-0000-0000", dashes to "+8613800000000", then "+86" to
                // "13800000000", which has 11 characters and so starts the area lookup once set.
                String phone = infos[1];
                phone = phone.replaceAll(" ", "");
                phone = phone.replaceAll("-", "");
                phone = phone.replace("+86", "");
                phoneEdit.setText(phone);
                // Puts the cursor at the end of the text, or at position 11 if the text is longer.
                phoneEdit.setSelection(Math.min(11, phoneEdit.getText().length()));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The row and its check box act alike and keep the two pay check boxes mutually exclusive;
        // these ids then pass through the checks below without matching.
        if (id == R.id.weixin_pay_layout || id == R.id.weixin_check) {
            weixinCheck.setChecked(true);
            alipayCheck.setChecked(false);
        } else if (id == R.id.ali_pay_layout || id == R.id.alipay_check) {
            weixinCheck.setChecked(false);
            alipayCheck.setChecked(true);
        }
        // An empty phone field is reported before a missing package.
        if (id == R.id.confirm_button) {
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                ToastUtils.show("请先输入手机号码");
            } else if (goodsBean == null) {
                ToastUtils.show("请先选择充值金额");
            } else {
                ChongzhiReq req = new ChongzhiReq();
                // Operators is taken from the label text, so it is whatever the area lookup last
                // wrote there, or the layout's initial text if no lookup has finished.
                req.setOperators(yunyingshangView.getText().toString());
                req.setPhone(phoneEdit.getText().toString());
                req.setSourceType(1);
                req.setCostPrice(goodsBean.getCostPrice());
                req.setName(goodsBean.getName());
                req.setPrice(goodsBean.getPrice());
                req.setProductId(goodsBean.getPackage());
                req.setSellingPrice(goodsBean.getSellingPrice());
                // A loading dialog shows while the order is created; a response that fails to
                // parse shows a toast instead of the payment step.
                addHttpRequest(MallPortalApi.createRechargeOrder(req, new HttpCallback() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext, "请稍候");
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data data, String body) {
                        ChongZhiResp resp = JsonUtil.parseObject(body, ChongZhiResp.class);
                        if (resp != null) {
                            OrderActionManager.getInstance(mContext).showPayTypeChoice(goodsBean.getName(), resp.getId(), resp.getPayAmount(), 0, true);
                        } else {
                            ToastUtils.show("订单拉取失败");
                        }
                    }
                }));
            }
        } else if (id == R.id.choice_contact) {
            // With READ_CONTACTS already granted the picker opens at once; otherwise it opens
            // after a runtime grant, and a denial shows the permission-denied dialog.
            if (AndPermission.hasPermissions(mContext, Manifest.permission.READ_CONTACTS)) {
                OrderActionManager.getInstance(mContext).pickContact(mContext, 1004);
            } else {
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Manifest.permission.READ_CONTACTS)
                        .onDenied(permissions -> DialogUitl.showPermissionDeniedDialog(mContext, permissions, "通讯录"))
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                OrderActionManager.getInstance(mContext).pickContact(mContext, 1004);
                            }
                        })
                        .start();
            }
        }

    }
}
