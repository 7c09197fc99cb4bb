/*
 * Builds the mall home screen: a two-column list whose rows are HomeDataBean entries told apart by
 * a content view type. On the first load it shows the row list cached under "hometj_cache" at
 * once. It then fetches the home content and, once that succeeds, the first page of recommended
 * goods, merges both into one list, caches it and hands it to HomeAdapter. Pull-to-refresh repeats
 * that fetch chain, while the adapter's next-page callback appends more recommended goods. Taps on
 * the search bar and on adapter rows open the search, sign-in and goods detail screens.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.ACache;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.activity.SearchActivity;
import com.weltedex.mall.activity.SignActivity;
import com.weltedex.mall.adapter.HomeAdapter;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.HomeBean;
import com.weltedex.mall.beans.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Acts as the click listener for the search bar and as the refresh listener for the swipe layout,
 * so both route back into this holder.
 */
public class MallHomeViewHolder extends BaseHolder implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ConstraintLayout mSearchLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private HomeAdapter homeAdapter;
    /**
     * The same manager instance is given to HomeAdapter and to the RecyclerView.
     */
    private CustomGridLayoutManager layoutManager;

    public MallHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_home_holder_layout;
    }

    @Override
    public void init() {

        mSearchLayout = findViewById(R.id.search_layout);
        refreshLayout = findViewById(R.id.swipe_layout);

        mSearchLayout.setOnClickListener(this);

        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(this);

        recyclerView = findViewById(R.id.home_recycleView);

        // Two spans per row; this single manager is passed to the adapter below, not a second one.
        layoutManager = new CustomGridLayoutManager(mContext, 2);

        homeAdapter = new HomeAdapter(mContext, layoutManager);

        // Enables load-more in the adapter; the listener set below receives the page number and
        // page size to fetch.
        homeAdapter.setEnableRecycleViewLoadMore(true);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(homeAdapter);

        // Each further page comes from the recommend endpoint with the page and size the adapter
        // passes in, and is appended to what is shown.
        homeAdapter.setNextPageLoadLisenter((page, shouLoadPageSize) -> {
            //推荐接口加载更多

            addHttpRequest(MallPortalApi.getRecommendProducts(page, shouLoadPageSize, new HttpCallback() {

                @Override
                public void onError() {
                    super.onError();
                    // Tells the adapter the page failed; no refresh spinner is involved on this
                    // path.
                    homeAdapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String serverResp) {
                    List<Goods> goods = JsonUtil.parseList(serverResp, Goods.class);
                    List<HomeDataBean> beans = new ArrayList<>();

                    // Each recommended good becomes its own row of type 8, so a page of 10 goods
                    // appends 10 rows.
                    for (Goods good : goods) {
                        HomeDataBean dataBean = new HomeDataBean();
                        // recommended goods item
                        dataBean.setContentViewType(8);
                        dataBean.setTjGoods(good);
                        beans.add(dataBean);
                    }

                    // Appends rather than replaces, so earlier pages stay in the list.
                    homeAdapter.insertNextPage(beans, false);
                }
            }));

        });


        // Only the sign-in, rank item, XDR and recommended item callbacks start another screen.
        homeAdapter.setHomeAdapterLisenter(new HomeAdapter.IHomeAdapterLisenter() {
            @Override
            public void onSignClick(View view) {
                ((AbsActivity) mContext).startActivity(SignActivity.class);
            }

            @Override
            public void onbannerClick(View view, HomeBean.AdvertiseListDTO advertiseListDTO) {

            }

            @Override
            public void onPtItemClick(View view, Goods goods) {

            }

            @Override
            public void onTypeItemClick(View view, HomeBean.CPSListDTO cpsListDTO) {

            }

            @Override
            public void onPtMoreClick(View view) {

            }

            @Override
            public void onHotItemClick(View view, Goods goods) {

            }

            @Override
            public void onHotMoreClick(View view) {

            }

            @Override
            public void onRankItemClick(View view, Goods goods) {

                // Rank items and recommended items open the same detail screen with the same two
                // extras: the fixed string "nm" and the Goods object.
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("contentViewType", "nm");
                intent.putExtra("goods", goods);
                mContext.startActivity(intent);
            }

            @Override
            public void onRankMoreClick(View view) {

            }

            @Override
            public void onXdrClick(View view) {
                // Opens search pre-filtered by a fixed category id and key, unlike the plain
                // search screen opened from the search bar.
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("cateId", 53);
                intent.putExtra("key", "行动人专区");
                mContext.startActivity(intent);

            }

            @Override
            public void onMsItemClick(View view, Goods goods) {

            }

            @Override
            public void onMsMoreClick(View view) {

            }

            @Override
            public void onTjItemClick(View view, Goods goods) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("contentViewType", "nm");
                intent.putExtra("goods", goods);
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();

        // Runs only when isFirstLoadData reports true; after that, reloading is left to
        // pull-to-refresh.
        if (isFirstLoadData()) {
            // The spinner starts before the cache is read and stays on until refreshData's request
            // chain ends, so cached rows appear under a running refresh.
            refreshLayout.setRefreshing(true);

            //初始化缓存
            List<HomeDataBean> beans = new ArrayList<>();
            // The cached value is the whole row list written by the last successful refresh,
            // section rows included; a missing or empty entry leaves beans empty and the adapter
            // untouched.
            String ts = ACache.get(CommonAppContext.sInstance).getAsString("hometj_cache");
            if (!TextUtils.isEmpty(ts)) {
                beans.addAll(JsonUtil.parseList(ts, HomeDataBean.class));
            }

            if (beans.size() > 0) {
                homeAdapter.refreshData(beans, true, false, false);
            }

            //刷新数据
            refreshData();
        }
    }

    /**
     * Chains two requests: the home content request builds the section rows, and only its success
     * starts the recommend request for page 1 with 10 items, whose success completes the same
     * list. The cache and adapter change only after both succeed; an error in either stops the
     * spinner and leaves the shown rows as they were.
     */
    private void refreshData() {

        addHttpRequest(MallPortalApi.getHomeContent(new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String serverResp) {

                List<HomeDataBean> dataBeans = new ArrayList<>();

                HomeBean bean = JsonUtil.parseObject(serverResp, HomeBean.class);

                // banner section
                HomeDataBean dataBean = new HomeDataBean();
                dataBean.setContentViewType(3);

                dataBean.setBannerBeans(bean.getAdvertiseList());

                // menu section
                HomeDataBean dataBean1 = new HomeDataBean();
                dataBean1.setContentViewType(4);

                dataBean1.setMenuBeans(bean.getCpsList());


                // Row order is fixed: banner (3), menu (4), sign-in (23), hot goods (7) when
                // present, a type 27 row, then the recommended goods (8). With hot products and 10
                // recommended goods that is 5 + 10 = 15 rows; without hot products, 14.
                dataBeans.add(dataBean);
                dataBeans.add(dataBean1);

                // sign-in section
                HomeDataBean dataBean2 = new HomeDataBean();
                dataBean2.setContentViewType(23);
                dataBeans.add(dataBean2);

                // The hot goods row is skipped when the list is null or empty, so every later row
                // moves up one position.
                if (bean.getHotProductList() != null && bean.getHotProductList().size() > 0) {
                    // hot goods section
                    HomeDataBean dataBean3 = new HomeDataBean();
                    dataBean3.setContentViewType(7);
                    dataBean3.setHotgoods(bean.getHotProductList());
                    dataBeans.add(dataBean3);
                }

                HomeDataBean dataBean8 = new HomeDataBean();
                dataBean8.setContentViewType(27);
                // This row carries an empty goods list rather than null.
                dataBean8.setMsgoods(new ArrayList<>());
                dataBeans.add(dataBean8);

                // Started inside the first callback, so it runs only after the home content has
                // arrived; it captures dataBeans, and the recommended rows land after the section
                // rows.
                Callback.Cancelable cancelable = MallPortalApi.getRecommendProducts(1, 10, new HttpCallback() {
                    @Override
                    public void onError() {
                        super.onError();
                        // The section rows built above are dropped on this path; the adapter keeps
                        // what it showed before.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data info, String serverResp) {

                        List<Goods> goods = JsonUtil.parseList(serverResp, Goods.class);

                        for (Goods good : goods) {
                            HomeDataBean dataBean = new HomeDataBean();
                            // recommended goods item
                            dataBean.setContentViewType(8);
                            dataBean.setTjGoods(good);
                            dataBeans.add(dataBean);
                        }

                        //让下次首次加载时，可以直接呈现缓存数据
                        ACache.get(CommonAppContext.sInstance).put2("hometj_cache", JsonUtil.toJson(dataBeans));

                        // The full list, sections plus the first recommended page, reaches the
                        // adapter in one call, after being written to the cache for the next first
                        // load.
                        homeAdapter.refreshData(dataBeans, true, false, false);

                        // On success the spinner stops only here, after the rows are in place.
                        refreshLayout.setRefreshing(false);
                    }
                });

                addHttpRequest(cancelable);

            }
        }));


    }

    @Override
    public void onClick(View v) {
        // The id check keeps any other view that gets this listener from opening search.
        if (v.getId() == R.id.search_layout) {
            ((AbsActivity) mContext).startActivity(SearchActivity.class);
        }
    }

    @Override
    public void onRefresh() {
        // Runs the same two-request chain as the first load, without reading the cache.
        refreshData();
    }
}
