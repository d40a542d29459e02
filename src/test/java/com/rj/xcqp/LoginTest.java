/*
 * Tests the login screen. A java.util.logging handler on "xcqp.server" collects the server's
 * messages, so the SMS code a send-code tap produced can be read back. Each test goes from the
 * splash to the main screen as a guest, then calls LoginActivity.start with a back flag. It builds
 * the login from the intent the main screen started and keeps its controller so @After can destroy
 * it. The tests cover password login going back, code login going on to the main screen, the
 * refused inputs, and a WeChat login that ends in binding a phone.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.rj.xcqp.ui.activity.BindingPhoneActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.SplashActivity;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String DEMO = "13800000000";
    /** The stand-in server's log, where the SMS codes go. */
    private static final List<String> serverLog = new CopyOnWriteArrayList<>();

    /**
     * Runs once per class. Adding the handler per test would stack handlers and record each
     * message several times.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
        Logger.getLogger("xcqp.server").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                serverLog.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private ActivityController<LoginActivity> opened;

    @After
    public void closeLogin() {
        opened.destroy();
    }

    @Before
    public void guest() {
        AppRun.server();
        // utilcode's SPUtils keeps its preferences across tests.
        SPManager.removeLoginData();
    }

    /** From the app's start, a guest taps a member-only item: the gate opens the login. */
    private LoginActivity guestOpensLogin(boolean back) {
        SPManager.setIsShowGuide(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.await(splash::isFinishing);
        MainActivity main = AppRun.next(splash);
        assertNull(SPManager.getLoginData());
        // With back true the login is expected to finish and return. With false it goes on to the
        // main screen, as the first two tests check.
        LoginActivity.start(main, back);
        // Kept to destroy it after the test: a live login screen hears WeChat's answers.
        opened = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return opened.get();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Taps send-code and reads the code from the server's log. */
    private static String smsCode(Activity screen, String mobile) {
        // Group 1 is the six-digit code sent to this mobile.
        Pattern sms = Pattern.compile("SMS to " + mobile + " .*verification code (\\d{6})");
        // Clearing first keeps an older code for the same number from being read.
        serverLog.clear();
        tap(screen, R.id.ttvSendCode);
        AppRun.await(() -> serverLog.stream().anyMatch(line -> sms.matcher(line).find()));
        // The countdown runs once the code is sent.
        AppRun.await(() -> !screen.findViewById(R.id.ttvSendCode).isEnabled());
        // get() cannot fail here, because the earlier wait already saw a matching line.
        Matcher sent = serverLog.stream().map(sms::matcher).filter(Matcher::find).findFirst().get();
        return sent.group(1);
    }

    /** The latest toast's text (utilcode's toasts put it in their own view). */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // If ShadowToast has no text but a toast exists, the visible texts of its custom view are
        // joined. If there is no toast at all, null is returned.
        return text != null || ShadowToast.getLatestToast() == null ? text
                : String.join("", AppRun.visibleTexts(ShadowToast.getLatestToast().getView()));
    }

    private static LoginActivity ready(LoginActivity login, String mobile) {
        fill(login, R.id.user_mobile, mobile);
        ((CheckBox) login.findViewById(R.id.selected)).setChecked(true);
        return login;
    }

    @Test
    public void passwordLoginGoesBackLoggedIn() {
        LoginActivity login = ready(guestOpensLogin(true), DEMO);
        fill(login, R.id.user_password, "123456");
        tap(login, R.id.user_login);
        AppRun.await(login::isFinishing);
        assertEquals("1", SPManager.getLoginData().getId());
        assertNotNull(SPManager.getLoginData().getToken());
        // A login opened with back true starts nothing next.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void codeLoginGoesOnToTheMainScreen() {
        LoginActivity login = ready(guestOpensLogin(false), DEMO);
        tap(login, R.id.tab_code);
        fill(login, R.id.etCode, smsCode(login, DEMO));
        tap(login, R.id.user_login);
        AppRun.await(login::isFinishing);
        assertEquals("1", SPManager.getLoginData().getId());
        assertTrue(AppRun.next(login) instanceof MainActivity);
    }

    @Test
    public void wrongPasswordEmptyPhoneAndUntickedPrivacyAreRefused() {
        LoginActivity login = ready(guestOpensLogin(true), DEMO);
        fill(login, R.id.user_password, "654321");
        tap(login, R.id.user_login);
        // The wrong password is refused by the server, so its toast is awaited. The two refusals
        // after it are expected at once, before any request.
        AppRun.await(() -> "账号或密码错误".equals(toast()));

        fill(login, R.id.user_mobile, "");
        tap(login, R.id.user_login);
        assertEquals("请输入手机号", toast());

        fill(login, R.id.user_mobile, DEMO);
        ((CheckBox) login.findViewById(R.id.selected)).setChecked(false);
        tap(login, R.id.user_login);
        assertEquals("请阅读并同意用户协议", toast());

        assertFalse(login.isFinishing());
        // None of the refused attempts may store a login or close the screen.
        assertNull(SPManager.getLoginData());
    }

    @Test
    public void weixinLoginBindsAPhone() {
        LoginActivity login = guestOpensLogin(true);
        // WeChat answers through WXEntryActivity with the code of a WeChat user the server does not know.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-user-1";
        // onResp is called directly with the code the server will resolve to an unknown WeChat
        // user.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());

        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each poll consumes one started-for-result intent until the binding screen's intent is
        // seen.
        AppRun.await(() -> (started[0] = shadowOf(login).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(BindingPhoneActivity.class.getName()));
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, started[0].intent).setup().get();
        fill(bind, R.id.user_mobile, "13900000001");
        fill(bind, R.id.etCode, smsCode(bind, "13900000001"));
        tap(bind, R.id.user_login);
        AppRun.await(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Binding creates a user other than the demo member, whose id is "1".
        assertNotEquals("1", SPManager.getLoginData().getId());
        assertEquals("13900000001", SPManager.getUserInfo().getMobile());

        // Handing RESULT_OK back to the login screen makes it finish as well.
        shadowOf(login).receiveResult(started[0].intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }
}
