/*
 * Shows three member-level lists in a swipeable ViewPager, with three text tabs acting as a
 * segmented switch above it. main builds three full-size WindowInsetsFrameLayout pages and the
 * adapter, and allocates the holder array last. loadPageData creates a MemberLevelHolder inside a
 * page the first time that page is asked for, and reloads it on later calls. Tab clicks and swipes
 * both end at the selected page index, which drives both the delayed reload and the tab styling in
 * changeBottomView.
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
import app.mall.holder.MemberLevelHolder;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.mall.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class MemberLevelActivity extends AbsActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private ViewPager viewPager;
    private List<WindowInsetsFrameLayout> mViewList;
    /**
     * One holder slot per page, indexed by page position; a null slot means that page's holder has
     * not been created yet.
     */
    private BaseHolder[] mViewHolders;
    private TextView fanliView;
    private TextView bossView;
    private TextView xiaofeiView;
    /**
     * Typed references to the same objects stored in mViewHolders, set when each holder is
     * created.
     */
    private MemberLevelHolder fanliHoder;
    private MemberLevelHolder bossHoder;
    private MemberLevelHolder xiaofeiHolder;

    @Override
    public int getLayoutId() {
        return R.layout.member_level_activity_layout;
    }

    @Override
    public void initData() {
        // All three pages are built and loaded up front. This relies on main having already
        // allocated mViewHolders, because loadPageData silently returns while it is null.
        loadPageData(0, true);
        loadPageData(1, true);
        loadPageData(2, true);
    }

    @Override
    public void main() {
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        viewPager = findViewById(R.id.viewPager);
        fanliView = findViewById(R.id.fanli);
        bossView = findViewById(R.id.boss);
        xiaofeiView = findViewById(R.id.xiaofei);
        fanliView.setOnClickListener(this);
        bossView.setOnClickListener(this);
        xiaofeiView.setOnClickListener(this);
        // A limit of 3 keeps every page of this three-page pager attached, so the holders built
        // into them stay in place while swiping.
        viewPager.setOffscreenPageLimit(3);
        mViewList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            FrameLayout frameLayout = new WindowInsetsFrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add((WindowInsetsFrameLayout) frameLayout);
        }
        // The adapter gets only the empty page containers; the holders attach content into them
        // later.
        viewPager.setAdapter(new ViewPagerAdapter(mViewList,null));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every selection reloads the chosen page. For example, swiping to page 2 calls
                // loadPageData(2, true) 200 ms later; x.task() comes from the xUtils library.
                x.task().postDelayed(() -> loadPage(i), 200);
                changeBottomView();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            private void loadPage(int position) {
                loadPageData(position, true);
            }
        });
        // Allocated after the pager is wired, so any loadPageData call before this line is a
        // no-op.
        mViewHolders = new BaseHolder[3];
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tab order differs from layout order: fanli is page 0, xiaofei is page 1 and boss is page
        // 2. Clicking the tab of the page already shown returns without restyling, and any other
        // id is ignored.
        if (id == R.id.fanli) {
            if (viewPager.getCurrentItem() == 0) {
                return;
            }
            viewPager.setCurrentItem(0, true);
        } else if (id == R.id.boss) {
            if (viewPager.getCurrentItem() == 2) {
                return;
            }
            viewPager.setCurrentItem(2, true);
        } else if (id == R.id.xiaofei) {
            if (viewPager.getCurrentItem() == 1) {
                return;
            }
            viewPager.setCurrentItem(1, true);
        } else {
            return;
        }
        // Restyles from getCurrentItem, so running it more than once for the same page gives the
        // same result.
        changeBottomView();
    }

    /**
     * Gets or creates the holder for a page, returning early when position is not below the page
     * count. On first use it constructs the holder, stores it in its slot, attaches it to the page
     * and subscribes it to the activity lifecycle, so later calls reuse it. isRefresh then decides
     * whether loadData runs.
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
            // Each page passes a different type argument to MemberLevelHolder: page 0 passes 2,
            // page 1 passes 1 and page 2 passes 3.
            if (position == 0) {
                vh = new MemberLevelHolder(mContext, parent,2);
                fanliHoder = (MemberLevelHolder) vh;
            } else if (position == 1) {
                vh = new MemberLevelHolder(mContext, parent,1);
                xiaofeiHolder = (MemberLevelHolder) vh;
            } else if (position == 2) {
                vh = new MemberLevelHolder(mContext, parent,3);
                bossHoder = (MemberLevelHolder) vh;
            }
            // The holder is still null here only for a position with no branch above; in that case
            // nothing is stored or attached.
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
        // Page 0 selects the left tab, page 1 the centre tab, and any other page the right tab.
        // The selected tab gets the select background and font_color_A, and the others get the
        // unselect background and colorPrimary.
        if (viewPager.getCurrentItem() == 0) {
            fanliView.setBackground(ResUtil.getDrawable(R.drawable.left_select_bg));
            fanliView.setTextColor(ResUtil.getColor(R.color.font_color_A));
            bossView.setBackground(ResUtil.getDrawable(R.drawable.right_unselect_bg));
            bossView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            xiaofeiView.setBackground(ResUtil.getDrawable(R.drawable.center_unselect_bg));
            xiaofeiView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
        } else if (viewPager.getCurrentItem() == 1){
            fanliView.setBackground(ResUtil.getDrawable(R.drawable.left_unselect_bg));
            fanliView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            bossView.setBackground(ResUtil.getDrawable(R.drawable.right_unselect_bg));
            bossView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            xiaofeiView.setBackground(ResUtil.getDrawable(R.drawable.center_select_bg));
            xiaofeiView.setTextColor(ResUtil.getColor(R.color.font_color_A));
        } else {
            fanliView.setBackground(ResUtil.getDrawable(R.drawable.left_unselect_bg));
            fanliView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
            bossView.setBackground(ResUtil.getDrawable(R.drawable.right_select_bg));
            bossView.setTextColor(ResUtil.getColor(R.color.font_color_A));
            xiaofeiView.setBackground(ResUtil.getDrawable(R.drawable.center_unselect_bg));
            xiaofeiView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
        }
    }
}
