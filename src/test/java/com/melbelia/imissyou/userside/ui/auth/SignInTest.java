/*
 * Plays through the sign-in screens the way a user would: text is set, views are tapped, and
 * Jobs.follow builds each screen that was started. Each step then checks the toast, the form
 * ShopBackend recorded and the values Hawk kept. Replies are registered with put or fail before
 * the tap that sends the request. Jobs.await or Jobs.settle then runs the main looper until the
 * answer has been handled. When input is rejected, backend.last returning null shows the request
 * was never sent.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.mine.SettingActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norsarix.library.http.HttpHelper;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Password sign-in, registration, password reset, third-party sign-in, settings. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Comes from Jobs.backend before each test, so every test starts with no replies and no
     * recorded requests.
     */
    private ShopBackend backend;

    @Before
    public void setUp() {
        backend = Jobs.backend();
        // HttpHelper.authentication is static and is set by sign-ins and by Jobs.signedIn, so it
        // is cleared here to keep a token from carrying into the next test.
        HttpHelper.authentication = "";
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view, then lets ButterKnife's one-tap-at-a-time guard reset. */
    private static void tap(Activity screen, int id) {
        // Clicks go through ButterKnife, which ignores a second tap until the main looper has run
        // once since the last one.
        screen.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * peek leaves the intent queued, so a later Jobs.follow can still consume it. Returns null
     * when nothing was started.
     */
    private static String started(Activity from) {
        Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps the button of the dialog shown last that reads text. */
    private static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // If no view reads exactly that text, find returns null and performClick throws.
        View button = find(dialog.getWindow().getDecorView(), text);
        button.performClick();
    }

    /**
     * Depth-first search; a TextView matches only when its whole text equals text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen a restart opens, from the launcher. */
    private static String afterRestart() {
        // Waits the same three seconds as StartTest. The new splash reads Hawk, which shows
        // whether the sign-in state was kept.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return started(splash);
    }

    @Test
    public void passwordSignInOpensThatSidesMainScreenAndIsKeptForTheNextStart() throws Exception {
        // buyer, first time: the choice offers registration, which leads on to the sign-in
        ChooseLoginTypeActivity choose = Jobs.open(ChooseLoginTypeActivity.class, null);
        // With no ISFIRSTTOREGISTE stored, the buyer button leads to registration; the other tests
        // set the flag to false and reach LoginActivity directly.
        tap(choose, R.id.bt_user);
        RegOrForgetActivity register = Jobs.follow(choose);
        tap(register, R.id.btn_login);
        LoginActivity login = Jobs.follow(register);
        // Going on to the sign-in finishes the registration screen.
        assertTrue(register.isFinishing());

        // A seven-digit phone fails the phone check before any request is made.
        type(login, R.id.et_phone, "1380013");
        type(login, R.id.et_password, "zao123");
        tap(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", Jobs.toast());
        assertNull(backend.last("auths/login.json"));

        // The reply goes in before the valid tap, because that tap is what sends the request.
        backend.put("auths/login.json", "{\"userId\":7,\"username\":\"13800138001\",\"nickname\":\"枣农小李\","
                + "\"avatar\":\"http://img/a.jpg\",\"authentication\":\"tok-buyer\"}");
        type(login, R.id.et_phone, "13800138001");
        tap(login, R.id.btn_login);
        // The answer is handled asynchronously, and the screen finishing marks the point where
        // handling is done.
        Jobs.await(() -> login.isFinishing());
        Map<String, String> sent = backend.form("auths/login.json");
        assertEquals("13800138001", sent.get("userName"));
        assertEquals("zao123", sent.get("password"));
        // type is "1" on the buyer side, matching login_type 1; the supplier sign-in below sends
        // "0".
        assertEquals("1", sent.get("type"));
        assertEquals(UserMainActivity.class.getName(), started(login));
        assertEquals(true, Hawk.get("is_login"));
        assertEquals(1, (int) Hawk.get("login_type"));
        assertEquals("tok-buyer", Hawk.get("authentication"));
        // Taken from the nickname in the reply.
        assertEquals("枣农小李", Hawk.get("nick_name"));
        assertEquals(UserMainActivity.class.getName(), afterRestart());

        // the main screen's requests carry the token
        backend.reset();
        backend.put("common/banner/list.json", "[]").put("common/activity/buy/list.json", "[]")
                .put("goods/getGoodsList.json", "[]").put("shopping/countShopping.json", "2")
                .put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":1}");
        // Consumes the UserMainActivity intent that started only peeked at, and builds that
        // screen.
        Jobs.follow(login);
        // Stops once the count of recorded paths has stayed the same for 15 rounds, or after 300
        // rounds, with 10 ms between rounds.
        Jobs.settle();
        assertFalse(backend.paths().isEmpty());
        for (String path : backend.paths()) {
            // Passing the path as the message names any request that went out without the token.
            assertEquals(path, "tok-buyer", backend.last(path).getHeader("authentication"));
        }

        // supplier, later: the choice goes straight to the sign-in
        backend.put("auths/login.json", "{\"userId\":9,\"username\":\"13900139002\",\"nickname\":\"红枣合作社\","
                + "\"authentication\":\"tok-supplier\"}");
        choose = Jobs.open(ChooseLoginTypeActivity.class, null);
        // The supplier button leads straight to LoginActivity, even though ISFIRSTTOREGISTE is
        // unset.
        tap(choose, R.id.bt_business);
        LoginActivity supplier = Jobs.follow(choose);
        type(supplier, R.id.et_phone, "13900139002");
        type(supplier, R.id.et_password, "hongzao9");
        tap(supplier, R.id.btn_login);
        Jobs.await(() -> supplier.isFinishing());
        assertEquals("0", backend.form("auths/login.json").get("type"));
        assertEquals(BusinessMainActivity.class.getName(), started(supplier));
        assertEquals(0, (int) Hawk.get("login_type"));
        assertEquals("tok-supplier", Hawk.get("authentication"));
        // The static token in memory is updated as well as the stored one.
        assertEquals("tok-supplier", HttpHelper.authentication);
        assertEquals(BusinessMainActivity.class.getName(), afterRestart());
    }

    @Test
    public void registrationWithAnSmsCodeThenTheProfileOpensTheBuyersMainScreen() throws Exception {
        ChooseLoginTypeActivity choose = Jobs.open(ChooseLoginTypeActivity.class, null);
        tap(choose, R.id.bt_user);
        RegOrForgetActivity register = Jobs.follow(choose);
        assertEquals("注册", ((TextView) register.findViewById(R.id.tv_top)).getText().toString());

        // With no phone entered, the only result checked is the toast.
        tap(register, R.id.btn_getCode);
        assertEquals("请输入手机号", Jobs.toast());
        type(register, R.id.et_phone, "13700137003");
        tap(register, R.id.btn_getCode);
        // No reply is registered for common/msg.json, yet the sent-code toast still follows.
        Jobs.settle();
        assertEquals("验证已发送到手机，请注意查收", Jobs.toast());
        assertEquals("13700137003", backend.form("common/msg.json").get("mobile"));
        // The form's type field is "1" for registration, "2" for the password reset and "3" for
        // phone binding.
        assertEquals("1", backend.form("common/msg.json").get("type"));
        assertEquals("1", backend.form("common/msg.json").get("userType"));

        type(register, R.id.et_code, "4321");
        type(register, R.id.et_password, "zaozi88");
        // The passwords differ and the agreement is unchecked; the agreement message shows first,
        // so that check runs before the password comparison.
        type(register, R.id.et_passwordAgain, "zaozi89");
        tap(register, R.id.btn_next);
        assertEquals("请阅读并同意用户协议", Jobs.toast());
        register.findViewById(R.id.cb_agree).performClick();
        tap(register, R.id.btn_next);
        assertEquals("两次输入密码不一致", Jobs.toast());
        assertNull(backend.last("auths/register.json"));

        backend.put("auths/register.json", "{\"id\":12,\"account\":\"13700137003\",\"nickname\":\"新枣友\","
                + "\"authentication\":\"tok-new\"}");
        type(register, R.id.et_passwordAgain, "zaozi88");
        tap(register, R.id.btn_next);
        Jobs.await(() -> register.isFinishing());
        Map<String, String> sent = backend.form("auths/register.json");
        assertEquals("13700137003", sent.get("phone"));
        assertEquals("zaozi88", sent.get("password"));
        // This form names the code field vCode, while the reset form names it vcode.
        assertEquals("4321", sent.get("vCode"));
        assertEquals("1", sent.get("type"));
        assertEquals("tok-new", Hawk.get("authentication"));
        assertEquals(1, (int) Hawk.get("login_type"));

        // the profile: the nickname comes from the registration; avatar, area, then commit
        FillUserDataActivity fill = Jobs.follow(register);
        // The nickname field is prefilled from the registration reply.
        assertEquals("新枣友", ((EditText) fill.findViewById(R.id.et_nickname)).getText().toString());
        tap(fill, R.id.btn_commit);
        // Committing without an avatar is refused first.
        assertEquals("请上传头像", Jobs.toast());

        // Drops any intents already queued, so only the avatar flow's starts are counted below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(fill, R.id.rl_avatar);
        tapDialog("从相册选择");
        // the system asks first; granting it opens the album once
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(fill).getLastRequestedPermission();
        // Drains anything started before the permission was granted, so the check below counts
        // only what the grant starts.
        Shadows.shadowOf(fill).getNextStartedActivityForResult();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // An all-zero results array means every permission was granted, since PERMISSION_GRANTED
        // is 0.
        fill.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        // These bytes come back later through backend.uploaded for the avatar key in the profile
        // form.
        Files.write(file.toPath(), "jpeg-head".getBytes("UTF-8"));
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(fill).getNextStartedActivityForResult();
        // Granting the permission started exactly one picker.
        assertNull(Shadows.shadowOf(fill).getNextStartedActivityForResult());
        // Sends the picker's result back with the file's Uri as image/jpeg.
        Shadows.shadowOf(fill).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(file), "image/jpeg"));
        Jobs.settle();

        tap(fill, R.id.rl_area);
        // Takes the last AlertDialog still showing among all shown dialogs, because the latest
        // dialog may be a different one.
        AlertDialog areas = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) areas = (AlertDialog) shown;
        }
        // The positive button accepts the picker's first selection. The area text and the areaId
        // asserted below pin what that selection is.
        areas.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新疆维吾尔自治区阿克苏地区阿克苏市", ((TextView) fill.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) fill.findViewById(R.id.et_nickname)).setText("枣园小王");
        tap(fill, R.id.btn_commit);
        Jobs.await(() -> fill.isFinishing());
        sent = backend.form("user/updateUserInfo.json");
        assertEquals("枣园小王", sent.get("nickname"));
        assertEquals("652901", sent.get("areaId"));
        // No sex was chosen, and "0" is sent.
        assertEquals("0", sent.get("sex"));
        // The avatar field holds a key that backend.uploaded maps back to the bytes written above.
        assertEquals("jpeg-head", new String(backend.uploaded(sent.get("avatar")), "UTF-8"));
        // Requests after registration carry the token from the registration reply.
        assertEquals("tok-new", backend.last("user/updateUserInfo.json").getHeader("authentication"));
        assertEquals("枣园小王", Hawk.get("nick_name"));
        assertEquals(UserMainActivity.class.getName(), started(fill));
    }

    @Test
    public void passwordResetWithAnSmsCodeGoesBackToTheSignInChoice() throws Exception {
        Hawk.put("ISFIRSTTOREGISTE", false);
        ChooseLoginTypeActivity choose = Jobs.open(ChooseLoginTypeActivity.class, null);
        tap(choose, R.id.bt_user);
        LoginActivity login = Jobs.follow(choose);
        tap(login, R.id.btn_forgetPwd);
        RegOrForgetActivity reset = Jobs.follow(login);
        assertEquals("忘记密码", ((TextView) reset.findViewById(R.id.tv_top)).getText().toString());
        // The agreement row is hidden when the screen is in password-reset mode.
        assertEquals(View.GONE, reset.findViewById(R.id.ll_agree).getVisibility());

        type(reset, R.id.et_phone, "13800138001");
        tap(reset, R.id.btn_getCode);
        Jobs.settle();
        assertEquals("2", backend.form("common/msg.json").get("type"));

        type(reset, R.id.et_code, "8866");
        type(reset, R.id.et_password, "new12");
        type(reset, R.id.et_passwordAgain, "new12");
        // A five-character password fails the length check before any request is made.
        tap(reset, R.id.btn_next);
        assertEquals("密码不可少于6位数", Jobs.toast());
        assertNull(backend.last("auths/resetPassword.json"));

        type(reset, R.id.et_password, "newzao66");
        type(reset, R.id.et_passwordAgain, "newzao66");
        tap(reset, R.id.btn_next);
        // No reply is registered for resetPassword.json, yet the success toast and the hand-off
        // still follow.
        Jobs.settle();
        Map<String, String> sent = backend.form("auths/resetPassword.json");
        assertEquals("13800138001", sent.get("phone"));
        assertEquals("8866", sent.get("vcode"));
        assertEquals("newzao66", sent.get("password"));
        assertEquals("1", sent.get("type"));
        assertEquals("修改成功，请使用新密码登录", Jobs.toast());
        assertEquals(ChooseLoginTypeActivity.class.getName(), started(reset));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void thirdPartySignInBindsAPhoneAndSetsAPassword() throws Exception {
        Hawk.put("ISFIRSTTOREGISTE", false);
        ChooseLoginTypeActivity choose = Jobs.open(ChooseLoginTypeActivity.class, null);
        tap(choose, R.id.bt_user);
        LoginActivity login = Jobs.follow(choose);

        // the stand-in SDK finds no WeChat client: the sign-in stops there
        tap(login, R.id.iv_loginWechat);
        assertEquals("授权失败", Jobs.toast());
        assertNull(backend.last("auths/qqlogin.json"));

        // with a client, the SDK hands back the profile; an openid bound to no phone answers 10002
        backend.fail("auths/qqlogin.json", "10002", "请绑定手机号");
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-openid-5");
        profile.put("name", "枣乡人");
        profile.put("iconurl", "http://img/wx.jpg");
        // Calls the listener directly with the profile map that the SDK would hand back.
        login.umAuthListener.onComplete(SHARE_MEDIA.WEIXIN, 0, profile);
        Jobs.settle();
        // The profile's uid is sent as openid.
        assertEquals("wx-openid-5", backend.form("auths/qqlogin.json").get("openid"));
        assertEquals("1", backend.form("auths/qqlogin.json").get("type"));
        // WEIXIN is stored as "WeChat", and QQ as "QQ" further down.
        assertEquals("WeChat", Hawk.get("login_third_type"));
        BindPhoneActivity bind = Jobs.follow(login);

        type(bind, R.id.et_phone, "13600136006");
        tap(bind, R.id.btn_getCode);
        Jobs.settle();
        assertEquals("验证码已发送，请注意查收", Jobs.toast());
        assertEquals("3", backend.form("common/msg.json").get("type"));
        assertEquals("1", backend.form("common/msg.json").get("userType"));
        type(bind, R.id.et_code, "2468");
        type(bind, R.id.et_password, "bind666");
        tap(bind, R.id.btn_bind);
        // The unchecked agreement stops the bind before any request is made.
        assertEquals("请同意用户协议", Jobs.toast());
        bind.findViewById(R.id.cb_agree).performClick();

        // the phone has no password yet: the bind answers 10002 and asks for one
        backend.fail("auths/bindOpenid.json", "10002", "请设置密码");
        tap(bind, R.id.btn_bind);
        Jobs.settle();
        Map<String, String> sent = backend.form("auths/bindOpenid.json");
        assertEquals("1", sent.get("origin"));
        assertEquals("13600136006", sent.get("phone"));
        assertEquals("2468", sent.get("code"));
        assertEquals("wx-openid-5", sent.get("openid"));
        assertEquals("枣乡人", sent.get("name"));
        // name and iconurl from the profile are sent as name and logImg.
        assertEquals("http://img/wx.jpg", sent.get("logImg"));
        assertEquals("1", sent.get("type"));
        ShadowActivity.IntentForResult toInput = Shadows.shadowOf(bind).peekNextStartedActivityForResult();
        // The request code 1001 is what later routes the password screen's result back to bind.
        assertEquals(1001, toInput.requestCode);
        // Consumes the intent that was only peeked at above.
        InputPasswordActivity input = Jobs.follow(bind);

        type(input, R.id.et_password, "setpw77");
        type(input, R.id.et_passwordAgain, "setpw78");
        tap(input, R.id.btn_bind);
        assertEquals("两次输入密码不一致", Jobs.toast());
        // Reset comes before the put, so the next bind gets this reply instead of the 10002
        // failure.
        backend.reset();
        backend.put("auths/bindOpenid.json", "{\"id\":15,\"account\":\"13600136006\",\"nickname\":\"枣乡人\","
                + "\"authentication\":\"tok-wx\"}");
        type(input, R.id.et_passwordAgain, "setpw77");
        tap(input, R.id.btn_bind);
        Jobs.await(() -> input.isFinishing());
        sent = backend.form("auths/bindOpenid.json");
        // The second bind sends the password together with the phone, code and openid it was
        // handed on.
        assertEquals("setpw77", sent.get("password"));
        assertEquals("13600136006", sent.get("phone"));
        assertEquals("2468", sent.get("code"));
        assertEquals("wx-openid-5", sent.get("openid"));
        assertEquals("tok-wx", Hawk.get("authentication"));
        assertEquals(true, Hawk.get("is_login"));
        assertEquals(1, (int) Hawk.get("login_type"));
        assertEquals(FillUserDataActivity.class.getName(), started(input));
        // Delivers the password screen's result code under request 1001; bind reacts by finishing.
        Shadows.shadowOf(bind).receiveResult(toInput.intent, Shadows.shadowOf(input).getResultCode(), null);
        assertTrue(bind.isFinishing());

        // a bound openid signs straight in through the same call
        backend.put("auths/qqlogin.json", "{\"userId\":15,\"username\":\"13600136006\",\"authentication\":\"tok-wx2\"}");
        // Opened directly with loginType 1 for the buyer side.
        LoginActivity again = Jobs.open(LoginActivity.class, new Intent().putExtra("loginType", 1));
        // The same profile, now under QQ, gets the put reply and signs straight in.
        again.umAuthListener.onComplete(SHARE_MEDIA.QQ, 0, profile);
        Jobs.await(() -> again.isFinishing());
        assertEquals(UserMainActivity.class.getName(), started(again));
        assertEquals("tok-wx2", Hawk.get("authentication"));
        assertEquals("QQ", Hawk.get("login_third_type"));
    }

    @Test
    public void settingsCheckTheVersionAndSignOutToTheSignInChoice() throws Exception {
        // Stores token-1 in Hawk and HttpHelper, as a buyer sign-in would.
        Jobs.signedIn(1);
        // Stored only so the sign-out can be shown to clear it.
        Hawk.put("login_third_type", "WeChat");
        SettingActivity setting = Jobs.open(SettingActivity.class, null);
        assertEquals("当前版本：V1.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());

        // up to date: the server answers a failing code
        backend.fail("common/updateVersion.json", "0", "已是最新版本");
        tap(setting, R.id.rl_check_update);
        Jobs.settle();
        Map<String, String> sent = backend.form("common/updateVersion.json");
        assertEquals("2", sent.get("type"));
        assertEquals("1", sent.get("versionNum"));
        assertEquals("token-1", backend.last("common/updateVersion.json").getHeader("authentication"));
        // find returns non-null only when a TextView in the dialog reads exactly that text.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "陛下，当前已是最新版本") != null);
        tapDialog("确定");

        // a newer one: its download page
        backend.reset();
        backend.put("common/updateVersion.json", "{\"url\":\"http://dl/app-v2.apk\"}");
        tap(setting, R.id.rl_check_update);
        Jobs.settle();
        tapDialog("是");
        Intent page = Shadows.shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The url is looked for in the extras' text, without naming the extra's key.
        assertTrue(page.getExtras().toString().contains("http://dl/app-v2.apk"));

        // sign out: "no" keeps the account, "yes" clears it and goes back to the choice
        tap(setting, R.id.btn_logout);
        // Choosing "no" leaves every stored sign-in key in place.
        tapDialog("否");
        assertEquals(true, Hawk.get("is_login"));
        tap(setting, R.id.btn_logout);
        tapDialog("是");
        // Hawk.get returns null for a key that was removed.
        assertNull(Hawk.get("is_login"));
        assertNull(Hawk.get("login_type"));
        assertNull(Hawk.get("authentication"));
        assertNull(Hawk.get("login_third_type"));
        assertEquals("", HttpHelper.authentication);
        assertEquals(ChooseLoginTypeActivity.class.getName(), started(setting));
        // The next start shows the sign-out was stored, not only shown on screen.
        assertEquals(ChooseLoginTypeActivity.class.getName(), afterRestart());
    }
}
