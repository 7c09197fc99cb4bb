/*
 * Drives a user account page: init binds the layout's views, sets up one shared click handler and
 * a pull-to-refresh, then paints the cached user and asks the server for a fresh one.
 * refreshUserInfo paints from the user held in CommonAppContext.sInstance, using that user's
 * values or zeroed placeholders when no user is set. loadUserInfo fetches the user, stores a valid
 * result in UserDao and the app context, repaints, registers the badge listeners with UserCache
 * and then loads the gathered stats. The three listener fields are registered by
 * registerLevelListeners and removed by onDestroy, so both must see the same instances.
 */
package app.mall.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.db.UserDao;
import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.activity.ImagesShowerActivity;
import com.weltedex.common.beans.User;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.AddressListActivity;
import com.weltedex.mall.activity.BankListActivity;
import com.weltedex.mall.activity.ChuangKeOrderListActivity;
import com.weltedex.mall.activity.JifenDuihuanActivity;
import com.weltedex.mall.activity.LoginActivity;
import com.weltedex.mall.activity.MemberLevelActivity;
import com.weltedex.mall.activity.MyFansActivity;
import com.weltedex.mall.activity.MyFavoriteActivity;
import com.weltedex.mall.activity.MyHistoryActivity;
import com.weltedex.mall.activity.MyOrderActivity;
import com.weltedex.mall.activity.SettingActivity;
import com.weltedex.mall.activity.ShareActivity;
import com.weltedex.mall.activity.ShenQingDailiActivity;
import com.weltedex.mall.activity.TixianActivity;
import com.weltedex.mall.activity.ZhiTuiOrderListActivity;
import com.weltedex.mall.activity.ZijinDetailActivity;
import com.weltedex.mall.beans.MemberLevel;
import com.weltedex.mall.beans.UserPmsGatherBean;
import com.weltedex.mall.custom.HuizhangView;
import com.weltedex.mall.utils.UserCache;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Acts as its own click listener, so a single onClick handles every tapped view by its id.
 */
public class MeFragment extends BaseHolder implements View.OnClickListener {

    private Toolbar toolbar;
    private RoundedImageView avatarView;
    private TextView nameText, levelText, inviteCodeText;
    private TextView allOrdersText, unpaidText, shipText, receiveText, afterSaleText;
    private TextView rebateText, selfRunText, integralText, sharesText;
    private TextView ckTodayText, ckMonthText, ckLastMonthText, ckSettleText;
    private TextView bossTodayText, bossMonthText, bossLastText, bossSettleText;
    private TextView integralTodayText, integralMonthText, integralLastText, integralSettleText;
    /**
     * agentBadge is painted directly in refreshUserInfo; the other three badges are painted only
     * through the UserCache listeners below.
     */
    private HuizhangView memberBadge, bossBadge, agentBadge, consumeBadge;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Each listener is kept in a final field so onDestroy can pass to the remove calls the very
     * object that registerLevelListeners registered.
     */
    private final UserCache.IRefreshMemberLevelListener memberBadgeListener = level -> updateMemberBadge(level);
    private final UserCache.IRefreshMemberLevelListener bossBadgeListener = level -> updateBossBadge(level);
    private final UserCache.IRefreshMemberLevelListener consumeBadgeListener = level -> updateConsumeBadge(level);

    /**
     * No views are bound here; init does that, and every other method assumes it has already run.
     */
    public MeFragment(Context context, ViewGroup pView) {
        super(context, pView);
    }

    /**
     * Shows the member badge with the user's level 2 id, the name and font colour of the level
     * UserCache delivered, and a flag that is true when the user's timing action is non-empty. It
     * reads the user from the app context, so it needs a user to be set when the listener fires.
     */
    private void updateMemberBadge(MemberLevel level) {
        User user = CommonAppContext.sInstance.getUserInfo();
        memberBadge.setVisibility(View.VISIBLE);
        memberBadge.setBadge(0,
                CommonAppContext.sInstance.getUserInfo().getMemberLevel2Id(),
                level.getName(),
                level.getFontColor(),
                !TextUtils.isEmpty(user.getTimingAction()));
    }

