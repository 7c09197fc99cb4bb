/*
 * Drives an electricity-bill top-up screen, where the user enters an account number, picks a
 * region, a tier and a payment method, then gets an order created and handed to the payment
 * chooser. A switch selects one of two carriers and also decides whether an extra verification row
 * is shown and sent. Flipping it clears the region and the chosen tier and reloads the tier grid
 * for that carrier. Notices fetched once in initData feed the header text, a marquee and two help
 * dialogs. createOrder reads the shared fields (mProvince, mCity, goodsBean, verifyType,
 * electricType) that the click handlers and popups fill in.
 */
package com.weltedex.mall.activity;

import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.custom.MarqueeControllableTextView;
import com.weltedex.common.custom.SwitchView;
import com.weltedex.common.http.Data;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.DianfeiChongzhiItemAdapter;
import com.weltedex.mall.beans.DianfeiCityBean;
import com.weltedex.mall.beans.DianfeiGoodsBean;
import com.weltedex.mall.beans.NoticeBean;
import com.weltedex.mall.beans.req.DianfeiReq;
import com.weltedex.mall.beans.resp.DianfeiResp;
import com.weltedex.mall.fragment.ChoiceCityForDianfeiBottomSheetFragment;

import java.util.List;

public class DianfeiChongZhiActivity extends AbsActivity implements View.OnClickListener {

    private TextView noticeView;
    private CommonButton cityView, bankView;
    private SwitchView switchView;
    private MarqueeControllableTextView gonggaoView;
    private TextView titleView, typeView;
    private EditText accountEdit, bankEdit;
    private CheckBox weixinCheck, alipayCheck;
    private RecyclerView recyclerView;
    private DianfeiChongzhiItemAdapter adapter;
    private DianfeiCityBean cityBean;
    private String mProvince, mCity;
    /**
     * Sent only when the carrier switch is open, and changed only by the verification popup; until
     * the user picks an entry it keeps 2.
     */
    private int verifyType = 2;// 认证方式（1、身份证 2、银行卡 3、营业执照/机构代码）
    /**
     * Always sent with the order; it keeps 1 until the type popup matches one of its three titles.
     */
    private int electricType = 1;// 1、住宅 2、店铺 3、企事业
    /**
     * Read by position: entry 0 fills the header notice, and entries 1 to 3 are used only when the
     * list holds exactly four items.
     */
    private List<NoticeBean> noticeBeans;
    /**
     * Holds the tier last tapped in the grid and stays null until a tap; createOrder refuses to
     * run while it is null.
     */
    private DianfeiGoodsBean.DataDTO goodsBean;

    @Override
    public int getLayoutId() {
        return R.layout.dianfei_chongzhi_activity_layout;
    }

