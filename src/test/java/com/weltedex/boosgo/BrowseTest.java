/*
 * Robolectric tests that drive the mall's browsing screens against the MallServer, whose store the
 * tests edit directly, then check what the screens list and which activities they start. Each test
 * sets up the login state and the store data first. It then starts the app or builds one activity,
 * and mostly waits on conditions because loads finish asynchronously. Lists are read through their
 * adapter's backing list: types turns the rows into a string of content view types, and names,
 * favouriteNames and historyNames pull out the names of the matching rows. started only captures
 * the intents of started activities; it does not bring them up, so a test that needs the screen
 * builds it itself.
 */
package com.weltedex.boosgo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.util.ACache;
import app.core.util.PrefsHelper;
import app.core.util.ResUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.weltedex.common.CommonAppContext;
import com.weltedex.common.beans.BaseBean;
import com.weltedex.common.beans.SearchHisBean;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.DianfeiChongZhiActivity;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.activity.HuafeiChongzhiActivity;
import com.weltedex.mall.activity.KaqunListActivity;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.MyFavoriteActivity;
import com.weltedex.mall.activity.MyHistoryActivity;
import com.weltedex.mall.activity.SearchActivity;
import com.weltedex.mall.adapter.BaseRecycleAdapter;
import com.weltedex.mall.beans.FavoriteBean;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.HistoryBean;
import com.weltedex.mall.beans.HomeBean;
import com.weltedex.mall.beans.HomeDataBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mallportal.MallServer;
import mallportal.Store;
import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing jobs: home, the self-run mall, search, goods detail, favourites and browsing history. */
public class BrowseTest extends AppTestBase {
    /**
     * Expected content view types of the home list, as types renders them: five leading rows of
     * different types, then ten rows of type 8, for 15 rows in all. This matches the 15 entries
     * the cache test finds in hometj_cache.
     */
    private static final String HOME_ROWS = "3,4,23,7,27,8,8,8,8,8,8,8,8,8,8";

    /** The app's database outlives one test; search history starts empty here. */
    @Test
    public void homeShowsItsRowsRoutesItsMenuAndLoadsMoreRecommendations() throws Exception {
        // Goods 21 to 23 give the recommendations more goods to page through; the rows appended
        // later in this test come from them.
        addGoods(21, 3, "推荐加购");
        PrefsHelper.put("isAgreeService", true);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        RecyclerView list = main.findViewById(R.id.home_recycleView);
        // The whole list must equal HOME_ROWS, not just start with it, so a stray or missing row
        // keeps the wait going.
        waitUntil("the home rows", () -> types(list).equals(HOME_ROWS));

        // Each tap is followed by started(), which takes that intent off the queue, so the next
        // check sees only the next start.
        tap(row(list, "话费充值"));
        assertEquals(HuafeiChongzhiActivity.class.getName(), started().getComponent().getClassName());
        tap(row(list, "电费缴纳"));
        assertEquals(DianfeiChongZhiActivity.class.getName(), started().getComponent().getClassName());
        tap(row(list, "视频会员"));
        Intent voucher = started();
        assertEquals(KaqunListActivity.class.getName(), voucher.getComponent().getClassName());
        // The voucher row passes its whole entry as a serializable extra, and its url field is
        // what this row is checked by.
        assertEquals("video", ((HomeBean.CPSListDTO) voucher.getSerializableExtra("cps")).getUrl());
        tap(main.findViewById(R.id.xdr_layout));
        Intent zone = started();
        assertEquals(SearchActivity.class.getName(), zone.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(53, zone.getIntExtra("cateId", -1));

        // Scrolling to the last row brings the next page; the wait checks the tail of the list
        // because the new rows are appended.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("page 2 of the recommendations", () -> types(list).endsWith(",8,8,8,2"));
        assertEquals(HOME_ROWS + ",8,8,8,2", types(list));
        // Trace: 15 home rows, then goods 21, 22 and 23 at indexes 15, 16 and 17, then a closing
        // type-2 row, so index 17 holds 推荐加购23.
        assertEquals("推荐加购23", ((HomeDataBean) adapter(list).mList.get(17)).getTjGoods().getName());
    }

    /**
     * The cache must return a stored string unchanged, including its inner and trailing line
     * breaks.
     */
    @Test
    public void theCacheGivesAValueBackWithItsLineBreaks() {
        ACache.get(app).put2("address", "南山区\n科技园1号\n");
        assertEquals("南山区\n科技园1号\n", ACache.get(app).getAsString("address"));
    }

    /**
     * The first launch fills the home cache from the server. The second launch, with the server
     * stopped, must show that cache once its refresh fails.
     */
    @Test
    public void homeShowsItsCachedRowsWhenTheServerCannotBeReached() throws Exception {
        PrefsHelper.put("isAgreeService", true);
        launch();
        RecyclerView first = next(MallMainActivity.class).findViewById(R.id.home_recycleView);
        waitUntil("the home rows", () -> types(first).equals(HOME_ROWS));
        // 15 cached entries, one for each row of HOME_ROWS.
        assertEquals(15, JSON.parseArray(ACache.get(app).getAsString("hometj_cache")).size());

        // With the server stopped, the refresh of the second launch cannot succeed, so the rows
        // checked below must come from the cache.
        MallServer.stop();
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        RecyclerView list = main.findViewById(R.id.home_recycleView);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout);
        // The refresh indicator turning off marks the failed request as finished; only then is the
        // list compared.
        waitUntil("the failed refresh", () -> !swipe.isRefreshing());
        assertEquals(HOME_ROWS, types(list));
        // Index 5 is the first type-8 row after the five leading rows, and it holds a goods name
        // taken from the cached data.
        assertEquals("星途 X1 智能手机", ((HomeDataBean) adapter(list).mList.get(5)).getTjGoods().getName());
    }

