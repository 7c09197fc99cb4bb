/*
 * Robolectric tests that drive the withdraw, balance-to-points exchange and funds detail screens
 * for user 1, checking both what the screens show and what the test server's store holds
 * afterwards. Each test reaches its screen from the me tab, then works on pages of a ViewPager
 * that page() picks out. On a withdraw page, chooseCard must run before submit can be enabled,
 * because in this file it is the only step that hands a card back to TixianActivity. user1() and
 * lastAsset() read the store the server changed, so balances, extracts and asset entries are
 * checked after the UI has shown its refresh.
 */
package com.weltedex.boosgo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.BankListActivity;
import com.weltedex.mall.activity.JifenDuihuanActivity;
import com.weltedex.mall.activity.TixianActivity;
import com.weltedex.mall.activity.ZijinDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdraw, exchange balance for points, funds detail. */
public class MoneyTest extends MeLinkTestBase {

    /** The page of a two-page screen (pages are added to the ViewPager in order). */
    private static View page(Activity activity, int viewPagerId, int position) {
        // Indexes the pager's child views, so it relies on both pages already being attached; a
        // position with no child gives null, and the caller's findViewById then fails.
        return ((ViewGroup) activity.findViewById(viewPagerId)).getChildAt(position);
    }

    /** Picks the user's first card on the bank list the page opens and hands it back to the withdraw screen. */
    private void chooseCard(TixianActivity withdraw, View page) throws Exception {
        // The card row on the page opens the bank list; the card picked from row 0 is the one the
        // tests later see ending in 3445.
        click(page.findViewById(R.id.choicebank_layout));
        BankListActivity banks = next(BankListActivity.class);
        tap(row(banks.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_view));
        // The list must have finished itself after the pick, so its result code and data are final
        // before they are passed on.
        assertTrue(banks.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself, so the bank
        // list's result is delivered to the withdraw screen by hand; without this the page never
        // learns the card.
        shadowOf(withdraw).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
    }

    private JSONObject user1() {
        // The stored user record that balances and points are read from; index 1 is the same user
        // the tests open screens for with meTab(1) and openFromMe(1, ...).
        return server.store.users.get(1);
    }

    private JSONObject lastAsset() {
        // The newest entry is the last in the list; an empty list makes the index -1 and the
        // lookup fails.
        JSONArray assets = server.store.list("assets");
        return assets.getJSONObject(assets.size() - 1);
    }

    @Test
    public void aMakerWithdrawalFromTheMeTabGoesToTheChosenCardAndLowersTheBalance() throws Exception {
        View me = meTab(1);
        click(me.findViewById(R.id.tixian));
        TixianActivity withdraw = next(TixianActivity.class);
        View maker = page(withdraw, R.id.viewpager, 0);
        // The notices arrive after the screen opens, so the test waits on the first page's text
        // before reading the second page's.
        waitUntil("the notices", () -> text(maker, R.id.notice).contains("提现金额不超过可提现余额"));
        assertTrue(text(page(withdraw, R.id.viewpager, 1), R.id.notice).contains("自营余额按整数元提现"));
        // 128.50 is the starting maker balance that the later numbers are worked from.
        assertEquals("128.50", text(maker, R.id.total));

        chooseCard(withdraw, maker);
        assertEquals("后四位：3445", text(maker, R.id.bank));
        type(maker, R.id.jine_edit, "20.50");
        assertTrue(maker.findViewById(R.id.submit).isEnabled());
        click(maker.findViewById(R.id.submit));
        // 128.50 minus the 20.50 typed gives 108.00, and the label only changes after the server
        // has answered.
        waitUntil("the balance refreshed", () -> text(maker, R.id.total).equals("108.00"));
        assertEquals("申请提交成功", toast());
        assertEquals("108.00", user1().getString("makerBalance"));
        // The first extract is the one just made: bankcardId 1 is the card picked from row 0, type
        // 2 is what a withdrawal from the first page records, and money keeps the amount as typed.
        JSONObject extract = server.store.list("extracts").getJSONObject(0);
        assertEquals(1, extract.getIntValue("bankcardId"));
        assertEquals(2, extract.getIntValue("type"));
        assertEquals("20.50", extract.getString("money"));
        assertEquals("创客余额提现", lastAsset().getString("title"));
        assertEquals(0, lastAsset().getIntValue("changeType"));
        // The me tab behind also refreshes and shows the new balance with the currency sign.
        waitUntil("the me tab refreshed", () -> text(me, R.id.fanli_value).equals("¥108.00"));
    }

    @Test
    public void submittingNeedsACardAndAnAmountWithinTheBalanceOnBothPages() throws Exception {
        TixianActivity withdraw = openFromMe(1, R.id.tixian, TixianActivity.class);
        View maker = page(withdraw, R.id.viewpager, 0);
        View submit = maker.findViewById(R.id.submit);
        // An amount alone does not enable submit; a card is needed too.
        type(maker, R.id.jine_edit, "20");
        assertFalse("no card chosen", submit.isEnabled());
        chooseCard(withdraw, maker);
        assertTrue(submit.isEnabled());
        // 128.51 is one cent over the 128.50 balance, so submit turns off again.
        type(maker, R.id.jine_edit, "128.51");
        assertFalse("over the balance", submit.isEnabled());

        // the boss page gets the card picked while it is shown
        click(withdraw.findViewById(R.id.boss_tab));
        // The second page shows the boss balance of 300.00, kept apart from the maker balance.
        View boss = page(withdraw, R.id.viewpager, 1);
        assertEquals("300.00", text(boss, R.id.total));
        type(boss, R.id.jine_edit, "300");
        assertFalse("no card chosen", boss.findViewById(R.id.submit).isEnabled());
        chooseCard(withdraw, boss);
        assertEquals("后四位：3445", text(boss, R.id.bank));
        assertTrue(boss.findViewById(R.id.submit).isEnabled());
        // 301 is one yuan over the 300 boss balance.
        type(boss, R.id.jine_edit, "301");
        assertFalse("over the balance", boss.findViewById(R.id.submit).isEnabled());
        // The withdraw-all control fills in the whole boss balance as a whole number, 300 rather
        // than 300.00.
        click(boss.findViewById(R.id.tixian_all));
        assertEquals("300", text(boss, R.id.jine_edit));
        click(boss.findViewById(R.id.submit));
        // Withdrawing all 300 leaves the boss balance at 0.00, while the maker balance stays at
        // 128.50.
        waitUntil("the boss balance withdrawn", () -> "0.00".equals(user1().getString("bossBalance")));
        waitUntil("the page refreshed", () -> text(boss, R.id.total).equals("0.00"));
        assertEquals("128.50", user1().getString("makerBalance"));
    }

    @Test
    public void makerBalanceExchangedFromTheMeTabBecomesPoints() throws Exception {
        JifenDuihuanActivity exchange = openFromMe(1, R.id.jifenduihuan, JifenDuihuanActivity.class);
        View maker = page(exchange, R.id.viewPager, 0);
        assertEquals("128.50", text(maker, R.id.total));
        // Points follow the amount one to one, so typing 28.5 shows 28.5 points.
        type(maker, R.id.count_edit, "28.5");
        assertEquals("28.5", text(maker, R.id.jifen));
        click(maker.findViewById(R.id.confirm));
        // 128.50 minus 28.5 leaves 100.00, and the stored points grow from 520 to 548.50.
        waitUntil("the balance refreshed", () -> text(maker, R.id.total).equals("100.00"));
        assertEquals("申请积分兑换成功", toast());
        assertEquals("100.00", user1().getString("makerBalance"));
        assertEquals("548.50", user1().getString("integration"));
        assertEquals("创客余额兑换积分", lastAsset().getString("title"));
    }

    @Test
    public void theBossExchangeTakesWholeYuanUpToTheBalance() throws Exception {
        JifenDuihuanActivity exchange = openFromMe(1, R.id.jifenduihuan, JifenDuihuanActivity.class);
        click(exchange.findViewById(R.id.tab2));
        View boss = page(exchange, R.id.viewPager, 1);
        View confirm = boss.findViewById(R.id.confirm);
        // 301 is over the 300 boss balance and 0 is no amount, so confirm stays off for both; 300
        // is accepted.
        type(boss, R.id.count_edit, "301");
        assertFalse(confirm.isEnabled());
        type(boss, R.id.count_edit, "0");
        assertFalse(confirm.isEnabled());
        type(boss, R.id.count_edit, "300");
        assertEquals("300", text(boss, R.id.jifen));
        assertTrue(confirm.isEnabled());
        click(confirm);
        // 300 points on top of the starting 520 give 820; the whole boss balance is spent and the
        // maker balance is untouched.
        waitUntil("the points added", () -> "820".equals(user1().getString("integration")));
        assertEquals("0.00", user1().getString("bossBalance"));
        assertEquals("128.50", user1().getString("makerBalance"));
    }

    @Test
    public void theFundsDetailListsIncomeAndExpenseOnTheirTabs() throws Exception {
        ZijinDetailActivity funds = openFromMe(1, R.id.zijinmingxi, ZijinDetailActivity.class);
        RecyclerView income = page(funds, R.id.viewPager, 0).findViewById(R.id.recyclerView);
        // A holder at position 1 means at least two income rows are bound.
        waitUntil("the income rows", () -> income.findViewHolderForAdapterPosition(1) != null);
        assertEquals("团队奖励", text(row(income, 0), R.id.name));
        assertEquals("+32.80", text(row(income, 0), R.id.money));
        assertEquals("+180.00", text(row(income, 1), R.id.money));

        TabLayout tabs = funds.findViewById(R.id.tablayout);
        // The test waits for the tabs before clicking the second one, since getTabAt(1) is null
        // while fewer than two tabs exist.
        waitUntil("the tabs", () -> tabs.getTabCount() == 2);
        click(tabs.getTabAt(1).view);
        assertEquals(1, ((ViewPager) funds.findViewById(R.id.viewPager)).getCurrentItem());
        View expensePage = page(funds, R.id.viewPager, 1);
        // The expense page's list may not exist until the pager builds that page, so the wait
        // checks for the view before it checks for a first row.
        waitUntil("the expense rows", () -> expensePage.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) expensePage.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView expense = expensePage.findViewById(R.id.recyclerView);
        // An expense row shows a negative amount and, for a withdrawal, the bank and the last four
        // digits of the card.
        assertEquals("自营余额提现", text(row(expense, 0), R.id.name));
        assertEquals("-20.00", text(row(expense, 0), R.id.money));
        assertEquals("提现至中国工商银行(3445)", text(row(expense, 0), R.id.order));
    }
}