    @Override
    public void main() {
        super.main();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        noticeView = findViewById(R.id.notice);
        cityView = findViewById(R.id.city);
        bankView = findViewById(R.id.bank);
        switchView = findViewById(R.id.switchbtn);
        gonggaoView = findViewById(R.id.gonggao);
        titleView = findViewById(R.id.title);
        typeView = findViewById(R.id.type_text);
        accountEdit = findViewById(R.id.huhao_edit);
        bankEdit = findViewById(R.id.bank_edit);
        findViewById(R.id.weixin_pay_layout).setOnClickListener(this);
        findViewById(R.id.ali_pay_layout).setOnClickListener(this);
        weixinCheck = findViewById(R.id.weixin_check);
        alipayCheck = findViewById(R.id.alipay_check);
        weixinCheck.setOnClickListener(this);
        alipayCheck.setOnClickListener(this);
        // The switch state is the single source of the carrier: open maps to carrier 2 and closed
        // to carrier 1, both here and in queryGoods and createOrder.
        switchView.setOnClickCheckedListener(() -> {
            if (switchView.isOpened()) {
                findViewById(R.id.jiaoyan_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.jiaoyan_line).setVisibility(View.VISIBLE);
                titleView.setText("南网");
            } else {
                findViewById(R.id.jiaoyan_layout).setVisibility(View.GONE);
                findViewById(R.id.jiaoyan_line).setVisibility(View.GONE);
                titleView.setText("国网");
            }
            // A region and tier picked for the old carrier are dropped, so the user must choose
            // them again before createOrder will pass its checks.
            mProvince = null;
            mCity = null;
            goodsBean = null;
            cityView.setText("地区");
            queryGoods();
        });
        recyclerView = findViewById(R.id.recyclerView);
        // Three-column grid; the same manager instance is given to the adapter, which appears to
        // use it for its 8-unit item spacing.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(mContext, 3);
        adapter = new DianfeiChongzhiItemAdapter(mContext, manager);
        adapter.setSpace(8);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        cityView.setOnClickListener(this);
        bankView.setOnClickListener(this);
        typeView.setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.chahuhao).setOnClickListener(this);
        findViewById(R.id.xuanze).setOnClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener<DianfeiGoodsBean.DataDTO>() {
            @Override
            public void onItemClick(View view, DianfeiGoodsBean.DataDTO bean, int position) {
                // The tapped item becomes the order's price, selling price, cost price and SKU
                // source.
                goodsBean = bean;
            }

            @Override
            public void onItemLongClick(View view, DianfeiGoodsBean.DataDTO bean, int position) {

            }
        });
    }

    @Override
    public void initData() {
        // The notice request runs once per screen; if it fails or returns nothing, the header
        // stays as laid out and the help buttons do nothing.
        addHttpRequest(MallPortalApi.getNotices("electric_bill", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String resultString) {
                noticeBeans = JsonUtil.fromJsonList(resultString, NoticeBean.class);
                if (noticeBeans != null && noticeBeans.size() > 0) {
                    noticeView.setText(Html.fromHtml(noticeBeans.get(0).getContent()));
                }
                // The marquee is filled and made controllable only for a list of exactly four;
                // with three or five entries it stays unchanged.
                if (noticeBeans != null && noticeBeans.size() == 4) {
                    gonggaoView.setText(Html.fromHtml(noticeBeans.get(3).getContent()));
                    gonggaoView.setControllable(true);
                }
            }
        }));
        queryGoods();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.city) {
            // The fragment gets 1 for an open switch and 0 otherwise, plus the city data cached
            // from an earlier opening and the current picks, so it can preselect them.
            ChoiceCityForDianfeiBottomSheetFragment fragment = new ChoiceCityForDianfeiBottomSheetFragment(switchView.isOpened() ? 1 : 0, cityBean, mProvince, mCity);
            fragment.setChoiceCheckResourceLisenter((province, city) -> {
                cityView.setText(city);
                mProvince = province;
                mCity = city;
            });
            // Keeps the data the fragment loaded, so the next opening of the picker passes it back
            // in.
            fragment.setLoadDataListener(bean -> {
                cityBean = bean;
            });
            fragment.show(getSupportFragmentManager(), "AddressChoiceFragment");
        } else if (id == R.id.chahuhao) {
            if (noticeBeans != null && noticeBeans.size() == 4) {
                showHintDialog(noticeBeans.get(1).getNoticeTitle(), noticeBeans.get(1).getContent());
            }
        } else if (id == R.id.xuanze) {
            if (noticeBeans != null && noticeBeans.size() == 4) {
                showHintDialog(noticeBeans.get(2).getNoticeTitle(), noticeBeans.get(2).getContent());
            }
        } else if (id == R.id.bank) {
            showChoiceJiaoyanTypeView(v);
        } else if (id == R.id.weixin_pay_layout || id == R.id.weixin_check) {
            weixinCheck.setChecked(true);
            alipayCheck.setChecked(false);
        } else if (id == R.id.ali_pay_layout || id == R.id.alipay_check) {
            weixinCheck.setChecked(false);
            alipayCheck.setChecked(true);
        } else if (id == R.id.type_text) {
            showChoiceTypeView(v);
        } else if (id == R.id.confirm_button) {
            createOrder();
        }
    }

    private void showHintDialog(String title, String content) {
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.dianfei_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        dialog.findViewById(R.id.close_view).setOnClickListener(v -> dialog.cancel());
        TextView titleView1 = dialog.findViewById(R.id.title);
        TextView valueView1 = dialog.findViewById(R.id.value);
        titleView1.setText(Html.fromHtml(title));
        valueView1.setText(Html.fromHtml(content));
        dialog.show();
    }

    private void showChoiceJiaoyanTypeView(View v) {
        PopupMenu popup = new PopupMenu(mContext, v);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.choicedianfei_jiaoyan_menu, popup.getMenu());
        // The choice is matched by menu title text; a title matching none of the three strings
        // still updates the button text but leaves verifyType at its previous value.
        popup.setOnMenuItemClickListener(item -> {
            String type = (String) item.getTitle();
            bankView.setText(type);
            if (type.equals("身份证")) {
                verifyType = 1;
            } else if (type.equals("银行卡")) {
                verifyType = 2;
            } else if (type.equals("营业执照/机构代码")) {
                verifyType = 3;
            }
            return true;
        });
        popup.show();
    }

    private void showChoiceTypeView(View v) {
        PopupMenu popup = new PopupMenu(mContext, v);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.choicedianfei_type_menu, popup.getMenu());
        // Same title matching as the verification popup: for example, picking the second title
        // sets electricType to 2.
        popup.setOnMenuItemClickListener(item -> {
            String type = (String) item.getTitle();
            typeView.setText(type);
            if (type.equals("住宅")) {
                electricType = 1;
            } else if (type.equals("店铺")) {
                electricType = 2;
            } else if (type.equals("企事业")) {
                electricType = 3;
            }
            return true;
        });
        popup.show();
    }

    private void createOrder() {
        // Checks run in a fixed order (account, then region, then tier), and only the first
        // failing one is reported.
        if (TextUtils.isEmpty(accountEdit.getText().toString())) {
            ToastUtils.show("请先输入户号");
            return;
        }
        if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity)) {
            ToastUtils.show("请先选择地区");
            return;
        }
        if (goodsBean == null) {
            ToastUtils.show("请先选择充值金额");
            return;
        }
        DianfeiReq req = new DianfeiReq();
        req.setAccount(accountEdit.getText().toString());
        req.setArea(mProvince);
        req.setCity(mCity);
        req.setCarrier(switchView.isOpened() ? 2 : 1);
        // If neither box is checked, the order goes out with pay type 1, the same as choosing the
        // second option.
        req.setPayType(weixinCheck.isChecked() ? 2 : 1);
        req.setElectricType(electricType);
        req.setOrderType(2);
        req.setPrice(goodsBean.getPrice());
        req.setSellingPrice(goodsBean.getSellingPrice());
        req.setSkuId(goodsBean.getSkuId());
        req.setCostPrice(goodsBean.getCostPrice());
        // The verification code is checked after the request is filled, but returning here still
        // prevents any network call; with the switch closed, no verification type or code is set
        // at all.
        if (switchView.isOpened()) {
            if (TextUtils.isEmpty(bankEdit.getText().toString())) {
                ToastUtils.show("请先输入6位校验码");
                return;
            }
            req.setVerifyType(verifyType);
            req.setIdCard(bankEdit.getText().toString());
        }
        addHttpRequest(MallPortalApi.createElectricOrder(req, new HttpCallback() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(mContext, "请稍候");
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String resultString) {
                DianfeiResp resp = JsonUtil.fromJson(resultString, DianfeiResp.class);
                if (resp != null) {
                    // The label joins the tier's price, so a price of 100 yields the text with 100
                    // inside; the order id and the server's pay price come from the response, not
                    // from the local tier.
                    OrderActionManager.getInstance(mContext).showPayTypeChoice("充值电费" + goodsBean.getPrice() + "元", resp.getId(), resp.getPayPrice(), 1, false);
                } else {
                    ToastUtils.show("订单拉取失败");
                }
            }
        }));
    }

    private void queryGoods() {
        // Reads the switch when the call is made, so a toggle always reloads the grid for the
        // newly selected carrier.
        int carrier = switchView.isOpened() ? 2 : 1;
        addHttpRequest(MallPortalApi.getElectricBillDetail(carrier, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String resultString) {
                DianfeiGoodsBean bean = JsonUtil.fromJson(resultString, DianfeiGoodsBean.class);
                if (bean != null) {
                    // A response that cannot be parsed leaves the grid as it was, including the
                    // other carrier's tiers after a toggle.
                    adapter.refreshData(bean.getData(), true, false, false);
                }
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //加载自己创建的布局
        getMenuInflater().inflate(R.menu.chongzhi_rd_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.record) {
            ((AbsActivity)mContext).startActivity(CZRDDetailActivity.class);
        }else if (item.getItemId() == android.R.id.home) {
            onBack();
        }
        // Returns true for every item, so the event is consumed even when it matches neither
        // record nor home.
        return true;
    }
}
