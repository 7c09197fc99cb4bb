/*
 * Robolectric tests for choosing a SKU on the goods detail, adding it to the cart or buying it
 * now, and for the cart screen's quantities, totals, checkout and deletes. Tests edit the server's
 * goods and SKU records before opening a screen. They act through the detail's GoodsChoiceFragment
 * sheet or the cart list. They check both the shown texts and the cart records that cart(memberId)
 * reads back. The sheet shows a SKU's stock minus its locked stock, as the stock test traces.
 */
package com.weltedex.boosgo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.chip.ChipGroup;
import com.weltedex.common.custom.AddMinusView;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.CartActivity;
import com.weltedex.mall.activity.ConfirmOrderActivity;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.activity.MallMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends ShopTestBase {

    /** Home tab → the first best seller (浓缩洗衣凝珠, goods 7) → its detail, loaded. */
    private GoodsDetailActivity openBestSeller() throws Exception {
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        // The wait is only for the best-seller list to exist; its first row then opens the detail.
        waitUntil("the best sellers", () -> main.findViewById(R.id.paihangbang_recycleview) != null);
        tap(firstRow(main.findViewById(R.id.paihangbang_recycleview)));
        return loaded(next(GoodsDetailActivity.class));
    }

    private GoodsDetailActivity loaded(GoodsDetailActivity detail) throws InterruptedException {
        // The bottom bar turning visible marks the detail as loaded.
        waitUntil("the detail", () -> detail.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The chip of the given attribute row and value position in the SKU sheet. */
    private static View chip(Dialog sheet, int row, int value) {
        // row picks the attribute row among the sheet's chip rows, and value picks the chip within
        // it; both are zero-based child indexes.
        ViewGroup rows = sheet.findViewById(R.id.chipgroup_layout);
        return ((ChipGroup) rows.getChildAt(row).findViewById(R.id.chip_group)).getChildAt(value);
    }

    private static View plus(View stepper) {
        // Child 2 of the stepper is its plus button.
        return ((AddMinusView) stepper).getChildAt(2);
    }

    /** The number a quantity stepper shows. */
    private static String number(View stepper) {
        // Child 1 of the stepper is its number text.
        return ((TextView) ((AddMinusView) stepper).getChildAt(1)).getText().toString();
    }

    /**
     * Chip 1 of the first row switches to a SKU priced 69.90 with 260 in stock. One plus makes the
     * quantity 2, and the cart gains a row for SKU 702.
     */
    @Test
    public void aSkuChosenByItsChipIsAddedToTheCartWithTheChosenQuantity() throws Exception {
        saveLogin(1);
        GoodsDetailActivity detail = openBestSeller();
        click(detail.findViewById(R.id.add_cart));
        Dialog sheet = sheet(detail, "GoodsChoiceFragment");
        assertEquals("¥39.90", text(sheet, R.id.price));

        chip(sheet, 0, 1).performClick();
        assertEquals("¥69.90", text(sheet, R.id.price));
        assertEquals("库存：260", text(sheet, R.id.kucun));
        click(plus(sheet.findViewById(R.id.cartnum)));
        click(sheet.findViewById(R.id.add_cart));

        // User 1's cart holds two rows beforehand, so the new row is index 2.
        waitUntil("the new cart row", () -> cart(1).size() == 3);
        assertEquals(702, cart(1).get(2).getIntValue("productSkuId"));
        assertEquals(2, cart(1).get(2).getIntValue("quantity"));
    }

    @Test
    public void theQuantityStopsAtTheFreeStockAndASkuWithoutStockIsRefused() throws Exception {
        saveLogin(1);
        // SKU 101 of goods 1 gets 3 in stock with 1 locked, so the sheet shows 3 - 1 = 2.
        JSONObject sku = server.store.sku(server.store.goods.get(1), 101);
        sku.put("stock", 3);
        sku.put("lockStock", 1);
        Dialog sheet = skuSheet(1);
        assertEquals("库存：2", text(sheet, R.id.kucun));
        AddMinusView quantity = sheet.findViewById(R.id.cartnum);
        // One plus reaches 2, the free stock, and disables plus; a click on the disabled button
        // leaves the number at 2.
        click(plus(quantity));
        assertFalse(plus(quantity).isEnabled());
        plus(quantity).performClick();
        assertEquals("2", number(quantity));

        // Chip 1 of both rows picks a SKU with no free stock. Adding it is refused with a toast,
        // the sheet stays open and the cart keeps its two rows.
        chip(sheet, 0, 1).performClick();
        chip(sheet, 1, 1).performClick();
        assertEquals("库存：0", text(sheet, R.id.kucun));
        click(sheet.findViewById(R.id.add_cart));
        assertEquals("暂无库存", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertEquals(2, cart(1).size());
    }

    /** The SKU sheet of goods id, opened from its detail by 加入购物车. */
    private Dialog skuSheet(int id) throws Exception {
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra("goodsid", id);
        GoodsDetailActivity detail = loaded(Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get());
        click(detail.findViewById(R.id.add_cart));
        return sheet(detail, "GoodsChoiceFragment");
    }

    /**
     * Attribute 52 and its value are added to the tea, and no SKU names 产地. The sheet must still
     * resolve the SKU from the other row, giving 236.00 and 20 in stock.
     */
    @Test
    public void aRowThatNoSkuNamesLeavesTheSkuToTheOtherRows() throws Exception {
        saveLogin(1);
        JSONObject tea = server.store.goods.get(5);
        tea.getJSONArray("productAttributeList").add(JSON.parseObject("{\"id\": 52, \"name\": \"产地\", \"inputType\": 0}"));
        tea.getJSONArray("productAttributeValueList").add(JSON.parseObject("{\"productAttributeId\": 52, \"value\": \"安溪\"}"));
        Dialog sheet = skuSheet(5);
        chip(sheet, 0, 1).performClick();
        assertEquals("¥236.00", text(sheet, R.id.price));
        assertEquals("库存：20", text(sheet, R.id.kucun));
    }

    @Test
    public void aValueThatEndsAnotherValuePicksItsOwnSku() throws Exception {
        saveLogin(1);
        JSONObject phone = server.store.goods.get(1);
        // The storage row's values become 128G and 8G, and 128G ends with 8G, so a match on the
        // end of the value could mix them up.
        phone.getJSONArray("productAttributeList").getJSONObject(1).put("inputList", "128G,8G");
        for (Object o : phone.getJSONArray("skuStockList")) {
            JSONObject sku = (JSONObject) o;
            // 128G is renamed before 64G, so the former 128G SKUs end up as 8G and the former 64G
            // ones as 128G. The other order would turn both into 8G.
            sku.put("spData", sku.getString("spData").replace("128G", "8G").replace("64G", "128G"));
        }
        Dialog sheet = skuSheet(1);
        assertEquals("¥1999.00", text(sheet, R.id.price));
        // Chip 1 of row 1 is 8G and must pick its own SKU at 2299.00, not a 128G one.
        chip(sheet, 1, 1).performClick();
        assertEquals("¥2299.00", text(sheet, R.id.price));
    }

    @Test
    public void theSkuSheetComesBackWithItsGoodsWhenTheScreenIsCreatedAgain() throws Exception {
        saveLogin(1);
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra("goodsid", 5);
        ActivityController<GoodsDetailActivity> screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        click(loaded(screen.get()).findViewById(R.id.add_cart));
        sheet(screen.get(), "GoodsChoiceFragment");
        // recreate rebuilds the activity; the sheet must be found again on the new instance and
        // still show its goods' name.
        screen.recreate();
        assertEquals("安溪铁观音", text(sheet(screen.get(), "GoodsChoiceFragment"), R.id.name));
    }

    /**
     * Buy now with the default SKU adds SKU 701 as cart row 2 and opens the confirm screen for one
     * piece.
     */
    @Test
    public void buyingNowPutsTheSkuInTheCartAndOpensTheConfirmScreenForIt() throws Exception {
        saveLogin(1);
        GoodsDetailActivity detail = openBestSeller();
        click(detail.findViewById(R.id.buy));
        click(sheet(detail, "GoodsChoiceFragment").findViewById(R.id.buy));

        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        assertEquals("浓缩洗衣凝珠", text(confirm, R.id.goods_name));
        assertEquals("共1件", text(confirm, R.id.count_view));
        assertEquals(701, cart(1).get(2).getIntValue("productSkuId"));
    }

    @Test
    public void theCartChangesAQuantityTotalsTheSelectionChecksOutOneRowAndDeletesRows() throws Exception {
        saveLogin(1);
        CartActivity screen = openCart(2);
        RecyclerView list = screen.findViewById(R.id.cart_recycleView);
        // Child 1 of the cart list is the 每日坚果礼盒 row; one plus takes its quantity from 2 to 3.
        View nuts = list.getChildAt(1);
        assertEquals("每日坚果礼盒", text(nuts, R.id.name));

        click(plus(nuts.findViewById(R.id.cartnum)));
        waitUntil("the new quantity", () -> cart(1).get(1).getIntValue("quantity") == 3);
        click(nuts.findViewById(R.id.checkbox));
        // Only this row is checked, so the total is 3 × 89.90 = 269.70, and checkout opens the
        // confirm screen for 3 pieces.
        waitUntil("the total of three", () -> text(screen, R.id.total_price).equals("¥269.70"));
        tap(screen.findViewById(R.id.submit));
        assertEquals("共3件", text(next(ConfirmOrderActivity.class), R.id.count_view));

        // Manage mode shows the delete button and reloads the list with its checks cleared. Row 0
        // is then checked and deleted, leaving SKU 401 alone in the cart.
        shadowOf(screen).clickMenuItem(R.id.manager);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete).getVisibility());
        waitUntil("the reloaded list", () -> !((CompoundButton) list.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
        click(list.getChildAt(0).findViewById(R.id.checkbox));
        tap(screen.findViewById(R.id.delete));
        rows(list, 1);
        assertEquals(1, cart(1).size());
        assertEquals(401, cart(1).get(0).getIntValue("productSkuId"));
    }

    @Test
    public void aRefusedQuantityIsRolledBackAndOnlyOneRowChecksOut() throws Exception {
        saveLogin(1);
        // SKU 401, the nuts row, is held to 2 in stock, so raising its quantity to 3 is refused
        // and rolled back to 2, on screen and in the cart.
        server.store.sku(server.store.goods.get(4), 401).put("stock", 2);
        CartActivity screen = openCart(2);
        RecyclerView list = screen.findViewById(R.id.cart_recycleView);
        View stepper = list.getChildAt(1).findViewById(R.id.cartnum);
        click(plus(stepper));
        waitUntil("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the rolled back row", () -> number(list.getChildAt(1).findViewById(R.id.cartnum)).equals("2"));
        assertEquals(2, cart(1).get(1).getIntValue("quantity"));

        click(screen.findViewById(R.id.selectall));
        // Select all: 2 × 89.90 = 179.80 for the nuts leaves 2299.00 for the other row, 2478.80
        // together. Checking out two rows is refused with a toast, and no screen starts.
        assertEquals("¥2478.80", text(screen, R.id.total_price));
        tap(screen.findViewById(R.id.submit));
        assertEquals("暂不支持多商品组合结算", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
