/*
 * Adapts a list of HomeDataBean rows into four row kinds of its own: a looping image banner, a
 * static background block, a goods card and a category row holding a TabLayout over a ViewPager.
 * Any other view type is created and bound by the base adapter. In a grid, a fixed set of view
 * types spans the full width and every other type takes one column. Each bind of the category row
 * rebuilds the shared titles, mViewList and mViewHolders state. Its pages are then built lazily by
 * loadPageData, which creates a BossTopBannerHolder per category the first time that page is shown
 * and resizes the pager. Pager height and banner clicks are reported to the registered
 * IBossZiyingAdapterListener.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.core.util.DensityUtil;
import app.core.util.ImageLoader;
import app.mall.holder.BaseHolder;
import app.mall.holder.BossTopBannerHolder;

import com.google.android.material.tabs.TabLayout;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.beans.BossBannerBean;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.GoodsCateBean;
import com.weltedex.mall.beans.HomeDataBean;
import com.weltedex.mall.views.PriceTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BossZiYingAdapter extends BaseRecycleAdapter<HomeDataBean> {
    /**
     * Set through setHomeAdapterLisenter and may stay null; every use in this adapter checks for
     * null first.
     */
    private IBossZiyingAdapterListener bossZiyingAdapterListener;
    /**
     * Tab titles, shared across the adapter and cleared and refilled in place by each category row
     * bind.
     */
    public List <String> titles = new ArrayList<>();
    /**
     * One empty container per category page, in the same order as the category list and
     * mViewHolders; each category bind replaces it with a new list.
     */
    public List<WindowInsetsFrameLayout> mViewList;

    /**
     * Lazily filled page holders, sized to the category count on each bind; a null entry means
     * that page has not been built yet.
     */
    private BaseHolder[] mViewHolders;


    public BossZiYingAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets a span lookup; any other layout manager lays rows out
        // unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The listed types fill a whole row and every other type takes one column, so
                    // with a span count of 2 two such items share a row.
                    int type = getItemViewType(position);
                    if (type == 3 || type == 4 || type == 5 || type == 6
                            || type == 7 || type == 10 || type == 1 || type == 27
                            || type == 2 || type == 17 || type == 33 || type == 23
                            || type == 30) {
                        return ((GridLayoutManager) layoutManager).getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }
    /**
     * Requires index to be a valid position in cateBeanList and mViewHolders, which bind keeps the
     * same length. The first call for an index builds and caches the page holder, and every call
     * resets the pager height from that category's child count.
     */
    private void loadPageData(ViewPager pager, List<GoodsCateBean> cateBeanList, int index, boolean refresh) {
        // Nothing to load before a category row has been bound and created the holder array.
        if (mViewHolders == null) {
            return;
        }
        BaseHolder holder = mViewHolders[index];
        if (holder == null) {
            if (mViewList != null && index < mViewList.size()) {
                WindowInsetsFrameLayout view = mViewList.get(index);
                if (view == null ) {
                    return;
                }
                // The holder is attached to its container and subscribed to the activity lifecycle
                // only on this first build; later calls reuse the cached entry.
                BossTopBannerHolder bossTopBannerHolder = new BossTopBannerHolder(mContext, view, cateBeanList.get(index));
                mViewHolders[index] = bossTopBannerHolder;
                holder = bossTopBannerHolder;
                bossTopBannerHolder.addToParent();
                bossTopBannerHolder.subscribeActivityLifeCycle();
            }
        }
        // Both callers in this adapter pass true, so data reloads each time a page is selected,
        // even when its holder is cached.
        if (refresh && holder != null) {
            holder.loadData();
        }
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        // More than five children gives 180dp, otherwise 90dp: six children yield 180dp, while
        // five or a null list yield 90dp.
        if (cateBeanList.get(index).getChildren() != null && cateBeanList.get(index).getChildren().size() > 5) {
            layoutParams.height = DensityUtil.dp2px(mContext, 180);
        } else {
            layoutParams.height = DensityUtil.dp2px(mContext, 90);
        }
        pager.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            // The banner row is never recycled, so its carousel and adapter survive scrolling and
            // later binds only swap data.
            holder.setIsRecyclable(false);
            BannerViewHolder viewHolder = ((BannerViewHolder) holder);
            HomeDataBean homeBean = mList.get(position);
            // Only a row whose content view type is 3 feeds the banner; other rows leave it as it
            // is.
            if (homeBean != null && homeBean.getContentViewType() == 3) {
                List<BossBannerBean> bannerBeans = homeBean.getBossBannerBeans();
                if (bannerBeans != null) {
                    // Pages advance every 6000 ms with a 1000 ms scroll animation.
                    viewHolder.banner.setLoopTime(6000);
                    viewHolder.banner.setScrollTime(1000);
                    // The first bind creates the adapter, registers a lifecycle observer and adds
                    // a circle indicator. mContext must be a LifecycleOwner, or the cast throws
                    // ClassCastException.
                    if (viewHolder.banner.getAdapter() == null) {
                        viewHolder.banner.setAdapter(new BossBannerImageAdapter(bannerBeans) {
                        }).addBannerLifecycleObserver((LifecycleOwner)mContext).setIndicator(new CircleIndicator(mContext));
                    } else {
                        viewHolder.banner.getAdapter().setDatas(bannerBeans);
                    }
                }
            }
            // Set on every bind, even when no banner data was applied, replacing the previous
            // listener.
            viewHolder.banner.setOnBannerListener((data, index) -> {
                if (bossZiyingAdapterListener != null) {
                    bossZiyingAdapterListener.onbannerClick(viewHolder.itemView, (BossBannerBean)data);
                }
            });
        } else if (holder instanceof BackgroundViewHolder) {
            // nothing to bind for the background item
        } else if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder viewHolder=(GoodsViewHolder) holder;
            viewHolder.bindGoods(mList.get(position).getBossGoods(), position);
        } else if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).bind(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Four view types are handled here; anything else is left to the base adapter.
        if (viewType == BASE_BANNBER_LAYOUT) {
            return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.base_top_banner_item_layout, parent, false));
        } else if (viewType == BOSS_DARENTUIJIAN_LAYOUT) {
            return new BackgroundViewHolder(LayoutInflater.from(mContext).inflate(R.layout.boss_daren_tuijian_layout, parent, false));
        } else if (viewType == BOSS_TUIJIAN_LAYOUT) {
            return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_tuijian_list_item_layout, parent, false));
        } else if (viewType == BOSS_TOP_TYPE_LAYOUT) {
            return new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mall_boss_top_item_layout, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    private View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) {
            return;
        }
        Object obj = v.getTag();
        if (obj != null) {
            int position = (int) obj;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mList.get(position), position);
            }
        }
    };

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public Banner banner;
        public BannerViewHolder(View itemView) {
            super(itemView);
            banner=itemView.findViewById(R.id.banner);
        }

    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView bgImage;
        public BackgroundViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.bg_view);
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView moreKindImage;
        public TabLayout tabLayout;
        public ViewPager viewPager;
        private ViewPager.OnPageChangeListener pageChangeListener;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreKindImage = itemView.findViewById(R.id.more_kind);
            tabLayout = itemView.findViewById(R.id.tablayout);
            viewPager = itemView.findViewById(R.id.viewPager);
            // Deferred through the view's message queue, so it runs after the constructor has
            // returned rather than inside it.
            tabLayout.post(() -> {
                setupTabLayout();
            });
        }

        //把TabLayout和ViewPager绑定
        private void setupTabLayout() {
            tabLayout.setupWithViewPager(viewPager);
        }

        private void notifyHeightChanged() {
            if (bossZiyingAdapterListener != null) {
                // Reads the pager's measured height, which is only current after a layout pass.
                bossZiyingAdapterListener.onViewPageHeightChange(viewPager.getMeasuredHeight());
            }
        }

        /**
         * Rebuilds all pages from the row's categories, so getCateBeans must not return null. The
         * titles, containers and holder cache are adapter-wide, so binding another category row
         * replaces this row's state.
         */
        public void bind(HomeDataBean homeBean, int position) {
            titles.clear();
            mViewList = new ArrayList<>();
            List<GoodsCateBean> cateBeanList = homeBean.getCateBeans();
            for (int i=0; i<cateBeanList.size(); i++) {
                WindowInsetsFrameLayout  view = new WindowInsetsFrameLayout(mContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mViewList.add(view);
                titles.add(cateBeanList.get(i).getName());
            }

            // A fresh cache makes sure holders from a previous bind are not reused against the new
            // containers.
            mViewHolders = new BaseHolder[cateBeanList.size()];

            viewPager.setAdapter(new ViewPagerAdapter(mViewList, titles));
            // Dropping the previous listener keeps a rebound holder from stacking listeners, which
            // would otherwise load a selected page once per earlier bind.
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {
                    // A newly selected page is built if needed and its data is reloaded.
                    loadPageData(viewPager, cateBeanList, position, true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
            //默认加载第一个页面
            viewPager.setCurrentItem(0);
            // Page 0 is also loaded directly, so the first category shows content without waiting
            // for a selection event.
            loadPageData(viewPager, cateBeanList, 0, true);
            // Posted so the height is reported after layout has applied the height that
            // loadPageData just set.
            viewPager.post(()->notifyHeightChanged());


        }
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView nameView;
        public PriceTextView priceView;
        public TextView oldPriceView;
        public TextView numView;
        public TextView storeTypeView;
        public CardView cardView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_ledt);
            nameView = itemView.findViewById(R.id.name_left);
            priceView = itemView.findViewById(R.id.price_left);
            oldPriceView = itemView.findViewById(R.id.old_price_left);
            numView = itemView.findViewById(R.id.num_left);
            cardView = itemView.findViewById(R.id.leftview);
            storeTypeView = itemView.findViewById(R.id.store_type);
        }

        private void onGoodsClick(Goods goods,View v) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goods", goods);
            mContext.startActivity(intent);
        }

        public void bindGoods(Goods goods, int position) {
            itemView.setTag(position);
            nameView.setText(goods.getName());
            ImageLoader.with(mContext).displayImage(photoView, goods.getPic());
            // The old price is always hidden in this card.
            oldPriceView.setVisibility(View.GONE);
            // The price is turned into text by string concatenation before it is formatted by
            // PriceTextView.
            priceView.setPriceText(goods.getPrice() + "");
            numView.setText("销量：" + goods.getSale());
            // A click opens the goods detail screen with the bound Goods passed as the "goods"
            // extra.
            itemView.setOnClickListener(v -> {
                onGoodsClick(goods, v);
            });
        }
    }


    /**
     * This adapter calls onViewPageHeightChange after a category bind and onbannerClick when a
     * banner page is tapped.
     */
    public interface IBossZiyingAdapterListener {
        void onViewPageHeightChange(int height);
        void onbannerClick(View v, BossBannerBean goods);
        void onTjItemClick(View v, Goods goods);
    }

    /**
     * Replaces any previous listener; passing null turns the callbacks off.
     */
    public void setHomeAdapterLisenter(IBossZiyingAdapterListener listener) {
        bossZiyingAdapterListener = listener;
    }



}
