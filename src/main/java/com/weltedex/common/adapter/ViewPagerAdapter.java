/*
 * Pages through a fixed list of views, each view serving as its own page key, with optional titles
 * from a parallel list. instantiateItem attaches the view for a position and destroyItem detaches
 * it. The list keeps every view, so a page can be attached again later.
 */
package com.weltedex.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<String> mTitles = null;
    private List<? extends View> mViewList;

    public ViewPagerAdapter(List<? extends View> viewList, List<String> titles) {
        this.mViewList = viewList;
        this.mTitles = titles;

    }

    //获得size
    @Override
    public int getCount() {
        return mViewList.size();
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check suffices because instantiateItem returns the view itself as the page
        // key.
        return view == o;
    }

    //销毁一个page
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null) {
            // When titles are given, the list needs an entry for every page position.
            return mTitles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

    //实例化一个page
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View viewPage = mViewList.get(position);
        container.addView(viewPage);
        return viewPage;
    }

}
