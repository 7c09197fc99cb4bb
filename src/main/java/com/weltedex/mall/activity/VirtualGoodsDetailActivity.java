/*
 * Detail and purchase screen for one virtual product, received as the Serializable "goods" intent
 * extra. initData() renders the extra at once, then requests the usage notice and the full product
 * detail; the detail reply replaces goodsBean and renders again. The confirm button checks the
 * top-up account when one is needed, creates an order for exactly one unit and hands the returned
 * id and amount to OrderActionManager's pay-type choice. Two checkboxes act as a single choice of
 * payment method.
 */
package com.weltedex.mall.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.JsonUtil;
import app.core.util.StringUtils;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.AddMinusView;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.VirtualGoodsBean;
import com.weltedex.mall.beans.req.VirtualCreateReq;
import com.weltedex.mall.beans.resp.ChongZhiResp;
import com.makeramen.roundedimageview.RoundedImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class VirtualGoodsDetailActivity extends AbsActivity implements View.OnClickListener {

    private TextView nameView;
    private TextView officePriceView;
    private AddMinusView addMinusView;
    private TextView priceView;
    private TextView countHintView;
    private RoundedImageView photoView;
    private TextView desView;
    /**
     * Starts as the intent extra and is replaced by the detail response; ordering uses whichever
     * is current.
     */
    private VirtualGoodsBean goodsBean;
    private CheckBox weixinCheck, alipayCheck;
    private EditText accountEdit;
    /**
     * Set by setData() when the form is "直充" and never cleared, so once true it stays true.
     */
    private boolean isZhiChong;

    private void setData() {
        nameView.setText(goodsBean.getProductName());
        officePriceView.setText("官方价¥" + goodsBean.getOfficialPrice());
        // setFlags replaces the paint flags with these two, striking the official price through.
        officePriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceView.setText("¥" + goodsBean.getPrice());
        // The limit of one matches setMaxNum(1) below and the fixed count in the order request.
        countHintView.setText("最多可购买1" + goodsBean.getUnit());
        // The isEmpty check keeps a null form from reaching equals().
        if (!TextUtils.isEmpty(goodsBean.getProductForm()) && goodsBean.getProductForm().equals("直充")) {
            findViewById(R.id.account_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.account_line).setVisibility(View.VISIBLE);
            isZhiChong = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.kaquan_detail_activity_layout;
    }

    @Override
    public void initData() {
        // setData() dereferences this bean, so the extra must be present.
        goodsBean = (VirtualGoodsBean) getIntent().getSerializableExtra("goods");
        setData();
        ImageLoader.getInstance(mContext).displayImage(photoView, goodsBean.getPic());
        addHttpRequest(MallPortalApi.getVirtualNotice(goodsBean.getProductNumber(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String res) {
                // The reply is parsed as a JSON object: a missing or null "data" key leaves the
                // text unchanged, an empty one shows the 暂无 fallback, and malformed JSON is only
                // logged.
                if (!TextUtils.isEmpty(res)) {
                    try {
                        JSONObject object = new JSONObject(res);
                        if (!object.isNull("data")) {
                            String data = object.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                // HTML tags are stripped before the notice is shown.
                                desView.setText("使用须知：\n" + StringUtils.stripHtml(data));
                            } else {
                                desView.setText("使用须知：\n暂无");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
        addHttpRequest(MallPortalApi.getVirtualProductDetail(goodsBean.getProductNumber(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String res) {
                if (!TextUtils.isEmpty(res)) {
                    // The server's bean replaces the one from the intent, and the same fields are
                    // rendered again.
                    goodsBean = JsonUtil.parseObject(res, VirtualGoodsBean.class);
                    setData();
                }
            }
        }));
    }

    @Override
    public void main() {
        super.main();
        setStatusBar(true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nameView = findViewById(R.id.name);
        officePriceView = findViewById(R.id.office_price);
        priceView = findViewById(R.id.price);
        desView = findViewById(R.id.des);
        addMinusView = findViewById(R.id.addminus_view);
        photoView = findViewById(R.id.photo);
        countHintView = findViewById(R.id.count_hint);
        addMinusView.setMaxNum(1);
        weixinCheck = findViewById(R.id.weixin_check);
        alipayCheck = findViewById(R.id.alipay_check);
        accountEdit = findViewById(R.id.account_edit);
        weixinCheck.setOnClickListener(this);
        alipayCheck.setOnClickListener(this);
        findViewById(R.id.weixin_pay_layout).setOnClickListener(this);
        findViewById(R.id.ali_pay_layout).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // A 直充 product needs an account; without one, no order is requested.
            if (isZhiChong && TextUtils.isEmpty(accountEdit.getText().toString())) {
                ToastUtils.show("请先输入直充账号");
                return;
            }
            VirtualCreateReq req = new VirtualCreateReq();
            req.setCount(1);
            req.setGoodsNo(goodsBean.getProductNumber());
            // 2 when the weixin box is checked, otherwise 1, including when neither box is
            // checked.
            req.setPayType(weixinCheck.isChecked() ? 2 : 1);

            req.setSourceType(1);
            if (isZhiChong) {
                // The account text is sent only for 直充 products.
                req.setMobile(accountEdit.getText().toString());
            }
            addHttpRequest(MallPortalApi.createVirtualOrder(req, new HttpCallback() {
                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(mContext, "请稍候");
                }

                // The loading dialog is shown while the order request runs.
                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String res) {
                    ChongZhiResp chongZhiResp = JsonUtil.parseObject(res, ChongZhiResp.class);
                    // A null parse result means there is no order to pay, so only a toast is
                    // shown.
                    if (chongZhiResp != null) {
                        OrderActionManager.getInstance(mContext).showPayTypeChoice(goodsBean.getProductName(), chongZhiResp.getId(), chongZhiResp.getPayAmount(), 0, true);
                    } else {
                        ToastUtils.show("订单拉取失败");
                    }
                }
            }));
        });
    }

    /**
     * Clicking either a box or its row forces that box on and the other off, so a checked box
     * cannot be unchecked by tapping it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.weixin_check || id == R.id.weixin_pay_layout) {
            weixinCheck.setChecked(true);
            alipayCheck.setChecked(false);
        } else if (id == R.id.alipay_check || id == R.id.ali_pay_layout) {
            weixinCheck.setChecked(false);
            alipayCheck.setChecked(true);
        }
    }
}
