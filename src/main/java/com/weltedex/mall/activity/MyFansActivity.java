/*
 * Shows two fan lists in a ViewPager, switched by two text tabs: group_fans for page 0 and
 * zhitui_fans for page 1. main builds two full-size page containers and the adapter, then
 * allocates the two-slot holder array. loadPageData creates a FansViewHolder in a page on its
 * first request and reloads it on every call with isRefresh true. initData loads both pages at
 * once, and each later page selection restyles the tabs and reloads that page after 200 ms.
 */
package com.weltedex.mall.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.mall.R;
import com.weltedex.mall.holder.FansViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class MyFansActivity extends AbsActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private ViewPager viewPager;
    private List<WindowInsetsFrameLayout> mViewList;
    /**
     * One holder per page position; a null slot marks a page whose FansViewHolder has not been
     * built.
     */
    private BaseHolder[] mViewHolders;
    private TextView groupFansView;
    private TextView zhituiFansView;
    private FansViewHolder groupFansViewHodler;
    private FansViewHolder zhituiFansViewHodler;

    @Override
    public int getLayoutId() {
        return R.layout.fans_activity_layout;
    }

    @Override
    public void initData() {
        // Both pages load immediately. This only takes effect once main has allocated
        // mViewHolders, because loadPageData returns while it is null.
        loadPageData(0, true);
        loadPageData(1, true);
    }

    @Override
    public void main() {
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        viewPager = findViewById(R.id.viewPager);
        groupFansView = findViewById(R.id.group_fans);
        zhituiFansView = findViewById(R.id.zhitui_fans);
        groupFansView.setOnClickListener(this);
        zhituiFansView.setOnClickListener(this);
        // With two pages, a limit of 2 keeps both attached to the pager.
        viewPager.setOffscreenPageLimit(2);
        mViewList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            FrameLayout frameLayout = new WindowInsetsFrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add((WindowInsetsFrameLayout) frameLayout);
        }
        viewPager.setAdapter(new ViewPagerAdapter(mViewList,null));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tabs are restyled before the delayed reload is posted. For example, selecting
                // page 1 restyles at once and calls loadPageData(1, true) 200 ms later.
                changeBottomView();
                x.task().postDelayed(() -> loadPage(i), 200);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            private void loadPage(int position) {
                loadPageData(position, true);
            }
        });
        // Allocated last in main; loadPageData is a no-op until this line runs.
        mViewHolders = new BaseHolder[2];
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A click on the tab of the current page returns early, and unknown ids return without
        // restyling.
        if (id == R.id.group_fans) {
            if (viewPager.getCurrentItem() == 0) {
                return;
            }
            viewPager.setCurrentItem(0, true);
        } else if (id == R.id.zhitui_fans) {
            if (viewPager.getCurrentItem() == 1) {
                return;
            }
            viewPager.setCurrentItem(1, true);
        } else {
            return;
        }
        changeBottomView();
    }

    /**
     * Returns early while holders are unallocated or when position is not below the page count.
     * The first call for a page constructs its FansViewHolder, stores it in mViewHolders, attaches
     * it to the page container and subscribes it to the activity lifecycle; later calls reuse the
     * stored holder. loadData runs only when isRefresh is true.
     */
    private void loadPageData(int position, boolean isRefresh) {
        if (mViewHolders == null) {
            return;
        }
        if (mViewList == null || position >= mViewList.size()) {
            return;
        }
        WindowInsetsFrameLayout parent = mViewList.get(position);
        BaseHolder vh = mViewHolders[position];
        if (vh == null) {
            if (parent == null) {
                return;
            }
            // The position is passed as the holder's type argument: 0 for the group_fans page and
            // 1 for the zhitui_fans page.
            if (position == 0) {
                vh = new FansViewHolder(mContext, parent,0);
                groupFansViewHodler = (FansViewHolder) vh;
            } else if (position == 1) {
                vh = new FansViewHolder(mContext, parent,1);
                zhituiFansViewHodler = (FansViewHolder) vh;
            }
            // Only a position with no branch above leaves vh null, and then nothing is stored or
            // attached.
            if (vh == null) {
                return;
            }
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        if (isRefresh) {
            vh.loadData();
        }
    }


    //更新底部文字
    private void changeBottomView() {
        //集团粉丝
        if (viewPager.getCurrentItem() == 0) {
            groupFansView.setBackground(ResUtil.getDrawable(R.drawable.left_select_bg));
            groupFansView.setTextColor(ResUtil.getColor(R.color.font_color_A));
            zhituiFansView.setBackground(ResUtil.getDrawable(R.drawable.right_unselect_bg));
            zhituiFansView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
        } else {
            groupFansView.setBackground(ResUtil.getDrawable(R.drawable.left_unselect_bg));
            groupFansView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            zhituiFansView.setBackground(ResUtil.getDrawable(R.drawable.right_select_bg));
            zhituiFansView.setTextColor(ResUtil.getColor(R.color.font_color_A));
        }
    }
}