    /**
     * Shows the boss badge only when the current user's level 3 id is at least 4 and hides it
     * otherwise; e.g. id 5 shows it with the delivered level's name and colour, id 3 hides it.
     * registerLevelListeners applies the same threshold when deciding whether to subscribe.
     */
    private void updateBossBadge(MemberLevel level) {
        User user = CommonAppContext.sInstance.getUserInfo();
        if (CommonAppContext.sInstance.getUserInfo().getMemberLevel3Id() >= 4) {
            bossBadge.setVisibility(View.VISIBLE);
            bossBadge.setBadge(1,
                    CommonAppContext.sInstance.getUserInfo().getMemberLevel3Id(),
                    level.getName(),
                    level.getFontColor(),
                    !TextUtils.isEmpty(user.getTimingAction()));
        } else {
            bossBadge.setVisibility(8);
        }
    }

    /**
     * Works like the member badge but is fed by the level 1 listener and passes the level 1 id.
     */
    private void updateConsumeBadge(MemberLevel level) {
        User user = CommonAppContext.sInstance.getUserInfo();
        consumeBadge.setVisibility(View.VISIBLE);
        consumeBadge.setBadge(3,
                CommonAppContext.sInstance.getUserInfo().getMemberLevel1Id(),
                level.getName(),
                level.getFontColor(),
                !TextUtils.isEmpty(user.getTimingAction()));
    }

