/*
 * Runs order actions for the mall screens from one shared instance: dialogs for logistics,
 * confirming receipt, card keys and changing the address, plus order cancel and delete, contact
 * picking, dialing, clipboard copy and opening the web view. Payment runs pay, then
 * showPayTypeChoice, then the pay-type bottom sheet, then startPayByType, then one request method.
 * That method's HTTP success handler parses the reply into a WebViewBean with POST data and starts
 * WebViewActivity1. Every dialog, cast and request registration uses the static appContext, which
 * each getInstance call overwrites, so most methods need it to be an AbsActivity. The address
 * fields are filled by applyAddress and read by submitAddress.
 */
package app.order.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.LogUtil;
import app.core.util.ToastUtils;

import app.net.mall.MallPortalApi;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.beans.WebViewBean;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.WebViewActivity1;
import com.weltedex.mall.beans.BankBean;
import com.weltedex.mall.beans.OrderItemBean;
import com.weltedex.mall.beans.PayOrderResp;
import com.weltedex.mall.beans.WxPayResp;
import com.weltedex.mall.beans.req.PayReq;
import com.weltedex.mall.fragment.ChoiceAddressBottomSheetFragment;
import com.weltedex.mall.fragment.ChoicePayTypeBottomSheetFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.xutils.common.Callback;

/*
 * 订单各种操作的封装
 * 单例模式
 * */
public class OrderActionManager {

    /**
     * Dialog from the latest showAddressDialog call. It blocks a second dialog while this one is
     * showing, and submitAddress's success handler closes it.
     */
    public Dialog addressDialog;
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    public static OrderActionManager instance;
    /**
     * Set by applyAddress and sent by submitAddress. The confirm button stays disabled until
     * applyAddress runs, so these fields are not sent before an address is chosen.
     */
    public String addressCode;
    public String addressName;
    public String addressDetail;
    public String addressPhone;


    /**
     * Shared by every caller, and the last getInstance caller wins. If two activities use the
     * manager in turn, dialogs and requests attach to whichever activity called getInstance last.
     */
    public static Context appContext;


