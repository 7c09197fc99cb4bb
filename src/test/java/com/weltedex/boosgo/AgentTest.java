/*
 * Applies for an agency through the form reached from the Me tab and checks the region code and
 * type that the server stores. A test must set apply before it calls pick or submit, because both
 * act on that screen. pick opens the region sheet and checks it is the agency variant; submit
 * fills in and saves the applicant dialog; lastApplication reads the newest stored record.
 */
package com.weltedex.boosgo;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.ShenQingDailiActivity;
import com.weltedex.mall.fragment.ChoiceAddressForDailiBottomSheetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class AgentTest extends MeLinkTestBase {
    private ShenQingDailiActivity apply;

    /** Opens the region sheet of the form and picks the regions named. */
    private void pick(String... names) throws InterruptedException {
        click(apply.findViewById(R.id.choice));
        // The click has already idled the main looper, so the sheet is looked up at once without
        // waiting.
        Fragment sheet = apply.getSupportFragmentManager().findFragmentByTag("AddressChoiceFragment");
        assertEquals(ChoiceAddressForDailiBottomSheetFragment.class, sheet.getClass());
        pickRegion(sheet.getView(), names);
    }

    /** Fills in the applicant and submits; returns the form. */
    private Dialog submit(String name, String phone) {
        click(apply.findViewById(R.id.submit));
        // The applicant dialog is the latest one shown after the submit click.
        Dialog form = ShadowDialog.getLatestDialog();
        View root = form.getWindow().getDecorView();
        type(root, R.id.name_edit, name);
        type(root, R.id.phone_edit, phone);
        click(root.findViewById(R.id.save));
        return form;
    }

    private JSONObject lastApplication() {
        // Takes the last element, so at least one application must be stored; the tests wait on
        // the count before calling it.
        return server.store.list("agentApplies").getJSONObject(server.store.list("agentApplies").size() - 1);
    }

    @Test
    public void anApplicationForAStreetShowsItsPoolsAndIsStored() throws Exception {
        apply = openFromMe(1, R.id.shenqingdaili, ShenQingDailiActivity.class);
        pick("广东省", "深圳市", "南山区", "南头街道");
        assertEquals("广东省深圳市南山区南头街道", text(apply, R.id.address));
        // The pools load after the pick, so the amount is awaited instead of read at once.
        waitUntil("the street's pools", () -> text(apply, R.id.boss_jiangjin).equals("¥1200.00"));
        assertEquals("¥560.00", text(apply, R.id.fanxiang_jiangjin));

        Dialog form = submit("林小满", "13800000001");
        waitUntil("the application", () -> server.store.list("agentApplies").size() == 1);
        JSONObject stored = lastApplication();
        // A pick down to the street stores the street's code with type 4.
        assertEquals("440305001", stored.getString("code"));
        assertEquals(4, stored.getIntValue("type"));
        assertEquals(1, stored.getIntValue("memberId"));
        assertEquals("林小满", stored.getString("name"));
        assertEquals("13800000001", stored.getString("phone"));
        waitUntil("the answer", () -> "申请已提交，请等待审核".equals(toast()));
        assertFalse(form.isShowing());
    }

    @Test
    public void theApplicationTakesTheTypeOfTheSmallestRegionPicked() throws Exception {
        apply = openFromMe(1, R.id.shenqingdaili, ShenQingDailiActivity.class);
        click(apply.findViewById(R.id.submit));
        // Submitting before any region is picked only gives this toast.
        assertEquals("请先选择区域", toast());

        pick("广东省", "广州市");
        waitUntil("the city's pools", () -> text(apply, R.id.boss_jiangjin).equals("¥41200.00"));
        submit("林小满", "13800000001");
        waitUntil("the city application", () -> server.store.list("agentApplies").size() == 1);
        assertEquals("4401", lastApplication().getString("code"));
        // A pick that stops at a city gives type 2; the county pick below gives 3, next to the
        // street's 4 in the other test.
        assertEquals(2, lastApplication().getIntValue("type"));

        pick("广东省", "深圳市", "南山区");
        waitUntil("the county's pools", () -> text(apply, R.id.boss_jiangjin).equals("¥8600.00"));
        assertEquals("¥3900.00", text(apply, R.id.fanxiang_jiangjin));
        submit("林小满", "13800000001");
        waitUntil("the county application", () -> server.store.list("agentApplies").size() == 2);
        assertEquals("440305", lastApplication().getString("code"));
        assertEquals(3, lastApplication().getIntValue("type"));
    }
}