    /**
     * With user 1 logged in, the mall tab must list its rows and show the cart badge. It must also
     * keep the search bar wider than the badge's container and open a category search from a tab
     * page.
     */
    @Test
    public void mallTabShowsTheShownCategoriesBannersGoodsAndTheCartCount() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_boss);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Thirteen rows: three leading rows, then ten of type 31.
        waitUntil("the mall rows", () -> types(list).equals("33,3,30,31,31,31,31,31,31,31,31,31,31"));

        View cart = main.findViewById(R.id.cart_layout);
        // The badge counts as shown once it is the second child of the cart's parent, next to the
        // cart layout.
        waitUntil("the cart badge", () -> ((ViewGroup) cart.getParent()).getChildAt(1) instanceof QBadgeView);
        View bar = (View) cart.getParent().getParent();
        View searchBar = bar.findViewById(R.id.search_layout);
        // The bar is measured again at its laid-out width with free height, so both children get
        // fresh measured widths to compare.
        bar.measure(View.MeasureSpec.makeMeasureSpec(bar.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("the search bar beside the badge", searchBar.getMeasuredWidth() > ((View) cart.getParent()).getMeasuredWidth());

        TabLayout tabs = main.findViewById(R.id.tablayout);
        // Exactly four tabs are expected, and their titles are compared in order.
        waitUntil("the category tabs", () -> tabs.getTabCount() == 4);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("数码电器", "食品生鲜", "家居日用", "专区"), titles);
        // Selecting the second tab loads its page into the same recyclerView; the wait is for its
        // 茶饮冲调 entry.
        tabs.getTabAt(1).select();
        waitUntil("the page of 食品生鲜", () -> find(list, "茶饮冲调") != null);
        // row climbs from the label to its enclosing row, so the tap goes to the row rather than
        // the text.
        tap(row(find(list, "茶饮冲调")));
        Intent search = started();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The category entry opens search with both its category id and its label as the keyword.
        assertEquals(22, search.getIntExtra("cateId", -1));
        assertEquals("茶饮冲调", search.getStringExtra("key"));
    }

    /**
     * The home search bar opens search. A match, an empty result and a search started from a
     * history chip are then checked on the same screen.
     */
    @Test
    public void searchFromTheHomeBarShowsResultsKeepsTheKeywordAndShowsAnEmptyResult() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        tap(main.findViewById(R.id.search_layout));
        SearchActivity search = next(SearchActivity.class);
        // Two goods match 智能; a closing type-2 row follows the two type-8 rows, and names leaves
        // it out.
        RecyclerView results = search(search, "智能");
        assertEquals(Arrays.asList("星途 X1 智能手机", "活力 智能手环"), names(results));
        assertEquals("8,8,2", types(results));
        // The searched keyword stays on the chip in the search bar.
        assertEquals("智能", ((Chip) search.findViewById(R.id.chip)).getText().toString());

        // After going back, the keyword must head the history chips.
        search.onBackPressed();
        ChipGroup history = search.findViewById(R.id.chip_group);
        assertEquals("智能", ((Chip) history.getChildAt(0)).getText().toString());
        search(search, "没有这种商品");
        // A search with no match leaves a single row of type 22, which holds the empty-result
        // text.
        assertEquals("22", types(results));
        assertTrue(find(results, "暂无相关商品") != null);
        tap(search.findViewById(R.id.chip));
        // After the chip tap the history holds both keywords, newest first.
        assertEquals(Arrays.asList("没有这种商品", "智能"), chipTexts(history));
        // Tapping the older chip searches 智能 again, which brings back its two results.
        tap(history.getChildAt(1));
        waitUntil("the results for 智能", () -> names(results).size() == 2);
    }

    /**
     * The category 1 search starts in comprehensive order, and each sort tab reorders the same
     * three goods. A second tap on price turns low-to-high into high-to-low.
     */
    @Test
    public void searchSortsByEachTabOfTheSortBar() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("cateId", 1).putExtra("key", "数码电器")).setup().get();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        waitUntil("comprehensive", () -> names(results).equals(Arrays.asList("星途 X1 智能手机", "轻听 无线蓝牙耳机", "活力 智能手环")));
        tap(search.findViewById(R.id.xiaoliang_layout));
        waitUntil("sales", () -> names(results).equals(Arrays.asList("轻听 无线蓝牙耳机", "活力 智能手环", "星途 X1 智能手机")));
        tap(search.findViewById(R.id.price_layout));
        waitUntil("price low to high", () -> names(results).equals(Arrays.asList("活力 智能手环", "轻听 无线蓝牙耳机", "星途 X1 智能手机")));
        tap(search.findViewById(R.id.price_layout));
        waitUntil("price high to low", () -> names(results).equals(Arrays.asList("星途 X1 智能手机", "轻听 无线蓝牙耳机", "活力 智能手环")));
        // zonghe_layout1 is tapped before jiangxu_layout; after that choice the zonghe label reads
        // 新品.
        tap(search.findViewById(R.id.zonghe_layout1));
        tap(search.findViewById(R.id.jiangxu_layout));
        waitUntil("new first", () -> names(results).equals(Arrays.asList("活力 智能手环", "星途 X1 智能手机", "轻听 无线蓝牙耳机")));
        assertEquals("新品", ((TextView) search.findViewById(R.id.zonghe)).getText().toString());
    }

    /**
     * Twelve goods named 礼盒款31 to 礼盒款42 are added, and paging must stop after the second page.
     */
    @Test
    public void searchResultsLoadPagesUntilTheLastOne() throws Exception {
        addGoods(31, 12, "礼盒款");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("key", "礼盒")).setup().get();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Page 1 holds 10 goods, with no closing type-2 row yet.
        waitUntil("page 1", () -> names(results).size() == 10);
        assertFalse(types(results).endsWith(",2"));
        // Scrolling to the last goods row of page 1 loads page 2.
        results.smoothScrollToPosition(9);
        waitUntil("page 2", () -> types(results).endsWith(",2"));
        // Page 2 brings 3 more goods, for 13 in all. The last is 礼盒款42, the highest id added, and
        // the adapter then reports no next page.
        assertEquals(13, names(results).size());
        assertEquals("礼盒款42", names(results).get(12));
        assertFalse(adapter(results).isHasNextPage);
    }

    /**
     * A guest search stores no history. The searches of user 2 are kept for user 2 only, newest
     * first.
     */
    @Test
    public void searchHistoryIsKeptPerUserAndOnlyWhenLoggedIn() throws Exception {
        searchAs(0, "耳机");
        // The guest search must leave no SearchHisBean row in the app's database.
        assertEquals(0, CommonAppContext.sInstance.getDbManager().selector(SearchHisBean.class).count());
        searchAs(2, "耳机");
        searchAs(2, "坚果");
        // A null keyword only opens the screen, so its history chips can be read.
        SearchActivity asUser1 = searchAs(1, null);
        assertEquals(Arrays.asList(), chipTexts(asUser1.findViewById(R.id.chip_group)));
        SearchActivity asUser2 = searchAs(2, null);
        assertEquals(Arrays.asList("坚果", "耳机"), chipTexts(asUser2.findViewById(R.id.chip_group)));
    }

    /**
     * Opening goods 3 from the home list as user 1 must show its price, text and shipping, show it
     * as a favourite and record the visit.
     */
    @Test
    public void goodsDetailFromTheHomeShowsTheGoodsItsFavouriteStateAndRecordsTheVisit() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        RecyclerView list = main.findViewById(R.id.home_recycleView);
        waitUntil("the home rows", () -> types(list).equals(HOME_ROWS));
        // Row 7 may be off screen; scrolling lays it out so row can find its text.
        list.scrollToPosition(7);
        waitUntil("row 7", () -> row(list, "活力 智能手环") != null);
        tap(row(list, "活力 智能手环"));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the detail", () -> detail.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        View content = detail.findViewById(R.id.content_layout);
        assertTrue(find(content, "¥149.00") != null);
        assertTrue(find(content, "全天心率与睡眠监测，50米防水。") != null);
        assertTrue(find(content, "全国包邮") != null);
        // The tint is the global colour for a goods user 1 has as a favourite; favouriteColour
        // gives 0 while no tint is set.
        waitUntil("the favourite state", () -> favouriteColour(detail) == ResUtil.getColor(R.color.global));
        waitUntil("the recommendations", () -> detail.findViewById(R.id.tuijian_recyclerView).isShown());
        // The visit must put a record for goods 3 and member 1 at the end of the read-history
        // list.
        JSONArray history = server.store.list("readHistories");
        assertEquals(3, history.getJSONObject(history.size() - 1).getIntValue("productId"));
        assertEquals(1, history.getJSONObject(history.size() - 1).getIntValue("memberId"));
    }

    /**
     * Goods 2 starts as no favourite of user 1. Each tap on the icon flips both the tint and the
     * store's collection record.
     */
    @Test
    public void theFavouriteIconOfTheDetailTurnsTheFavouriteOnAndOff() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        RecyclerView list = main.findViewById(R.id.home_recycleView);
        waitUntil("the home rows", () -> types(list).equals(HOME_ROWS));
        list.scrollToPosition(6);
        waitUntil("row 6", () -> row(list, "轻听 无线蓝牙耳机") != null);
        tap(row(list, "轻听 无线蓝牙耳机"));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("not a favourite", () -> favouriteColour(detail) == ResUtil.getColor(R.color.btn_ripple));

        tap(detail.findViewById(R.id.favorite_icon));
        waitUntil("a favourite", () -> favouriteColour(detail) == ResUtil.getColor(R.color.global));
        assertTrue(favourited(1, 2));
        tap(detail.findViewById(R.id.favorite_icon));
        waitUntil("no longer a favourite", () -> favouriteColour(detail) == ResUtil.getColor(R.color.btn_ripple));
        assertFalse(favourited(1, 2));
    }

    /**
     * Goods 3 is opened without a login.
     */
    @Test
    public void aGuestSeesTheDetailWithoutHistoryOrAFavouriteAndIsNotSentToLogin() throws Exception {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("goodsid", 3)).setup().get();
        waitUntil("the detail", () -> detail.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        // The condition never holds, so this step waits the full 1000 and lets the favourite and
        // history calls run before the checks.
        waitUntil("the favourite and history calls", () -> false, 1000);
        // 0 means the icon never got a tint.
        assertEquals(0, favouriteColour(detail));
        // Exactly 2 read-history records must remain, so the guest visit adds none.
        assertEquals(2, server.store.list("readHistories").size());
        // No started activity means the guest is not sent to a login screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The server refuses goods 12; the detail must close itself and show the server's text as a
     * toast.
     */
    @Test
    public void theDetailOfGoodsTakenOffSaleClosesWithTheServersMessage() throws Exception {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("goodsid", 12)).setup().get();
        waitUntil("the refused detail", detail::isFinishing);
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens user 1's favourites from the me tab, then deletes rows in manage mode until the list
     * is empty.
     */
    @Test
    public void favouritesListDeletesRowsInManageMode() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        tap(pageOf(main, R.id.yaoqingma).findViewById(R.id.shoucang));
        // A copy of the first collection record, moved to goods 5, is put at the front before next
        // brings the screen up, so the screen's load includes it.
        JSONObject tea = Store.copy(server.store.list("productCollections").getJSONObject(0));
        tea.put("productId", 5);
        tea.put("productName", "安溪铁观音");
        server.store.list("productCollections").add(0, tea);
        MyFavoriteActivity favourites = next(MyFavoriteActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        // Three favourite rows of type 0 and a closing type-2 row.
        waitUntil("the favourites", () -> types(list).equals("0,0,0,2"));
        assertEquals("共3件商品", ((TextView) favourites.findViewById(R.id.total_count)).getText().toString());
        assertEquals(Arrays.asList("麦饭石不粘炒锅", "活力 智能手环", "安溪铁观音"), favouriteNames(list));
        // Delete buttons stay hidden until manage mode is on.
        assertFalse(row(list, "麦饭石不粘炒锅").findViewById(R.id.delete).isShown());

        shadowOf(favourites).clickMenuItem(R.id.manager);
        waitUntil("the delete buttons", () -> row(list, "麦饭石不粘炒锅").findViewById(R.id.delete).isShown());
        tap(row(list, "麦饭石不粘炒锅").findViewById(R.id.delete));
        // Each delete removes one row from the list and the matching record from the store.
        waitUntil("the first delete", () -> types(list).equals("0,0,2"));
        assertFalse(favourited(1, 6));
        // A tap on the row and a tap on its buy button both open the goods by its id.
        tap(row(list, "安溪铁观音"));
        assertEquals(5, started().getIntExtra("goodsid", 0));
        tap(row(list, "活力 智能手环").findViewById(R.id.buy));
        assertEquals(3, started().getIntExtra("goodsid", 0));
        tap(row(list, "活力 智能手环").findViewById(R.id.delete));
        waitUntil("the second delete", () -> types(list).equals("0,2"));
        assertEquals(Arrays.asList("安溪铁观音"), favouriteNames(list));
        assertFalse(favourited(1, 3));
        tap(row(list, "安溪铁观音").findViewById(R.id.delete));
        // Deleting the last favourite reloads the list into a single type-17 row.
        waitUntil("the reloaded empty list", () -> types(list).equals("17"));
    }

    /**
     * Opens user 1's history from the me tab. It checks a visit from there and then deletes rows
     * in manage mode.
     */
    @Test
    public void historyListReloadsAfterAVisitAndDeletesRows() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        tap(pageOf(main, R.id.yaoqingma).findViewById(R.id.zuji));
        // A copy of the first read record, with its own id and moved to goods 3, is put at the
        // front before the screen loads.
        JSONObject band = Store.copy(server.store.list("readHistories").getJSONObject(0));
        band.put("id", "66a1f0c2b7e4d3a1c9e00000");
        band.put("productId", 3);
        band.put("productName", "活力 智能手环");
        server.store.list("readHistories").add(0, band);
        MyHistoryActivity history = next(MyHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitUntil("the history", () -> types(list).equals("0,0,0,2"));
        assertEquals(Arrays.asList("星途 X1 智能手机", "每日坚果礼盒", "活力 智能手环"), historyNames(list));
        View cell = row(list, "活力 智能手环");
        // The name and the price of a cell must both be laid out with a width above zero.
        waitUntil("a cell's name and price", () -> cell.findViewById(R.id.name).getWidth() > 0 && cell.findViewById(R.id.price).getWidth() > 0);

        tap(row(list, "每日坚果礼盒"));
        Intent opened = started();
        assertEquals(4, opened.getIntExtra("goodsid", 0));
        // Building the detail from the captured intent makes the visit. Once the detail is torn
        // down, the history must reload with 每日坚果礼盒 at the front.
        ActivityController<GoodsDetailActivity> detail = Robolectric.buildActivity(GoodsDetailActivity.class, opened).setup();
        waitUntil("the detail", () -> detail.get().findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        detail.pause().stop().destroy();
        waitUntil("the reloaded history", () -> historyNames(list).equals(Arrays.asList("每日坚果礼盒", "星途 X1 智能手机", "活力 智能手环")));

        shadowOf(history).clickMenuItem(R.id.manager);
        waitUntil("the delete buttons", () -> row(list, "每日坚果礼盒").findViewById(R.id.delete).isShown());
        tap(row(list, "每日坚果礼盒").findViewById(R.id.delete));
        waitUntil("the first delete", () -> historyNames(list).equals(Arrays.asList("星途 X1 智能手机", "活力 智能手环")));
        tap(row(list, "活力 智能手环"));
        assertEquals(3, started().getIntExtra("goodsid", 0));
        tap(row(list, "星途 X1 智能手机").findViewById(R.id.delete));
        waitUntil("the second delete", () -> historyNames(list).equals(Arrays.asList("活力 智能手环")));
        // In the end the store keeps one read record, for goods 3.
        assertEquals(1, server.store.list("readHistories").size());
        assertEquals(3, server.store.list("readHistories").getJSONObject(0).getIntValue("productId"));
    }

    // ---- helpers

    /** Adds count goods on sale and recommended, copies of goods 1 named prefix + id, from id first on. */
    private void addGoods(int first, int count, String prefix) {
        // The ids run from first to first + count - 1; for example, 31 and 12 give ids 31 to 42.
        // Each copy gets its own id and name.
        for (int id = first; id < first + count; id++) {
            JSONObject g = Store.copy(server.store.goods.get(1));
            g.put("id", id);
            g.put("name", prefix + id);
            server.store.goods.put(id, g);
        }
    }

    /** Opens the search screen as the user (0 = guest) after a start of the app, and searches the keyword if any. */
    private SearchActivity searchAs(int userId, String keyword) throws Exception {
        // A userId of 0 or less skips saveLogin, so the screen opens as a guest.
        if (userId > 0) {
            saveLogin(userId);
        }
        PrefsHelper.put("isAgreeService", true);
        launch();
        // Takes the activity that launch started off the queue, so later started() calls and
        // checks see only newer starts.
        started();
        // The screen is built with no extras, so it opens without a keyword or category.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
        if (keyword != null) {
            search(search, keyword);
            // The back press comes after the search; the history checks are made after it.
            search.onBackPressed();
        }
        return search;
    }

    /** Types the keyword, taps search and waits for the results. */
    private RecyclerView search(SearchActivity search, String keyword) throws InterruptedException {
        // The wait ends when the swipe indicator is off, not on any content, so an empty result
        // also ends it.
        SwipeRefreshLayout swipe = search.findViewById(R.id.swipe_layout);
        ((EditText) search.findViewById(R.id.search_edit)).setText(keyword);
        tap(search.findViewById(R.id.search_btn));
        waitUntil("the results for " + keyword, () -> !swipe.isRefreshing());
        return search.findViewById(R.id.recyclerView);
    }

    /**
     * Scans the store's collection records for one that pairs the member with the goods, and
     * returns false when none does.
     */
    private boolean favourited(int userId, int productId) {
        for (Object o : server.store.list("productCollections")) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("memberId") == userId && f.getIntValue("productId") == productId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the default colour of the icon's compound-drawable tint; 0 stands for no tint set.
     */
    private static int favouriteColour(GoodsDetailActivity detail) {
        TextView icon = detail.findViewById(R.id.favorite_icon);
        return icon.getCompoundDrawableTintList() == null ? 0 : icon.getCompoundDrawableTintList().getDefaultColor();
    }

    /** The next activity the app starts, not brought up. */
    private Intent started() throws InterruptedException {
        // A one-slot array, because the lambda can only write through an effectively final
        // reference. Each poll takes the next intent off Robolectric's started-activity queue.
        Intent[] next = new Intent[1];
        waitUntil("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The cast gives access to mList and isHasNextPage, and throws a ClassCastException for any
     * other adapter.
     */
    private static BaseRecycleAdapter<?> adapter(RecyclerView list) {
        return (BaseRecycleAdapter<?>) list.getAdapter();
    }

    /** The content view types of the list's rows, e.g. "8,8,2". */
    private static String types(RecyclerView list) {
        // Walks the adapter's backing list, not the laid-out views, so rows scrolled out of view
        // count too; every row must be a BaseBean.
        List<String> types = new ArrayList<>();
        for (Object row : adapter(list).mList) {
            types.add(String.valueOf(((BaseBean) row).getContentViewType()));
        }
        return String.join(",", types);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : adapter(list).mList) {
            // Only Goods rows of type 8 count, so closing and empty-result rows add no name; for
            // 8,8,2 this gives two names.
            if (row instanceof Goods && ((Goods) row).getContentViewType() == 8) {
                names.add(((Goods) row).getName());
            }
        }
        return names;
    }

    private static List<String> favouriteNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : adapter(list).mList) {
            // Only FavoriteBean rows give a name; any other row is skipped.
            if (row instanceof FavoriteBean) {
                names.add(((FavoriteBean) row).getProductName());
            }
        }
        return names;
    }

    private static List<String> historyNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : adapter(list).mList) {
            // Only HistoryBean rows give a name, in list order.
            if (row instanceof HistoryBean) {
                names.add(((HistoryBean) row).getProductName());
            }
        }
        return names;
    }

    private static List<String> chipTexts(ChipGroup group) {
        List<String> texts = new ArrayList<>();
        // Child order is kept, and every child must be a Chip.
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((Chip) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The row of the innermost list that holds the view. */
    private static View row(View view) {
        // Climbs one parent at a time until the parent is a RecyclerView, so the view must sit
        // inside one. The result is the child the list lays out.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of the list showing the text, or null when none is laid out. */
    private static View row(RecyclerView list, String text) {
        // Returns null when find finds no laid-out text, so callers can poll until the row
        // appears.
        TextView found = find(list, text);
        return found == null ? null : row(found);
    }
}
