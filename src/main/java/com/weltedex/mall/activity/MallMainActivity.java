/*
 * Hosts the main screen: a ViewPager of three container frames switched by the bottom navigation,
 * with each page's holder built the first time its page is loaded. On the first onResume, the
 * first and last pages are built and loaded, while the middle page waits until it is selected;
 * every later selection reloads its page. initData checks the server's app version shortly after
 * start. refreData reacts to EventBus strings such as the login event by refreshing the matching
 * holders.
 */
package com.weltedex.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import app.core.ServerConfig;
import app.core.http.HttpCallback;
import app.core.util.ClickUtils;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.lib.mall.holder.LocalViewHolder;
import app.mall.holder.MeFragment;
import app.lib.mall.holder.XianzuanViewHolder;
import app.net.mall.MallPortalApi;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.adapter.ViewPagerAdapter;
import com.weltedex.common.custom.MyViewPager;
import com.weltedex.common.custom.WindowInsetsFrameLayout;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.VersionProp;
import com.weltedex.mall.holder.MallBossViewHolder;
import com.weltedex.mall.holder.MallHomeViewHolder;
import com.weltedex.mall.utils.UserCache;
import com.tb.mob.utils.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 主界面
 */
public class MallMainActivity extends AbsActivity {

    private ViewGroup mRootView;
    private BottomNavigationView mTabButtonGroup;
    private MyViewPager mViewPager;
    /**
     * Page containers indexed 0 to 2; mViewHolders uses the same indexes, so the holder at
     * position i draws into frame i.
     */
    private List<WindowInsetsFrameLayout> mViewList;
    private BaseHolder[] mViewHolders;
    /**
     * True until the first onResume, which uses it to load the initial pages only once.
     */
    private boolean mFristLoad;
    private MallHomeViewHolder homeViewHolder;
    private MallBossViewHolder bossViewHodler;
    private LocalViewHolder localViewHodler;
    private MeFragment mallMeViewHolder;
    private XianzuanViewHolder xianzuanViewHodler;

    public static void forward(Activity activity) {
        Intent intent = new Intent(activity, MallMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mallmain;
    }

    @Override
    public void initData() {
        // Waits 300 ms before asking for the latest version. The update screen opens only when the
        // server's version code is greater than the installed one, for example 12 against 11, and
        // it receives the VersionProp as an extra. An equal or lower code, or a reply that does
        // not parse, does nothing.
        x.task().postDelayed(() -> addHttpRequest(MallPortalApi.getAppVersion(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String result) {
                VersionProp prop = JsonUtil.fromJson(result, VersionProp.class);
                if (prop != null && prop.getVersionCode() > AppUtils.getVersionCode(mContext)) {
                    {
                        Intent intent = new Intent(mContext, ShowUpdateDialog.class);
                        intent.putExtra("intent_version", prop);
                        ((AbsActivity) mContext).startActivity(intent);
                    }
                }
            }
        })), 300);
    }

    @Override
    public void main() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResUtil.getColor(R.color.colorPrimary));
        mRootView = findViewById(R.id.rootView);
        mTabButtonGroup = findViewById(R.id.bnv_menu);
        mViewPager = findViewById(R.id.viewPager);
        // A limit of 3 is more than the two other pages, so the pager keeps all three frames
        // attached while switching.
        mViewPager.setOffscreenPageLimit(3);
        mViewList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WindowInsetsFrameLayout fl = new WindowInsetsFrameLayout(mContext);
            fl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(fl);
        }

        // Maps each tab to its page index without a scroll animation; the page listener then loads
        // data for the new page.
        mTabButtonGroup.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.action_home) {
                mViewPager.setCurrentItem(0, false);
            } else if (itemId == R.id.action_boss) {
                mViewPager.setCurrentItem(1, false);
            } else if (itemId == R.id.action_me) {
                mViewPager.setCurrentItem(2, false);
            }
            return true;
        });
        List<Integer> menuItems = new ArrayList<>();
        menuItems.add(R.id.action_home);
        menuItems.add(R.id.action_boss);
        menuItems.add(R.id.action_me);
        // Long presses on the three tabs and on the bar itself are suppressed.
        ClickUtils.disableItemLongClick(mTabButtonGroup, menuItems);

        mTabButtonGroup.setOnLongClickListener(view -> true);

        mViewPager.setAdapter(new ViewPagerAdapter(mViewList, null));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                loadPageData(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Holder slots start empty; loadPageData fills each slot on first use.
        mViewHolders = new BaseHolder[3];
        // Auto-login is turned on while this screen is alive and turned off again in onDestroy.
        ServerConfig.getInstance().setAutoLogin(true);
        mFristLoad = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads the home and me pages and selects the home tab; later
        // resumes leave the pages as they are.
        if (mFristLoad) {
            mFristLoad = false;
            loadPageData(0, true);
            loadPageData(2, true);
            mTabButtonGroup.setSelectedItemId(R.id.action_home);
        }
    }

    @Override
    public void onDestroy() {
        // Turns off the auto-login flag set in main before the base teardown runs.
        ServerConfig.getInstance().setAutoLogin(false);
        super.onDestroy();
    }

    /**
     * Creates a page's holder the first time it is requested, attaches it to its frame and ties it
     * to the activity lifecycle. It then reloads the page's data when fristLoad is true. Calls
     * made before main has set up the arrays, and positions outside the frame list, return without
     * effect.
     */
    private void loadPageData(int position, boolean fristLoad)
    {
        if (mViewHolders == null)
        {
            return;
        }
        if (mViewList != null && position < mViewList.size())
        {
            WindowInsetsFrameLayout fl = mViewList.get(position);
            BaseHolder baseHodler = mViewHolders[position];
            if (baseHodler == null)
            {
                if (fl == null)
                {
                    return;
                }
                if (position == 0)
                {
                    homeViewHolder = new MallHomeViewHolder(mContext, fl);
                    baseHodler = homeViewHolder;
                }
                else if (position == 1) {
                    bossViewHodler = new MallBossViewHolder(mContext, fl);
                    baseHodler = bossViewHodler;
                }
                else if (position == 2) {
                    mallMeViewHolder = new MeFragment(mContext, fl);
                    baseHodler = mallMeViewHolder;
                }
                // This point is reached with no holder only for a position that has no case above.
                if (baseHodler == null)
                {
                    return;
                }
                mViewHolders[position] = baseHodler;
                baseHodler.addToParent();
                baseHodler.subscribeActivityLifeCycle();
            }
            if (fristLoad) {
                baseHodler.loadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreData(String content) {
        if (content.equals("refresh_data_after_login")) {
            if (mallMeViewHolder != null) {
                mallMeViewHolder.refreshUserInfo();
                mallMeViewHolder.loadUserInfo();
            }
            if(xianzuanViewHodler!=null) {
                throw null;
            }
            UserCache.getInstance(mContext).loadDefaultAddress();
        } else if (content.equals("refresh_data_exit_login")) {
            if (mallMeViewHolder != null) {
                mallMeViewHolder.refreshUserInfo();
                mallMeViewHolder.loadUserInfo();
            }
        } else if (content.equals("refreshUSerInfo")) {
            if (mallMeViewHolder != null) {
                mallMeViewHolder.refreshUserInfo();
                mallMeViewHolder.loadUserInfo();
            }
        } else if (content.equals("return_home")) {
            loadPageData(0, true);
            mTabButtonGroup.setSelectedItemId(R.id.action_home);
        } else if (content.equals("refresh_cart_count")) {
            if (bossViewHodler != null) {
                bossViewHodler.setCartCount();
            }
        }
    }
}
