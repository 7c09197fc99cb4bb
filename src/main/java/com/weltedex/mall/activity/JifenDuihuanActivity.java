/*
 * Exchange screen with two ViewPager pages, each filled by a holder created on first load: page 0
 * by a MakerExchangeHolder and page 1 by a BossExchangeHolder. main builds two full-size frame
 * layouts as the pages and allocates the holder array. loadPageData creates a page's holder,
 * attaches it and subscribes it to the activity lifecycle, then loads its data. initData loads
 * both pages, selecting a page reloads it after a short delay, and changeBottomView restyles the
 * two tab views to match the current page.
 */
package com.weltedex.mall.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.core.util.ResUtil;
import app.mall.holder.BossExchangeHolder;
import app.mall.holder.MakerExchangeHolder;
import app.mall.holder.BaseHolder;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.mall.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 积分兑换界面
 */
public class JifenDuihuanActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private TextView fanliView;
    private MakerExchangeHolder fanliHoder;
    private TextView bossView;
    private BossExchangeHolder bossHoder;
    private ViewPager viewPager;
    private List<WindowInsetsFrameLayout> mViewList;
    /**
     * Indexed by page position; a null slot means that page's holder has not been created yet.
     */
    private BaseHolder[] mViewHolders;

    @Override
    public int getLayoutId() {
        return R.layout.jifen_duihuan_activity_layout;
    }

    /**
     * On page 0, tab 1 gets the selected left background and font_color_A text while tab 2 gets
     * the unselected right background and colorPrimary text; any other page swaps the pair.
     */
    private void changeBottomView() {
        if (viewPager.getCurrentItem() == 0) {
            fanliView.setBackground(ResUtil.getDrawable(R.drawable.left_select_bg));
            fanliView.setTextColor(ResUtil.getColor(R.color.font_color_A));
            bossView.setBackground(ResUtil.getDrawable(R.drawable.right_unselect_bg));
            bossView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
        } else {
            fanliView.setBackground(ResUtil.getDrawable(R.drawable.left_unselect_bg));
            fanliView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            bossView.setBackground(ResUtil.getDrawable(R.drawable.right_select_bg));
            bossView.setTextColor(ResUtil.getColor(R.color.font_color_A));
        }
    }

    @Override
    public void initData() {
        // Both pages are built and loaded up front, so switching pages later only reloads them.
        loadPageData(0, true);
        loadPageData(1, true);
    }


    @Override
    public void main() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        viewPager = findViewById(R.id.viewPager);
        fanliView = findViewById(R.id.tab1);
        bossView = findViewById(R.id.tab2);
        fanliView.setOnClickListener(this);
        bossView.setOnClickListener(this);
        // With two pages, a limit of 2 keeps both pages attached while either one is shown.
        viewPager.setOffscreenPageLimit(2);
        mViewList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            WindowInsetsFrameLayout frameLayout = new WindowInsetsFrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        viewPager.setAdapter(new ViewPagerAdapter(mViewList, null));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                changeBottomView();
                // The reload is posted through the xUtils task manager to run after 200 ms, while
                // the tab styling above changes at once.
                x.task().postDelayed(()->{
                    loadPage(i);
                },200);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            private void loadPage(int i) {
                loadPageData(i, true);
            }
        });
        mViewHolders = new BaseHolder[2];
    }

    private void loadPageData(int position, boolean isRefresh) {
        // Returns until main has allocated the holder array, so this relies on main running first;
        // positions outside the page list are ignored.
        if (mViewHolders == null) {
            return;
        }
        if (mViewList != null && position < mViewList.size()) {
            WindowInsetsFrameLayout viewGroup = mViewList.get(position);
            BaseHolder baseHolder = mViewHolders[position];
            if (baseHolder == null) {
                if (viewGroup == null) {
                    return;
                }
                // Only positions 0 and 1 have holders; any other index leaves baseHolder null and
                // returns before the slot is filled.
                if (position == 0) {
                    baseHolder = fanliHoder = new MakerExchangeHolder(mContext, viewGroup);
                } else if (position == 1) {
                    baseHolder = bossHoder = new BossExchangeHolder(mContext, viewGroup);
                }
                if (baseHolder == null) {
                    return;
                }
                mViewHolders[position] = baseHolder;
                // Setup happens once per position: the holder is added to its page, hooked to the
                // lifecycle and stored, and later calls go straight to loadData.
                baseHolder.addToParent();
                baseHolder.subscribeActivityLifeCycle();
            }
            if (isRefresh) {
                baseHolder.loadData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab1) {
            // Tapping the tab of the current page does nothing, and other ids return before the
            // restyle.
            if (viewPager.getCurrentItem() == 0) {
                return;
            }
            viewPager.setCurrentItem(0, true);
        } else if (id == R.id.tab2) {
            if (viewPager.getCurrentItem() == 1) {
                return;
            }
            viewPager.setCurrentItem(1, true);
        } else {
            return;
        }
        changeBottomView();
    }
}
