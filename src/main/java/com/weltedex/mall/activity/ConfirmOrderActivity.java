/*
 * Shows an order confirmation for one cart item and submits it as an order. main binds the views
 * and reads the ConfirmOrderBean from the intent extra "confirm_order". initData then fills in the
 * address, the goods, the points deduction, the total and the freight from that bean. Changing the
 * quantity updates the cart on the server and fetches a new confirm-order bean, which replaces the
 * field and runs initData again. Submitting sends the cart id, pay type, points and address id,
 * then opens a result screen or a pay-type chooser.
 */
package com.weltedex.mall.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.AddMinusView;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.AddressBean;
import com.weltedex.mall.beans.CartAttrBean;
import com.weltedex.mall.beans.ConfirmOrderBean;
import com.weltedex.mall.beans.req.SubmitOrderReq;
import com.weltedex.mall.beans.resp.SubmitOrderResp;
import com.weltedex.mall.utils.UserCache;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单提交页面
 */
public class ConfirmOrderActivity extends AbsActivity implements View.OnClickListener {

    private TextView countView;
    private TextView totalPriceView;
    private TextView addressCityView;
    private TextView addressView;
    private TextView nameView;
    private TextView phoneView;
    private CheckBox weixinCheck;
    private CheckBox alipayCheck;
    private RoundedImageView goodsPhotoView;
    private TextView goodsSkuView;
    private TextView goodsNameView;
    private AddMinusView goodNumView;
    private TextView goodsPriceView;
    private TextView jifenView;
    private TextView shifukuanView;
    private TextView yunfeiView;

    /**
     * Replaced after each successful quantity refresh. Only the first entry of its cart promotion
     * item list is ever displayed or submitted.
     */
    private ConfirmOrderBean confirmOrderBean;
    /**
     * Points to deduct, kept as a decimal string. It stays "0" when the member has no points;
     * otherwise initData sets it to the smaller of the pay amount and the member's points. Submit
     * sends it unchanged.
     */
    private String userIntegration = "0";
    /**
     * Zero means no address is bound yet, and submit refuses to proceed. Once it is positive,
     * initData keeps the bound address instead of choosing one again.
     */
    private int addressId;

    @Override
    public int getLayoutId() {
        return R.layout.confirm_order_activity_layout;
    }

    @Override
    public void main() {
        super.main();
        setStatusBar(true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.shouhuo_info_layout).setOnClickListener(this);
        findViewById(R.id.bottom_line).setVisibility(View.GONE);
        findViewById(R.id.store_name).setVisibility(View.GONE);
        countView = findViewById(R.id.count_view);
        totalPriceView = findViewById(R.id.total_price);
        addressCityView = findViewById(R.id.address1);
        addressView = findViewById(R.id.address2);
        nameView = findViewById(R.id.name);
        phoneView = findViewById(R.id.phone);
        goodsPhotoView = findViewById(R.id.goods_photo);
        goodsSkuView = findViewById(R.id.goods_sku);
        goodsNameView = findViewById(R.id.goods_name);
        goodNumView = findViewById(R.id.goods_num);
        goodsPriceView = findViewById(R.id.goods_price);
        jifenView = findViewById(R.id.jifen);
        shifukuanView = findViewById(R.id.shifukuan);
        yunfeiView = findViewById(R.id.yunfei);
        weixinCheck = findViewById(R.id.weixin_check);
        alipayCheck = findViewById(R.id.alipay_check);
        weixinCheck.setOnClickListener(this);
        alipayCheck.setOnClickListener(this);
        findViewById(R.id.weixin_pay_layout).setOnClickListener(this);
        findViewById(R.id.ali_pay_layout).setOnClickListener(this);
        // Every value that initData shows comes from this bean, which the opening screen passes
        // in.
        confirmOrderBean = (ConfirmOrderBean) getIntent().getSerializableExtra("confirm_order");
    }