    /**
     * Requests the gathered statistics and fills twelve stat rows from the parsed response. The
     * first eight rows get a "¥" prefix and the last four are plain, built by string concatenation
     * with no rounding here; e.g. a today value of 12.5 shows as "¥12.5" in ckTodayText and as
     * "12.5" in integralTodayText.
     */
    private void loadGatherStats() {
        addHttpRequest(MallPortalApi.getDataGatherDetail(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String data1) {
                UserPmsGatherBean userPmsGatherBean = JsonUtil.fromJson(data1, UserPmsGatherBean.class);
                // If the JSON does not parse into a bean, nothing changes and the rows keep their
                // previous text, such as the zeros set by refreshUserInfo.
                if (userPmsGatherBean != null) {
                    ckTodayText.setText("¥" + userPmsGatherBean.getTodayEstimateShareIntegral());
                    ckMonthText.setText("¥" + userPmsGatherBean.getMonthEstimateShareIntegral());
                    ckLastMonthText.setText("¥" + userPmsGatherBean.getLastMonthEstimateShareIntegral());
                    ckSettleText.setText("¥" + userPmsGatherBean.getLastMonthShareIntegral());
                    bossTodayText.setText("¥" + userPmsGatherBean.getTodayEstimateBossIntegral());
                    bossMonthText.setText("¥" + userPmsGatherBean.getMonthEstimateBossIntegral());
                    bossLastText.setText("¥" + userPmsGatherBean.getLastMonthEstimateBossIntegral());
                    bossSettleText.setText("¥" + userPmsGatherBean.getLastMonthBossIntegral());
                    // Concatenating with an empty string turns each value into text without the
                    // currency prefix.
                    integralTodayText.setText("" + userPmsGatherBean.getTodayEstimateIntegral());
                    integralMonthText.setText("" + userPmsGatherBean.getMonthEstimateIntegral());
                    integralLastText.setText("" + userPmsGatherBean.getLastMonthEstimateIntegral());
                    integralSettleText.setText("" + userPmsGatherBean.getLastMonthIntegral());
                }
            }
        }));
    }

    @Override
    public int getLayoutId() {
        // Names the layout resource whose views init looks up.
        return R.layout.mall_me_fragment_layout;
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        mContext.setSupportActionBar(toolbar);

        // Views are looked up once here and kept in fields for refreshUserInfo, loadGatherStats
        // and the badge methods.
        avatarView = findViewById(R.id.photo);
        nameText = findViewById(R.id.name);
        levelText = findViewById(R.id.current_level);
        inviteCodeText = findViewById(R.id.yaoqingma);
        unpaidText = findViewById(R.id.daifukuan);
        receiveText = findViewById(R.id.daishouhuo);
        shipText = findViewById(R.id.daifahuo);
        afterSaleText = findViewById(R.id.shouhou);
        allOrdersText = findViewById(R.id.all_order);
        rebateText = findViewById(R.id.fanli_value);
        selfRunText = findViewById(R.id.ziying_value);
        integralText = findViewById(R.id.jifen_value);
        sharesText = findViewById(R.id.gupiao_value);
        ckTodayText = findViewById(R.id.ck_today);
        ckMonthText = findViewById(R.id.ck_month);
        ckLastMonthText = findViewById(R.id.ck_last);
        ckSettleText = findViewById(R.id.ck_jisuan);
        bossTodayText = findViewById(R.id.boss_today);
        bossMonthText = findViewById(R.id.boss_month);
        bossLastText = findViewById(R.id.boss_last);
        bossSettleText = findViewById(R.id.boss_jiesuan);
        integralTodayText = findViewById(R.id.jifen_today);
        integralMonthText = findViewById(R.id.jifen_month);
        integralLastText = findViewById(R.id.jifen_last);
        integralSettleText = findViewById(R.id.jifen_jiesuan);
        memberBadge = findViewById(R.id.jiuxing_hz);
        bossBadge = findViewById(R.id.boss_hz);
        agentBadge = findViewById(R.id.daili_hz);
        consumeBadge = findViewById(R.id.xiaofei_hz);

        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        // A pull repaints from the cached user at once and then refetches. Only loadUserInfo's
        // callbacks stop the spinner, on both success and error.
        refreshLayout.setOnRefreshListener(() -> {
            refreshUserInfo();
            loadUserInfo();
        });

        // Every view registered here is routed to onClick; an id with no action there, such as
        // R.id.info_layout or R.id.mykaquan, does nothing when tapped.
        allOrdersText.setOnClickListener(this);
        afterSaleText.setOnClickListener(this);
        unpaidText.setOnClickListener(this);
        receiveText.setOnClickListener(this);
        shipText.setOnClickListener(this);
        nameText.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        findViewById(R.id.info_layout).setOnClickListener(this);
        findViewById(R.id.shengji_layout).setOnClickListener(this);
        findViewById(R.id.tixian).setOnClickListener(this);
        findViewById(R.id.jifenduihuan).setOnClickListener(this);
        findViewById(R.id.chuangkedingdan).setOnClickListener(this);
        findViewById(R.id.zhituidingdan).setOnClickListener(this);
        findViewById(R.id.tuanduifensi).setOnClickListener(this);
        findViewById(R.id.yaoqingfenxiang).setOnClickListener(this);
        findViewById(R.id.shenqingdaili).setOnClickListener(this);
        findViewById(R.id.zijinmingxi).setOnClickListener(this);
        findViewById(R.id.bank).setOnClickListener(this);
        findViewById(R.id.shoucang).setOnClickListener(this);
        findViewById(R.id.zuji).setOnClickListener(this);
        findViewById(R.id.shouhuodizhi).setOnClickListener(this);
        findViewById(R.id.setting).setOnClickListener(this);
        findViewById(R.id.mykaquan).setOnClickListener(this);

        // The first paint uses whatever user is already cached, so the page is filled before the
        // network request returns.
        refreshUserInfo();
        loadUserInfo();
    }

    @Override
    public void loadData() {
        // Repeats the init sequence, so each data load repaints from the cache and refetches.
        super.loadData();
        refreshUserInfo();
        loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        // The order entries open MyOrderActivity with a "start_page" extra: 0 for all orders, 1
        // for unpaidText, 2 for shipText, 3 for receiveText and 4 for afterSaleText. The avatar,
        // upgrade, withdraw and exchange entries check for a logged-in user first and send a
        // logged-out user to LoginActivity; the other entries open their screen without that
        // check. Every launch casts mContext to AbsActivity, so the holder must be built with such
        // an activity.
        final int viewId = v.getId();
        if (viewId == R.id.photo) {
            User user = CommonAppContext.sInstance.getUserInfo();
            if (user != null) {
                Intent intent = new Intent(mContext, ImagesShowerActivity.class);
                // Hands the user's icon value to the image viewer under the "image_path" key.
                intent.putExtra("image_path", user.getIcon());
                ((AbsActivity) mContext).startActivity(intent);
            } else {
                ((AbsActivity) mContext).startActivity(LoginActivity.class);
            }
        } else if (viewId == R.id.info_layout) {
            // no action
        } else if (viewId == R.id.shengji_layout) {
            if (CommonAppContext.sInstance.getUserInfo() != null) {
                ((AbsActivity) mContext).startActivity(MemberLevelActivity.class);
            } else {
                ((AbsActivity) mContext).startActivity(LoginActivity.class);
            }
        } else if (viewId == R.id.daifukuan) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            intent.putExtra("start_page", 1);
            ((AbsActivity) mContext).startActivity(intent);
        } else if (viewId == R.id.daishouhuo) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            intent.putExtra("start_page", 3);
            ((AbsActivity) mContext).startActivity(intent);
        } else if (viewId == R.id.daifahuo) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            intent.putExtra("start_page", 2);
            ((AbsActivity) mContext).startActivity(intent);
        } else if (viewId == R.id.shouhou) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            intent.putExtra("start_page", 4);
            ((AbsActivity) mContext).startActivity(intent);
        } else if (viewId == R.id.all_order) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            intent.putExtra("start_page", 0);
            ((AbsActivity) mContext).startActivity(intent);
        } else if (viewId == R.id.tixian) {
            if (CommonAppContext.sInstance.getUserInfo() == null) {
                ((AbsActivity) mContext).startActivity(LoginActivity.class);
            } else {
                ((AbsActivity) mContext).startActivity(TixianActivity.class);
            }
        } else if (viewId == R.id.jifenduihuan) {
            if (CommonAppContext.sInstance.getUserInfo() == null) {
                ((AbsActivity) mContext).startActivity(LoginActivity.class);
            } else {
                ((AbsActivity) mContext).startActivity(JifenDuihuanActivity.class);
            }
        } else if (viewId == R.id.chuangkedingdan) {
            ((AbsActivity) mContext).startActivity(ChuangKeOrderListActivity.class);
        } else if (viewId == R.id.zhituidingdan) {
            ((AbsActivity) mContext).startActivity(ZhiTuiOrderListActivity.class);
        } else if (viewId == R.id.tuanduifensi) {
            ((AbsActivity) mContext).startActivity(MyFansActivity.class);
        } else if (viewId == R.id.yaoqingfenxiang) {
            ((AbsActivity) mContext).startActivity(ShareActivity.class);
        } else if (viewId == R.id.shenqingdaili) {
            ((AbsActivity) mContext).startActivity(ShenQingDailiActivity.class);
        } else if (viewId == R.id.zijinmingxi) {
            ((AbsActivity) mContext).startActivity(ZijinDetailActivity.class);
        } else if (viewId == R.id.bank) {
            ((AbsActivity) mContext).startActivity(BankListActivity.class);
        } else if (viewId == R.id.shoucang) {
            ((AbsActivity) mContext).startActivity(MyFavoriteActivity.class);
        } else if (viewId == R.id.zuji) {
            ((AbsActivity) mContext).startActivity(MyHistoryActivity.class);
        } else if (viewId == R.id.shouhuodizhi) {
            ((AbsActivity) mContext).startActivity(AddressListActivity.class);
        } else if (viewId == R.id.name) {
            // only a logged-out user is sent to the login screen
            if (CommonAppContext.sInstance.getUserInfo() == null) {
                ((AbsActivity) mContext).startActivity(LoginActivity.class);
            }
        } else if (viewId == R.id.setting) {
            ((AbsActivity) mContext).startActivity(SettingActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        // Removes all three listeners, including the boss listener, which was never registered if
        // the level 3 id stayed below 4.
        super.onDestroy();
        UserCache.getInstance(mContext).removeLevel2Listener(memberBadgeListener);
        UserCache.getInstance(mContext).removeLevel3Listener(bossBadgeListener);
        UserCache.getInstance(mContext).removeLevel1Listener(consumeBadgeListener);
    }

    public void refreshUserInfo() {
        // With a user this shows the avatar, nickname, badge containers, invite code and four
        // balances. It leaves the member, boss and consume badges alone, because the UserCache
        // listeners paint those.
        User user = CommonAppContext.sInstance.getUserInfo();
        if (user != null) {
            ImageLoader.with(mContext).load(avatarView, user.getIcon());
            nameText.setText(user.getNickname());
            findViewById(R.id.level_parent_layout).setVisibility(View.VISIBLE);
            // e.g. an agent level id of 2 shows agentBadge with that id, an empty name and a null
            // colour; an id of 0 or below hides it.
            if (user.getAgentLevelId() > 0) {
                agentBadge.setVisibility(View.VISIBLE);
                agentBadge.setBadge(2, user.getAgentLevelId(), "", null, !TextUtils.isEmpty(user.getTimingAction()));
            } else {
                agentBadge.setVisibility(8);
            }

            inviteCodeText.setText("邀请码：" + user.getVisitCode());
            findViewById(R.id.setting).setVisibility(View.VISIBLE);
            findViewById(R.id.hz_layout1).setVisibility(View.VISIBLE);
            findViewById(R.id.hz_layout).setVisibility(View.VISIBLE);

            // The maker and boss balances get a "¥" prefix and the shares balance gets a suffix,
            // so a shares balance of 10 reads "10股".
            rebateText.setText("¥" + user.getMakerBalance());
            integralText.setText(user.getIntegration());
            selfRunText.setText("¥" + user.getBossBalance());
            sharesText.setText(user.getSharesBalance() + "股");
        } else {
            // With no user, the avatar is loaded with null, the name shows a login prompt, and
            // every balance and stat text is reset to a zero string.
            ImageLoader.with(mContext).load(avatarView, null);
            nameText.setText("点击登录");

            memberBadge.setVisibility(8);
            findViewById(R.id.hz_layout).setVisibility(8);
            findViewById(R.id.hz_layout1).setVisibility(8);
            findViewById(R.id.setting).setVisibility(8);

            bossBadge.setVisibility(8);
            agentBadge.setVisibility(8);

            rebateText.setText("¥0");
            integralText.setText("0");
            selfRunText.setText("¥0");
            sharesText.setText("0股");
            inviteCodeText.setText("邀请码：");

            ckTodayText.setText("¥0.00");
            ckMonthText.setText("¥0.00");
            ckLastMonthText.setText("¥0.00");
            ckSettleText.setText("¥0.00");
            bossTodayText.setText("¥0.00");
            bossMonthText.setText("¥0.00");
            bossLastText.setText("¥0.00");
            bossSettleText.setText("¥0.00");
            integralTodayText.setText("0.00");
            integralMonthText.setText("0.00");
            integralLastText.setText("0.00");
            integralSettleText.setText("0.00");
        }
    }

    public void loadUserInfo() {
        // Fetches the user and stops the refresh spinner on both error and success, so a pull
        // never leaves it spinning once a response arrives.
        addHttpRequest(MallPortalApi.getUserInfo(new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data data, String data1) {
                refreshLayout.setRefreshing(false);
                User user = JsonUtil.fromJson(data1, User.class);
                // The result is stored only if it parsed and has a positive id; otherwise the
                // previously cached user stays in place and is used below.
                if (user != null && user.getId() > 0) {
                    UserDao.getInstance().saveUser(user);
                    CommonAppContext.sInstance.setUser(user);
                }
                // Reads the user back from the app context instead of the parsed object, so a
                // failed parse still repaints from the cached user. If no user is set at all,
                // nothing further happens.
                User current = CommonAppContext.sInstance.getUserInfo();
                if (current != null) {
                    // ask for the address when any region code is missing
                    if (TextUtils.isEmpty(current.getCodeProv()) || TextUtils.isEmpty(current.getCodeCity())
                            || TextUtils.isEmpty(current.getCodeCoun()) || TextUtils.isEmpty(current.getCodeTown())) {
                        OrderActionManager.getInstance(mContext).showAddressDialog();
                    }
                    // Stats are requested only after a user is confirmed, so a logged-out page
                    // keeps the zeros from refreshUserInfo.
                    refreshUserInfo();
                    // Runs after every successful fetch, so each pull calls the register methods
                    // again with the same listener objects.
                    registerLevelListeners();
                    loadGatherStats();
                }
            }
        }));
    }

    /**
     * Subscribes the member and consume listeners every time, and the boss listener only when the
     * level 3 id is at least 4. It reads the user without a null check, so it is called only after
     * loadUserInfo has confirmed one.
     */
    private void registerLevelListeners() {
        UserCache.getInstance(mContext).registerLevel2Listener(memberBadgeListener);
        if (CommonAppContext.sInstance.getUserInfo().getMemberLevel3Id() >= 4) {
            UserCache.getInstance(mContext).registerLevel3Listener(bossBadgeListener);
        }
        UserCache.getInstance(mContext).registerLevel1Listener(consumeBadgeListener);
    }
}
