/*
 * Runs a prize-wheel draw screen. On start it loads the wheel's prize list, counters and rule
 * text, and a tap on the pointer asks the server for a draw result. The result's rounds value
 * drives a clockwise spin of the wheel layout. When the spin ends, the pointer is re-enabled and a
 * win or no-win dialog opens; that dialog's confirm button reloads the screen from the same result
 * and turns the wheel back to zero. A scrolling banner shows generated winner lines, and a
 * separate dialog pages through draw records fetched from the server.
 */
package com.weltedex.mall.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.DensityUtil;
import app.core.util.ImageLoader;
import app.core.util.JsonUtil;
import app.core.util.StringUtils;
import app.net.mall.MallPortalApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.BannerTextAdapter;
import com.weltedex.mall.adapter.ZJRecordAdapter;
import com.weltedex.mall.beans.CJRecordBean;
import com.weltedex.mall.beans.ChouJiangDataBean;
import com.weltedex.mall.beans.NoticeBean;
import com.weltedex.mall.views.ChoujiangView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class ChouJiangActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Wheel image; after layout, its measured width sets the size of the label view.
     */
    private ImageView zhuanPanView;
    /**
     * Pointer image that also acts as the draw button; its enabled state is what keeps two draws
     * from overlapping.
     */
    private ImageView zhiZhenView;
    /**
     * Layout that the spin and reset animations rotate, pivoting on its own centre in pixels.
     */
    private RelativeLayout zhuanPanLayout;
    private Banner banner;
    private TextView jiangjinchiView;
    private TextView limitTimeView;
    private int limitCount;
    private ChoujiangView choujiangView;
    private TextView ruleView;

    @Override
    public int getLayoutId() {
        return R.layout.choujiang_activity_layout;
    }

    @Override
    public void initData() {
        getChouJiangData();
        queryNotice();
    }

    @Override
    public void main() {
        super.main();
        setSupportActionBar(findViewById(R.id.toolbar));
        zhuanPanView = findViewById(R.id.zhuanpan);
        zhiZhenView = findViewById(R.id.zhizhen);
        zhuanPanLayout = findViewById(R.id.zhuanpan_layout);
        choujiangView = findViewById(R.id.wenzi_view);
        banner = findViewById(R.id.banner);
        jiangjinchiView = findViewById(R.id.jiangjinchi);
        limitTimeView = findViewById(R.id.limit_time);
        ruleView = findViewById(R.id.rule);
        // Disabled before the request so repeated taps cannot start a second draw. It is
        // re-enabled on error, when the body fails to parse, or when the spin ends.
        zhiZhenView.setOnClickListener(v -> {
            zhiZhenView.setEnabled(false);
            addHttpRequest(MallPortalApi.drawLottery(new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    zhiZhenView.setEnabled(true);
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String body) {
                    // The whole response body is parsed into the draw result.
                    ChouJiangDataBean chouJiangDataBean = JsonUtil.parseObject(body, ChouJiangDataBean.class);
                    if (chouJiangDataBean != null) {
                        startAnimation(chouJiangDataBean);
                    } else {
                        zhiZhenView.setEnabled(true);
                    }
                }
            }));
        });
        // Posted so it runs after layout, when the wheel's measured width is known. The label view
        // becomes a square of width minus a third minus 10dp; for example, a 900px wheel at 3x
        // density gives 900 − 300 − 30 = 570px.
        zhuanPanView.post(() -> {
            ViewGroup.LayoutParams lp = choujiangView.getLayoutParams();
            lp.width = zhuanPanView.getMeasuredWidth() - zhuanPanView.getMeasuredWidth() / 3 - DensityUtil.dp2px(mContext, 10);
            lp.height = zhuanPanView.getMeasuredWidth() - zhuanPanView.getMeasuredWidth() / 3 - DensityUtil.dp2px(mContext, 10);
            choujiangView.setLayoutParams(lp);
        });
        findViewById(R.id.zhongjiang_rc_layout).setOnClickListener(this);
        // Banner pages advance every 3000 ms.
        banner.setLoopTime(3000);
    }


    // Builds masked mobile numbers (1x x****xxxx) paired with a random prize for the banner
    private List<String> createRandomGonggao(ChouJiangDataBean chouJiangDataBean) {
        // Produces 20 lines. Each number starts with 1, then a digit from 3, 5, 7, 8 or 9, then
        // one random digit, four asterisks and four random digits.
        List<String> data = new ArrayList<>();
        SecureRandom secureRandom = new SecureRandom();
        for (int i = 0; i < 20; i++) {
            int ca = secureRandom.nextInt(10);
            // Rejection loop that redraws until the digit is not 0, 1, 2, 4 or 6.
            while (ca < 3 || ca == 4 || ca == 6) {
                ca = secureRandom.nextInt(10);
            }
            String callNumber = "1" + String.valueOf(ca);
            callNumber = callNumber + String.valueOf(secureRandom.nextInt(10));
            callNumber = callNumber + "****";
            callNumber = callNumber + String.valueOf(secureRandom.nextInt(10));
            callNumber = callNumber + String.valueOf(secureRandom.nextInt(10));
            callNumber = callNumber + String.valueOf(secureRandom.nextInt(10));
            callNumber = callNumber + String.valueOf(secureRandom.nextInt(10));
            if (chouJiangDataBean != null && chouJiangDataBean.getGoods() != null) {
                // The index is drawn from 0 to 7 only and redrawn while that prize's name is "0",
                // the name refreshData treats as a no-prize slot. It relies on the goods list
                // holding at least eight entries.
                int index = secureRandom.nextInt(8);
                while(chouJiangDataBean.getGoods().get(index).getName().equals("0")){
                    index = secureRandom.nextInt(8);
                }
                // Appends "中了" and the prize name; without goods, the line is just the masked
                // number.
                callNumber = callNumber + "中了" + chouJiangDataBean.getGoods().get(index).getName();
            }
            data.add(callNumber);
        }
        return data;
    }


    /**
     * Loads the wheel's initial state. A null parse result leaves the screen unchanged, because
     * refreshData ignores null.
     */
    private void getChouJiangData() {
        addHttpRequest(MallPortalApi.initLotteryDraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String body) {
                ChouJiangDataBean chouJiangDataBean = JsonUtil.parseObject(body, ChouJiangDataBean.class);
                refreshData(chouJiangDataBean);
            }
        }));
    }

    /**
     * Turns the wheel back from its resting angle to 0 in 300 ms. lj is the resting angle mod 360
     * (1 to 360), and the shorter direction is chosen. For rounds 1000, 1000 % 360 = 280 and lj =
     * 80, so it animates 80 → 0. For rounds 820, the remainder is 100 and lj = 260, so it animates
     * −100 → 0 rather than 260 → 0.
     */
    private void resetZhuanPan(ChouJiangDataBean chouJiangDataBean) {
        int lj = chouJiangDataBean.getRounds() % 360;
        lj = 360 - lj;
        RotateAnimation rotateAnimation = null;
        if (lj <= 360 - lj) {
            rotateAnimation = new RotateAnimation(lj, 0, zhuanPanLayout.getWidth() / 2, zhuanPanLayout.getHeight() / 2);
        } else {
            rotateAnimation = new RotateAnimation(-(360 - lj), 0, zhuanPanLayout.getWidth() / 2, zhuanPanLayout.getHeight() / 2);
        }
        // Fill-after keeps the wheel at 0 once the reset ends, replacing the angle held by the
        // spin.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(300);
        rotateAnimation.setInterpolator(new LinearOutSlowInInterpolator());
        zhuanPanLayout.startAnimation(rotateAnimation);
    }

    /**
     * Shows the first lottery_draw notice as rule text with HTML stripped; a null or empty list
     * leaves the rule view as it was.
     */
    private void queryNotice() {
        addHttpRequest(MallPortalApi.getNotices("lottery_draw", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String body) {
                List<NoticeBean> noticeBeans = JsonUtil.parseArray(body, NoticeBean.class);
                if (noticeBeans != null && noticeBeans.size() > 0) {
                    ruleView.setText(StringUtils.stripHtml(noticeBeans.get(0).getContent()));
                }
            }
        }));
    }

    /**
     * Applies a draw state to the screen, and does nothing for null input. It is called for the
     * initial load and again with each draw result after its dialog is confirmed.
     */
    private void refreshData(ChouJiangDataBean chouJiangDataBean) {
        if (chouJiangDataBean != null) {
            limitCount = chouJiangDataBean.getLuckyCount();
            jiangjinchiView.setText("奖金池：" + chouJiangDataBean.getPool() + "元");
            limitTimeView.setText("剩余次数：" + chouJiangDataBean.getLuckyCount() + "次");
            List<String> strings = new ArrayList<>();
            if (chouJiangDataBean.getGoods() != null) {
                for (int i = 0; i < chouJiangDataBean.getGoods().size(); i++) {
                    // A prize named "0" is shown as the try-again label instead of its name.
                    // Labels keep the server's order, so label i matches goods i.
                    strings.add(chouJiangDataBean.getGoods().get(i).getName().equals("0") ? "再接再厉" : chouJiangDataBean.getGoods().get(i).getName());
                }
            }
            choujiangView.setTexts(strings);
            for (int i = 0; chouJiangDataBean.getGoods() != null && i < chouJiangDataBean.getGoods().size(); i++) {
                if (!TextUtils.isEmpty(chouJiangDataBean.getGoods().get(i).getPic())) {
                    // Copied to an effectively final local so the asynchronous image callback
                    // writes the bitmap into slot i. Entries with an empty pic are skipped.
                    int index = i;
                    Glide.with(mContext).asBitmap().load(chouJiangDataBean.getGoods().get(i).getPic()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            choujiangView.setBitmap(index, resource);
                        }
                    });
                }
            }
            // The adapter, lifecycle observer and indicator are set only on the first call; later
            // calls just swap in a fresh set of 20 generated lines. The cast requires mContext to
            // be a LifecycleOwner.
            if (banner.getAdapter() == null) {
                banner.setAdapter(new BannerTextAdapter(createRandomGonggao(chouJiangDataBean)) {
                }).addBannerLifecycleObserver((LifecycleOwner) mContext).setIndicator(new CircleIndicator(mContext));
            } else {
                banner.getAdapter().setDatas(createRandomGonggao(chouJiangDataBean));
            }
        }
    }

    /**
     * No-win dialog. It is not cancelable, so only confirm closes it, and confirm both refreshes
     * the counters from the draw result and resets the wheel.
     */
    private void showWeiZhongjiangDialog(ChouJiangDataBean chouJiangDataBean) {
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.weizhongjiang_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(false);
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.cancel();

            refreshData(chouJiangDataBean);
            resetZhuanPan(chouJiangDataBean);
        });
        dialog.show();
    }

    /**
     * Win dialog showing the matched prize's picture and name; confirm refreshes and resets the
     * wheel as in the no-win case.
     */
    private void showZhongjiangDialog(ChouJiangDataBean chouJiangDataBean, ChouJiangDataBean.GoodsDTO goods) {
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.zhongjiang_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(false);
        ImageView goodsPhoto = dialog.findViewById(R.id.goods_photo);
        TextView goodsName = dialog.findViewById(R.id.goods_name);
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.cancel();

            refreshData(chouJiangDataBean);
            resetZhuanPan(chouJiangDataBean);
        });
        ImageLoader.with(mContext).load(goodsPhoto, goods.getPic());
        goodsName.setText("恭喜您中奖了\n获得" + goods.getName());
        dialog.show();
    }

    /**
     * Cancelable records dialog. Page 1 with size 10 is requested after the dialog is shown, and
     * later pages arrive through the adapter's load-more listener.
     */
    private void showZhongjingJIluDialog() {
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.zjjl_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        ImageView close = dialog.findViewById(R.id.close_view);
        close.setOnClickListener(v -> {
            dialog.cancel();
        });
        CustomGridLayoutManager linearLayoutManager = new CustomGridLayoutManager(mContext, 1);
        RecyclerView recyclerView = dialog.findViewById(R.id.jilu_recyclerView);
        ZJRecordAdapter zjRecordAdapter = new ZJRecordAdapter(mContext, linearLayoutManager);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(zjRecordAdapter);
        zjRecordAdapter.setEnableRecycleViewLoadMore(true);
        // On failure the adapter is told the page load failed; on success the parsed page is
        // appended.
        zjRecordAdapter.setNextPageLoadLisenter((nextPagenum, currentSize) -> {
            addHttpRequest(MallPortalApi.getLotteryList(nextPagenum,currentSize, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    zjRecordAdapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String body) {
                    List<CJRecordBean> cjRecordBeans = JsonUtil.parseArray(data.getList(), CJRecordBean.class);
                    zjRecordAdapter.insertNextPage(cjRecordBeans, false);
                }
            }));
        });
        dialog.show();

        addHttpRequest(MallPortalApi.getLotteryList(1,10, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String body) {
                List<CJRecordBean> cjRecordBeans = JsonUtil.parseArray(data.getList(), CJRecordBean.class);
                zjRecordAdapter.refreshData(cjRecordBeans, true, false, true);
            }
        }));
    }


    /**
     * Spins from 0 to an angle whose remainder mod 360 equals the reset's start, plus all whole
     * turns in rounds. For rounds 1000, 360 − 280 = 80, plus 2 × 360 gives 800 degrees, lasting
     * 800 × 800 / 360 = 1777 ms after integer division.
     */
    private void startAnimation(ChouJiangDataBean chouJiangDataBean) {
        int lj = chouJiangDataBean.getRounds() % 360;
        lj = 360 - lj;
        lj = lj + (chouJiangDataBean.getRounds() / 360) * 360;
        RotateAnimation rotateAnimation = new RotateAnimation(0, lj, zhuanPanLayout.getWidth() / 2, zhuanPanLayout.getHeight() / 2);
        // Fill-after holds the final angle until resetZhuanPan starts from the same remainder.
        rotateAnimation.setFillAfter(true);
        // 800 ms per full turn
        rotateAnimation.setDuration(lj * 800 / 360);
        rotateAnimation.setInterpolator(new LinearOutSlowInInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                zhiZhenView.setEnabled(true);
                // A positive goodsId with goods present looks up the matching prize, and if no id
                // matches, no dialog opens. Any other result shows the no-win dialog.
                if (chouJiangDataBean.getGoodsId() > 0 && chouJiangDataBean.getGoods() != null) {
                    for (ChouJiangDataBean.GoodsDTO goodsDTO : chouJiangDataBean.getGoods()) {
                        if (goodsDTO.getId() == chouJiangDataBean.getGoodsId()) {
                            showZhongjiangDialog(chouJiangDataBean, goodsDTO);
                            break;
                        }
                    }
                } else {
                    showWeiZhongjiangDialog(chouJiangDataBean);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zhuanPanLayout.startAnimation(rotateAnimation);
    }


    @Override
    public void onClick(View v) {
        // Only the records entry is handled here.
        if (v.getId() == R.id.zhongjiang_rc_layout) {
            showZhongjingJIluDialog();
        }
    }
}
