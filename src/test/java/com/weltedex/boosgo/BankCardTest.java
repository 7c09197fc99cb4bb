/*
 * Exercises the bank card screens for user 1, who starts with one saved card, against the local
 * mall server. It checks the rows and popup items on screen and the card records in the server's
 * store. Typing a card number looks it up to fill in the bank name. A long press opens a popup
 * menu, which is found by scanning the window roots. In choice mode the tapped card is handed back
 * as the activity result.
 */
package com.weltedex.boosgo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.AddBankCardActivity;
import com.weltedex.mall.activity.BankListActivity;
import com.weltedex.mall.beans.BankBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards: list, card lookup, add, delete by long press, choose. */
public class BankCardTest extends MeLinkTestBase {

    /**
     * Keeps the store's order, so index 0 is the seeded card and index 1 is the first card a test
     * adds.
     */
    private List<JSONObject> cardsOf(int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : server.store.list("bankCards")) {
            if (((JSONObject) o).getIntValue("memberId") == userId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The list of the popup menu on screen (a window of its own, the only one holding a ListView). */
    @SuppressWarnings("unchecked")
    private static ListView popupList() {
        try {
            // The popup lives in a window of its own, outside the activity's view tree, so it is
            // reached through WindowManagerGlobal's mViews, which holds each window's root view.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied before it is scanned; the first root that is shown and holds a
            // ListView wins, otherwise the method returns null.
            for (View root : new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)))) {
                if (root.isShown() && findList(root) != null) {
                    return findList(root);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A failing reflection call ends the test instead of looking like an absent menu.
            throw new AssertionError(e);
        }
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        // Depth-first search; a view that is not a group ends the loop at once and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aCardAddedFromTheMeTabIsLookedUpSavedAndListed() throws Exception {
        BankListActivity banks = openFromMe(1, R.id.bank, BankListActivity.class);
        RecyclerView rows = banks.findViewById(R.id.recyclerView);
        // The seeded card must be bound first, since row 1 is expected to be the new card later.
        waitUntil("the seeded card", () -> "银行卡号：6222020200112233445".equals(rowText(rows, 0, R.id.banknumber_view)));

        click(banks.findViewById(R.id.add));
        AddBankCardActivity add = next(AddBankCardActivity.class);
        View form = add.getWindow().getDecorView();
        type(form, R.id.name_edit, "林小满");
        type(form, R.id.bankid_edit, "6217000010012345678");
        // The complete number triggers the lookup, and its answer fills in the bank field.
        waitUntil("the bank from the card lookup", () -> text(form, R.id.bank_edit).equals("中国建设银行"));
        type(form, R.id.bank_edit1, "深圳福田支行");
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        click(form.findViewById(R.id.submit));
        waitUntil("the card saved", add::isFinishing);

        waitUntil("the new card listed", () -> "银行卡号：6217000010012345678".equals(rowText(rows, 1, R.id.banknumber_view)));
        assertEquals("开户支行：深圳福田支行", text(row(rows, 1), R.id.bankname_view1));
        JSONObject card = cardsOf(1).get(1);
        // The record keeps the bank's short code, while the form showed its full name.
        assertEquals("CCB", card.getString("bank"));
        assertEquals("林小满", card.getString("realName"));
    }

    @Test
    public void aNumberUnder16DigitsIsNotLookedUpAndCannotBeSaved() throws Exception {
        saveLogin(1);
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        View form = add.getWindow().getDecorView();
        type(form, R.id.name_edit, "林小满");
        // Fifteen digits is too short for a lookup, so the bank name is typed by hand.
        type(form, R.id.bankid_edit, "621700001001234");
        type(form, R.id.bank_edit, "中国建设银行");
        type(form, R.id.bank_edit1, "深圳福田支行");
        // A condition that never holds turns this into a plain one-second wait for any stray
        // lookup answer; the false result is ignored.
        waitUntil("a lookup that never comes", () -> false, 1000);
        click(form.findViewById(R.id.submit));
        assertEquals("银行卡校验失败，请输入正确的银行卡号", toast());
        assertFalse(add.isFinishing());
        // Only the seeded card is still stored.
        assertEquals(1, cardsOf(1).size());
    }

    @Test
    public void aTapInChoiceModeReturnsTheCardAndALongPressDeletesIt() throws Exception {
        saveLogin(1);
        BankListActivity choice = Robolectric.buildActivity(BankListActivity.class,
                new Intent(app, BankListActivity.class).putExtra("is_choice", true)).setup().get();
        tap(row(choice.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_view));
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        // The bankbean extra carries the seeded card, id 1.
        assertEquals(1, ((BankBean) shadowOf(choice).getResultIntent().getSerializableExtra("bankbean")).getBankId());

        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView rows = banks.findViewById(R.id.recyclerView);
        // The long press opens the menu without idling the looper, so the popup is awaited below.
        row(rows, 0).findViewById(R.id.item_view).performLongClick();
        ListView[] menu = new ListView[1];
        // The menu must have its single item laid out before that item is clicked.
        waitUntil("the card menu", () -> (menu[0] = popupList()) != null && menu[0].getChildCount() == 1);
        assertEquals("删除", menu[0].getAdapter().getItem(0).toString());
        menu[0].performItemClick(menu[0].getChildAt(0), 0, 0);
        waitUntil("the card deleted", () -> cardsOf(1).isEmpty());
        // After the deletion the adapter still reports one row, and that row has no card number
        // text.
        waitUntil("the list emptied", () -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && rowText(rows, 0, R.id.banknumber_view) == null);
    }
}
