/*
 * Tests the me tab's team screens for user 1 against the server's seeded data. Each test opens a
 * screen through a MeLinkTestBase helper and waits until the list has the expected number of rows.
 * It then reads texts from rows by position, so the assertions depend on the order the lists show
 * and on the seeded orders and users.
 */
package com.weltedex.boosgo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.mall.R;
import com.weltedex.mall.activity.ChuangKeOrderListActivity;
import com.weltedex.mall.activity.MyFansActivity;
import com.weltedex.mall.activity.ZhiTuiOrderListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Team and direct-referral orders, fans and calling a fan. */
public class TeamTest extends MeLinkTestBase {

    @Test
    public void theTeamAndDirectReferralOrdersListTheirMembersOrders() throws Exception {
        // meTab(1) gives the me-tab view for user 1; the test clicks both order links on this same
        // view.
        View me = meTab(1);
        click(me.findViewById(R.id.chuangkedingdan));
        RecyclerView team = next(ChuangKeOrderListActivity.class).findViewById(R.id.recyclerView);
        // five orders of members under user 1 (one of them two levels down) and the loaded-all row
        waitRows(team, 6);
        // Order numbers fall from row 0 (…104) to row 2 (…102), so the list shows the higher order
        // number first.
        assertEquals("订单编号：2024060801010000104", text(row(team, 0), R.id.order_number));
        assertEquals("订单编号：2024060201010000102", text(row(team, 2), R.id.order_number));
        assertEquals("已完成", text(row(team, 0), R.id.status_view));

        click(me.findViewById(R.id.zhituidingdan));
        RecyclerView direct = next(ZhiTuiOrderListActivity.class).findViewById(R.id.recyclerView);
        waitRows(direct, 5);
        // Each direct-referral order row names the buyer's phone, with 13800000005 in row 0 and
        // 13800000003 in row 2.
        assertEquals("购买会员：13800000005", text(row(direct, 0), R.id.huiyuan));
        assertEquals("购买会员：13800000003", text(row(direct, 2), R.id.huiyuan));
        assertEquals("待发货", text(row(direct, 2), R.id.status_view));
    }

    @Test
    public void theFansPagesShowTheTeamAndDirectFansAndAFanIsDialled() throws Exception {
        // openFromMe clicks the R.id.tuanduifensi link on user 1's me tab and returns the
        // MyFansActivity that it starts.
        MyFansActivity fans = openFromMe(1, R.id.tuanduifensi, MyFansActivity.class);
        ViewGroup pages = fans.findViewById(R.id.viewPager);
        // The pager's child 0 holds the team list and child 1 the direct list. Each child has its
        // own RecyclerView, so each is waited on separately.
        RecyclerView team = pages.getChildAt(0).findViewById(R.id.recyclerView);
        // the header and the first five direct referrals, each with the size of its team
        waitRows(team, 6);
        // The header row (row 0) carries the two totals, 8 in group_text and 6 in yaoqing_text;
        // the members follow from row 1.
        assertEquals("8", text(row(team, 0), R.id.group_text));
        assertEquals("6", text(row(team, 0), R.id.yaoqing_text));
        assertEquals("昵称：周一帆", text(row(team, 1), R.id.nickname));
        assertEquals("团队数量：1", text(row(team, 1), R.id.gourpnum));

        // Tapping the direct tab switches the pager. Its list fills on its own, so the test needs
        // a second waitRows before it can read those rows.
        click(fans.findViewById(R.id.zhitui_fans));
        RecyclerView direct = pages.getChildAt(1).findViewById(R.id.recyclerView);
        waitRows(direct, 7);
        assertEquals("直推数量：1", text(row(direct, 0), R.id.gourpnum));
        assertEquals("手机号码：13800000007", text(row(direct, 5), R.id.phone));

        // The call button starts ACTION_DIAL with a tel: URI built from that row's phone number,
        // 13800000002 for row 0. ACTION_DIAL only opens the dialer and places no call.
        click(row(direct, 0).findViewById(R.id.call_btn));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getData().toString());
    }
}
