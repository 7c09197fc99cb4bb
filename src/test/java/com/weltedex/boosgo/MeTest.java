/*
 * Checks the me tab's figures, level badges and links, and the member-level screen, for users held
 * in the server store. Tests enter through MeLinkTestBase.meTab or openFromMe; where a user's
 * store record is edited, that happens before the tab loads, so the server returns the changed
 * values. Links are checked through opened, which clears earlier recorded starts, taps the view
 * and returns the class of the screen that was started.
 */
package com.weltedex.boosgo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.core.util.PrefsHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.ChuangKeOrderListActivity;
import com.weltedex.mall.activity.JifenDuihuanActivity;
import com.weltedex.mall.activity.LoginActivity;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.MemberLevelActivity;
import com.weltedex.mall.activity.MyOrderActivity;
import com.weltedex.mall.activity.SettingActivity;
import com.weltedex.mall.activity.ShareActivity;
import com.weltedex.mall.activity.ShenQingDailiActivity;
import com.weltedex.mall.activity.TixianActivity;
import com.weltedex.mall.custom.HuizhangView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends MeLinkTestBase {

    /**
     * Reads the badge's text through HuizhangView's public text field.
     */
    private static String badge(View me, int id) {
        return ((HuizhangView) me.findViewById(id)).text.getText().toString();
    }

    /** The screen a click on the view starts, or null. */
    private String opened(View view) {
        // Clearing first keeps a start recorded earlier from being taken for this click's; null
        // means the click started nothing.
        shadowOf(app).clearNextStartedActivities();
        click(view);
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void theMeTabShowsTheUsersFiguresLevelBadgesAndDataSummary() throws Exception {
        View me = meTab(1);
        // The summary and badges fill in after the name that meTab waits for, so a second wait is
        // needed.
        waitUntil("the data summary and the three level badges", () -> text(me, R.id.boss_today).equals("¥8.60")
                && !badge(me, R.id.jiuxing_hz).isEmpty() && !badge(me, R.id.boss_hz).isEmpty() && !badge(me, R.id.xiaofei_hz).isEmpty());
        assertEquals("邀请码：BG8K2Q", text(me, R.id.yaoqingma));
        assertEquals("¥128.50", text(me, R.id.fanli_value));
        assertEquals("¥300.00", text(me, R.id.ziying_value));
        assertEquals("12股", text(me, R.id.gupiao_value));
        assertEquals("¥3.20", text(me, R.id.ck_today));
        assertEquals("330", text(me, R.id.jifen_last));
        assertEquals(View.VISIBLE, me.findViewById(R.id.boss_hz).getVisibility());
        assertEquals("店长", badge(me, R.id.boss_hz));
        assertEquals("创客", badge(me, R.id.jiuxing_hz));
        assertEquals("消费会员", badge(me, R.id.xiaofei_hz));
        assertEquals("区县代理", badge(me, R.id.daili_hz));
    }

    @Test
    public void theBossBadgeShowsFromLevelFourAndTheConsumeBadgeMarksATimingAction() throws Exception {
        // The record is changed before meTab so the server returns it: memberLevel1Id 3 is below
        // four, so the boss badge is gone, and timingAction 1 changes the consume badge.
        server.store.users.get(2).put("memberLevel1Id", 3);
        server.store.users.get(2).put("timingAction", "1");
        View me = meTab(2);
        waitUntil("the badges", () -> !badge(me, R.id.xiaofei_hz).isEmpty() && !badge(me, R.id.jiuxing_hz).isEmpty());
        assertEquals("一致行动人", badge(me, R.id.xiaofei_hz));
        assertEquals("粉丝", badge(me, R.id.jiuxing_hz));
        assertEquals(View.GONE, me.findViewById(R.id.boss_hz).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.daili_hz).getVisibility());
    }

    @Test
    public void loggedOutTheUserLinksOpenTheLoginScreenAndTheOthersTheirOwn() throws Exception {
        // No login is saved, so the name shows the login prompt; the preference is set before
        // launch.
        PrefsHelper.put("isAgreeService", true);
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        View me = pageOf(main, R.id.yaoqingma);
        assertEquals("点击登录", text(me, R.id.name));
        // Each of these five links opens LoginActivity while logged out, whereas chuangkedingdan
        // opens its own screen even then.
        for (int id : new int[]{R.id.photo, R.id.name, R.id.shengji_layout, R.id.tixian, R.id.jifenduihuan}) {
            assertEquals(LoginActivity.class.getName(), opened(me.findViewById(id)));
        }
        assertEquals(ChuangKeOrderListActivity.class.getName(), opened(me.findViewById(R.id.chuangkedingdan)));
    }

    @Test
    public void loggedInEachLinkOpensItsScreen() throws Exception {
        View me = meTab(1);
        // Logged in, tapping the name or mykaquan starts no screen at all.
        assertNull(opened(me.findViewById(R.id.name)));
        assertNull(opened(me.findViewById(R.id.mykaquan)));
        assertEquals(MemberLevelActivity.class.getName(), opened(me.findViewById(R.id.shengji_layout)));
        assertEquals(TixianActivity.class.getName(), opened(me.findViewById(R.id.tixian)));
        assertEquals(JifenDuihuanActivity.class.getName(), opened(me.findViewById(R.id.jifenduihuan)));
        assertEquals(ShenQingDailiActivity.class.getName(), opened(me.findViewById(R.id.shenqingdaili)));
        assertEquals(ShareActivity.class.getName(), opened(me.findViewById(R.id.yaoqingfenxiang)));
        assertEquals(SettingActivity.class.getName(), opened(me.findViewById(R.id.setting)));
        assertEquals(MyOrderActivity.class.getName(), opened(me.findViewById(R.id.daishouhuo)));
        // opened has already taken the earlier start off the queue, so this second click's intent
        // is the next one and carries start_page 3.
        click(me.findViewById(R.id.daishouhuo));
        assertEquals(3, shadowOf(app).getNextStartedActivity().getIntExtra("start_page", -1));
    }

    private static String benefit(View page, int position) {
        // Assumes the row at that position is laid out; otherwise the view holder is null.
        RecyclerView list = page.findViewById(R.id.quanyi_recyclerView);
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.name);
    }

    @Test
    public void memberLevelShowsTheUsersThreeLevelsWithBenefitsAndTasks() throws Exception {
        MemberLevelActivity levels = openFromMe(1, R.id.shengji_layout, MemberLevelActivity.class);
        ViewPager pager = levels.findViewById(R.id.viewPager);
        // The three level pages are taken by child index, so all three must be attached to the
        // pager.
        View member = pager.getChildAt(0), consume = pager.getChildAt(1), boss = pager.getChildAt(2);
        ViewGroup consumeTasks = consume.findViewById(R.id.task_layout);
        // Each page fills its task list after a server reply, so the test waits until all three
        // are filled.
        waitUntil("the three levels", () -> consumeTasks.getChildCount() > 0
                && ((ViewGroup) member.findViewById(R.id.task_layout)).getChildCount() > 0
                && ((ViewGroup) boss.findViewById(R.id.task_layout)).getChildCount() > 0);

        // Tapping xiaofei switches the pager to item 1, the consume level.
        click(levels.findViewById(R.id.xiaofei));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, ((RecyclerView) consume.findViewById(R.id.quanyi_recyclerView)).getAdapter().getItemCount());
        assertEquals("购物返利3%", benefit(consume, 0));
        assertEquals("签到积分2倍", benefit(consume, 1));
        assertEquals("升级老板权益", text(consume, R.id.shengji_title));
        assertEquals("累计消费满1000元并邀请5位好友升级", text(consume, R.id.zhushi1));
        assertEquals(2, consumeTasks.getChildCount());
        assertEquals("累计消费", text(consumeTasks.getChildAt(0), R.id.title));
        // The task value shows progress over target, here 1860.00 against 1000.
        assertEquals("1860.00/1000", text(consumeTasks.getChildAt(0), R.id.value));

        assertEquals("升级主管权益", text(boss, R.id.shengji_title));
        // the member level 创客 is the top one: no upgrade section
        assertEquals("团队奖励5%", benefit(member, 1));
        assertEquals(View.GONE, member.findViewById(R.id.shengji_layout).getVisibility());
        // The member page has no upgrade section, but it still links to the agent application
        // screen.
        assertEquals(ShenQingDailiActivity.class.getName(), opened(member.findViewById(R.id.shenqingdaili)));
    }
}
