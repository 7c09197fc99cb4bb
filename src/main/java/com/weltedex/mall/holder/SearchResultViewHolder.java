/*
 * Runs a product search screen: a two-column grid of goods loaded page by page from
 * MallPortalApi.searchProducts, a sort bar, a drop-down under the first tab and a right-side
 * filter drawer. Every request sends the shared state keyword, categoryId, selectedFilter and
 * sortMode, so search must run first to set keyword and categoryId before reload or paging repeat
 * them. Sort-bar clicks restyle the tabs, set sortMode and call reload, which replaces the list
 * from page 1. The adapter's load-more callback calls loadNextPage, which appends later pages
 * built from the same state. The filter drawer only records a position until reset or confirm
 * reloads.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;

import com.weltedex.common.beans.BaseBean;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.SXDrawerAdapter;
import com.weltedex.mall.adapter.SearchResultAdapter;
import com.weltedex.mall.beans.Goods;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class SearchResultViewHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Sort-bar tab labels. Each sort branch of onClick highlights its own tab and returns the
     * others to font_color_A, so only one tab looks selected at a time.
     */
    public TextView comprehensiveText, salesText, filterText, priceText;
    // 0 comprehensive, 1 new arrivals, 2 sales, 3 and 4 the two price orders
    public int sortMode;
    /**
     * Last keyword given to search; reload and loadNextPage resend it, so it stays null until
     * search has run.
     */
    public String keyword;
    /**
     * Set from outside through setRefreshLayout; the success handlers check it for null before
     * stopping the spinner.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Outer container and sliding panel of the first tab's drop-down; onClick reads an INVISIBLE
     * panel as the closed state.
     */
    public View topChoiceLayout, topChoicePanel;
    public View comprehensiveLayout, comprehensiveIcon;
    public LinearLayout priceLayout;
    public ImageView priceUpArrow, priceDownArrow;
    public View newArrivalsLayout, newArrivalsIcon;
    public TextView comprehensiveLabel, newArrivalsLabel;
    public DrawerLayout drawerLayout;
    public RecyclerView filterRecycler;
    /**
     * Only this linear manager is attached to filterRecycler; the grid manager below is handed to
     * the filter adapter and never set on a RecyclerView here.
     */
    public LinearLayoutManager filterLinearLayoutManager;
    public GridLayoutManager filterGridLayoutManager;
    public CommonButton resetButton, confirmButton;
    public SXDrawerAdapter filterAdapter;
    /**
     * Position last reported by the filter adapter, sent to searchProducts as is; -1 means no
     * filter and is what the reset button restores.
     */
    public int selectedFilter = -1;
    public RecyclerView resultRecycler;
    public GridLayoutManager resultGridLayoutManager;
    public SearchResultAdapter resultAdapter;
    /**
     * Category sent with every request; -1 until search stores the caller's value.
     */
    public int categoryId = -1;

    public SearchResultViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_holder_layout;
    }

    @Override
    public void init() {
        resultRecycler = findViewById(R.id.recyclerView);
        drawerLayout = findViewById(R.id.drawerlayout);
        comprehensiveText = findViewById(R.id.zonghe);
        salesText = findViewById(R.id.xiaoliang);
        filterText = findViewById(R.id.shaixuan);
        topChoiceLayout = findViewById(R.id.top_choice_layout);
        topChoicePanel = findViewById(R.id.top_choice_layout1);
        comprehensiveLayout = findViewById(R.id.zonghe_layout);
        comprehensiveIcon = findViewById(R.id.zonghe_icon);
        priceLayout = findViewById(R.id.price_layout1);
        newArrivalsLayout = findViewById(R.id.jiangxu_layout);
        newArrivalsIcon = findViewById(R.id.jiangxu_icon);
        comprehensiveLabel = findViewById(R.id.zonghe_t);
        newArrivalsLabel = findViewById(R.id.jiangxu_t);
        filterRecycler = findViewById(R.id.sx_recycleView);
        resetButton = findViewById(R.id.sx_reset_botton);
        confirmButton = findViewById(R.id.sx_confirm_button);
        priceUpArrow = findViewById(R.id.price_px_z);
        priceDownArrow = findViewById(R.id.price_px_d);
        priceText = findViewById(R.id.price_px_view);


        filterGridLayoutManager = new GridLayoutManager(mContext, 2);
        filterLinearLayoutManager = new LinearLayoutManager(mContext);
        filterAdapter = new SXDrawerAdapter(mContext,filterGridLayoutManager );
        // Picking a filter only records the position; no request is sent until the reset or
        // confirm button calls reload.
        filterAdapter.setSelectLisenter(value -> setSelectedFilter(value));
        filterRecycler.setLayoutManager(filterLinearLayoutManager);
        filterRecycler.setAdapter(filterAdapter);

        // The first tab starts highlighted to match the default sortMode of 0. Compound-drawable
        // tint lists need API 23 (M), so older devices keep the untinted icon.
        comprehensiveText.setTextColor(ResUtil.getColor(R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            comprehensiveText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.colorPrimary)));
        }

        resultGridLayoutManager = new GridLayoutManager(mContext, 2);
        resultAdapter = new SearchResultAdapter(mContext, resultGridLayoutManager);
        // With load-more on, the adapter calls loadNextPage with a page number and page size
        // whenever it wants more items.
        resultAdapter.setEnableRecycleViewLoadMore(true);
        resultAdapter.setNextPageLoadLisenter((page, pageSize) -> loadNextPage(page, pageSize));
        resultRecycler.setLayoutManager(resultGridLayoutManager);
        resultRecycler.setAdapter(resultAdapter);

        // Every view registered here reaches the same onClick, which tells them apart by id.
        comprehensiveLayout.setOnClickListener(this);
        newArrivalsLayout.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.zonghe_layout1).setOnClickListener(this);
        findViewById(R.id.xiaoliang_layout).setOnClickListener(this);
        findViewById(R.id.price_layout).setOnClickListener(this);
        findViewById(R.id.shaixuan_layout).setOnClickListener(this);
        findViewById(R.id.top_choice_layout2).setOnClickListener(this);

        // Locked closed so a swipe cannot open the drawer; DrawerLayout still allows openDrawer
        // from code, which the filter tab uses.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Stores keyword and categoryId for later reload and paging calls, then requests page 1 with
     * 10 items using the current filter and sort. Unlike reload it does not start the spinner
     * itself.
     */
    public void search(String keyword,int categoryId) {
        this.keyword = keyword;
        this.categoryId = categoryId;
        addHttpRequest(MallPortalApi.searchProducts(keyword, categoryId, selectedFilter, sortMode, 1, 10, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String extra) {
                // A null or empty result becomes a list holding one placeholder bean. For example
                // zero matches yields a list of size 1 whose only bean has type 22, so the grid
                // shows the empty view instead of staying blank.
                List<Goods> goods = JsonUtil.parseList(data.getList(), Goods.class);
                // view type 22 is the empty-result placeholder, 8 a regular goods item
                if (goods == null || goods.size() == 0) {
                    goods = new ArrayList<>();
                    Goods emptyGoods = new Goods();
                    emptyGoods.setContentViewType(22);
                    goods.add(emptyGoods);
                }
                // Every real item is forced to type 8 whatever type it was parsed with; only the
                // placeholder keeps 22.
                for (BaseBean bean : goods) {
                    if (bean.getContentViewType() != 22) {
                        bean.setContentViewType(8);
                    }
                }
                // Replaces the grid's contents rather than appending; reload passes the same flags
                // so both first-page paths show the list the same way.
                resultAdapter.refreshData(goods, true, false, true);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }));

    }
    /**
     * Repeats the first-page query with the stored keyword, categoryId, filter and sort, replacing
     * the list. It runs after each sort change and after the drawer's reset or confirm, and shows
     * the spinner first when a refreshLayout is set.
     */
    public void reload() {

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        addHttpRequest(MallPortalApi.searchProducts(keyword, categoryId, selectedFilter, sortMode, 1, 10, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String extra) {
                List<Goods> goods = JsonUtil.parseList(data.getList(), Goods.class);
                if (goods == null || goods.size() == 0) {
                    goods = new ArrayList<>();
                    Goods emptyGoods = new Goods();
                    emptyGoods.setContentViewType(22);
                    goods.add(emptyGoods);
                }
                for (BaseBean bean : goods) {
                    if (bean.getContentViewType() != 22) {
                        bean.setContentViewType(8);
                    }
                }
                resultAdapter.refreshData(goods, true, false, true);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }));

    }

    /**
     * Fetches the page the adapter asks for, using the same query state, and appends it. No
     * placeholder is built here: a null page becomes an empty list, so insertNextPage gets zero
     * items. On error the adapter is told the page failed.
     */
    private void loadNextPage(int pageNum, int numOnPage) {

        addHttpRequest(MallPortalApi.searchProducts(keyword, categoryId, selectedFilter, sortMode,  pageNum, numOnPage, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                resultAdapter.loadNextpageFail();
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String extra) {
                List<Goods> goods = JsonUtil.parseList(data.getList(), Goods.class);
                if (goods == null) {
                    goods = new ArrayList<>();
                }
                for (BaseBean bean : goods) {
                    // Every appended item is set to type 8 without checking for 22, since this
                    // path never adds a placeholder.
                    bean.setContentViewType(8);
                }
                resultAdapter.insertNextPage(goods, false);

            }
        }));
    }


    public interface IHisLisenter {
        void onChipClick(String text);
    }

    @Override
    public void loadData() {
        super.loadData();

    }

    /**
     * The owner supplies the spinner; without this call reload and search update the list without
     * one.
     */
    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.zonghe_layout1 || id == R.id.zonghe) {
            // Closed panel: the outer layout is made visible first, and the slide-in is posted so
            // it runs after that visibility change instead of in the same pass.
            if (topChoicePanel.getVisibility() == View.INVISIBLE) {
                topChoiceLayout.setVisibility(View.VISIBLE);
                topChoiceLayout.post(() -> showTopChoice());
            } else {
                hideTopChoice();
            }
        } else if (id == R.id.top_choice_layout2) {
            // A click on this view closes the drop-down without changing the sort.
            hideTopChoice();
        } else if (id == R.id.xiaoliang_layout || id == R.id.xiaoliang) {
            salesText.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                salesText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.colorPrimary)));
            }
            // The selected tab gets the search_view_bg background; the other tabs have their
            // backgrounds cleared to null.
            salesText.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
            comprehensiveText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                comprehensiveText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            comprehensiveText.setBackground(null);
            priceText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            priceLayout.setBackground(null);
            // setTint on both arrow drawables greys out the price direction while another order is
            // active.
            priceUpArrow.getDrawable().setTint(ResUtil.getColor(R.color.font_color_A));
            priceDownArrow.getDrawable().setTint(ResUtil.getColor(R.color.font_color_A));
            filterText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            filterText.setBackground(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                filterText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            // Sales is code 2. Leaving the price order here means the next price click takes the
            // sortMode != 4 path and starts again at 4.
            sortMode = 2;
            hideTopChoice();
            reload();
        } else if (id == R.id.price_layout || id == R.id.price_px_view) {
            comprehensiveText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                comprehensiveText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            comprehensiveText.setBackground(null);
            salesText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                salesText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            salesText.setBackground(null);
            filterText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                filterText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            filterText.setBackground(null);

            // toggles between the two price orders
            if (sortMode != 4) {
                // Trace: from any non-price order the first click sets 4 and highlights the up
                // arrow; a second click sets 3 and highlights the down arrow; a third sets 4
                // again.
                priceText.setTextColor(ResUtil.getColor(R.color.colorPrimary));
                priceUpArrow.getDrawable().setTint(ResUtil.getColor(R.color.colorPrimary));
                priceDownArrow.getDrawable().setTint(ResUtil.getColor(R.color.textColorPrimary1));
                sortMode = 4;
            } else {
                priceText.setTextColor(ResUtil.getColor(R.color.colorPrimary));
                priceDownArrow.getDrawable().setTint(ResUtil.getColor(R.color.colorPrimary));
                priceUpArrow.getDrawable().setTint(ResUtil.getColor(R.color.textColorPrimary1));
                sortMode = 3;
            }

            priceLayout.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
            hideTopChoice();
            reload();
        } else if (id == R.id.shaixuan_layout || id == R.id.shaixuan) {
            // Opened from code, which the closed lock set in init still allows.
            drawerLayout.openDrawer(Gravity.RIGHT);
        } else if (id == R.id.sx_reset_botton) {
            // Reset restores -1 before reloading; confirm below keeps whatever position the
            // adapter last reported.
            selectedFilter = -1;
            drawerLayout.closeDrawer(Gravity.RIGHT);
            reload();
        } else if (id == R.id.sx_confirm_button) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
            reload();
        } else if (id == R.id.zonghe_layout) {
            comprehensiveLabel.setTextColor(ResUtil.getColor(R.color.colorAccent));
            comprehensiveIcon.setVisibility(View.VISIBLE);
            newArrivalsLabel.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
            newArrivalsIcon.setVisibility(View.GONE);
            // The first tab's text is replaced with the name of the drop-down option just chosen,
            // and the drop-down rows swap highlight colour and check icon.
            comprehensiveText.setText("综合");
            comprehensiveText.setTextColor(ResUtil.getColor(R.color.colorAccent));
            comprehensiveText.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                comprehensiveText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.colorAccent)));
            }
            salesText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                salesText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            salesText.setBackground(null);
            filterText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                filterText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            filterText.setBackground(null);
            priceText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            priceUpArrow.getDrawable().setTint(ResUtil.getColor(R.color.font_color_A));
            priceDownArrow.getDrawable().setTint(ResUtil.getColor(R.color.font_color_A));
            priceLayout.setBackground(null);
            // Comprehensive is code 0, the same as the starting value; it also greys both price
            // arrows, so the next price click starts at 4.
            sortMode = 0;
            reload();
            hideTopChoice();
        } else if (id == R.id.jiangxu_layout) {
            comprehensiveLabel.setTextColor(ResUtil.getColor(R.color.textColorPrimary));
            comprehensiveIcon.setVisibility(View.GONE);
            newArrivalsLabel.setTextColor(ResUtil.getColor(R.color.colorAccent));
            newArrivalsIcon.setVisibility(View.VISIBLE);
            comprehensiveText.setText("新品");
            comprehensiveText.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                comprehensiveText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.colorPrimary)));
            }
            comprehensiveText.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
            salesText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                salesText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            salesText.setBackground(null);
            filterText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                filterText.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.font_color_A)));
            }
            filterText.setBackground(null);
            priceText.setTextColor(ResUtil.getColor(R.color.font_color_A));
            priceUpArrow.getDrawable().setTint(ResUtil.getColor(R.color.font_color_A));
            priceDownArrow.getDrawable().setTint(ResUtil.getColor(R.color.font_color_A));
            priceLayout.setBackground(null);
            // New arrivals is code 1; this branch also clears the price highlight, so the next
            // price click starts at 4.
            sortMode = 1;
            reload();
            hideTopChoice();
        }
    }

    /**
     * Stores the position exactly as the adapter reports it; the value reaches the server only at
     * the next reload.
     */
    private void setSelectedFilter(int position) {
        selectedFilter = position;

    }

    /**
     * Slides the panel down from the top edge over 300 ms. beginDelayedTransition must be called
     * before the visibility change so the transition records both the old and the new state.
     */
    private void showTopChoice() {
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.TOP);
        slide.setDuration(300);
        TransitionManager.beginDelayedTransition(findViewById(R.id.top_choice_root), slide);
        topChoicePanel.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the panel up over 200 ms, then after the same 200 ms removes the outer layout with
     * GONE, unless the panel was opened again meanwhile. Hiding it at once would cut the animation
     * short. The panel is left INVISIBLE, which is
     * the state onClick checks to decide the next toggle.
     */
    public final void hideTopChoice() {

        Slide slide = new Slide();
        slide.setDuration(200);
        slide.setSlideEdge(Gravity.TOP);
        TransitionManager.beginDelayedTransition(findViewById(R.id.top_choice_root), slide);
        topChoicePanel.setVisibility(View.INVISIBLE);
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: hidden at 0 ms and reopened at 100 ms, the check at 200 ms finds the
                // panel VISIBLE and leaves the outer layout shown.
                if (topChoicePanel.getVisibility() == View.INVISIBLE) {
                    topChoiceLayout.setVisibility(View.GONE);
                }
            }
        }, 200);
    }
}