    @Override
    public void initData() {
        // An address already bound is kept. Otherwise uses the first address with defaultStatus 1,
        // falling back to the first entry. With no list, it asks UserCache for the default address.
        if (addressId > 0) {
            // keep the bound address
        } else if (confirmOrderBean.getMemberReceiveAddressList() != null && confirmOrderBean.getMemberReceiveAddressList().size() > 0) {
            boolean hasDefault = false;
            List<AddressBean> list = confirmOrderBean.getMemberReceiveAddressList();
            for (AddressBean bean : list) {
                if (bean.getDefaultStatus() == 1) {
                    setAddressData(bean);
                    hasDefault = true;
                    break;
                }
            }
            if (!hasDefault) {
                setAddressData(list.get(0));
            }
        } else {
            // The callback may arrive later than the rest of initData. setAddressData ignores a
            // null bean, so addressId stays 0 if there is no default address.
            UserCache.getInstance(mContext).requestDefaultAddress(bean -> setAddressData(bean));
        }

        List<ConfirmOrderBean.CartPromotionItemListDTO> goodsList = confirmOrderBean.getCartPromotionItemList();
        if (goodsList != null && goodsList.size() > 0) {
            ConfirmOrderBean.CartPromotionItemListDTO dto = goodsList.get(0);
            ImageLoader.getInstance(mContext).displayImage(goodsPhotoView, dto.getProductPic());
            goodsNameView.setText(dto.getProductName());
            if (!TextUtils.isEmpty(dto.getProductAttr())) {
                // productAttr holds a JSON list of attributes, and only their values are shown.
                // For example, values Red and XL become "Red，XL", with the full-width comma left
                // out after the last value.
                List<CartAttrBean> attrList = JsonUtil.parseList(dto.getProductAttr(), CartAttrBean.class);
                StringBuilder sku = new StringBuilder();
                for (CartAttrBean bean : attrList) {
                    sku.append(bean.getValue());
                    if (attrList.indexOf(bean) != attrList.size() - 1) {
                        sku.append("，");
                    }
                }
                goodsSkuView.setText(sku.toString());
            }
            goodNumView.setBuynum(dto.getQuantity());
            // Caps the quantity that can be picked at 100000.
            goodNumView.setMaxNum(100000);
            goodsPriceView.setText("¥" + dto.getPrice());
            countView.setText("共" + dto.getQuantity() + "件");
            // Each quantity change shows a blocking dialog and updates the cart on the server. On
            // success the cart badge refresh is posted and refreshConfirmOrder reloads prices, and
            // that method closes the dialog.
            goodNumView.setNumListener(num -> {
                AlertDialog dialog = DialogUitl.createLoadingDialog(mContext, "请稍候");
                dialog.show();
                addHttpRequest(MallPortalApi.updateCartQuantity(dto.getId(), num, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data data, String json) {
                        if (code == 200) {
                            EventBus.getDefault().post("refresh_cart_count");
                            refreshConfirmOrder(dto.getId(), dialog);
                        } else {
                            dialog.cancel();
                            // On failure the stepper is put back to the quantity in the current
                            // bean, so the screen never shows a number the server rejected.
                            goodNumView.setBuynum(confirmOrderBean.getCartPromotionItemList().get(0).getQuantity());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        dialog.cancel();
                        goodNumView.setBuynum(confirmOrderBean.getCartPromotionItemList().get(0).getQuantity());
                    }
                }));
            });
        }
        jifenView.setText("共" + confirmOrderBean.getMemberIntegration() + "积分");
        // Worked example: pay amount 50.00 with 80 points gives a deduction of 50.00 and a total
        // of ¥0.00. With 30 points the deduction is 30 and the total is ¥20.00.
        BigDecimal payDecimal = new BigDecimal(confirmOrderBean.getCalcAmount().getPayAmount());
        // Zero or negative points leave the deduction at "0".
        if (Float.parseFloat(confirmOrderBean.getMemberIntegration()) > 0) {
            if (payDecimal.compareTo(new BigDecimal(confirmOrderBean.getMemberIntegration())) < 0) {
                userIntegration = confirmOrderBean.getCalcAmount().getPayAmount();
            } else {
                userIntegration = confirmOrderBean.getMemberIntegration();
            }
        }
        // Shown as, for example, "¥50.00-30(积分抵扣)", meaning the pay amount minus the points
        // deducted.
        shifukuanView.setText("¥" + confirmOrderBean.getCalcAmount().getPayAmount() + "-" + userIntegration + "(积分抵扣)");
        // With no deduction, the server's pay amount string is shown as it is. Otherwise the
        // difference is formatted to two decimals.
        if (userIntegration.equals("0")) {
            totalPriceView.setText("¥" + confirmOrderBean.getCalcAmount().getPayAmount());
        } else {
            DecimalFormat format = new DecimalFormat("#0.00");
            totalPriceView.setText("¥" + format.format(payDecimal.subtract(new BigDecimal(userIntegration))));
        }
        // An empty freight string counts as 0, which shows 包邮 (free shipping). Any nonzero freight
        // is shown as the raw server string.
        double yunfei = !TextUtils.isEmpty(confirmOrderBean.getCalcAmount().getFreightAmount()) ? Double.parseDouble(confirmOrderBean.getCalcAmount().getFreightAmount()) : 0;
        yunfeiView.setText(yunfei == 0.0 ? "包邮" : "¥" + confirmOrderBean.getCalcAmount().getFreightAmount());
    }

    /**
     * Requests fresh confirm-order data for just this cart id. The loading dialog opened by the
     * quantity listener is closed on success, on parse failure and on error.
     */
    private void refreshConfirmOrder(int cartId, AlertDialog dialog) {
        List<Integer> cartIds = new ArrayList<>();
        cartIds.add(cartId);
        addHttpRequest(MallPortalApi.generateConfirmOrder(cartIds, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String json) {
                dialog.cancel();
                ConfirmOrderBean bean = JsonUtil.parseObject(json, ConfirmOrderBean.class);
                if (bean != null) {
                    confirmOrderBean = bean;
                    // Re-running initData rebinds every view and listener from the new bean. The
                    // address already bound, including one chosen on the address screen, is kept.
                    initData();
                } else {
                    ToastUtils.show("订单刷新失败");
                }
            }

            @Override
            public void onError() {
                super.onError();
                dialog.cancel();
            }
        }));
    }

    /**
     * A null bean leaves the previous address and addressId untouched. The moren view is shown
     * only for a default address. The first line joins province, city and region, and the second
     * joins town and detail address.
     */
    private void setAddressData(AddressBean bean) {
        if (bean != null) {
            addressId = bean.getId();
            if (bean.getDefaultStatus() == 1) {
                findViewById(R.id.moren).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.moren).setVisibility(View.GONE);
            }
            addressCityView.setText(bean.getProvince() + bean.getCity() + bean.getRegion());
            addressView.setText(bean.getTown() + bean.getDetailAddress());
            nameView.setText(bean.getName());
            phoneView.setText(bean.getPhoneNumber());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1012 matches the request started from the address row in onClick. The chosen address
        // replaces the current one, and later runs of initData keep it.
        if (requestCode == 1012 && resultCode == RESULT_OK && data != null) {
            setAddressData((AddressBean) data.getSerializableExtra("address"));
        }
    }

    @Override
    public void onClick(View v) {
        // Handles four kinds of click by view id: submit, the address row, and the two payment
        // options.
        int i = v.getId();
        if (i == R.id.submit) {
            if (addressId <= 0) {
                ToastUtils.show("请先选择收货地址");
                return;
            }
            SubmitOrderReq req = new SubmitOrderReq();
            List<Integer> cartIds = new ArrayList<>();
            // Only the first cart item is submitted, which matches what initData displays.
            cartIds.add(confirmOrderBean.getCartPromotionItemList().get(0).getId());
            req.setCartIds(cartIds);
            // Pay type 2 when the WeChat box is checked. Otherwise it is 1, including when neither
            // box is checked.
            req.setPayType(weixinCheck.isChecked() ? 2 : 1);
            req.setUseIntegration(userIntegration);
            req.setMemberReceiveAddressId(addressId);
            // The two overrides below make the callback show a "订单提交中" loading dialog while the
            // request runs.
            addHttpRequest(MallPortalApi.generateOrder(req, new HttpCallback() {
                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(mContext, "订单提交中");
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String json) {
                    // Posted whenever the server answers, before the reply is parsed, because the
                    // cart items have been turned into an order.
                    EventBus.getDefault().post("refresh_cart_count");
                    SubmitOrderResp resp = JsonUtil.parseObject(json, SubmitOrderResp.class);
                    if (resp != null) {
                        // A user info refresh is posted only when points were deducted.
                        if (!userIntegration.equals("0")) {
                            EventBus.getDefault().post("refreshUSerInfo");
                        }
                        // Status 1 opens the result screen with the order id and closes this one.
                        // Any other status opens the pay-type chooser with the first item's name,
                        // the order id and the pay amount.
                        if (resp.getOrder().getStatus() == 1) {
                            Intent intent = new Intent(mContext, PayResultActivity.class);
                            intent.putExtra("orderId", resp.getOrder().getId());
                            startActivity(intent);
                            finish();
                        } else {
                            OrderActionManager.getInstance(mContext).showPayTypeChoice(
                                    resp.getOrderItemList().get(0).getProductName(),
                                    resp.getOrder().getId(),
                                    resp.getOrder().getPayAmount(),
                                    0,
                                    true
                            );
                        }
                    } else {
                        ToastUtils.show("订单拉取失败");
                    }
                }
            }));
        } else if (i == R.id.shouhuo_info_layout) {
            Intent intent = new Intent(mContext, AddressListActivity.class);
            // is_choice asks the address list to return a picked address, which arrives in
            // onActivityResult under request code 1012.
            intent.putExtra("is_choice", true);
            startActivityForResult(intent, 1012);
        } else if (i == R.id.weixin_pay_layout || i == R.id.weixin_check) {
            // The two check boxes are kept mutually exclusive by hand. Clicking either the row or
            // the box selects WeChat and clears Alipay.
            weixinCheck.setChecked(true);
            alipayCheck.setChecked(false);
        } else if (i == R.id.ali_pay_layout || i == R.id.alipay_check) {
            weixinCheck.setChecked(false);
            alipayCheck.setChecked(true);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(String action) {
        if (action.equals("start_pay")) {
            finish();
        }
    }
}
