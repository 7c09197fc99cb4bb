/*
 * Shows the user's orders on a tabbed pager whose pages start as empty frame layouts and are
 * filled with order-list holders the first time they are loaded. main() builds the toolbar, four
 * page containers with their titles, the adapter and a page-change listener, and then allocates
 * the holder array. initData() uses the viewPager that main() found, so it depends on main()
 * having run first. Each selected page is loaded 200 ms later through loadPageData. An EventBus
 * string event asks every holder already created to query again.
 */
package com.weltedex.mall.activity;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.mall.holder.BaseHolder;

import com.google.android.material.tabs.TabLayout;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.mall.R;
import com.weltedex.mall.holder.OrderViewHolder;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

/**
 * 我的订单
 */
public class MyOrderActivity extends AbsActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Page containers handed to the adapter; the index is both the tab position and the slot in
     * mViewHolders.
     */
    private List<WindowInsetsFrameLayout> mViewList;
    /**
     * Tab titles, matched to mViewList by index.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * One holder per page position, created on first load; a null slot means that page has never
     * been loaded.
     */
    private BaseHolder[] mViewHolders;

    /**
     * Returns quietly if main() has not yet allocated the holders or if position is past the last
     * container; with showLoading false it only makes sure the holder exists and does not fetch.
     */
    private void loadPageData(int position, boolean showLoading) {
        if (mViewHolders == null) {
            return;
        }
        if (mViewList == null || position >= mViewList.size()) {
            return;
        }
        WindowInsetsFrameLayout view = mViewList.get(position);
        BaseHolder holder = mViewHolders[position];
        if (holder == null) {
            if (view == null) {
                return;
            }
            // Maps the page position to the status argument of OrderViewHolder: 0→-1, 1→0, 2→1,
            // 3→2, 4→6. For example, page 2 (待发货) gets 1, the same code getStatusString in
            // OrderDetailActivtiy shows as 待发货.
            if (position == 0) {
                holder = new OrderViewHolder(mContext, view, -1);
            } else if (position == 1) {
                holder = new OrderViewHolder(mContext, view, 0);
            } else if (position == 2) {
                holder = new OrderViewHolder(mContext, view, 1);
            } else if (position == 3) {
                holder = new OrderViewHolder(mContext, view, 2);
            } else if (position == 4) {
                holder = new OrderViewHolder(mContext, view, 6);
            }
            // A position outside 0–4 leaves holder null, so nothing is cached or attached.
            if (holder == null) {
                return;
            }
            // Cached before attaching, so later calls for this position reuse the holder instead
            // of adding a second view to the page.
            mViewHolders[position] = holder;
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
        }
        if (showLoading) {
            holder.loadData();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_order_activity_layout;
    }

    @Override
    public void initData() {
        // Falls back to page 0 when the extra is missing; the start page is loaded directly rather
        // than waiting for a page-selected callback.
        int startPage = getIntent().getIntExtra("start_page", 0);
        viewPager.setCurrentItem(startPage);
        loadPageData(startPage, true);
    }

    @Override
    public void main() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        // Keeps up to four pages on each side of the current one, so none of the four pages is
        // dropped while swiping.
        viewPager.setOffscreenPageLimit(4);
        // Posted so the tab setup runs later on the UI thread, after the adapter below has been
        // set.
        tabLayout.post(() -> {
            tabLayout.setupWithViewPager(viewPager);
        });
        mViewList = new ArrayList<>();
        // Only four containers, matching the four titles; position 4 fails the size check in
        // loadPageData.
        for (int i = 0; i < 4; i++) {
            WindowInsetsFrameLayout fm = new WindowInsetsFrameLayout(mContext);
            fm.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(fm);
        }
        titles.add("我的订单");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mViewList, titles);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Loading is posted with a 200 ms delay after each page selection.
                x.task().postDelayed(() -> loadPageDelayed(position), 200);
            }

            private void loadPageDelayed(int position) {
                loadPageData(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Allocated last in main(), so loadPageData returns early for any call made before this
        // point.
        mViewHolders = new BaseHolder[5];
    }


    /**
     * 通知页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNoPay(String msgType) {
        // Only the refreshallorder message has an effect; pages never loaded have null slots and
        // are skipped.
        if (msgType.equals("refreshallorder")) {
            if (mViewHolders[0] != null) {
                ((OrderViewHolder) mViewHolders[0]).queryData();
            }
            if (mViewHolders[2] != null) {
                ((OrderViewHolder) mViewHolders[2]).queryData();
            }
            if (mViewHolders[3] != null) {
                ((OrderViewHolder) mViewHolders[3]).queryData();
            }
            if (mViewHolders[1] != null) {
                ((OrderViewHolder) mViewHolders[1]).queryData();
            }
        }
    }

}
