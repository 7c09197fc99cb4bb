/*
 * Robolectric tests that drive the account screens with taps and typed text, then check the
 * outcome in three places. These are the test server's store (users, tokens, authCodes,
 * appVersions), PrefsHelper keys, and the user held by CommonAppContext. The first group runs
 * whole jobs starting from the main screen. The second checks the order in which fields are
 * validated and how the server refuses bad input. The helpers at the end open the me tab, fill
 * fields, fetch SMS codes and walk the address sheet. The assertions assume account 1 exists with
 * password 123456 and nickname 林小满.
 */
package com.weltedex.boosgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.ChoiceImageActivity;
import com.weltedex.common.beans.ImageBean;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.AboutActivity;
import com.weltedex.mall.activity.AccountPrivateActivity;
import com.weltedex.mall.activity.ForgetActivity;
import com.weltedex.mall.activity.LoginActivity;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.ModifyPwdActivity;
import com.weltedex.mall.activity.SetIdCardActivity;
import com.weltedex.mall.activity.SettingActivity;
import com.weltedex.mall.activity.ShowUpdateDialog;
import com.weltedex.mall.fragment.ChoiceAddressBottomSheetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.core.util.PrefsHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: log in, register, passwords, log out, profile, privacy, cache and update. */
public class AccountTest extends AppTestBase {

    // ---- the jobs, from the start

    @Test
    public void logInFromTheMeTabStoresTheTokenAndShowsTheUser() throws Exception {
        // Starts logged out, so tapping the name on the me tab opens the login screen.
        MallMainActivity main = mainOnMeTab(false);
        click(me(main, R.id.name));
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.phone_edit, "13800000001");
        type(login, R.id.pwd_edit, "123456");
        click(login.findViewById(R.id.confirm_button));

        // The login screen finishes only after a successful login, so its finishing marks the end
        // of the request.
        waitUntil("the login", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        String token = PrefsHelper.getString2("user_token");
        // The token is stored with a "Bearer " prefix. substring(7) strips those 7 characters to
        // get the raw key that the store maps to user id 1.
        assertTrue(token.startsWith("Bearer "));
        assertEquals(Integer.valueOf(1), server.store.tokens.get(token.substring(7)));
        assertEquals(1, PrefsHelper.getInt2("userid"));
        assertEquals("13800000001", PrefsHelper.getString2("user_account"));
        assertEquals(1, CommonAppContext.sInstance.getUserInfo().getId());
        TextView name = me(main, R.id.name);
        // The me tab refreshes asynchronously after login, so the test waits instead of asserting
        // at once.
        waitUntil("the me tab", () -> name.getText().toString().equals("林小满"));
    }