    /**
     * Replaces appContext on every call, even when the instance already exists. Callers should
     * pass their current activity right before using the manager. The lock makes the context swap
     * and the lazy creation happen as one step.
     */
    public static OrderActionManager getInstance(Context context) {
        synchronized (OrderActionManager.class) {
            appContext = context;
            if (instance == null) {
                synchronized (OrderActionManager.class) {
                    instance = new OrderActionManager();
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Lets the anonymous HTTP callback in submitAddress reach the dialog field of this instance.
     */
    public static Dialog getAddressDialog(OrderActionManager manager) {
        return manager.addressDialog;
    }

    /*
     * 提醒发货
     * */
    public void remindShipping(OrderItemBean bean) {

        // Only shows a local toast. No request is sent and the order bean is not read.
        ToastUtils.show("已提醒平台尽快为您安排发货");

    }

    public void showComingSoon(OrderItemBean bean) {

        ToastUtils.show("开发中，敬请期待！");

    }

    /**
     * Closes the confirmation dialog first, then sends confirmReceive with the order id. The
     * returned Cancelable is handed to the hosting AbsActivity through addHttpRequest, which
     * requires appContext to be that activity.
     */
    private void confirmReceipt(Dialog dialog, OrderItemBean bean, View view) {
        dialog.cancel();
        Callback.Cancelable cancelable = MallPortalApi.confirmReceive(bean.getId(), new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                // The loading dialog is built on the current appContext, so it appears on
                // whichever activity last called getInstance.
                return DialogUitl.createLoadingDialog(getContext(), "确认收货中");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String body) {
                ToastUtils.show(msg);
                // These event strings are the contract with EventBus subscribers elsewhere.
                // Renaming them silently stops the order list refreshing and the detail screen
                // closing.
                EventBus.getDefault().post("refreshallorder");
                EventBus.getDefault().post("finish_order_detail");

            }
        });
        ((AbsActivity) appContext).addHttpRequest(cancelable);

    }


    /**
     * Builds the text from the first order item only, so getOrderItemList must be non-empty. The
     * copy button copies getDeliverySn whichever branch chose the text.
     */
    public void showLogisticsDialog(OrderItemBean bean) {


        final Dialog dialog = new Dialog(appContext, R.style.MapShowDialog);
        //2.初始化布局文件
        dialog.setContentView(R.layout.select_wuliu_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        final CommonButton confirm = dialog.findViewById(R.id.confirm);
        TextView value = dialog.findViewById(R.id.value);
        CommonButton copy = dialog.findViewById(R.id.copy);
        copy.setOnClickListener(v -> {

            // getInstance returns the same singleton and re-sets appContext to the value it
            // already holds.
            getInstance(appContext).copyToClipboard(appContext, bean.getDeliverySn());

            ToastUtils.show("已复制到剪切板");
        });
        // Virtual items (virtualType 1) show the company only. The exception is a null goodsType
        // with productForm "慢充", which shows deliverySn as the recharge number. Any other
        // virtualType shows the tracking number and the company.
        if (bean.getOrderItemList().get(0).getVirtualType() == 1) {

            if (bean.getOrderItemList().get(0).getGoodsType() != null) {
                value.setText("物流公司：" + bean.getDeliveryCompany());

            } else {
                // equals is called on productForm, so a virtual item with a null goodsType must
                // have a non-null productForm.
                if (bean.getOrderItemList().get(0).getProductForm().equals("慢充")) {
                    value.setText("充值号码：" + bean.getDeliverySn() + "\n发货方式：" + bean.getDeliveryCompany());

                } else {
                    value.setText("物流公司：" + bean.getDeliveryCompany());

                }

            }

        } else {
            value.setText("物流单号：" + bean.getDeliverySn() + "\n物流公司：" + bean.getDeliveryCompany());
        }


        confirm.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Works in two steps: this dialog only asks. Its confirm button hands the dialog to
     * confirmReceipt, which closes it before sending the request.
     */
    public void showConfirmReceiptDialog(OrderItemBean bean) {

        final Dialog dialog = new Dialog(appContext, R.style.MapShowDialog);
        //2.初始化布局文件
        dialog.setContentView(R.layout.querenshouhuo_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        final CommonButton confirm = dialog.findViewById(R.id.confirm);
        final CommonButton cancel = dialog.findViewById(R.id.cancel);

        confirm.setOnClickListener(v -> confirmReceipt(dialog, bean, v));
        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }


    /**
     * Opens the system picker for phone entries. The result comes back to the activity's
     * onActivityResult with the given request code, and the returned data Uri is the input
     * getContactNameAndPhone expects.
     */
    public void pickContact(Context context, int code) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        ((AbsActivity) context).startActivityForResult(intent,
                code);

    }

    /**
     * Returns {name, phone}, read from the first row of a query on the picked Uri with all columns
     * (null projection). getColumnIndex gives -1 for an absent column, so the bounds checks leave
     * that slot null instead of reading a bad index.
     */
    public String[] getContactNameAndPhone(Uri data) {

        String[] strings = new String[2];

        Cursor cursor = CommonAppContext.sInstance.getContentResolver().query(data, null,
                null, null, null);
        cursor.moveToFirst();// 游标移动到第一项

        int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        if (nameIndex >= 0 && nameIndex < cursor.getColumnCount()) {
            strings[0] = cursor.getString(nameIndex);
        }
        if (phoneIndex >= 0 && phoneIndex < cursor.getColumnCount()) {
            strings[1] = cursor.getString(phoneIndex);
        }
        // Closes the cursor before returning, because both strings have already been copied out of
        // it.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return strings;
    }

    /**
     * Flow: tapping the address field opens chooseAddress, its bottom sheet calls applyAddress,
     * and confirm runs submitAddress. The dialog cannot be dismissed by back or outside taps, so
     * it stays until a submit succeeds.
     */
    public void showAddressDialog() {
        if (addressDialog != null && addressDialog.isShowing()) {
            return;
        }
        final Dialog dialog = new Dialog(appContext, R.style.MapShowDialog);
        //2.初始化布局文件
        addressDialog = dialog;
        dialog.setContentView(R.layout.address_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(false);
        final CommonButton confirm = dialog.findViewById(R.id.confirm);
        // Disabled until applyAddress runs, so the address fields are never sent empty from this
        // dialog.
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> OrderActionManager.this.submitAddress(v));
        final TextView address = dialog.findViewById(R.id.address);
        address.setOnClickListener(v -> OrderActionManager.this.chooseAddress(address, confirm, v));
        dialog.show();
    }


    /**
     * Shows the chosen name in the address field, stores code, recipient, full address and mobile
     * in the shared fields, and enables confirm. The province, city and county arguments are not
     * read.
     */
    private void applyAddress(TextView view, CommonButton confirm, String provinceName, String cityName, String countyName, String name, String code, String to_user, String full_address, String to_mobile) {

        view.setText(name);
        addressCode = code;
        addressName = to_user;
        addressDetail = full_address;
        addressPhone = to_mobile;
        confirm.setEnabled(true);
    }

    private void chooseAddress(TextView view, CommonButton confirm, View view1) {
        ChoiceAddressBottomSheetFragment choiceAddressBottomSheetFragment = new ChoiceAddressBottomSheetFragment();
        // The lambda captures this dialog's address view and confirm button, so the chosen address
        // fills the dialog that opened the sheet.
        choiceAddressBottomSheetFragment.setChoiceCheckResourceLisenter((provinceName, cityName, countyName, name, code, to_user, full_address, to_mobile) -> OrderActionManager.this.applyAddress(view, confirm, provinceName, cityName, countyName, name, code, to_user, full_address, to_mobile));

        // Shown on the AbsActivity's support fragment manager, so appContext must be that
        // activity.
        choiceAddressBottomSheetFragment.show(((AbsActivity) appContext).getSupportFragmentManager(), "AddressChoiceFragment");
    }

    private void submitAddress(View view) {

        // Sends the four stored address fields. Only onSuccess here closes the dialog. It posts
        // "refreshUSerInfo" so user-info screens reload the new region.
        Callback.Cancelable cancelable = MallPortalApi.updateRegion(addressCode, addressName, addressDetail, addressPhone, new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(getContext(), "请稍候");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String body) {
                EventBus.getDefault().post("refreshUSerInfo");
                ToastUtils.show(msg);
                getAddressDialog(OrderActionManager.this).cancel();

            }
        });
        ((AbsActivity) appContext).addHttpRequest(cancelable);


    }

    /**
     * Shows the card number and password of the first order item. goodsType must be non-null
     * because equals is called on it. For "PASSWORD" the number row is hidden, but its text is
     * still set.
     */
    public void showKamiDialog(OrderItemBean bean) {

        final Dialog dialog = new Dialog(appContext, R.style.MapShowDialog);
        //2.初始化布局文件
        dialog.setContentView(R.layout.kami_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        final CommonButton confirm = dialog.findViewById(R.id.confirm);
        confirm.setOnClickListener(v -> dialog.cancel());
        // Each copy button copies the raw value, not the prefixed label text shown in the dialog.
        dialog.findViewById(R.id.copy).setOnClickListener((v) -> copyGoodsNumber(bean, v));
        dialog.findViewById(R.id.copy1).setOnClickListener((v) -> copyGoodsPassword(bean, v));

        TextView cardNumber = dialog.findViewById(R.id.ka_number);
        TextView cardPassword = dialog.findViewById(R.id.ka_pwd);
        if (bean.getOrderItemList().get(0).getGoodsType().equals("PASSWORD")) {
            dialog.findViewById(R.id.ka_number_layout).setVisibility(View.GONE);
        }
        cardNumber.setText("卡号：" + bean.getOrderItemList().get(0).getGoodsNumber());
        cardPassword.setText("卡密：" + bean.getOrderItemList().get(0).getGoodsPassword());

        dialog.show();
    }


    /**
     * Reads the number from the first order item at click time and passes it to copyToClipboard,
     * which trims it.
     */
    private void copyGoodsNumber(OrderItemBean bean, View view) {
        copyToClipboard(appContext, bean.getOrderItemList().get(0).getGoodsNumber());
    }

    private void copyGoodsPassword(OrderItemBean bean, View view) {
        copyToClipboard(appContext, bean.getOrderItemList().get(0).getGoodsPassword());
    }

    /*
     * 去支付 点击后选择 支付类型的窗口
     * */
    public void pay(OrderItemBean bean) {
        // Starts payment for an existing order: body is the first item's product name, amount is
        // getPayAmount, type is 0 and hasOrderItem is true.
        showPayTypeChoice(bean.getOrderItemList().get(0).getProductName(), bean.getId(), bean.getPayAmount(), 0, true);
    }

    /*
        * 显示支付方式
        * */
    public void showPayTypeChoice(String body, int orderId, String totalFee, int type, boolean hasOrderItem) {

        // The lambda captures all five arguments. When the sheet reports a channel and an optional
        // bank card, they go straight to startPayByType.
        ChoicePayTypeBottomSheetFragment choicePayTypeBottomSheetFragment = new ChoicePayTypeBottomSheetFragment((payChannel, bankBean) -> OrderActionManager.this.startPayByType(body, orderId, totalFee, type, hasOrderItem, payChannel, bankBean));

        choicePayTypeBottomSheetFragment.show(((AbsActivity) appContext).getSupportFragmentManager(), "PayTypeChoiceFragment");

    }


    /**
     * Builds the shared PayReq, then picks the request by channel: 0 goes to requestWechatPay, 1
     * to requestAlipay, 2 to requestH5BankPay with the card number, and 3 to requestBankPay with
     * the card number and real name. Any other channel sends nothing. bankBean is read only for 2
     * and 3, so it may be null for 0 and 1.
     */
    private void startPayByType(String body, int orderId, String totalFee, int type, boolean hasOrderItem, int payChannel, BankBean bankBean) {


        PayReq payReq = new PayReq();
        payReq.setBody(body);
        payReq.setOrderId(orderId);
        payReq.setTotalFee(totalFee);
        payReq.setSubject("订单支付");
        payReq.setType(type);
        switch (payChannel) {
            case 0:
                LogUtil.info("NaviUtils", "start wechatPay orderId=" + orderId);
                requestWechatPay(payReq, orderId, hasOrderItem);
                break;
            case 1:
                LogUtil.info("NaviUtils", "start alipayPay orderId=" + orderId);
                requestAlipay(payReq, orderId, hasOrderItem);

                break;
            case 2:
                LogUtil.info("NaviUtils", "start H5BankPay orderId=" + orderId);
                // This channel needs a non-null bankBean from the sheet.
                payReq.setCardNo(bankBean.getBankCard());
                requestH5BankPay(payReq, orderId, hasOrderItem);
                break;
            case 3:
                LogUtil.info("NaviUtils", "start BankBothPay orderId=" + orderId);
                payReq.setCardNo(bankBean.getBankCard());
                payReq.setName(bankBean.getRealName());
                requestBankPay(payReq, orderId, hasOrderItem);
                break;
        }
    }

    /*
        * 请求银联H5支付
        * */
    public final void requestH5BankPay(PayReq payReq, int orderId, boolean hasOrderItem) {


        // Asks the server to create the order. The reply body is parsed into PayOrderResp, and its
        // data string is parsed again into WxPayResp. Those fields become a form-encoded POST body
        // that WebViewActivity1 submits. This method, requestBankPay and requestWechatPay differ
        // only in the MallPortalApi call and the target URL.
        Callback.Cancelable cancelable = MallPortalApi.createBankH5PayOrder(payReq, new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(getContext(), "支付订单拉取中");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String body) {
                PayOrderResp resp =
                        JsonUtil.parseObject(body, PayOrderResp.class);

                WxPayResp wxPayResp =
                        JsonUtil.parseObject(resp.getData(), WxPayResp.class);

                Intent intent = new Intent(getContext(), WebViewActivity1.class);

                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setType(WebViewBean.POST_DATA);


                try {
                    // The first seven values are URL-encoded. meta_option is first serialized with
                    // fastjson, so it is sent as JSON text. URLEncoder turns a space into "+", so
                    // a goods_name of "a b" is sent as "a+b".
                    String data = "mer_key=" + URLEncoder.encode(wxPayResp.getMer_key(), "UTF-8") + "&goods_name=" + URLEncoder.encode(wxPayResp.getGoods_name(), "UTF-8") + "&notify_url=" + URLEncoder.encode(wxPayResp.getNotify_url(), "UTF-8") + "&return_url=" + URLEncoder.encode(wxPayResp.getReturn_url(), "UTF-8") + "&pay_extra=" + URLEncoder.encode(wxPayResp.getPay_extra(), "UTF-8") + "&meta_option=" + URLEncoder.encode(com.alibaba.fastjson.JSON.toJSONString(wxPayResp.getMeta_option()), "UTF-8") + "&sign=" + URLEncoder.encode(wxPayResp.getSign(), "UTF-8");

                    // These values are appended without encoding, so each must already be
                    // URL-safe. An "&" or "=" inside any of them would split the form field.
                    data = data + "&accsplit_flag=" + wxPayResp.getAccsplit_flag() + "&clear_cycle=" + wxPayResp.getClear_cycle() + "&create_ip=" + wxPayResp.getCreate_ip() + "&create_time=" + wxPayResp.getCreate_time() + "&expire_time=" + wxPayResp.getExpire_time() + "&jump_scheme=" + wxPayResp.getJump_scheme() + "&mer_no=" + wxPayResp.getMer_no() + "&mer_order_no=" + wxPayResp.getMer_order_no() + "&order_amt=" + wxPayResp.getOrder_amt() + "&product_code=" + wxPayResp.getProduct_code() + "&sign_type=" + wxPayResp.getSign_type() + "&store_id=" + wxPayResp.getStore_id() + "&version=" + wxPayResp.getVersion();
                    webViewBean.setData(data);

                } catch (
                        UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The form is posted to this URL. It is the only part of the bean, apart from the
                // order fields, that differs between the three methods built this way.
                webViewBean.setUrl("https://sandcash.mixienet.com.cn/pay/h5/unionpayh5");

                // Order id, hasOrderItem and the server's order code travel in the bean so
                // WebViewActivity1 knows which order the page belongs to.
                webViewBean.setOrderId(orderId);
                webViewBean.setHasOrderItem(hasOrderItem);
                webViewBean.setOrderCode(resp.getOrderCode());


                webViewBean.setTopBarString("订单支付");


                // The extra key "webViewbean" must match the key WebViewActivity1 reads.
                // openWebView uses the same key.
                intent.putExtra("webViewbean", webViewBean);
                String logData1 =
                        "https://sandcash.mixienet.com.cn/pay/h5/unionpayh5";
                LogUtil.debug("NaviUtils",
                        "payData is " + logData1);
                ((AbsActivity) getContext()).startActivity(intent);

                // Posted as soon as the page is started, not when payment finishes, so subscribers
                // learn only that a payment began.
                EventBus.getDefault().post("start_pay");
            }
        });
        ((AbsActivity) (appContext)).addHttpRequest(cancelable);
    }


    /*
        * 请求银联组合支付
        * */
    public final void requestBankPay(PayReq payReq, int orderId, boolean hasOrderItem) {


        // Same flow as requestH5BankPay but created through createBankBothPayOrder. PayReq already
        // holds the card number and real name added by startPayByType.
        Callback.Cancelable cancelable = MallPortalApi.createBankBothPayOrder(payReq, new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(getContext(), "支付订单拉取中");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String body) {
                PayOrderResp resp =
                        JsonUtil.parseObject(body, PayOrderResp.class);

                WxPayResp wxPayResp =
                        JsonUtil.parseObject(resp.getData(), WxPayResp.class);

                Intent intent = new Intent(getContext(), WebViewActivity1.class);

                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setType(WebViewBean.POST_DATA);


                try {
                    // Same field order and encoding as the H5 variant: the first seven values are
                    // encoded, meta_option as fastjson text.
                    String data = "mer_key=" + URLEncoder.encode(wxPayResp.getMer_key(), "UTF-8") + "&goods_name=" + URLEncoder.encode(wxPayResp.getGoods_name(), "UTF-8") + "&notify_url=" + URLEncoder.encode(wxPayResp.getNotify_url(), "UTF-8") + "&return_url=" + URLEncoder.encode(wxPayResp.getReturn_url(), "UTF-8") + "&pay_extra=" + URLEncoder.encode(wxPayResp.getPay_extra(), "UTF-8") + "&meta_option=" + URLEncoder.encode(com.alibaba.fastjson.JSON.toJSONString(wxPayResp.getMeta_option()), "UTF-8") + "&sign=" + URLEncoder.encode(wxPayResp.getSign(), "UTF-8");

                    data = data + "&accsplit_flag=" + wxPayResp.getAccsplit_flag() + "&clear_cycle=" + wxPayResp.getClear_cycle() + "&create_ip=" + wxPayResp.getCreate_ip() + "&create_time=" + wxPayResp.getCreate_time() + "&expire_time=" + wxPayResp.getExpire_time() + "&jump_scheme=" + wxPayResp.getJump_scheme() + "&mer_no=" + wxPayResp.getMer_no() + "&mer_order_no=" + wxPayResp.getMer_order_no() + "&order_amt=" + wxPayResp.getOrder_amt() + "&product_code=" + wxPayResp.getProduct_code() + "&sign_type=" + wxPayResp.getSign_type() + "&store_id=" + wxPayResp.getStore_id() + "&version=" + wxPayResp.getVersion();
                    webViewBean.setData(data);

                } catch (
                        UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The only other difference from the H5 variant is this POST target.
                webViewBean.setUrl("https://sandcash.mixienet.com.cn/pay/h5/quicktopup");

                webViewBean.setOrderId(orderId);
                webViewBean.setHasOrderItem(hasOrderItem);
                webViewBean.setOrderCode(resp.getOrderCode());


                webViewBean.setTopBarString("订单支付");


                intent.putExtra("webViewbean", webViewBean);
                String logData1 =
                        "https://sandcash.mixienet.com.cn/pay/h5/quicktopup";
                LogUtil.debug("NaviUtils",
                        "payData is " + logData1);
                ((AbsActivity) getContext()).startActivity(intent);

                // Fires right after the activity starts, before any payment result is known.
                EventBus.getDefault().post("start_pay");
            }
        });
        ((AbsActivity) (appContext)).addHttpRequest(cancelable);
    }

    /*
        * 请求微信支付
        * */
    public final void requestWechatPay(PayReq payReq, int orderId, boolean hasOrderItem) {


        // Same flow as requestH5BankPay but created through createWxPayOrder, with no card data in
        // PayReq.
        Callback.Cancelable cancelable = MallPortalApi.createWxPayOrder(payReq, new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(getContext(), "支付订单拉取中");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String body) {
                PayOrderResp resp =
                        JsonUtil.parseObject(body, PayOrderResp.class);

                WxPayResp wxPayResp =
                        JsonUtil.parseObject(resp.getData(), WxPayResp.class);

                Intent intent = new Intent(getContext(), WebViewActivity1.class);

                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setType(WebViewBean.POST_DATA);


                try {
                    String data = "mer_key=" + URLEncoder.encode(wxPayResp.getMer_key(), "UTF-8") + "&goods_name=" + URLEncoder.encode(wxPayResp.getGoods_name(), "UTF-8") + "&notify_url=" + URLEncoder.encode(wxPayResp.getNotify_url(), "UTF-8") + "&return_url=" + URLEncoder.encode(wxPayResp.getReturn_url(), "UTF-8") + "&pay_extra=" + URLEncoder.encode(wxPayResp.getPay_extra(), "UTF-8") + "&meta_option=" + URLEncoder.encode(com.alibaba.fastjson.JSON.toJSONString(wxPayResp.getMeta_option()), "UTF-8") + "&sign=" + URLEncoder.encode(wxPayResp.getSign(), "UTF-8");

                    data = data + "&accsplit_flag=" + wxPayResp.getAccsplit_flag() + "&clear_cycle=" + wxPayResp.getClear_cycle() + "&create_ip=" + wxPayResp.getCreate_ip() + "&create_time=" + wxPayResp.getCreate_time() + "&expire_time=" + wxPayResp.getExpire_time() + "&jump_scheme=" + wxPayResp.getJump_scheme() + "&mer_no=" + wxPayResp.getMer_no() + "&mer_order_no=" + wxPayResp.getMer_order_no() + "&order_amt=" + wxPayResp.getOrder_amt() + "&product_code=" + wxPayResp.getProduct_code() + "&sign_type=" + wxPayResp.getSign_type() + "&store_id=" + wxPayResp.getStore_id() + "&version=" + wxPayResp.getVersion();
                    webViewBean.setData(data);

                } catch (
                        UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // This method's own POST target; the remaining bean fields match the other
                // form-built requests.
                webViewBean.setUrl("https://sandcash.mixienet.com.cn/pay/h5/applet");
                webViewBean.setOrderId(orderId);
                webViewBean.setHasOrderItem(hasOrderItem);
                webViewBean.setOrderCode(resp.getOrderCode());


                webViewBean.setTopBarString("订单支付");


                intent.putExtra("webViewbean", webViewBean);
                String logData = "https://sandcash.mixienet.com.cn/pay/h5/applet";
                LogUtil.debug("NaviUtils",
                        "payData is " + logData);
                ((AbsActivity) getContext()).startActivity(intent);

                EventBus.getDefault().post("start_pay");
            }
        });
        ((AbsActivity) (appContext)).addHttpRequest(cancelable);
    }


