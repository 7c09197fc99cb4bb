/*
 * Robolectric tests for paying order 4 of user 1 from the unpaid orders list. payUnpaidOrder opens
 * the pay type sheet and waits until the channel switches have been applied; a channel is then
 * chosen, and the cashier WebViewActivity1 is driven through an ActivityController. Pausing,
 * stopping and restarting that controller stands for the user coming back from the outside cashier
 * page, which makes the app check the payment record the test server stored. The tests also cover
 * leaving the pay result screen and a channel switched off on the server.
 */
package com.weltedex.boosgo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.common.beans.WebViewBean;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.BankListActivity;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.MyOrderActivity;
import com.weltedex.mall.activity.OrderDetailActivtiy;
import com.weltedex.mall.activity.PayResultActivity;
import com.weltedex.mall.activity.WebViewActivity1;
import com.weltedex.mall.fragment.ChoicePayTypeBottomSheetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends ShopTestBase {

    /**
     * Launch → me tab → 待付款 → 立即付款 on its one order (order 4 of user 1) → the order screen
     * with the pay type sheet, once the channel switches have arrived.
     */
    private MyOrderActivity payUnpaidOrder() throws Exception {
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        click(main.findViewById(R.id.daifukuan));
        MyOrderActivity orders = next(MyOrderActivity.class);
        // the order and the list's end row
        click(rows(orders.findViewById(R.id.recyclerView), 2).getChildAt(0).findViewById(R.id.fukuan));
        Dialog sheet = sheet(orders, "PayTypeChoiceFragment");
        ChoicePayTypeBottomSheetFragment f = (ChoicePayTypeBottomSheetFragment) orders.getSupportFragmentManager().findFragmentByTag("PayTypeChoiceFragment");
        // The four flags start false, so any flag turning true, or the maintenance marker being
        // shown, means the channel reply has reached the sheet.
        waitUntil("the channel switches", () -> f.isAlipay || f.isWechatPay || f.isBankPay || f.isYinlianPay
                || sheet.findViewById(R.id.wechat_weihu).getVisibility() == View.VISIBLE);
        return orders;
    }

    private Dialog paySheet(MyOrderActivity orders) throws InterruptedException {
        return sheet(orders, "PayTypeChoiceFragment");
    }

    private JSONObject lastRecord() {
        // The newest payment record is the last in the list; the lookup fails if none has been
        // stored.
        return server.store.list("paymentRecords").getJSONObject(server.store.list("paymentRecords").size() - 1);
    }

    @Test
    public void payingByBankCardPostsTheCashierFormAndAnUnpaidRecordStaysUnpaid() throws Exception {
        saveLogin(1);
        MyOrderActivity orders = payUnpaidOrder();
        // The bank card channel first asks for a card on the bank list, whose result is then
        // handed back to the order screen.
        click(paySheet(orders).findViewById(R.id.yinlian_pay_layout));
        BankListActivity banks = next(BankListActivity.class);
        tap(firstRow(banks.findViewById(R.id.recyclerView)).findViewById(R.id.item_view));
        returnResult(banks, orders);

        // The cashier screen gets its target in a WebViewBean; the form data must carry the chosen
        // card's number, and the stored record must share the bean's order code.
        ActivityController<WebViewActivity1> cashier = nextController(WebViewActivity1.class);
        WebViewBean page = (WebViewBean) cashier.get().getIntent().getSerializableExtra("webViewbean");
        assertEquals("https://sandcash.mixienet.com.cn/pay/h5/quicktopup", page.getUrl());
        assertTrue(page.getData().contains("6222020200112233445"));
        JSONObject record = lastRecord();
        assertEquals(page.getOrderCode(), record.getString("orderCode"));
        assertEquals(4, record.getIntValue("orderId"));
        assertEquals("bankboth", record.getString("paySource"));
        // the cashier page opens outside the app; the payment is checked on coming back
        Intent outside = shadowOf(app).getNextStartedActivity();
        assertTrue(outside.getDataString().startsWith(page.getUrl() + "?"));

        // Pause, stop, restart and start stand for the user coming back from the outside page;
        // this triggers the payment check, which closes the cashier with a toast when the record
        // is unpaid.
        cashier.pause().stop().restart().start();
        waitUntil("the payment check", () -> cashier.get().isFinishing());
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        // An unpaid record leaves both the record's pay status and order 4's status at 0.
        assertEquals(0, record.getIntValue("payStatus"));
        assertEquals(0, order(4).getIntValue("status"));
    }

    @Test
    public void aRecordMarkedPaidLeadsToThePayResultAndFromThereToThePaidOrder() throws Exception {
        saveLogin(1);
        click(paySheet(payUnpaidOrder()).findViewById(R.id.weixin_pay_layout));
        ActivityController<WebViewActivity1> cashier = nextController(WebViewActivity1.class);
        // Takes the outside page's intent off the queue, so no stale intent is left for later
        // checks.
        shadowOf(app).getNextStartedActivity();
        String code = ((WebViewBean) cashier.get().getIntent().getSerializableExtra("webViewbean")).getOrderCode();
        // Marks every record with the cashier's order code as paid before the return, so the check
        // finds the payment.
        for (Object o : server.store.list("paymentRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("orderCode").equals(code)) r.put("payStatus", 1);
        }
        cashier.pause().stop().restart().start();

        // A paid record closes the cashier and opens the pay result; its view order button opens
        // the detail, which fetches order 4 from the server and shows it as status 1.
        PayResultActivity result = next(PayResultActivity.class);
        assertTrue(cashier.get().isFinishing());
        click(result.findViewById(R.id.view_order));
        OrderDetailActivtiy detail = next(OrderDetailActivtiy.class);
        waitUntil("the order from /order/detail", () -> text(detail, R.id.order_status).equals("待发货"));
        assertEquals("2024061801010000004", text(detail, R.id.copy_order));
        assertEquals(1, order(4).getIntValue("status"));
    }

    @Test
    public void returningHomeFromThePayResultClosesTheScreensAboveTheMainOne() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        // The pay result is built directly for order 4 rather than reached by paying; returning
        // home finishes only that screen and puts the main screen back on its first page, even
        // though the me tab was selected.
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class,
                new Intent(app, PayResultActivity.class).putExtra("orderId", 4)).setup().get();
        click(result.findViewById(R.id.return_home));
        assertTrue(result.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aChannelSwitchedOffIsMarkedAndRefusedWithoutAPayOrder() throws Exception {
        saveLogin(1);
        // The wechat switch is set to 0 before the sheet loads, so only that channel's maintenance
        // marker shows.
        server.store.obj("payChannels").put("wechat", "0");
        Dialog sheet = paySheet(payUnpaidOrder());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.wechat_weihu).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.alipay_weihu).getVisibility());
        click(sheet.findViewById(R.id.weixin_pay_layout));
        assertEquals("微信支付通道维护中", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        // The condition never holds, so this only waits out the 500 passed for any request the tap
        // might still send; after it, no payment record and no outside page may exist.
        waitUntil("a request that should not come", () -> false, 500);
        assertTrue(server.store.list("paymentRecords").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