    @Test
    public void registerWithAnSmsCodeAndARegionThenLogInAsTheNewAccount() throws Exception {
        MallMainActivity main = mainOnMeTab(false);
        click(me(main, R.id.name));
        LoginActivity login = next(LoginActivity.class);
        click(login.findViewById(R.id.register_tab));
        // The register tab reveals the SMS-code row that the login tab hides.
        assertEquals(View.VISIBLE, login.findViewById(R.id.getcode_layout).getVisibility());
        type(login, R.id.phone_edit, "13900000077");
        String code = smsCode(login, "13900000077");
        type(login, R.id.code_edit, code);
        type(login, R.id.pwd_edit, "abc123");

        click(login.findViewById(R.id.location));
        RecyclerView list = addressList(login);
        // The sheet loads one level at a time, so province, city, district and street must be
        // picked in this order.
        for (String place : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            pick(list, place);
        }
        // The bottom sheet is a dialog outside the activity's view tree, so its confirm button is
        // found from the list's root view.
        click(list.getRootView().findViewById(R.id.tvSure));
        assertEquals("粤海街道", ((TextView) login.findViewById(R.id.location_edit)).getText().toString());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.confirm_button));

        waitUntil("the registration", () -> server.store.userByAccount("13900000077") != null);
        JSONObject user = server.store.userByAccount("13900000077");
        assertEquals("abc123", user.getString("password"));
        // The street picked in the sheet is saved on the account as its town code.
        assertEquals("440305005", user.getString("codeTown"));
        TextView button = login.findViewById(R.id.confirm_button);
        // After registering, the button text turns back to 登录, which shows the screen returned to
        // the login tab. The same phone and password then log in.
        waitUntil("the login tab", () -> button.getText().toString().equals("登录"));
        click(button);
        waitUntil("the login", login::isFinishing);
        assertEquals(user.getIntValue("id"), CommonAppContext.sInstance.getUserInfo().getId());
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() throws Exception {
        MallMainActivity main = mainOnMeTab(false);
        click(me(main, R.id.name));
        LoginActivity login = next(LoginActivity.class);
        click(login.findViewById(R.id.forget_pwd));
        ForgetActivity forget = next(ForgetActivity.class);
        type(forget, R.id.phone_edit, "13800000001");
        type(forget, R.id.code_edit, smsCode(forget, "13800000001"));
        type(forget, R.id.pwd_edit, "newpass");
        type(forget, R.id.pwd_edit1, "newpass");
        click(forget.findViewById(R.id.confirm_button));

        // A successful reset logs in straight away. ForgetActivity finishing is the signal, and
        // then user 1 is the current user.
        waitUntil("the login after the reset", forget::isFinishing);
        assertEquals("newpass", server.store.users.get(1).getString("password"));
        assertEquals(1, CommonAppContext.sInstance.getUserInfo().getId());
        assertTrue(server.store.tokens.containsKey(PrefsHelper.getString2("user_token").substring(7)));
        // The login screen that opened the reset screen is closed as well.
        assertTrue(login.isFinishing());
    }

    @Test
    public void changeThePasswordFromTheSettings() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.password_layout));
        ModifyPwdActivity modify = next(ModifyPwdActivity.class);
        // The current password of account 1, so the server accepts the change.
        type(modify, R.id.pwd_edit, "123456");
        type(modify, R.id.pwd_edit1, "654321x");
        type(modify, R.id.pwd_edit2, "654321x");
        click(modify.findViewById(R.id.confirm_button));

        waitUntil("the change", modify::isFinishing);
        assertEquals("654321x", server.store.users.get(1).getString("password"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutClearsTheLoginAndResetsTheMeTab() throws Exception {
        MallMainActivity main = mainOnMeTab(true);
        click(me(main, R.id.setting));
        SettingActivity setting = next(SettingActivity.class);
        // The raw token is read before logging out, because logging out clears it from prefs.
        String token = PrefsHelper.getString2("user_token").substring(7);
        click(setting.findViewById(R.id.exit_login));
        // Logging out asks for confirmation through a dialog first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        waitUntil("the logout", setting::isFinishing);
        // The server has revoked the token, not just the app.
        assertFalse(server.store.tokens.containsKey(token));
        assertEquals("", PrefsHelper.getString2("user_token"));
        assertEquals(0, PrefsHelper.getInt2("userid"));
        assertNull(CommonAppContext.sInstance.getUserInfo());
        assertEquals("点击登录", ((TextView) me(main, R.id.name)).getText().toString());
        // The settings entry hides when no one is logged in.
        assertEquals(View.GONE, me(main, R.id.setting).getVisibility());
    }

    @Test
    public void privacySwitchesAndTheLocalAccountRemoval() throws Exception {
        SettingActivity setting = settings();
        String token = PrefsHelper.getString2("user_token").substring(7);
        click(setting.findViewById(R.id.yinsi_layout));
        AccountPrivateActivity privacy = next(AccountPrivateActivity.class);
        Switch ads = privacy.findViewById(R.id.switchbtn);
        // The ads switch starts on. Reading the flag with a default of true below therefore proves
        // a false was actually stored.
        assertTrue(ads.isChecked());
        ads.performClick();
        assertFalse(PrefsHelper.getBoolean2("AdvesOpenState", true));
        // Only the ads flag changes. The goods flag keeps its default.
        assertTrue(PrefsHelper.getBoolean2("GoodsOpenState", true));

        click(privacy.findViewById(R.id.delete_account_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Advances the main looper 3 seconds so the delayed toast and finishes run before the
        // checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals("", PrefsHelper.getString2("user_account"));
        assertEquals("", PrefsHelper.getString2("user_token"));
        assertNull(CommonAppContext.sInstance.getUserInfo());
        // nothing goes to the server: its token stays issued
        assertTrue(server.store.tokens.containsKey(token));
    }

    @Test
    public void changeTheNicknameAndTheAvatar() throws Exception {
        MallMainActivity main = mainOnMeTab(true);
        click(me(main, R.id.setting));
        SettingActivity setting = next(SettingActivity.class);
        click(setting.findViewById(R.id.nickname_layout));
        // The nickname dialog opens pre-filled with the current nickname.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("林小满", ((EditText) dialog.findViewById(R.id.name_edit)).getText().toString());
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("新名字");
        click(dialog.findViewById(R.id.save));
        TextView meName = me(main, R.id.name);
        waitUntil("the nickname", () -> meName.getText().toString().equals("新名字"));
        // The new nickname reaches the server record, the me tab and the settings row.
        assertEquals("新名字", server.store.users.get(1).getString("nickname"));
        assertEquals("新名字", ((TextView) setting.findViewById(R.id.nickname)).getText().toString());

        // the album: the chooser answers with its launching intent and the picked ImageBean
        click(setting.findViewById(R.id.photo_layout));
        // The photo dialog's album option opens ChoiceImageActivity for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choice_image));
        ShadowActivity.IntentForResult chooser = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(ChoiceImageActivity.class.getName(), chooser.intent.getComponent().getClassName());
        File picture = new File(app.getCacheDir(), "picked.png");
        // A small local file stands for the picked image. Its content only has to differ from the
        // cropped file written below.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ImageBean bean = new ImageBean();
        bean.setOriginalPath(picture.getAbsolutePath());
        // The result is built from a copy of the chooser intent plus the picked ImageBean under
        // "image", matching what the screen reads back.
        shadowOf(setting).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent(chooser.intent).putExtra("image", bean));

        // the crop screen writes its square into the output it was given
        ShadowActivity.IntentForResult crop = shadowOf(setting).getNextStartedActivityForResult();
        // The crop request must use request code 1003, so its result is routed to the crop
        // handling.
        assertEquals(1003, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        byte[] square = {(byte) 0x89, 'P', 'N', 'G', 9, 8, 7, 6};
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri's path starts with "/external_files/". substring(16) drops that
        // 16-character prefix to map it onto getExternalFilesDir(null): "/external_files/crop.png"
        // becomes "crop.png".
        assertTrue(output.getPath().startsWith("/external_files/"));
        Files.write(new File(app.getExternalFilesDir(null), output.getPath().substring(16)).toPath(), square);
        shadowOf(setting).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        // The user's icon stays on avatar-1.png until the upload and profile update finish.
        waitUntil("the new avatar", () -> !CommonAppContext.sInstance.getUserInfo().getIcon().endsWith("avatar-1.png"));
        String icon = server.store.users.get(1).getString("icon");
        assertEquals(icon, CommonAppContext.sInstance.getUserInfo().getIcon());
        // The bytes served at the new icon url equal the cropped square, which shows the cropped
        // file was uploaded, not the picked one.
        try (InputStream in = new URL(icon).openStream()) {
            assertArrayEquals(square, in.readAllBytes());
        }
    }

    @Test
    public void idCardFormEnablesSubmitOnlyWithBothFields() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.idcard_layout));
        SetIdCardActivity idCard = next(SetIdCardActivity.class);
        View submit = idCard.findViewById(R.id.submit);
        // Submit stays disabled until both the name and the ID number are non-empty. Clearing
        // either one disables it again.
        assertFalse(submit.isEnabled());
        type(idCard, R.id.name_edit, "林小满");
        assertFalse(submit.isEnabled());
        type(idCard, R.id.idcard_edit, "440305199001011234");
        assertTrue(submit.isEnabled());
        type(idCard, R.id.name_edit, "");
        assertFalse(submit.isEnabled());
        click(submit);
        // With the name cleared, tapping submit leaves this error on the name field.
        assertEquals("请输入姓名", ((EditText) idCard.findViewById(R.id.name_edit)).getError().toString());
    }

    @Test
    public void clearTheCache() throws Exception {
        SettingActivity setting = settings();
        // A 4096-byte file under the cache so the scan has something to find.
        File cached = new File(app.getCacheDir(), "img/cached.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        click(setting.findViewById(R.id.clear_layout));
        // The scan runs in the background, so the confirm dialog is awaited rather than assumed.
        waitUntil("the scan", () -> ShadowDialog.getLatestDialog().findViewById(R.id.value) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.value)).getText().toString().startsWith("共发现"));
        click(confirm.findViewById(R.id.confirm));
        waitUntil("the clearing", () -> "缓存清理成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming deletes files under the cache directory, including this one.
        assertFalse(cached.exists());

        click(setting.findViewById(R.id.clear_layout));
        // With the cache now empty, a second scan shows a toast instead of the dialog.
        waitUntil("the second scan", () -> "未发现可清除的缓存".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutChecksForUpdatesAndAForcedUpdateDownloadsThePackage() throws Exception {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.about_layout));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("当前版本：1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        click(about.findViewById(R.id.update_layout));
        waitUntil("the version check", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Editing the first stored version record to versionCode 2 with isFormal 1 makes the next
        // check report a newer version that must be installed.
        JSONObject version = server.store.list("appVersions").getJSONObject(0);
        version.put("versionCode", 2);
        version.put("isFormal", 1);
        click(about.findViewById(R.id.update_layout));
        ShowUpdateDialog update = next(ShowUpdateDialog.class);
        // For this forced update the cancel button is hidden, and a back press does not close the
        // dialog.
        assertEquals(View.GONE, update.findViewById(R.id.cancel).getVisibility());
        assertTrue(update.descriptionView.getText().toString().contains("不升级当前版本不可使用"));
        update.onBackPressed();
        assertFalse(update.isFinishing());

        // Robolectric's network is mobile data, so the download is confirmed first
        click(update.findViewById(R.id.update_dialog_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitUntil("the download", update::isFinishing);
        // The package is saved under update/2/updaterelease.apk. The "2" matches the new
        // versionCode.
        File apk = new File(app.getExternalFilesDir("update"), "2/updaterelease.apk");
        assertEquals(apk.getAbsolutePath(), update.savePath);
        // The saved package must be byte-for-byte the file the server hosts.
        try (InputStream in = new URL(server.store.fileBase + "boosgo-1.0.apk").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        // After the download, an ACTION_VIEW intent is started whose data uri the content resolver
        // can open.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertNotNull(app.getContentResolver().openInputStream(install.getData()));
    }

    // ---- the rules and error paths the jobs rest on

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        // The service agreement is accepted beforehand, so only the field checks and the server
        // answer are tested.
        PrefsHelper.put("isAgreeService", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.confirm_button));
        // Fields are checked phone first, then password. Each check stops the tap before any
        // request is sent.
        assertEquals("请输入手机号码", error(login, R.id.phone_edit));
        type(login, R.id.phone_edit, "13800000001");
        click(login.findViewById(R.id.confirm_button));
        assertEquals("请输入密码", error(login, R.id.pwd_edit));

        type(login, R.id.pwd_edit, "wrong");
        click(login.findViewById(R.id.confirm_button));
        waitUntil("the refusal", () -> "密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // After a refused login nothing is stored, neither a token nor a current user.
        assertEquals("", PrefsHelper.getString2("user_token"));
        assertNull(CommonAppContext.sInstance.getUserInfo());
    }

    @Test
    public void registerChecksThePhoneTheCodeAndTheFieldsInOrder() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.register_tab));
        // Ten digits is too short. The phone is rejected before any code is requested, so
        // authCodes stays empty.
        type(login, R.id.phone_edit, "1390000007");
        click(login.findViewById(R.id.getcode));
        assertEquals("请输入正确的手机号码", error(login, R.id.phone_edit));
        assertTrue(server.store.obj("authCodes").isEmpty());

        type(login, R.id.phone_edit, "13900000077");
        click(login.findViewById(R.id.confirm_button));
        assertEquals("请输入验证码", error(login, R.id.code_edit));
        String sent = smsCode(login, "13900000077");
        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(login, R.id.code_edit, sent.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.confirm_button));
        assertEquals("请输入密码", error(login, R.id.pwd_edit));
        type(login, R.id.pwd_edit, "abc123");
        click(login.findViewById(R.id.confirm_button));
        // The address is checked before the agreement. Text typed into the field passes the empty
        // check, which lets the agreement check be reached.
        assertEquals("请选择地址", error(login, R.id.location_edit));
        type(login, R.id.location_edit, "粤海街道");
        click(login.findViewById(R.id.confirm_button));
        assertEquals("请先阅读并同意用户服务协议", ShadowToast.getTextOfLatestToast());

        // a wrong SMS code is refused by the server and nothing is created
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // A real region pick gives the request a town code, so the server is actually asked and
        // can refuse the code.
        click(login.findViewById(R.id.location));
        RecyclerView list = addressList(login);
        for (String place : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            pick(list, place);
        }
        click(list.getRootView().findViewById(R.id.tvSure));
        click(login.findViewById(R.id.confirm_button));
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.userByAccount("13900000077"));
        // The button keeps its register label, showing the screen stayed on the register tab.
        assertEquals("立即注册", ((TextView) login.findViewById(R.id.confirm_button)).getText().toString());
    }

    @Test
    public void resetRefusesMismatchedPasswordsAndAWrongCode() throws Exception {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.phone_edit, "13800000001");
        type(forget, R.id.code_edit, "000000");
        type(forget, R.id.pwd_edit, "newpass");
        click(forget.findViewById(R.id.confirm_button));
        // The confirmation field is checked for emptiness before the two passwords are compared.
        assertEquals("请再次输入密码", error(forget, R.id.pwd_edit1));
        type(forget, R.id.pwd_edit1, "newpasz");
        click(forget.findViewById(R.id.confirm_button));
        // A mismatch is caught with a toast before any request is sent.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        String sent = smsCode(forget, "13800000001");
        type(forget, R.id.code_edit, sent.equals("000000") ? "111111" : "000000");
        type(forget, R.id.pwd_edit1, "newpass");
        click(forget.findViewById(R.id.confirm_button));
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused reset leaves account 1's password unchanged.
        assertEquals("123456", server.store.users.get(1).getString("password"));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void changePasswordRefusesMismatchedAndAWrongOldPassword() throws Exception {
        // Saves the login for account 1 directly, so the change screen can be opened without the
        // UI login.
        saveLogin(1);
        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        type(modify, R.id.pwd_edit, "123456");
        type(modify, R.id.pwd_edit1, "aaa111");
        click(modify.findViewById(R.id.confirm_button));
        // The new-password confirmation is required before the two new passwords are compared.
        assertEquals("请再次输入新密码", error(modify, R.id.pwd_edit2));
        type(modify, R.id.pwd_edit2, "aaa112");
        click(modify.findViewById(R.id.confirm_button));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        // The new passwords now match but the old one is wrong, so only the server can refuse.
        type(modify, R.id.pwd_edit, "654321");
        type(modify, R.id.pwd_edit2, "aaa111");
        click(modify.findViewById(R.id.confirm_button));
        waitUntil("the refusal", () -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", server.store.users.get(1).getString("password"));
        assertFalse(modify.isFinishing());
    }

    // ---- helpers

    /** The main screen on its "me" tab, logged in as account 1 or logged out with the agreement accepted. */
    private MallMainActivity mainOnMeTab(boolean loggedIn) throws Exception {
        if (loggedIn) {
            saveLogin(1);
        } else {
            // Logged out, the agreement is accepted up front so the main screen is not blocked by
            // it.
            PrefsHelper.put("isAgreeService", true);
        }
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        if (loggedIn) {
            View setting = me(main, R.id.setting);
            // The settings entry appears only once the user info has loaded, which marks the tab
            // as ready.
            waitUntil("the user from /sso/info", () -> setting.getVisibility() == View.VISIBLE);
        }
        return main;
    }

    /** Settings opened from the "me" tab of account 1. */
    private SettingActivity settings() throws Exception {
        MallMainActivity main = mainOnMeTab(true);
        click(me(main, R.id.setting));
        return next(SettingActivity.class);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T me(MallMainActivity main, int id) {
        // Looks views up only inside the page that holds R.id.yaoqingma, so ids are resolved on
        // the me tab's page.
        return (T) pageOf(main, R.id.yaoqingma).findViewById(id);
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the field has no error, so a missing error fails an assertEquals with a
     * readable message.
     */
    private String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Taps "get code" and reads the code the stand-in sent to the phone. */
    private String smsCode(Activity activity, String phone) throws InterruptedException {
        // The old code is removed first, so the wait below can only be met by a newly sent code.
        server.store.obj("authCodes").remove(phone);
        click(activity.findViewById(R.id.getcode));
        waitUntil("the SMS code", () -> server.store.obj("authCodes").containsKey(phone));
        // The disabled button shows the app has received the reply and started its countdown.
        waitUntil("the countdown", () -> !activity.findViewById(R.id.getcode).isEnabled());
        return server.store.obj("authCodes").getString(phone);
    }

    /** The region list of the address bottom sheet the login screen opened, once the provinces are in. */
    private RecyclerView addressList(LoginActivity login) throws InterruptedException {
        // Runs pending main-thread work so the sheet's fragment transaction has committed before
        // the lookup.
        ShadowLooper.idleMainLooper();
        ChoiceAddressBottomSheetFragment sheet = (ChoiceAddressBottomSheetFragment)
                login.getSupportFragmentManager().findFragmentByTag("AddressChoiceFragment");
        assertNotNull(sheet);
        // The sheet's dialog content is built after the fragment is added, so the list is awaited.
        waitUntil("the provinces", () -> sheet.getDialog().findViewById(R.id.rvList) != null);
        RecyclerView list = sheet.getDialog().findViewById(R.id.rvList);
        waitUntil("the province rows", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Waits for the row with this name and taps it. */
    private void pick(RecyclerView list, String name) throws InterruptedException {
        // A one-element array lets the lambda hand back the row it found, since it cannot assign a
        // local variable.
        View[] row = new View[1];
        waitUntil(name, () -> {
            // RecyclerView creates row views only during layout, so each poll measures and lays
            // out at 720×1280 before searching for the row.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return (row[0] = find(list, name)) != null;
        });
        click(row[0]);
    }
}
