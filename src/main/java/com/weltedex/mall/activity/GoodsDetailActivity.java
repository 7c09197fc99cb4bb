/*
 * Shows one product's detail page. main reads the launch intent for a content type and a product
 * id, or a serialized product used for an early partial render. It also wires the toolbar, banner
 * and collapsing app bar, and for type "nm" it builds three holders inside the content layout.
 * initData relies on the goodsId and holders that main sets, so main must run first. initData
 * fetches the full detail and rebinds the banner, holders and favourite state, then slides in the
 * bottom bar and records a view. Buying and adding to cart both go through the head holder's
 * choice dialog, and the cart badge refreshes on EventBus string events.
 */
package com.weltedex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import app.core.http.HttpCallback;
import app.core.util.DensityUtil;
import app.core.util.ImageLoader;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.core.util.ToastUtils;
import app.mall.holder.detail.GoodsDetailHtmlHolder;
import app.mall.holder.detail.GoodsDetailRecommendHolder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.CartBean;
import com.weltedex.mall.beans.ConfirmOrderBean;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.GoodsDetail;
import com.weltedex.mall.beans.req.AddCartReq;
import com.weltedex.mall.beans.resp.AddCardResp;
import com.weltedex.mall.holder.goodsdetail.GoodsDetailNmHeadViewHolder;
import app.net.mall.MallPortalApi;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

import q.rorbin.badgeview.QBadgeView;

