/*
 * Shows a bottom sheet where the user picks one of four payment channels, and reports the pick
 * through IChoicePayTypeListener. Once the view exists, it asks MallPortalApi.getPayChannels which
 * channels are open, stores each answer in a boolean flag and shows a maintenance marker for each
 * closed one. Tapping an open WeChat or Alipay row reports at once with a null BankBean. The two
 * bank rows first record payType and open BankListActivity, and the listener is called from that
 * activity's result. Every reported choice then hides the sheet through behavior, which onStart
 * prepares.
 */
package com.weltedex.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.http.HttpCallback;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.BankListActivity;
import com.weltedex.mall.beans.BankBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 支付方式选择弹窗
 */
public class ChoicePayTypeBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Assigned in onStart only when the design_bottom_sheet view is found; the click handlers, the
     * bank result callback and onError all dereference it, so they rely on onStart having run.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout bottomSheet;
    private LinearLayout mView;
    /**
     * Holds PAY_BANK or PAY_YINLIAN between the bank-row tap and the BankListActivity result, so
     * the result callback can report which of the two rows started the card pick.
     */
    private int payType;

    public final static int PAY_WECHAT = 0;
    public final static int PAY_ALIPAY = 1;
    public final static int PAY_BANK = 2;
    public final static int PAY_YINLIAN = 3;

    //支付渠道开关
    public boolean isAlipay = false;
    /**
     * All flags start false, so until the channel response arrives every row only shows its
     * maintenance toast; onSuccess overwrites a flag only when its key is present and non-null.
     */
    public boolean isWechatPay = false;
    public boolean isBankPay = false;
    public boolean isYinlianPay = false;

    /**
     * Set only by the one-argument constructor; with the empty constructor it stays null, choices
     * are not reported, but the sheet still hides.
     */
    private IChoicePayTypeListener choicePayTypeListener;

    public ChoicePayTypeBottomSheetFragment() {
    }

    public ChoicePayTypeBottomSheetFragment(IChoicePayTypeListener lisenter) {
        this.choicePayTypeListener = lisenter;
    }

    /**
     * Registered in onViewCreated, so choiceBank depends on that having run before any bank row is
     * tapped.
     */
    private ActivityResultLauncher<Intent> choiceBankLauncher;

    private void choiceBank() {
        Intent intent = new Intent(requireActivity(), BankListActivity.class);
        // The picked card comes back in the launcher callback under the bankbean extra.
        intent.putExtra("is_choice", true);
        choiceBankLauncher.launch(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not applied; the sheet's
        // height is set in onStart instead.
        mView = (LinearLayout) inflater.inflate(R.layout.paytype_choice_bottom_layout, null);
        // A closed channel only shows a toast and returns: no listener call, and the sheet stays
        // open.
        mView.findViewById(R.id.weixin_pay_layout).setOnClickListener((v) -> {
            if (!isWechatPay) {
                ToastUtils.show("微信支付通道维护中");
                return;
            }

            if (choicePayTypeListener != null)
                choicePayTypeListener.getPayType(PAY_WECHAT, null);

            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        mView.findViewById(R.id.ali_pay_layout).setOnClickListener((v) -> {
            if (!isAlipay) {
                ToastUtils.show("支付宝支付通道维护中");
                return;
            }

            if (choicePayTypeListener != null)
                choicePayTypeListener.getPayType(PAY_ALIPAY, null);

            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        mView.findViewById(R.id.bank_pay_layout).setOnClickListener((v) -> {
            if (!isBankPay) {
                ToastUtils.show("银行卡支付通道维护中");
                return;
            }

            // Bank rows report nothing yet; they remember the type and wait for the card chosen in
            // BankListActivity.
            payType = PAY_BANK;

            choiceBank();
        });

        mView.findViewById(R.id.yinlian_pay_layout).setOnClickListener((v) -> {
            if (!isYinlianPay) {
                ToastUtils.show("银联快捷支付通道维护中");
                return;
            }

            payType = PAY_YINLIAN;

            choiceBank();
        });
        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();

        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; clearing the
        // Material container's background leaves only the inflated layout's own drawing visible.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // WRAP_CONTENT makes the sheet exactly as tall as the rows, and STATE_EXPANDED opens
            // it fully instead of at peek height.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(params);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here comes before onStart, which AndroidX requires. Only RESULT_OK with
        // non-null data reports; a cancelled pick leaves the sheet open with payType still set.
        choiceBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                if (activityResult.getData() != null) {
                    // If the extra is missing, getSerializableExtra returns null and the listener
                    // receives a null bankBean.
                    BankBean bankBean = (BankBean) activityResult.getData().getSerializableExtra("bankbean");

                    if (choicePayTypeListener != null)
                        choicePayTypeListener.getPayType(payType, bankBean);

                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        // Skips the channel request entirely if onCreateView produced no view.
        if (mView != null) {
            HttpCallback httpCallback = new HttpCallback() {

                @Override
                public void onError() {
                    super.onError();
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String json) {
                    // Example: {"alipay":"1","wechat":"0"} opens Alipay and closes WeChat, while
                    // both bank flags keep their previous values, false by default. On a parse
                    // error, flags parsed before the failure keep their new values, and the marker
                    // step below still runs.
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (!jsonObject.isNull("alipay")) {
                            isAlipay = jsonObject.getString("alipay").equals("1");
                        }

                        if (!jsonObject.isNull("wechat")) {
                            isWechatPay = jsonObject.getString("wechat").equals("1");
                        }

                        if (!jsonObject.isNull("bankh5")) {
                            isBankPay = jsonObject.getString("bankh5").equals("1");
                        }

                        if (!jsonObject.isNull("bankboth")) {
                            isYinlianPay = jsonObject.getString("bankboth").equals("1");
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    // Markers are only ever made visible here, never hidden again.
                    if (!isWechatPay) {
                        mView.findViewById(R.id.wechat_weihu).setVisibility(View.VISIBLE);
                    }

                    if (!isAlipay) {
                        mView.findViewById(R.id.alipay_weihu).setVisibility(View.VISIBLE);
                    }

                    if (!isBankPay) {
                        mView.findViewById(R.id.bankpay_weihu).setVisibility(View.VISIBLE);
                    }

                    if (!isYinlianPay) {
                        mView.findViewById(R.id.yinlianpay_weihu).setVisibility(View.VISIBLE);
                    }
                }
            };

            // The cancelable is handed to the host through addHttpRequest; the cast assumes the
            // hosting activity extends AbsActivity.
            Callback.Cancelable cancelable = MallPortalApi.getPayChannels(httpCallback);
            ((AbsActivity) getActivity()).addHttpRequest(cancelable);
        }
    }

    /**
     * payType is one of the PAY_ constants. bankBean is null for PAY_WECHAT and PAY_ALIPAY, and
     * for PAY_BANK and PAY_YINLIAN it is whatever BankListActivity returned.
     */
    public interface IChoicePayTypeListener {
        void getPayType(int payType, BankBean bankBean);
    }
}
