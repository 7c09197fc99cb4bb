/*
 * Drives the phone-bill, electricity and video-voucher top-up screens under Robolectric and checks
 * what each one writes to the server's store. The helpers walk from launch through the home menu
 * to a screen, find the list row showing a label, and finish payment by choosing Alipay on the pay
 * sheet. Before an action, each test counts a store list, then waits until it grows by one, so
 * `last` returns the entry that action added. The row counts, prices and carrier names asserted
 * here come from the data the server answers with.
 */
package com.weltedex.boosgo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.CZRDDetailActivity;
import com.weltedex.mall.activity.DianfeiChongZhiActivity;
import com.weltedex.mall.activity.HuafeiChongzhiActivity;
import com.weltedex.mall.activity.KaqunListActivity;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.VirtualGoodsDetailActivity;
import com.weltedex.mall.fragment.ChoicePayTypeBottomSheetFragment;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeTest extends AppTestBase {

    /**
     * Waits until `find` locates a view under root showing the text, then returns it. The
     * one-element array lets the lambda hand the match out, because a lambda may only capture
     * effectively final locals.
     */
    private View shown(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        waitUntil(text, () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /** The row of a RecyclerView (or the item of the home menu) that shows the text. */
    private View row(Activity activity, String text) throws InterruptedException {
        // Climbs from the labelled view to the ancestor whose parent is the RecyclerView, so
        // callers get the whole item view to tap or search inside. If no ancestor sits in a
        // RecyclerView, the climb reaches the decor view's non-View parent and the cast throws
        // ClassCastException.
        View v = shown(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private <T extends Activity> T fromHomeMenu(String item, Class<T> screen) throws Exception {
        // Launches the app, takes the MallMainActivity it opens, taps the home-menu row labelled
        // `item`, and returns what `next` gives for the screen class that tap starts.
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        tap(row(main, item));
        return next(screen);
    }

    private JSONObject last(String list) {
        // Callers use this right after waiting for the list to grow by one. An empty list would
        // give index -1 and fail.
        JSONArray rows = server.store.list(list);
        return rows.getJSONObject(rows.size() - 1);
    }

    /** Chooses Alipay on the pay sheet the screen opened; answers the payment the stand-in started. */
    private JSONObject payWithAlipay(AppCompatActivity screen) throws InterruptedException {
        // Waits first for the fragment tagged PayTypeChoiceFragment, then until its isAlipay field
        // is true, so the Alipay layout is clicked only once the sheet reports that channel.
        ChoicePayTypeBottomSheetFragment[] sheet = new ChoicePayTypeBottomSheetFragment[1];
        waitUntil("the pay sheet", () -> (sheet[0] = (ChoicePayTypeBottomSheetFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("PayTypeChoiceFragment")) != null);
        waitUntil("the pay channels", () -> sheet[0].isAlipay);
        // Counted before the click so the wait below can tell when exactly one new payment record
        // has been added.
        int payments = server.store.list("paymentRecords").size();
        click(sheet[0].getView().findViewById(R.id.ali_pay_layout));
        waitUntil("the payment", () -> server.store.list("paymentRecords").size() == payments + 1);
        return last("paymentRecords");
    }

    @Test
    public void aContactsNumberFindsItsCarrierWhosePackageIsOrderedAndPaid() throws Exception {
        // Logs in as user 1. Table then serves one contact under the com.android.contacts
        // authority with these three columns; the number has a +86 prefix, a space and dashes.
        saveLogin(1);
        // the address book: one contact, the number written the way phones store it
        Table.rows.add(new Object[]{1, "王小明", "+86 138-0000-1234"});
        Table.serve("com.android.contacts", "_id", "display_name", "data1");
        HuafeiChongzhiActivity screen = fromHomeMenu("话费充值", HuafeiChongzhiActivity.class);
        RecyclerView packages = screen.findViewById(R.id.recyclerView);
        // The 12 packages must be loaded before a package row can be tapped later.
        waitUntil("the packages", () -> packages.getAdapter().getItemCount() == 12);

        // Choosing a contact first goes through the permission library's BridgeActivity. The test
        // builds it from the started intent, grants READ_CONTACTS and replays the request result
        // as granted, so the screen goes on to the picker.
        click(screen.findViewById(R.id.choice_contact));
        Intent[] started = new Intent[1];
        waitUntil("the permission request", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BridgeActivity.class.getName(), started[0].getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, started[0]).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // The screen then starts ACTION_PICK for a result, and the test answers RESULT_OK with the
        // data URI of phone row 1.
        waitUntil("the contact picker", () -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && Intent.ACTION_PICK.equals(pick[0].intent.getAction()));
        shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/1")));

        // "+86 138-0000-1234" ends up as the 11 digits "13800001234": the country code, space and
        // dashes are gone.
        assertEquals("13800001234", ((EditText) screen.findViewById(R.id.edit)).getText().toString());
        TextView carrier = screen.findViewById(R.id.yunyingshang);
        // The carrier label fills in from the lookup without confirm being pressed.
        waitUntil("the carrier", () -> carrier.getText().toString().equals("北京北京 移动"));
        int orders = server.store.list("thirdPartyOrders").size();
        // A 联通 package tapped for a 移动 number leaves confirm refused with the choose-amount toast
        // and no order added. Only the 移动话费50元 row leads to an order.
        tap(row(screen, "联通话费50元"));
        click(screen.findViewById(R.id.confirm_button));
        assertEquals("请先选择充值金额", ShadowToast.getTextOfLatestToast());
        tap(row(screen, "移动话费50元"));
        click(screen.findViewById(R.id.confirm_button));
        waitUntil("the order", () -> server.store.list("thirdPartyOrders").size() == orders + 1);
        JSONObject order = last("thirdPartyOrders");
        // The order carries productId YD50, the cleaned number and payAmount "49.50". The payment
        // below records 4950, that is 49.50 × 100.
        assertEquals("YD50", order.getString("productId"));
        assertEquals("13800001234", order.getString("phone"));
        assertEquals("49.50", order.getString("payAmount"));

        JSONObject payment = payWithAlipay(screen);
        // The payment is tied to the order by its id.
        assertEquals(order.getIntValue("id"), payment.getIntValue("orderId"));
        assertEquals(4950, payment.getIntValue("payAmount"));
    }

    @Test
    public void onlyAnElevenDigitNumberIsLookedUpAndItsCarrierShown() throws Exception {
        saveLogin(1);
        // Built directly rather than through the home menu. The 30 package is tapped first, so an
        // amount is already chosen when confirm is pressed.
        HuafeiChongzhiActivity screen = Robolectric.buildActivity(HuafeiChongzhiActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.edit);
        tap(row(screen, "移动话费30元"));
        int orders = server.store.list("thirdPartyOrders").size();

        // Ten digits: confirm shows the wrong-number toast, the carrier stays empty and
        // thirdPartyOrders keeps its size.
        phone.setText("1860020123");
        click(screen.findViewById(R.id.confirm_button));
        waitUntil("the refusal", () -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen, R.id.yunyingshang));
        assertEquals(orders, server.store.list("thirdPartyOrders").size());

        // One more digit makes eleven, and the carrier now appears on its own.
        phone.append("4");
        waitUntil("the carrier", () -> text(screen, R.id.yunyingshang).equals("广东广州 联通"));
    }

    /** Picks province and city in the electricity screen's region sheet and confirms. */
    private void pickCity(DianfeiChongZhiActivity screen, String province, String city) throws InterruptedException {
        // Opens the region sheet from the city view, waits for the fragment tagged
        // AddressChoiceFragment, and clicks the province and then the city, each waited for with
        // `shown`. tvSure then confirms the choice.
        click(screen.findViewById(R.id.city));
        waitUntil("the region sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("AddressChoiceFragment") != null);
        View sheet = screen.getSupportFragmentManager().findFragmentByTag("AddressChoiceFragment").getView();
        click(shown(sheet, province));
        click(shown(sheet, city));
        click(sheet.findViewById(R.id.tvSure));
    }

    @Test
    public void switchingTheGridDropsTheRegionAndNoOrderIsSentWithoutOne() throws Exception {
        saveLogin(1);
        // Account, amount and city are all set on the first grid, so only the switch below can
        // account for the refusal.
        DianfeiChongZhiActivity screen = Robolectric.buildActivity(DianfeiChongZhiActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.huhao_edit)).setText("1100123456");
        tap(row(screen, "电费50元"));
        pickCity(screen, "江苏省", "苏州市");
        assertEquals("苏州市", text(screen, R.id.city));

        // After the switch, the city label falls back to 地区. Even with bank_edit filled, confirm
        // is refused with the choose-region toast.
        screen.findViewById(R.id.switchbtn).performClick();
        assertEquals("地区", text(screen, R.id.city));
        ((EditText) screen.findViewById(R.id.bank_edit)).setText("654321");
        click(screen.findViewById(R.id.confirm_button));
        assertEquals("请先选择地区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAmountPickedOnOneGridIsNotOrderedOnTheOther() throws Exception {
        saveLogin(1);
        // 电费50元 is chosen among the five State Grid amounts. After the switch to the four Southern
        // Grid amounts, confirm still asks for an amount, although account, bank code and city are
        // filled.
        DianfeiChongZhiActivity screen = Robolectric.buildActivity(DianfeiChongZhiActivity.class).setup().get();
        RecyclerView amounts = screen.findViewById(R.id.recyclerView);
        waitUntil("the State Grid amounts", () -> amounts.getAdapter().getItemCount() == 5);
        tap(row(screen, "电费50元"));
        screen.findViewById(R.id.switchbtn).performClick();
        waitUntil("the Southern Grid amounts", () -> amounts.getAdapter().getItemCount() == 4);
        ((EditText) screen.findViewById(R.id.huhao_edit)).setText("0300987654321");
        ((EditText) screen.findViewById(R.id.bank_edit)).setText("654321");
        pickCity(screen, "广东省", "深圳市");

        click(screen.findViewById(R.id.confirm_button));
        assertEquals("请先选择充值金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anElectricityBillForAPickedCityIsOrderedPaidAndListedInTheRecords() throws Exception {
        saveLogin(1);
        // Reached through the home menu. The switch changes the title to 南网 and reloads the list
        // to four amounts.
        DianfeiChongZhiActivity screen = fromHomeMenu("电费缴纳", DianfeiChongZhiActivity.class);
        RecyclerView amounts = screen.findViewById(R.id.recyclerView);
        waitUntil("the State Grid amounts", () -> amounts.getAdapter().getItemCount() == 5);
        screen.findViewById(R.id.switchbtn).performClick();
        assertEquals("南网", text(screen, R.id.title));
        waitUntil("the Southern Grid amounts", () -> amounts.getAdapter().getItemCount() == 4);
        ((EditText) screen.findViewById(R.id.huhao_edit)).setText("0300987654321");
        ((EditText) screen.findViewById(R.id.bank_edit)).setText("654321");

        // The region sheet's province and city become the order's area and city fields.
        pickCity(screen, "广东省", "深圳市");
        assertEquals("深圳市", text(screen, R.id.city));

        tap(row(screen, "电费100元"));
        int orders = server.store.list("thirdPartyOrders").size();
        click(screen.findViewById(R.id.confirm_button));
        waitUntil("the order", () -> server.store.list("thirdPartyOrders").size() == orders + 1);
        JSONObject order = last("thirdPartyOrders");
        assertEquals(2, order.getIntValue("carrier"));
        assertEquals("广东省", order.getString("area"));
        assertEquals("深圳市", order.getString("city"));
        // The 电费100元 row is ordered with payAmount "99.00".
        assertEquals("99.00", order.getString("payAmount"));
        JSONObject payment = payWithAlipay(screen);
        assertEquals(order.getIntValue("id"), payment.getIntValue("orderId"));
        // Besides orderId, the payment record names thirdPartyOrders as the list that order sits
        // in.
        assertEquals("thirdPartyOrders", payment.getString("orderList"));

        // The record menu item opens CZRDDetailActivity. Its row for this order shows the grid
        // name, region, account, 0.00 received and the status 待支付.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.record));
        CZRDDetailActivity records = next(CZRDDetailActivity.class);
        View first = row(records, "充值电费100元");
        assertEquals("南方电网 广东省 深圳市\n充值账号：0300987654321\n实际到账：0.00元", ((TextView) first.findViewById(R.id.order)).getText().toString());
        assertEquals("待支付", ((TextView) first.findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void aDirectTopUpVoucherNeedsAnAccountThenIsOrderedAndPaid() throws Exception {
        saveLogin(1);
        // From the video-membership list to the quarterly card's detail, which shows the usage
        // notice, ¥54.00 and a visible account field.
        KaqunListActivity list = fromHomeMenu("视频会员", KaqunListActivity.class);
        tap(row(list, "视频会员季卡").findViewById(R.id.list_item));
        VirtualGoodsDetailActivity detail = next(VirtualGoodsDetailActivity.class);
        waitUntil("the notice", () -> text(detail, R.id.des).startsWith("使用须知：\n充值到账后登录对应账号即可使用。"));
        assertEquals("¥54.00", text(detail, R.id.price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.account_layout).getVisibility());

        int orders = server.store.list("thirdPartyOrders").size();
        // Without an account, confirm is refused with a toast and no order is added.
        click(detail.findViewById(R.id.confirm_button));
        assertEquals("请先输入直充账号", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.account_edit)).setText("13800000001");
        // With an account filled, the order carries goodsNo VP0302 and that mobile. The payment
        // records 5400, which is the ¥54.00 price × 100.
        click(detail.findViewById(R.id.confirm_button));
        waitUntil("the order", () -> server.store.list("thirdPartyOrders").size() == orders + 1);
        JSONObject order = last("thirdPartyOrders");
        assertEquals("VP0302", order.getString("goodsNo"));
        assertEquals("13800000001", order.getString("mobile"));
        JSONObject payment = payWithAlipay(detail);
        assertEquals(order.getIntValue("id"), payment.getIntValue("orderId"));
        assertEquals(5400, payment.getIntValue("payAmount"));
    }
}