public class GoodsDetailActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Created lazily on the first cart-list response, bound to the cart layout, and reused for
     * later counts.
     */
    private QBadgeView cartCountBadgeView;
    private Toolbar toolbar;

    private View mBottomLayout;
    /**
     * Either a partial detail wrapping the intent's Goods, or the full detail parsed from the
     * server, which replaces it.
     */
    private GoodsDetail mGoods;
    private AppBarLayout appBarLayout;
    private NestedScrollView scrollView;
    private Banner banner;
    private LinearLayout contentLayout;
    /**
     * Defaults to "nm"; only that value builds the holders, so for any other value the three
     * holder fields stay null.
     */
    private String mType;
    /**
     * Zero when neither the "goodsid" extra nor a serialized Goods supplied an id; initData treats
     * any value of zero or less as missing.
     */
    private int goodsId;
    private TextView favoriteView;
    private TextView cartView;
    private TextView addCartView;
    private TextView buyView;
    private View bottomViewRoot;
    /**
     * Holds the result of the last favourite check, and onClick uses it to choose between remove
     * and add.
     */
    private boolean isFavorite;

    //nm
    private GoodsDetailNmHeadViewHolder detailNmHeadViewHolder;
    private GoodsDetailHtmlHolder detailViewHolder;
    private GoodsDetailRecommendHolder detailTuijianViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.goods_details_activity_layout;
    }

    @Override
    public void initData() {
        // The cart count is requested before the id check, so it is fetched even when the page is
        // about to close.
        setCartCount();
        if (goodsId > 0) {
            //请求网络数据
            addHttpRequest(MallPortalApi.getProductDetail(goodsId, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String contentJson) {
                    mGoods = JsonUtil.parseObject(contentJson, GoodsDetail.class);
                    setBannerData();
                    // Only the recommendation holder waits for this full load; main binds the
                    // other two early when a partial product came in the intent.
                    detailNmHeadViewHolder.bindData(mGoods);
                    detailTuijianViewHolder.setGoodsDetail(mGoods);
                    detailViewHolder.setGoodsDetail(mGoods);
                    // The favourite state is queried again here, even if the partial bind in main
                    // already requested it.
                    setShoucang();
                    // Posting to the view's queue runs the slide-in on a later main-thread pass
                    // rather than inside this callback.
                    bottomViewRoot.post(() -> {
                        showBottomLayout();
                    });
                    setViewHistory();
                }

                @Override
                public void onError() {
                    super.onError();
                    // Any failed detail load closes the page, because nothing beyond a possible
                    // partial bind could be shown.
                    onBack();
                }

                // beginDelayedTransition must run before the visibility change so that the Slide
                // animates mBottomLayout up from the bottom edge of the bottom_layout1 container
                // over 300 ms.
                private void showBottomLayout() {
                    Slide slide = new Slide();
                    slide.setSlideEdge(Gravity.BOTTOM);
                    slide.setDuration(300);
                    TransitionManager.beginDelayedTransition(findViewById(R.id.bottom_layout1), slide);
                    mBottomLayout.setVisibility(View.VISIBLE);
                }
            }));
        } else {
            ToastUtils.show("商品id不能为空");
            onBack();
        }
    }

    @Override
    public void main() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mType = getIntent().getStringExtra("contentViewType");
        if (TextUtils.isEmpty(mType)) {
            // A missing or empty extra falls back to the only layout type this screen builds.
            mType = "nm";
        }

        goodsId = getIntent().getIntExtra("goodsid", 0);
        Goods goods = (Goods) getIntent().getSerializableExtra("goods");
        // A serialized Goods takes precedence over the "goodsid" extra and also seeds mGoods, so
        // the page can render before the network reply arrives.
        if (goods != null) {
            goodsId = goods.getId();
            mGoods = new GoodsDetail();
            mGoods.setProduct(goods);
        }

        favoriteView = findViewById(R.id.favorite_icon);
        cartView = findViewById(R.id.cart_icon);
        addCartView = findViewById(R.id.add_cart);
        bottomViewRoot = findViewById(R.id.bottom_layout1);
        buyView = findViewById(R.id.buy);

        banner = findViewById(R.id.banner);
        mBottomLayout = findViewById(R.id.bottom_layout);
        contentLayout = findViewById(R.id.content_layout);
        appBarLayout = findViewById(R.id.appbar_layout);
        scrollView = findViewById(R.id.scrollView);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        // The expanded title is transparent, and the listener below sets the title text only once
        // the bar is fully collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setCollapsedTitleTextColor(ResUtil.getColor(R.color.textColorPrimary));
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.Toolbar_TitleTextWhite);
        collapsingToolbarLayout.setCollapsedTitleTypeface(null);

        // The adapter starts with an empty list; setBannerData supplies the URLs later, one page
        // per image.
        banner.isAutoLoop(false);
        banner.setAdapter(new BannerImageAdapter<String>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                if (holder instanceof BannerImageHolder) {
                    ImageView imageView = (ImageView) ((BannerImageHolder) holder).itemView;
                    ImageLoader.with(mContext).display(imageView, data);
                }

            }
        })
                .addBannerLifecycleObserver((LifecycleOwner) mContext)

                .setIndicator(new CircleIndicator(mContext));

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            CoordinatorLayout.LayoutParams scrollParams = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();

            // When the scroll range is 0, any offset satisfies this test, so the division in the
            // else branch never sees a zero range.
            if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                collapsingToolbarLayout.setTitle("商品详情");
                collapsingToolbarLayout.setCollapsedTitleTextColor(ResUtil.getColor(R.color.textColorPrimary));
                scrollParams.setMargins(0, 0, 0, 0);
                setStatusBar(true);
            } else {
                setStatusBar(false);
                collapsingToolbarLayout.setTitle("");
                // The top margin of the scroll view moves linearly from -40dp (expanded) to 0
                // (collapsed). For example, with a 300px range and a -150 offset, the fraction is
                // 0.5, so the margin is 20dp - 40dp = -20dp, converted to px.
                final float offset = Math.abs(verticalOffset) * 1.0f / appBarLayout1.getTotalScrollRange() * DensityUtil.dpToPx(mContext, 40);
                scrollParams.setMargins(0, (int) (offset - DensityUtil.dpToPx(mContext, 40)), 0, 0);
            }
            // Reassigning the params makes the new margin take effect.
            scrollView.setLayoutParams(scrollParams);
        });


        if (mType.equals("nm")) {
            buyView.setText("立即购买");
            detailNmHeadViewHolder = new GoodsDetailNmHeadViewHolder(mContext, contentLayout);
            detailTuijianViewHolder = new GoodsDetailRecommendHolder(mContext, contentLayout);
            detailViewHolder = new GoodsDetailHtmlHolder(mContext, contentLayout);

            // The head, recommendation and HTML holders are each added to contentLayout and
            // subscribed to the activity lifecycle, in that order.
            detailNmHeadViewHolder.addToParent();
            detailNmHeadViewHolder.subscribeActivityLifeCycle();

            detailNmHeadViewHolder.setClickListener((mode, quantity, goodsDetail, bean) -> {
                // Mode 0 adds the chosen SKU to the cart; any other mode starts the buy-now flow
                // with the same quantity and SKU.
                if (mode == 0) {
                    addCart(quantity, goodsDetail);
                } else {
                    BuyGoods(quantity, goodsDetail);
                }
            });

            detailTuijianViewHolder.addToParent();
            detailTuijianViewHolder.subscribeActivityLifeCycle();

            detailViewHolder.addToParent();
            detailViewHolder.subscribeActivityLifeCycle();

            //有商品数据，直接绑部分数据
            if (null != mGoods) {
                detailNmHeadViewHolder.bindData(mGoods);
                setBannerData();
                detailViewHolder.setGoodsDetail(mGoods);
                setShoucang();
            }

        }

        favoriteView.setOnClickListener(this);
        cartView.setOnClickListener(this);
        addCartView.setOnClickListener(this);
        buyView.setOnClickListener(this);
    }

    /**
     * Buy-now runs as a chain: the quantity (passed in as mode) and SKU go to the cart, the first
     * returned cart entry's id is sent to generateConfirmOrder, and the resulting order opens
     * ConfirmOrderActivity. The loading dialog is cancelled on each exit path: either error, an
     * empty add response, or the order reply.
     */
    private void BuyGoods(int mode, GoodsDetail.SkuStockListDTO goodsDetail) {
        Dialog dialog = DialogUitl.createLoadingDialog(mContext, "请稍候...");
        dialog.show();
        AddCartReq param = new AddCartReq();
        param.setQuantity(mode);
        param.setProductId(goodsDetail.getProductId());
        param.setProductSkuId(goodsDetail.getId());
        addHttpRequest(MallPortalApi.addToCart(param, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                dialog.cancel();
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String contentJson) {
                // Only the first entry is used, so the confirm order covers just the SKU that was
                // added.
                List cardResp = JsonUtil.parseList(contentJson, AddCardResp.class);
                if (cardResp != null && cardResp.size() > 0) {
                    AddCardResp addCardResp = (AddCardResp) cardResp.get(0);
                    List<Integer> cartArr = new ArrayList<>();
                    cartArr.add(addCardResp.getId());
                    Callback.Cancelable request = MallPortalApi.generateConfirmOrder(cartArr, new HttpCallback() {
                        @Override
                        public void onError() {
                            super.onError();
                            dialog.cancel();
                        }

                        @Override
                        public void onSuccess(int code, String msg, Data info, String contentJson) {
                            dialog.cancel();
                            ConfirmOrderBean confirmOrder = JsonUtil.parseObject(contentJson, ConfirmOrderBean.class);
                            if (confirmOrder != null) {
                                // The add succeeded, so the event makes refreshCartCount reload
                                // the badge.
                                EventBus.getDefault().post("refresh_cart_count");
                                Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                                intent.putExtra("confirm_order", confirmOrder);
                                ((AbsActivity) mContext).startActivity(intent);
                            } else {
                                ToastUtils.show("订单拉取失败");
                            }
                        }
                    });
                    // The nested request is registered the same way as the outer one.
                    addHttpRequest(request);


                } else {
                    dialog.cancel();
                    ToastUtils.show("订单拉取失败");

                }


            }
        }));
    }


    /**
     * A plain add with no dialog; a successful add posts the refresh event, which reaches
     * refreshCartCount and then setCartCount.
     */
    private void addCart(int mode, GoodsDetail.SkuStockListDTO goodsDetail) {
        AddCartReq param = new AddCartReq();
        param.setQuantity(mode);
        param.setProductId(goodsDetail.getProductId());
        param.setProductSkuId(goodsDetail.getId());
        addHttpRequest(MallPortalApi.addToCart(param, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String contentJson) {
                EventBus.getDefault().post("refresh_cart_count");
            }
        }));
    }

    /**
     * albumPics is a comma-separated list, so "a.jpg,b.jpg" gives two banner pages; an empty value
     * falls back to a single page showing the main pic. mGoods and its product must be non-null.
     */
    private void setBannerData() {
        List<String> url = new ArrayList<>();
        if (!TextUtils.isEmpty(mGoods.getProduct().getAlbumPics())) {
            String[] split = mGoods.getProduct().getAlbumPics().split(",");
            for (int i = 0; i < split.length; i++) {
                url.add(split[i]);
            }
        } else {
            url.add(mGoods.getProduct().getPic());
        }
        banner.setDatas(url);
    }

    private void setCartCount() {
        // With no logged-in user the request is skipped and no badge is created.
        if (CommonAppContext.sInstance.getUserInfo() == null) {
            return;

        }
        addHttpRequest(MallPortalApi.getCartList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String contentJson) {
                List cartBeans = JsonUtil.parseList(contentJson, CartBean.class);
                // The badge shows the number of cart entries returned, not a sum of their
                // quantities.
                int cardCount = cartBeans.size();
                if (cartCountBadgeView == null) {
                    cartCountBadgeView = new QBadgeView(mContext);
                    cartCountBadgeView.bindTarget(findViewById(R.id.cart_layout));
                    cartCountBadgeView.setBadgeTextSize(ResUtil.getDimenByName("BASIC_FONT_SIZE_8"), false);
                    cartCountBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);

                }

                cartCountBadgeView.setBadgeNumber(cardCount);

            }


        }));
    }

    /**
     * Asks the server whether goodsId is a favourite; a non-empty response body counts as yes.
     * Both branches use the same icon and differ only in tint, so below API 23 the two states look
     * the same.
     */
    private void setShoucang() {

        addHttpRequest(MallPortalApi.isProductFavorite(goodsId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String contentJson) {
                Drawable drawable;
                if (!TextUtils.isEmpty(contentJson)) {
                    isFavorite = true;
                    drawable = ResUtil.getDrawable(R.drawable.ic_favorite);
                    // setCompoundDrawables uses the bounds it is given, so they are set to the
                    // drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        favoriteView.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.global)));
                    }
                } else {
                    isFavorite = false;
                    drawable = ResUtil.getDrawable(R.drawable.ic_favorite);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        favoriteView.setCompoundDrawableTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.btn_ripple)));
                    }
                }
                favoriteView.setCompoundDrawables(null, drawable, null, null);
            }
        }));


    }

    /**
     * Records a view of goodsId with error messages suppressed; the reply is ignored.
     */
    private void setViewHistory() {

        addHttpRequest(MallPortalApi.addReadHistory(goodsId, new HttpCallback() {
            @Override
            public boolean showErrorMsg() {
                return false;
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String contentJson) {

            }
        }));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no inflated items keeps the options menu empty.
        return true;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.favorite_icon) {
            // Toggles against the last known state and then re-queries with setShoucang, instead
            // of flipping isFavorite locally.
            if (isFavorite) {
                addHttpRequest(MallPortalApi.removeFavorite(goodsId, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data info, String contentJson) {
                        setShoucang();
                    }
                }));
            } else {
                addHttpRequest(MallPortalApi.addFavorite(goodsId, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data info, String contentJson) {
                        setShoucang();
                    }
                }));
            }
        } else if (id == R.id.cart_icon) {
            startActivity(CartActivity.class);
        } else if (id == R.id.add_cart) {
            if (mType.equals("nm")) {
                detailNmHeadViewHolder.showChoiceDialog();
            }
        } else if (id == R.id.buy) {
            if (mType.equals("nm")) {
                detailNmHeadViewHolder.showChoiceDialog();
            }
        }

    }

    /**
     * Delivered on the main thread; any of the string events this screen or others post arrive
     * here, and only the two cart-count events trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCartCount(String event) {
        if (event.equals("refresh_cart_count") || event.equals("refresh_outside_cart_count")) {
            setCartCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Notifies other screens to reload user info and browsing history when this page goes
        // away.
        EventBus.getDefault().post("refreshUSerInfo");

        EventBus.getDefault().post("refreshhistory");

    }
}