    /*
        * 请求支付宝支付
        * */
    public final void requestAlipay(PayReq payReq, int orderId, boolean hasOrderItem) {

        // Unlike the other three, this takes PayOrderResp's data and sign directly, with no second
        // parse into WxPayResp.
        Callback.Cancelable cancelable =
                MallPortalApi.createAppPayOrder(payReq, new HttpCallback() {

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(getContext(), "支付订单拉取中");
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data info, String body) {

                        PayOrderResp resp =
                                JsonUtil.parseObject(body, PayOrderResp.class);
                        Intent intent = new Intent(getContext(), WebViewActivity1.class);

                        WebViewBean webViewBean = new WebViewBean();
                        webViewBean.setType(WebViewBean.POST_DATA);

                        try {

                            // data is inserted unencoded while sign is URL-encoded. A sign of
                            // "a+b/c=" becomes "a%2Bb%2Fc%3D", so "+" and "=" cannot break the
                            // form.
                            webViewBean.setData("data=" + resp.getData() + "&sign="
                                    + URLEncoder.encode(resp.getSign(), "UTF-8"));


                        } catch (
                                UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        webViewBean.setUrl("https://cashier1.sandpay.com.cn/gw/web/order/create");
                        webViewBean.setOrderId(orderId);
                        webViewBean.setHasOrderItem(hasOrderItem);
                        // The order code from the server reply goes with the order id, as in the
                        // other payment requests.
                        webViewBean.setOrderCode(resp.getOrderCode());


                        webViewBean.setTopBarString("订单支付");


                        intent.putExtra("webViewbean", webViewBean);

                        ((AbsActivity) (getContext())).startActivity(intent);

                        // Sent as soon as the activity is started, matching the other payment
                        // requests.
                        EventBus.getDefault().post("start_pay");
                    }
                });
        ((AbsActivity) (appContext)).addHttpRequest(cancelable);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user places the call, so
     * the call permission is not needed.
     */
    public void dial(Activity activity, String s) {

        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + s));
        activity.startActivity(dialIntent);

    }

    public void cancelOrder(OrderItemBean bean) {


        // The cancel request is sent only from onClickNegative. onClickPostive does nothing, so
        // which button runs the request depends on how DialogUitl maps its two buttons.
        DialogUitl.showConfirmDialog(appContext, "提示", "确定取消该订单吗？", "取消", "确定", new DialogUitl.IClickLisenter() {

            @Override
            public void onClickPostive() {


            }

            @Override
            public void onClickNegative() {

                // On success three events are posted. Unlike deleteOrder, this includes
                // "refreshUSerInfo", so user-info screens reload after a cancel.
                Callback.Cancelable cancelable = MallPortalApi.cancelOrder(bean.getId(), new HttpCallback() {

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(getContext(), "请稍候...");
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data info, String body) {
                        ToastUtils.show(msg);
                        EventBus.getDefault().post("refreshallorder");
                        EventBus.getDefault().post("refreshUSerInfo");
                        EventBus.getDefault().post("finish_order_detail");
                    }
                });
                ((AbsActivity) (getContext())).addHttpRequest(cancelable);


            }
        }).show();


    }

    public void deleteOrder(OrderItemBean bean) {

        // Same button wiring as cancelOrder: the delete request runs only in onClickNegative.
        DialogUitl.showConfirmDialog(appContext, "提示", "确定删除该订单吗？", "取消", "确定", new DialogUitl.IClickLisenter() {

            @Override
            public void onClickPostive() {


            }

            @Override
            public void onClickNegative() {

                // On success the order lists refresh and any open detail screen is asked to close.
                // User info is not refreshed.
                Callback.Cancelable cancelable = MallPortalApi.deleteOrder(bean.getId(), new HttpCallback() {

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(getContext(), "请稍候...");
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data info, String body) {
                        ToastUtils.show(msg);
                        EventBus.getDefault().post("refreshallorder");
                        EventBus.getDefault().post("finish_order_detail");
                    }
                });
                ((AbsActivity) (getContext())).addHttpRequest(cancelable);


            }
        }).show();
    }

    /*
        *打开浏览器
        * */
    public synchronized void openWebView(Activity activity, WebViewBean webViewBean) {

        // Returns silently for a null bean or a null or empty URL, so the activity is never
        // started without a page to load.
        if (webViewBean == null
                || TextUtils.isEmpty(webViewBean.getUrl())
                || webViewBean.getUrl().length() == 0) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity1.class);

        intent.putExtra("webViewbean",
                webViewBean);
        // Any failure to start the activity is caught and printed instead of crashing the caller.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public synchronized void copyToClipboard(Context context, String targetStr) {
        // 得到剪贴板管理器
        ClipboardManager clip = (ClipboardManager) context.
                getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is trimmed before copying, and targetStr must be non-null. "simple text" is
        // only the clip's label; the copied content is the trimmed string.
        ClipData clipData = ClipData.newPlainText("simple text", targetStr.trim());
        clip.setPrimaryClip(clipData);
    }
}
