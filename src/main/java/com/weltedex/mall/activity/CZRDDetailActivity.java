/*
 * Shows recharge records in a ViewPager that has a single page under a hidden tab bar.
 * loadPageData creates a page's holder lazily on first use, attaches it to that page's frame and
 * ties it to the activity lifecycle, then loads its data if asked. initData loads the current
 * page, and selecting a page loads it again after a 200 ms delay.
 */
package com.weltedex.mall.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.mall.holder.BaseHolder;

import com.google.android.material.tabs.TabLayout;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.mall.R;
import com.weltedex.mall.holder.CZRDDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 *  充值记录
 */
public class CZRDDetailActivity extends AbsActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private List<WindowInsetsFrameLayout> mViewList;
    private List<String> titles=new ArrayList<>();
    private BaseHolder[] mViewHolders;


    /**
     * 加载分页数据  needLoad 是否加载page数据
     */
    private void loadPageData(int position,boolean needLoad) {
        // Returns until main has built the holder array and page list, and ignores positions past
        // the last page.
        if (mViewHolders==null) return;
        if (mViewList==null||position>=mViewList.size()) return;

        WindowInsetsFrameLayout parent = mViewList.get(position);
        BaseHolder baseHolder = mViewHolders[position];
        // Only position 0 has a holder class; any other position leaves baseHolder null and
        // returns without storing anything.
        if (baseHolder==null){
            if (parent==null) return;
            if (position==0){
                baseHolder=new CZRDDetailViewHolder(mContext, parent);
            }
            //创建出错误，直接返回
            if (baseHolder==null) return;
            //保存到数组中
            mViewHolders[position]=baseHolder;
            // Attaching and lifecycle subscription happen once per holder, because later calls
            // find it already stored in mViewHolders.
            baseHolder.addToParent();
            baseHolder.subscribeActivityLifeCycle();
        }
        //是否加载数据
        if (needLoad) baseHolder.loadData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_viewpager_with_topbg_activity_layout;
    }

    @Override
    public void initData() {
        // The current item is 0 at start, so the first and only page is created and loaded here.
        loadPageData(viewPager.getCurrentItem(),true);
    }

    @Override
    public void main() {
        toolbar=this.findViewById(R.id.toolbar);
        toolbar.setTitle("充值记录");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        tabLayout=this.findViewById(R.id.tablayout);
        viewPager=this.findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(1);
        // Posted so the tab bar is wired to the pager after layout; the bar itself is hidden on
        // the next line.
        tabLayout.post(() -> {
            tabLayout.setupWithViewPager(viewPager);
        });
        tabLayout.setVisibility(View.GONE);
        // One frame per page; its size must match titles and mViewHolders, since all three are
        // indexed by position.
        mViewList=new ArrayList<WindowInsetsFrameLayout>(1);
       for (int i=0;i<1;i++){
           WindowInsetsFrameLayout frameLayout=new WindowInsetsFrameLayout(mContext);
           frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
           mViewList.add(frameLayout);
       }
       titles.add("国家电网");
       //初始化ViewPage
        viewPager.setAdapter(new ViewPagerAdapter(mViewList,titles));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

                // Waits 200 ms before loading, and every selection reloads data because needLoad
                // is true.
                x.task().postDelayed(() -> {
                    loadPageData(position,true);
                },200);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sized 1 to match mViewList; loadPageData bounds-checks only against mViewList.
        mViewHolders=new BaseHolder[1];


    }
}
