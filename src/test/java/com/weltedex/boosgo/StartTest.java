/*
 * Robolectric tests of app start, run against the local server store: the agreement dialog on
 * first launch, accepting or cancelling it, a saved login being restored, and the update check.
 * Each test edits the store or saves a login before launch(), so the activities that launch starts
 * already see those values. Activities are checked in the order they are started, through
 * next(...) and the application's started-activity record.
 */
package com.weltedex.boosgo;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.common.CommonAppContext;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.ShowUpdateDialog;
import com.weltedex.mall.activity.WebViewActivity1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.core.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsTheAgreementThenTheMainScreenWithItsThreeTabs() throws Exception {
        // The launcher's agreement dialog is picked up as the latest dialog Robolectric has shown.
        Activity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content_tv);
        // Exactly two clickable spans are expected in the agreement text; the second one (index 1)
        // must open WebViewActivity1 with the privacy-policy title.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        WebViewActivity1 page = next(WebViewActivity1.class);
        assertEquals("隐私政策", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());

        // After confirming, the isAgreeService flag must read true even though its default here is
        // false, the launcher must be finishing and MallMainActivity must follow.
        click(dialog.findViewById(R.id.confirm_tv));
        assertTrue(PrefsHelper.getBoolean2("isAgreeService", false));
        assertTrue(launcher.isFinishing());
        MallMainActivity main = next(MallMainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.bnv_menu);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Bottom-menu ids map to pager indexes: the boss item to page 1 and the me item to page 2.
        tabs.setSelectedItemId(R.id.action_boss);
        assertEquals(1, pager.getCurrentItem());
        tabs.setSelectedItemId(R.id.action_me);
        assertEquals(2, pager.getCurrentItem());
        // With no login, the me page (found by pageOf under R.id.yaoqingma) shows the
        // tap-to-log-in prompt in its name view.
        assertEquals("点击登录", ((TextView) pageOf(main, R.id.yaoqingma).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void cancellingTheAgreementClosesTheAppAndAsksAgainNextTime() throws Exception {
        Activity launcher = launch();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv));
        assertTrue(launcher.isFinishing());
        // The flag still reads as its false default, and nothing else is started, so cancelling
        // ends the app instead of moving on.
        assertFalse(PrefsHelper.getBoolean2("isAgreeService", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSavedLoginIsRestoredAndTheMeTabShowsTheUserFromTheServer() throws Exception {
        saveLogin(1);
        // Changing the nickname in the server store after saving the login means the expected name
        // can only come from the server's answer.
        server.store.users.get(1).put("nickname", "服务器上的名字");
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        TextView name = pageOf(main, R.id.yaoqingma).findViewById(R.id.name);
        // The name arrives after the /sso/info request answers, so the test polls for it instead
        // of asserting at once.
        waitUntil("the user from /sso/info", () -> name.getText().toString().equals("服务器上的名字"));
        assertEquals(1, CommonAppContext.sInstance.getUserInfo().getId());
    }

    @Test
    public void theUpdateScreenOpensOnlyForAGreaterVersionCode() throws Exception {
        saveLogin(1);
        launch();
        next(MallMainActivity.class);
        // The condition is never true, so the call only spends its 1500 limit and gives the
        // version check time to answer before the test checks that nothing was started.
        waitUntil("the version check", () -> false, 1500);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Raising the first stored app version to versionCode 2 turns the same launch sequence
        // into one that must also start ShowUpdateDialog after the main screen.
        server.store.list("appVersions").getJSONObject(0).put("versionCode", 2);
        launch();
        next(MallMainActivity.class);
        next(ShowUpdateDialog.class);
    }
}
