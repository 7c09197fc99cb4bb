/*
 * Robolectric tests for buying and managing orders as user 1. They check out one cart row onto the
 * confirm screen, choose an address and a pay type, and pay fully with points; they then list,
 * cancel, receive, delete and inspect orders from the me tab. checkOut and openOrders bring a test
 * to its screen, labels reads the status text of each order row, confirmDialog answers the confirm
 * dialog shown last, and otherList finds the list of a pager page other than the first. Each
 * action is checked in the UI and then in the test server's store through lastOrder(), order(id),
 * cart() and the user record.
 */
package com.weltedex.boosgo;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.AddressListActivity;
import com.weltedex.mall.activity.CartActivity;
import com.weltedex.mall.activity.ConfirmOrderActivity;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.MyOrderActivity;
import com.weltedex.mall.activity.OrderDetailActivtiy;
import com.weltedex.mall.activity.PayResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tall screen, so that every order of a list is laid out at once. */
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class OrderTest extends ShopTestBase {

    /** The cart with only the given row checked → 结算 → the confirm screen. */
    private ConfirmOrderActivity checkOut(int row) throws Exception {
        CartActivity cart = openCart(2);
        // getChildAt counts laid-out rows, so row matches the adapter position only while every
        // row is on screen, which the tall screen gives.
        click(((RecyclerView) cart.findViewById(R.id.cart_recycleView)).getChildAt(row).findViewById(R.id.checkbox));
        tap(cart.findViewById(R.id.submit));
        return next(ConfirmOrderActivity.class);
    }

    @Test
    public void theConfirmScreenSubmitsTheOrderWithTheChosenAddressPointsAndPayType() throws Exception {
        saveLogin(1);
        ConfirmOrderActivity confirm = checkOut(0);
        // The confirm screen starts on the default address with its default marker shown, the
        // user's 520 points and a total of 1779.00.
        assertEquals("广东省深圳市南山区", text(confirm, R.id.address1));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.moren).getVisibility());
        assertEquals("共520积分", text(confirm, R.id.jifen));
        assertEquals("¥1779.00", text(confirm, R.id.total_price));

        click(confirm.findViewById(R.id.shouhuo_info_layout));
        AddressListActivity addresses = next(AddressListActivity.class);
        // The second of the two listed addresses is picked and its result is handed back to the
        // confirm screen, which then hides the default marker.
        tap(rows(addresses.findViewById(R.id.recyclerView), 2).getChildAt(1));
        returnResult(addresses, confirm);
        assertEquals("广东省广州市越秀区", text(confirm, R.id.address1));
        assertEquals(View.GONE, confirm.findViewById(R.id.moren).getVisibility());

        click(confirm.findViewById(R.id.weixin_pay_layout));
        click(confirm.findViewById(R.id.submit));
        // Submitting opens the pay type sheet; by the time the sheet shows, the order is already
        // stored, so the store checks below can read it.
        sheet(confirm, "PayTypeChoiceFragment");
        JSONObject order = lastOrder();
        assertEquals("广州市", order.getString("receiverCity"));
        // payType 2 is what the pay layout clicked above records; all 520 points are used, so the
        // user's points drop to 0, and status 0 is an order not yet paid.
        assertEquals(2, order.getIntValue("payType"));
        assertEquals("520.00", order.getString("useIntegration"));
        assertEquals("1779.00", order.getString("payAmount"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals("0", server.store.users.get(1).getString("integration"));
        // The checked-out row leaves the cart with one item, and sku 102's stock reads 24 after
        // the purchase.
        assertEquals(1, cart(1).size());
        assertEquals(24, server.store.sku(server.store.goods.get(1), 102).getIntValue("stock"));
    }

    @Test
    public void aQuantityChangeKeepsTheAddressChosenForTheOrder() throws Exception {
        saveLogin(1);
        ConfirmOrderActivity confirm = checkOut(0);
        click(confirm.findViewById(R.id.shouhuo_info_layout));
        AddressListActivity addresses = next(AddressListActivity.class);
        tap(rows(addresses.findViewById(R.id.recyclerView), 2).getChildAt(1));
        returnResult(addresses, confirm);

        assertEquals("共1件", text(confirm, R.id.count_view));
        // The third child of the quantity control raises the count from 1 to 2; the order is then
        // built again, and the address chosen before must survive that.
        click(((ViewGroup) confirm.findViewById(R.id.goods_num)).getChildAt(2));
        waitUntil("the regenerated order", () -> text(confirm, R.id.count_view).equals("共2件"));
        assertEquals("广东省广州市越秀区", text(confirm, R.id.address1));
        click(confirm.findViewById(R.id.submit));
        sheet(confirm, "PayTypeChoiceFragment");
        assertEquals("广州市", lastOrder().getString("receiverCity"));
    }

    @Test
    public void pointsThatCoverTheWholeOrderPayItAndLeadStraightToThePayResult() throws Exception {
        saveLogin(1);
        // The second cart row costs 179.80, all covered by points, so the amount due shows 0.00.
        ConfirmOrderActivity confirm = checkOut(1);
        assertEquals("¥179.80-179.80(积分抵扣)", text(confirm, R.id.shifukuan));
        assertEquals("¥0.00", text(confirm, R.id.total_price));

        // With nothing left to pay, submit skips the pay sheet, closes the confirm screen and
        // opens the pay result for the new order, which is stored as status 1; the points fall
        // from 520 to 340.20.
        click(confirm.findViewById(R.id.submit));
        PayResultActivity result = next(PayResultActivity.class);
        assertTrue(confirm.isFinishing());
        assertEquals(lastOrder().getIntValue("id"), result.getIntent().getIntExtra("orderId", 0));
        assertEquals(1, lastOrder().getIntValue("status"));
        assertEquals("340.20", server.store.users.get(1).getString("integration"));
    }

    /** Launch → me tab → one of its order links → the order screen with its first list loaded (rows + the end row). */
    private MyOrderActivity openOrders(int link, int rows) throws Exception {
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        click(main.findViewById(link));
        MyOrderActivity orders = next(MyOrderActivity.class);
        // The helper waits for one more row than there are orders, because the list ends with an
        // end row.
        rows(orders.findViewById(R.id.recyclerView), rows + 1);
        return orders;
    }

    /** The status labels of the listed orders. */
    private static List<String> labels(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only order rows have a status view, so the end row is left out of the labels.
            if (list.getChildAt(i).findViewById(R.id.status_view) != null) {
                out.add(text(list.getChildAt(i), R.id.status_view));
            }
        }
        return out;
    }

    /** Answers the confirm dialog the last action opened with its confirm button. */
    private void confirmDialog() {
        // Takes the most recently shown dialog, so this must follow straight after the action that
        // opened it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
    }

    @Test
    public void myOrdersListByTabAndCancelConfirmReceiptAndDeleteMoveTheStatuses() throws Exception {
        saveLogin(1);
        MyOrderActivity orders = openOrders(R.id.all_order, 6);
        RecyclerView all = orders.findViewById(R.id.recyclerView);
        // These are the six orders in list order; the store checks below show that row 1 is order
        // 4, row 3 is order 2 and row 0 is order 5.
        assertEquals(Arrays.asList("已关闭", "待付款", "待发货", "待收货", "交易成功", "交易成功"), labels(all));

        click(all.getChildAt(1).findViewById(R.id.cancel));
        confirmDialog();
        waitUntil("the cancelled order", () -> labels(all).get(1).equals("已关闭"));
        // Cancelling sets order 4 to status 4, which the list labels the same as the closed first
        // row.
        assertEquals(4, order(4).getIntValue("status"));
        click(all.getChildAt(3).findViewById(R.id.shouhuo));
        confirmDialog();
        waitUntil("the received order", () -> labels(all).get(3).equals("交易成功"));
        // Confirming receipt moves order 2 to status 3, labelled like the finished orders.
        assertEquals(3, order(2).getIntValue("status"));
        click(all.getChildAt(0).findViewById(R.id.delete));
        confirmDialog();
        // Deleting drops the row from the list, while the store keeps the order with deleteStatus
        // set to 1.
        waitUntil("the list without the deleted order", () -> labels(all).size() == 5);
        assertEquals(1, order(5).getIntValue("deleteStatus"));

        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(2).select();
        // A lambda cannot assign a local variable, so a one-element array carries the list out of
        // the wait.
        RecyclerView[] shipping = new RecyclerView[1];
        // Selecting the third tab makes the pager build another page; its list is found by leaving
        // out the first list, and it holds a single order with that tab's label.
        waitUntil("the 待发货 page", () -> (shipping[0] = otherList(orders, all)) != null && labels(shipping[0]).size() == 1);
        assertEquals("待发货", labels(shipping[0]).get(0));
    }

    /** The order list of the pager that is not the given one, or null. */
    private static RecyclerView otherList(MyOrderActivity orders, RecyclerView not) {
        ViewGroup pager = orders.findViewById(R.id.viewPager);
        // Returns the list of the first child page that is not the excluded one, or null while the
        // pager has built no other page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerView);
            if (list != null && list != not) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void eachStatusShowsItsLabelAndItsActionsShowLogisticsAndCardCodes() throws Exception {
        saveLogin(1);
        MyOrderActivity orders = openOrders(R.id.all_order, 6);
        RecyclerView all = orders.findViewById(R.id.recyclerView);

        TextView logistics = all.getChildAt(3).findViewById(R.id.wuliu);
        // the label fits the button's fixed height
        assertTrue(logistics.getLineHeight() <= logistics.getHeight() - logistics.getPaddingTop() - logistics.getPaddingBottom());
        // Row 3 is the order being delivered; its logistics button opens a dialog with the
        // tracking number and the carrier on two lines.
        click(logistics);
        assertEquals("物流单号：ZT7300098765432\n物流公司：中通快递", text(ShadowDialog.getLatestDialog(), R.id.value));
        // The card code button is hidden on row 4 and shown on row 5, where it opens a dialog with
        // the card number and code.
        assertEquals(View.GONE, all.getChildAt(4).findViewById(R.id.kaquan_btn).getVisibility());
        click(all.getChildAt(5).findViewById(R.id.kaquan_btn));
        Dialog kami = ShadowDialog.getLatestDialog();
        assertEquals("卡号：VP0301202404280017", text(kami, R.id.ka_number));
        assertEquals("卡密：7KQ2-M9XD-4PLA", text(kami, R.id.ka_pwd));

        // The statuses are changed directly in the store, so the app only sees them once the
        // refresh event below makes the list reload.
        order(5).put("status", 5);
        order(4).put("status", 6);
        order(3).put("status", 7);
        order(2).put("status", 9);
        // what the app posts once an order has changed
        EventBus.getDefault().post("refreshallorder");
        // Statuses 5, 6 and 7 get their own labels, while 9, which has none, shows a fallback
        // label that carries the number.
        waitUntil("the new statuses", () -> labels(all).equals(Arrays.asList("无效订单", "退款中", "已退款", "未知9", "交易成功", "交易成功")));
        // Refund rows use a separate label view: it is shown for status 6 and carries the refunded
        // text for status 7.
        assertEquals(View.VISIBLE, all.getChildAt(1).findViewById(R.id.tuikuanzhong1).getVisibility());
        assertEquals("已退款", text(all.getChildAt(2), R.id.tuikuanzhong1));
    }

    @Test
    public void theOrderDetailShowsTheOrderAndConfirmsItsReceipt() throws Exception {
        saveLogin(1);
        // The link for orders being delivered opens a list with a single order, order 2.
        MyOrderActivity orders = openOrders(R.id.daishouhuo, 1);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        tap(list.getChildAt(0));
        OrderDetailActivtiy detail = next(OrderDetailActivtiy.class);
        assertEquals("待收货", text(detail, R.id.order_status));
        assertEquals("不锈钢保温杯", text(detail, R.id.goods_name));
        assertEquals("广东省深圳市南山区南头街道南头大道88号3栋1201", text(detail, R.id.address));
        // The detail shows the points used as a negative amount, and the copy control puts the
        // order number on the clipboard.
        assertEquals("-20", text(detail, R.id.jifen));
        click(detail.findViewById(R.id.copy_order));
        assertEquals("2024061001010000002", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals("确认收货", text(detail, R.id.bottom_btn3));
        // Confirming receipt from the detail closes it, sets order 2 to status 3 and empties the
        // list still open behind it, since the order no longer has that status.
        click(detail.findViewById(R.id.bottom_btn3));
        confirmDialog();
        waitUntil("the closed detail", detail::isFinishing);
        assertEquals(3, order(2).getIntValue("status"));
        waitUntil("the emptied 待收货 list", () -> labels(list).isEmpty());
    }
}
