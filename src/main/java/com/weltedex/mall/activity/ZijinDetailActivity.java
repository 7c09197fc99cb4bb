/*
 * Shows a two-page pager of fund details, with an income tab and an expense tab. main() wires the
 * toolbar, builds two empty full-size pages, hooks up the tabs and a page listener, and only at
 * its end allocates the holder array. Each page's ZijinDetailViewHolder is created lazily by
 * loadPageData on that page's first load, then cached and reused. initData and page selection both
 * go through loadPageData, and both pass isInit as true, so every call reloads data.
 */
package com.weltedex.mall.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.mall.holder.BaseHolder;

import com.google.android.material.tabs.TabLayout;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.mall.R;
import com.weltedex.mall.holder.ZijinDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class ZijinDetailActivity extends AbsActivity {
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<WindowInsetsFrameLayout> mViewList;
    private List<String> titles=new ArrayList<>();
    /**
     * One slot per page, indexed like mViewList; a null slot means that page's holder has not been
     * created yet.
     */
    private BaseHolder[] mViewHolders;
    @Override
    public void initData() {
        // Loads whichever page the pager currently shows; this returns early if mViewHolders has
        // not been allocated yet.
        loadPageData(viewPager.getCurrentItem(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_viewpager_with_topbg_activity_layout;
    }

    @Override
    public void main() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("资金明细");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        // There are only two pages, so a limit of 2 keeps both attached and neither is torn down
        // when the other is shown.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds tabs from the pager's adapter, which is set further down, so
        // the call is posted to run after main() returns.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        mViewList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            FrameLayout frameLayout = new WindowInsetsFrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add((WindowInsetsFrameLayout) frameLayout);
        }
        titles.add("收入明细");
        titles.add("支出明细");
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mViewList, titles);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                // The load runs 200 ms later on the xUtils task controller instead of inside the
                // selection callback; position i is captured for the delayed run.
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadSelectedPage(i);
                    }
                }, 200);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            /**
             * 加载选中的某个子栏目的数据
             */
            private void loadSelectedPage(int position) {
                loadPageData(position, true);
            }
        });
        // Allocated last, so any loadPageData call made before this line returns without doing
        // anything.
        mViewHolders = new BaseHolder[2];

    }


    /**
     * 加载子页面数据
     */
    private void loadPageData(int position, boolean isInit) {
        if (mViewHolders == null) {
            return;
        }
        if (mViewList != null && position < mViewList.size()) {
            WindowInsetsFrameLayout frameLayout = mViewList.get(position);
            BaseHolder baseHolder = mViewHolders[position];
            if (baseHolder == null) {
                if (frameLayout == null) {
                    return;
                }
                // Position 0 gets flag 1 and position 1 gets flag 0; any other index leaves
                // baseHolder null, and the method returns without caching anything.
                if (position == 0) {
                    baseHolder = new ZijinDetailViewHolder(mContext, frameLayout,1);
                } else if (position == 1) {
                    baseHolder = new ZijinDetailViewHolder(mContext, frameLayout,0);
                }
                if (baseHolder == null) {
                    return;
                }
                // Cached before it is attached and subscribed, so later calls for this position
                // skip straight to loadData().
                mViewHolders[position] = baseHolder;
                baseHolder.addToParent();
                baseHolder.subscribeActivityLifeCycle();
            }
            if (isInit) {
                baseHolder.loadData();
            }
        }
    }
}
