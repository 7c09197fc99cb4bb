/*
 * Exercises the daily sign page and the lottery wheel against the server's store. It covers
 * signing today's cell, claiming a task the sign has reached, a spin whose prize is fixed by the
 * store's odds, and the refusals for a second sign on the same day and for an empty chance count.
 * `count` tallies a store list's entries for one member, so tests can check whether an action
 * wrote anything. Chances are checked both on screen and in the user record's luckeyCount.
 */
package com.weltedex.boosgo;

import android.app.Dialog;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.ChouJiangActivity;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.SignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignLotteryTest extends AppTestBase {

    /**
     * Counts the entries of the named store list whose memberId matches. An empty list gives 0.
     */
    private int count(String list, int memberId) {
        int n = 0;
        for (Object o : server.store.list(list)) {
            if (((JSONObject) o).getIntValue("memberId") == memberId) {
                n++;
            }
        }
        return n;
    }

    private SignActivity openSign() throws Exception {
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        // The sign entry is part of the home rows, so it is waited for before the click.
        waitUntil("the home rows", () -> main.findViewById(R.id.sign_layout) != null);
        click(main.findViewById(R.id.sign_layout));
        return next(SignActivity.class);
    }

    @Test
    public void todaysCellPlaysTheVideoThenSignsAndAReachedTaskGivesItsChances() throws Exception {
        saveLogin(1);
        // The first task's days is set to 1, so the single sign below reaches that task.
        server.store.list("signTasks").getJSONObject(0).put("days", 1);
        SignActivity sign = openSign();
        RecyclerView week = sign.findViewById(R.id.sign_recyclerView);
        RecyclerView tasks = sign.findViewById(R.id.task_recyclerView);
        waitUntil("the week and the tasks", () -> week.getChildCount() == 7 && tasks.getChildCount() == 4);
        int signs = count("signs", 1);

        // The week row runs Monday to Sunday and getDayOfWeek().getValue() is 1 for Monday, so on
        // a Wednesday (3) child 2 is tapped.
        tap(week.getChildAt(LocalDate.now().getDayOfWeek().getValue() - 1).findViewById(R.id.item_view));
        waitUntil("the sign", () -> count("signs", 1) == signs + 1);
        // After the sign, jq_count shows 3. Claiming the task below raises the stored luckeyCount
        // to 4.
        waitUntil("the new chance on screen", () -> text(sign.getWindow().getDecorView(), R.id.jq_count).equals("3"));
        assertEquals("签到成功，获得1次抽奖机会", ShadowToast.getTextOfLatestToast());

        View task = tasks.getChildAt(0);
        waitUntil("the reached task", () -> task.findViewById(R.id.dailingqu_btn).getVisibility() == View.VISIBLE);
        tap(task.findViewById(R.id.dailingqu_btn));
        waitUntil("the task's chances", () -> server.store.users.get(1).getIntValue("luckeyCount") == 4);
        waitUntil("the task shown received", () -> tasks.getChildAt(0).findViewById(R.id.yilingqu_btn).getVisibility() == View.VISIBLE
                && tasks.getChildAt(0).findViewById(R.id.dailingqu_btn).getVisibility() == View.GONE);
    }

    @Test
    public void aSpinLandsOnThePrizeTheServerDrewAndSpendsAChance() throws Exception {
        saveLogin(1);
        // Prize id 3 gets winChance 1 and every other prize gets 0, so the draw is fixed on prize
        // 3.
        JSONArray prizes = server.store.obj("lottery").getJSONArray("prizes");
        for (Object o : prizes) {
            ((JSONObject) o).put("winChance", ((JSONObject) o).getIntValue("id") == 3 ? 1 : 0);
        }
        SignActivity sign = openSign();
        click(sign.findViewById(R.id.dapan_layout));
        ChouJiangActivity lottery = next(ChouJiangActivity.class);
        TextView left = lottery.findViewById(R.id.limit_time);
        // Two chances before the spin. Afterwards the store holds 1, and the label shows 1 once
        // the result dialog is confirmed.
        waitUntil("the wheel", () -> left.getText().toString().equals("剩余次数：2次"));
        waitUntil("the rules", () -> text(lottery.getWindow().getDecorView(), R.id.rule).equals("每次抽奖消耗一次抽奖机会，签到可获得抽奖机会。"));

        click(lottery.findViewById(R.id.zhizhen));
        waitUntil("the end of the spin", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.goods_name) != null);
        Dialog won = ShadowDialog.getLatestDialog();
        // ChoujiangView draws goods i from 45i to 45i+45 degrees clockwise from the top, where the pointer points
        float turned = endAngle(lottery.findViewById(R.id.zhuanpan_layout).getAnimation());
        assertEquals(3, prizes.getJSONObject((int) ((360 - turned) % 360 / 45)).getIntValue("id"));
        assertEquals("恭喜您中奖了\n获得每日坚果", text(won.getWindow().getDecorView(), R.id.goods_name));
        assertEquals(1, server.store.users.get(1).getIntValue("luckeyCount"));
        click(won.findViewById(R.id.confirm));
        assertEquals("剩余次数：1次", left.getText().toString());

        click(lottery.findViewById(R.id.zhongjiang_rc_layout));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.jilu_recyclerView);
        waitUntil("the records", () -> records.getChildCount() > 0);
        assertEquals("3", text(records.getChildAt(0), R.id.jiangpin));
    }

    @Test
    public void aSecondSignOnTheSameDayIsRefusedAndEarnsNothing() throws Exception {
        // Member 2 is used here. A record dated today is added straight to the store, so the tap
        // is refused.
        saveLogin(2);
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        RecyclerView week = sign.findViewById(R.id.sign_recyclerView);
        waitUntil("the week", () -> week.getChildCount() == 7);
        JSONObject elsewhere = new JSONObject();
        elsewhere.put("memberId", 2);
        elsewhere.put("date", LocalDate.now().toString());
        server.store.list("signs").add(elsewhere);

        tap(week.getChildAt(LocalDate.now().getDayOfWeek().getValue() - 1).findViewById(R.id.item_view));
        waitUntil("the refusal", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The sign count stays at 2, including the record just added, and the stored chances stay
        // at 1.
        assertEquals(2, count("signs", 2));
        assertEquals(1, server.store.users.get(2).getIntValue("luckeyCount"));
    }

    @Test
    public void withNoChanceLeftTheWheelStaysAndNothingIsDrawn() throws Exception {
        saveLogin(2);
        // With luckeyCount 0, the pointer stays enabled, the wheel gets no animation and member 2
        // gets no lottery record.
        server.store.users.get(2).put("luckeyCount", 0);
        ChouJiangActivity lottery = Robolectric.buildActivity(ChouJiangActivity.class).setup().get();
        TextView left = lottery.findViewById(R.id.limit_time);
        waitUntil("the wheel", () -> left.getText().toString().equals("剩余次数：0次"));

        View pointer = lottery.findViewById(R.id.zhizhen);
        click(pointer);
        waitUntil("the refusal", () -> "抽奖次数不足，签到可获得抽奖机会".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pointer.isEnabled());
        assertNull(lottery.findViewById(R.id.zhuanpan_layout).getAnimation());
        assertEquals(0, count("lotteryRecords", 2));
    }

    /** The angle, 0 to 360 clockwise, a finished view animation left its view turned by. */
    private float endAngle(Animation animation) {
        // Evaluates the animation at its end time into a Transformation and reads the matrix. For
        // a rotation by θ, MSCALE_X is cos θ and MSKEW_Y is sin θ, so atan2 gives θ between -180
        // and 180. Adding 360 and taking % 360 maps it to 0–360; for example, -90 becomes 270.
        Transformation t = new Transformation();
        animation.getTransformation(animation.getStartTime() + animation.getDuration(), t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        return (float) ((Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])) + 360) % 360);
    }
}
