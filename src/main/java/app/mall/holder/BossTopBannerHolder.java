/*
 * Shows a category's children as a swipeable banner with ten per page and no auto-looping. The
 * constructor keeps the parent category and init sets up the banner. Each loadData call rebuilds
 * the pages from the children, then either creates the adapter on the first call or hands it the
 * new page list.
 */
package app.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.core.util.CateGroupUtils;

import com.weltedex.mall.R;
import com.weltedex.mall.adapter.BannerGoodsCateAdapter;
import com.weltedex.mall.beans.GoodsCateBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BossTopBannerHolder extends BaseHolder implements View.OnClickListener {

    public Banner banner;

    public BannerGoodsCateAdapter adapter;

    public GoodsCateBean goodsCate;

    public BossTopBannerHolder(Context context, ViewGroup parentView, GoodsCateBean goodsCateBean) {
        super(context, parentView);
        goodsCate = goodsCateBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.boss_top_banner_item_layout;
    }

    @Override
    public void init() {
        banner = findViewById(R.id.banner);
        banner.isAutoLoop(false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        bindBannerData();
    }

    // 每页10个分类
    public final void bindBannerData() {

        // Missing children are treated as an empty list, which still yields one empty page.
        ArrayList<GoodsCateBean> goodsCate2 = (ArrayList<GoodsCateBean>) goodsCate.getChildren();
        if (goodsCate2 == null) {
            goodsCate2 = new ArrayList<>();
        }

        GoodsCateBean[] goods = new GoodsCateBean[goodsCate2.size()];

        for (int i = 0; i < goodsCate2.size(); i++) {
            goods[i] = goodsCate2.get(i);
        }

        List<GoodsCateBean> list = new ArrayList<>();

        int firstPage = 0;

        // Full pages of 10 are cut while more than 10 items remain, so the last page holds 1 to 10
        // items. Example: 23 children give pages 0-10, 10-20 and a final 20-23, and exactly 10
        // give a single page.
        while (goodsCate2.size() - firstPage > 10) {
            // Each page is a bare GoodsCateBean whose children are that slice.
            GoodsCateBean bean = new GoodsCateBean();
            bean.setChildren(CateGroupUtils.toChildren(Arrays.copyOfRange(goods, firstPage, firstPage + 10)));
            list.add(bean);
            firstPage += 10;
        }

        GoodsCateBean bean = new GoodsCateBean();
        bean.setChildren(CateGroupUtils.toChildren(Arrays.copyOfRange(goods, firstPage, goodsCate2.size())));
        list.add(bean);

        // The banner gets its adapter, lifecycle observer and indicator only on the first bind;
        // later binds just replace the data.
        if (adapter == null) {
            adapter = new BannerGoodsCateAdapter(list);
            banner.setAdapter(adapter, false)
                    //添加生命周期观察者
                    .addBannerLifecycleObserver(mContext)
                    .setIndicator(new CircleIndicator(mContext));
        } else {
            adapter.setDatas(list);
        }
    }
}
