/*
 * Withdrawal screen with two tabbed pages in a ViewPager: page 0 (fanli tab) is driven by a
 * WithdrawHolder2 and page 1 (boss tab) by a WithdrawHolder, each built on demand inside its own
 * empty frame layout. main() must run first, because it creates the page layouts and the holder
 * array that loadPageData() needs. initData() then creates and loads both holders and fetches the
 * "extract_cash" notices for them. Tab taps and swipes both move the pager and restyle the tabs,
 * and each page selection reloads that page.
 */
package com.weltedex.mall.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.mall.holder.WithdrawHolder;
import app.mall.holder.WithdrawHolder2;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.NoticeBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class TixianActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private ViewPager viewPager;
    private List<WindowInsetsFrameLayout> mViewList;
    private TextView fanliView, bossView;
    /**
     * Indexed by page position; a null slot means that page's holder has not been built yet.
     */
    private BaseHolder[] mViewHolders;
    /**
     * Typed references to the same objects as mViewHolders[1] and mViewHolders[0], used for the
     * notice and activity-result calls.
     */
    private WithdrawHolder bossHoder;
    private WithdrawHolder2 fanliHoder;

    @Override
    public int getLayoutId() {
        return R.layout.tixian_activity_layout;
    }

    @Override
    public void initData() {
        // Both holders are created here, before the notice request, so its callback finds them
        // set.
        loadPageData(0, true);
        loadPageData(1, true);
        addHttpRequest(MallPortalApi.getNotices("extract_cash", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String res) {
                List<NoticeBean> list = JsonUtil.parseList(res, NoticeBean.class);
                // Only a list of exactly two notices is used, with the first going to page 0 and
                // the second to page 1; any other count leaves both holders without a notice.
                if (list != null && list.size() == 2) {
                    fanliHoder.setNotice(list.get(0).getContent());
                    bossHoder.setNotice(list.get(1).getContent());

                }
            }
        }));
    }

    @Override
    public void main() {
        setStatusBar(true);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        fanliView = findViewById(R.id.fanli_tab);
        bossView = findViewById(R.id.boss_tab);
        fanliView.setOnClickListener(this);
        bossView.setOnClickListener(this);
        // With only two pages, a limit of 2 keeps both page views alive once they are created.
        viewPager.setOffscreenPageLimit(2);
        mViewList = new ArrayList<>();
        // Two pages: this count must match the two-slot holder array and the positions handled in
        // loadPageData().
        for (int i = 0; i < 2; i++) {
            WindowInsetsFrameLayout layout = new WindowInsetsFrameLayout(mContext);
            layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            mViewList.add(layout);
        }
        viewPager.setAdapter(new ViewPagerAdapter(mViewList, null));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private void loadPage(int position) {
                loadPageData(position, true);

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Each selection reloads the page 200 ms later with isInit true, so returning to a
                // tab fetches its data again.
                x.task().postDelayed(() -> loadPage(position), 200);
                changeBottomView();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Created last; until it exists, loadPageData() returns without doing anything.
        mViewHolders = new BaseHolder[2];
    }

    private void changeBottomView() {
        // Any item other than 0 is treated as the boss page.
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

    // 按需创建页面对应的 holder，再加载数据
    private void loadPageData(int position, boolean isInit) {
        if (this.mViewHolders == null) {
            return;
        }
        if (this.mViewList != null && position < this.mViewList.size()) {
            WindowInsetsFrameLayout viewLayout = this.mViewList.get(position);
            BaseHolder baseHolder = this.mViewHolders[position];
            if (baseHolder == null) {
                if (viewLayout == null) {
                    return;
                }
                if (position == 0) {
                    WithdrawHolder2 fanli = new WithdrawHolder2(mContext, viewLayout);
                    baseHolder = fanli;
                    fanliHoder = fanli;
                } else if (position == 1) {
                    WithdrawHolder boss = new WithdrawHolder(mContext, viewLayout);
                    baseHolder = boss;
                    bossHoder = boss;
                }
                // Positions other than 0 and 1 get no holder and stop here.
                if (baseHolder == null) {
                    return;
                }
                this.mViewHolders[position] = baseHolder;
                // Attaching and lifecycle subscription happen once, when the holder is first
                // built; later calls go straight to loadData().
                baseHolder.addToParent();
                baseHolder.subscribeActivityLifeCycle();
            }
            // Every caller shown passes true, so each call also loads data.
            if (isInit) {
                baseHolder.loadData();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to whichever page is showing when it arrives. Page 0's holder takes it
        // through onActivityResult and page 1's through handleActivityResult, and a holder not yet
        // built drops it.
        if (viewPager.getCurrentItem() == 0) {
            if (fanliHoder != null) {
                fanliHoder.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (bossHoder != null) {
                bossHoder.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fanli_tab) {
            // Tapping the tab that is already shown does nothing.
            if (viewPager.getCurrentItem() == 0) {
                return;
            }
            // Changing the item also fires onPageSelected, which loads the page and restyles the
            // tabs; the direct call restyles them at once.
            viewPager.setCurrentItem(0, true);
            changeBottomView();
        } else if (id == R.id.boss_tab) {
            if (viewPager.getCurrentItem() == 1) {
                return;
            }
            viewPager.setCurrentItem(1, true);
            changeBottomView();
        }
    }
}
