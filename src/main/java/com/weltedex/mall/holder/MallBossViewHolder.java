/*
 * Shows a mall storefront as a two-column grid fed by BossZiYingAdapter, with a pull-to-refresh
 * spinner, search and cart shortcuts, and a cart badge. On first load, refreshData draws the list
 * saved under "boss_cache" at once. It then chains three requests: the category tree, then
 * banners, then the first page of recommended products. These become HomeDataBean rows that
 * replace the adapter's data and are saved back to the cache. Further product pages arrive through
 * the adapter's next-page callback. setCartCount fetches the cart list to set the badge number.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.weltedex.common.beans.BaseBean;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.CartActivity;
import com.weltedex.mall.activity.SearchActivity;
import com.weltedex.mall.adapter.BossZiYingAdapter;
import com.weltedex.mall.beans.BossBannerBean;
import com.weltedex.mall.beans.CartBean;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.GoodsCateBean;
import com.weltedex.mall.beans.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import q.rorbin.badgeview.QBadgeView;

public class MallBossViewHolder extends BaseHolder implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private ConstraintLayout mSearchLayout;
    private RecyclerView recyclerView;
    private ImageView bgView;
    private BossZiYingAdapter adapter;
    private QBadgeView cartCountBadgeView;
    /**
     * Set after the first height callback, so the top background is enlarged only once; without
     * it, each callback would add vpHeight again to an already enlarged height.
     */
    private boolean isChangeHeight;
    public MallBossViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ziying_holder_layout;
    }

    @Override
    public void init() {
        mSearchLayout = findViewById(R.id.search_layout);
        bgView = findViewById(R.id.top_bg_view);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
        // Two columns, and the same layout manager is handed to the adapter so it can work with
        // the grid it fills.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(mContext, 2);
        adapter = new BossZiYingAdapter(mContext, layoutManager);
        adapter.setEnableRecycleViewLoadMore(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        mSearchLayout.setOnClickListener(this);

        findViewById(R.id.cart_layout).setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);

        adapter.setHomeAdapterLisenter(new BossZiYingAdapter.IBossZiyingAdapterListener() {
            @Override
            public void onbannerClick(View view, BossBannerBean bannerBean) {

            }

            @Override
            public void onTjItemClick(View view, Goods goods) {

            }

            @Override
            public void onViewPageHeightChange(int vpHeight) {
                if (!isChangeHeight){
                    ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
                    // The new height is the pager height plus the background's measured height, so
                    // the view must already be measured; for example, vpHeight 300 and measured
                    // 200 give 500.
                    layoutParams.height =vpHeight+ bgView.getMeasuredHeight();
                    bgView.setLayoutParams(layoutParams);
                    isChangeHeight = true;
                }
            }
        });

        // The adapter supplies pageNum and pageSize. Each product is wrapped as a view type 31
        // row, the same type refreshData uses for first-page products, so later pages render like
        // the first one.
        adapter.setNextPageLoadLisenter((pageNum, pageSize) -> {
            addHttpRequest(
                    MallPortalApi.getRecommendProducts(pageNum, pageSize, new HttpCallback() {
                        @Override
                        public void onError() {
                            super.onError();
                            // Tells the adapter the page failed, so it can leave its load-more
                            // state for that page.
                            adapter.loadNextpageFail();
                        }

                        @Override
                        public void onSuccess(int code, String msg, Data data, String dataStr) {
                            List<Goods> goodsList = JsonUtil.parseArray(dataStr, Goods.class);
                            List<HomeDataBean> beanList = new ArrayList<>();
                            for (Goods goods : goodsList) {
                                HomeDataBean dataBean = new HomeDataBean();
                                dataBean.setContentViewType(31);
                                dataBean.setBossGoods(goods);
                                beanList.add(dataBean);
                            }
                            adapter.insertNextPage(beanList, false);
                        }
                    })
            );
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // The cached and network load and the badge request run only on the first call; later
        // reloads come from onRefresh.
        if (isFirstLoadData()) {
            refreshData(true);
            setCartCount();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cart_layout) {
            ((AbsActivity) mContext).startActivity(CartActivity.class);
        }

        if (id == R.id.search_layout || id == R.id.search_btn) {
            ((AbsActivity) mContext).startActivity(SearchActivity.class);
        }

    }

    public void setCartCount() {
        // With no logged-in user, no request is made and the badge is never created.
        if (CommonAppContext.sInstance.getUserInfo() == null) {
            return;
        }
        addHttpRequest(MallPortalApi.getCartList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String dataStr) {
                List<CartBean> cartBeanList = JsonUtil.parseArray(dataStr, CartBean.class);
                // The badge counts cart entries, not summed quantities; two entries with
                // quantities 3 and 1 show 2.
                int cartNum = cartBeanList.size();
                // The badge is built and bound to cart_layout once; later calls only change its
                // number.
                if (cartCountBadgeView == null) {
                    cartCountBadgeView = new QBadgeView(mContext);
                    cartCountBadgeView.bindTarget(findViewById(R.id.cart_layout));
                    cartCountBadgeView.setBadgeTextSize(ResUtil.getSizeByName("BASIC_FONT_SIZE_8"), false);
                    cartCountBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                }
                cartCountBadgeView.setBadgeNumber(cartNum);
            }
        }));
    }

    @Override
    public void onRefresh() {
        refreshData(false);
    }

    /**
     * With cache true, rows saved by an earlier full load are shown before the network chain
     * starts; onRefresh passes false and keeps the current rows until the chain finishes.
     */
    private void refreshData(boolean cache) {
        refreshLayout.setRefreshing(true);
        if (cache){
            List<HomeDataBean> beanList = new ArrayList<>();
            // The cache is only written at the end of a fully successful chain, so it holds the
            // last complete list; an empty or missing entry skips the early draw.
            String bossCache = ACache.get(CommonAppContext.sInstance).getAsString("boss_cache");
            if (!TextUtils.isEmpty(bossCache)){
                beanList.addAll(JsonUtil.parseArray(bossCache, HomeDataBean.class));
                adapter.refreshData(beanList,true,false,false);
            }

        }

        // Each request is sent only from the previous one's success, which fixes the row order:
        // categories, banners, a data-less type 30 row, then products. An error at any step only
        // stops the spinner and leaves the shown list as it was.
        addHttpRequest(
                MallPortalApi.getCategoryTree(new HttpCallback() {
                    @Override
                    public void onError() {
                        super.onError();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data data, String dataStr) {
                        List<GoodsCateBean> cateBeanList = JsonUtil.parseArray(dataStr, GoodsCateBean.class);
                        if (cateBeanList!=null){
                            for (int i = 0; i < cateBeanList.size(); i++) {
                                // Keeps only categories with showStatus 1 and at least one child.
                                // The i-- after remove re-checks the element that shifted into
                                // slot i; for [hidden A, valid B], A is removed at 0, i becomes
                                // -1, and the next pass checks B at 0.
                                if (cateBeanList.get(i).getShowStatus()!=1 || cateBeanList.get(i).getChildren() == null || cateBeanList.get(i).getChildren().size() ==0){
                                    cateBeanList.remove(i);
                                    i--;
                                }
                            }

                        }
                        List<HomeDataBean> beanList = new ArrayList<>();
                        // The filtered categories are also cached on their own, under
                        // "boss_cate_cache".
                        ACache.get(CommonAppContext.sInstance).put2("boss_cate_cache",JsonUtil.toJson(cateBeanList));
                        HomeDataBean homeDataBean = new HomeDataBean();
                        homeDataBean.setContentViewType(33);
                        homeDataBean.setCateBeans(cateBeanList);
                        beanList.add(homeDataBean);

                        // beanList is local to this refresh and is appended to by the nested
                        // callbacks, so each refresh builds its own list.
                        Callback.Cancelable cancelable = MallPortalApi.getBossBanners(new HttpCallback() {
                            @Override
                            public void onError() {
                                super.onError();
                                refreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onSuccess(int code2, String msg2, Data data2, String dataStr2) {
                                List<BossBannerBean> bossBannerList = JsonUtil.parseArray(dataStr2, BossBannerBean.class);
                                HomeDataBean homeDataBean1 = new HomeDataBean();
                                homeDataBean1.setContentViewType(3);
                                homeDataBean1.setBossBannerBeans(bossBannerList);
                                beanList.add(homeDataBean1);
                                HomeDataBean dataBean = new HomeDataBean();
                                dataBean.setContentViewType(30);
                                beanList.add(dataBean);

                                // The first page is always page 1 of size 10; later pages come
                                // through the next-page listener set in init.
                                Callback.Cancelable cancelable1 = MallPortalApi.getRecommendProducts(1,10, new HttpCallback() {
                                    @Override
                                    public void onError() {
                                        super.onError();
                                        refreshLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(int code3, String msg3, Data data3, String dataStr3) {
                                        List<Goods> bossGoodsList = JsonUtil.parseArray(dataStr3, Goods.class);
                                        for (Goods goods : bossGoodsList) {
                                            HomeDataBean dataBean = new HomeDataBean();
                                            dataBean.setContentViewType(31);
                                            dataBean.setBossGoods(goods);
                                            beanList.add(dataBean);
                                        }
                                        // Only this point writes "boss_cache", after all three
                                        // responses have been added.
                                        ACache.get(CommonAppContext.sInstance).put2("boss_cache",JsonUtil.toJson(beanList));
                                        adapter.refreshData(beanList, true, false, false);
                                        refreshLayout.setRefreshing(false);
                                    }
                                });
                                addHttpRequest(cancelable1);
                            }
                        });
                        addHttpRequest(cancelable);
                    }
                })
        );
    }
}
