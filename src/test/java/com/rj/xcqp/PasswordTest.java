/*
 * Checks the screens that change the login password and the payment password under Robolectric.
 * Each change is verified with direct form POSTs instead of through the screens. login() and
 * payPassword() return the status field of the server's reply, which the tests expect to be 1 when
 * a password is accepted and 0 when it is refused. Each test registers its own mobile number, so
 * the tests share no user.
 */
package com.rj.xcqp;

import static com.rj.xcqp.ProfileTest.fill;
import static com.rj.xcqp.ProfileTest.open;
import static com.rj.xcqp.ProfileTest.post;
import static com.rj.xcqp.ProfileTest.register;
import static com.rj.xcqp.ProfileTest.smsCode;
import static com.rj.xcqp.ProfileTest.tap;
import static com.rj.xcqp.ProfileTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.rj.xcqp.ui.activity.ChangePwdActivity1;
import com.rj.xcqp.ui.activity.ChangePwdActivity2;
import com.rj.xcqp.ui.activity.ChangeThePaymentPasswordActivity;
import com.rj.xcqp.ui.activity.ChangeThePaymentPasswordActivity1;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.NewPaymentPasswordActivity;
import com.rj.xcqp.ui.activity.SettingActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The login password and the payment password: set, changed, and the new ones accepted. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void server() {
        AppRun.server();
    }

    private static int login(String mobile, String password) throws IOException {
        // Goes through post(), which sends the stored login's token. The tests assert status 1 for
        // an accepted password and 0 for a refused one.
        return post("api/user/login", "mobile", mobile, "password", password).get("status").getAsInt();
    }

    private static int payPassword(String password) throws IOException {
        // Checks the payment password of the user whose token post() sends, which is the one
        // stored last.
        return post("api/user/verify_pay_password", "pay_password", password).get("status").getAsInt();
    }

    /** Types a payment password into the screen's six cells. */
    private static void enter(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.p)).setText(password);
    }

    @Test
    public void loginPasswordIsChanged() throws IOException {
        register("13700000091", "123456");
        ChangePwdActivity1 first = open(ChangePwdActivity1::start);
        // The first screen fills in the registered mobile by itself.
        assertEquals("13700000091", ((EditText) first.findViewById(R.id.etPhone)).getText().toString());
        fill(first, R.id.etPwd, "123456");
        tap(first, R.id.tvNext);
        // The first screen finishes as soon as it opens the second.
        assertTrue(first.isFinishing());

        ChangePwdActivity2 second = AppRun.next(first);
        fill(second, R.id.etPwd_1, "abc654321");
        fill(second, R.id.etPwd_2, "abc654321");
        tap(second, R.id.tvOk);
        AppRun.await(second::isFinishing);
        // The toast is read after the screen finishes, so it is the one shown on success.
        assertEquals("修改成功", toast());

        assertEquals(1, login("13700000091", "abc654321"));
        // Once the password is changed, the old one no longer logs in.
        assertEquals(0, login("13700000091", "123456"));
    }

    @Test
    public void emptyAndWrongOldPasswordsAreRefused() throws IOException {
        register("13700000092", "123456");
        ChangePwdActivity1 first = open(ChangePwdActivity1::start);
        tap(first, R.id.tvNext);
        // Refused by the screen, with no await needed, because the toast shows at once.
        assertEquals("请输入原密码", toast());
        assertFalse(first.isFinishing());

        // Opened directly with a wrong old password, so the server's check is reached without the
        // first screen.
        ChangePwdActivity2 second = open(c -> ChangePwdActivity2.start(c, "000000"));
        fill(second, R.id.etPwd_1, "abc654321");
        fill(second, R.id.etPwd_2, "abc65432");
        tap(second, R.id.tvOk);
        // The screen catches the mismatch before sending any request. After it is fixed, the
        // request goes out and the server refuses the old password.
        assertEquals("两次输入的密码不一致", toast());
        fill(second, R.id.etPwd_2, "abc654321");
        tap(second, R.id.tvOk);
        AppRun.await(() -> "原密码错误".equals(toast()));
        assertFalse(second.isFinishing());
        // The refusal left the login password unchanged.
        assertEquals(1, login("13700000092", "123456"));
    }

    @Test
    public void paymentPasswordIsSetThenChanged() throws IOException {
        // Registered elsewhere: this device keeps only what its login screen saves.
        register("13700000093", "123456");
        // Clearing both stored entries means the device keeps only what the login screen saves.
        SPManager.removeUserInfo();
        SPManager.removeLoginData();
        LoginActivity login = open(c -> LoginActivity.start(c, true));
        fill(login, R.id.user_mobile, "13700000093");
        fill(login, R.id.user_password, "123456");
        ((CheckBox) login.findViewById(R.id.selected)).setChecked(true);
        tap(login, R.id.user_login);
        AppRun.await(login::isFinishing);
        // One settings screen serves both visits. The second tap leads to a different screen
        // because a payment password now exists.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // None set: settings lead to setting one up, after an SMS code to the user's phone.
        tap(settings, R.id.tvPayPassword);
        AppRun.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        ChangeThePaymentPasswordActivity setUp = AppRun.next(settings);
        tap(setUp, R.id.tv_go_set);
        Activity verify = AppRun.next(setUp);
        assertEquals("13700000093", ((EditText) verify.findViewById(R.id.edittext_phone)).getText().toString());
        tap(verify, R.id.ttv_get_code);
        // The code of type "checkuser" is read from the server log once it has been sent.
        AppRun.await(() -> smsCode("13700000093", "checkuser") != null);
        fill(verify, R.id.edittext_code, smsCode("13700000093", "checkuser"));
        tap(verify, R.id.tv_go_set_password);
        AppRun.await(verify::isFinishing);
        NewPaymentPasswordActivity first = AppRun.next(verify);
        enter(first, "135790");
        // Typed twice, first to enter the password and then to confirm it.
        enter(first, "135790");
        AppRun.await(first::isFinishing);
        assertEquals(1, payPassword("135790"));

        // Set: settings ask for the old one, refuse a wrong one, then take the new one.
        tap(settings, R.id.tvPayPassword);
        AppRun.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        ChangeThePaymentPasswordActivity1 change = AppRun.next(settings);
        enter(change, "111111");
        AppRun.await(() -> "支付密码错误".equals(toast()));
        assertFalse(change.isFinishing());
        enter(change, "135790");
        AppRun.await(change::isFinishing);
        NewPaymentPasswordActivity second = AppRun.next(change);
        enter(second, "246800");
        enter(second, "246811");
        // A confirmation that differs is refused, and the pair is then typed again in full.
        assertEquals("两次输入的密码不一致", toast());
        enter(second, "246800");
        enter(second, "246800");
        AppRun.await(second::isFinishing);
        assertEquals(1, payPassword("246800"));
        assertEquals(0, payPassword("135790"));
        // The new-password screen finishes without starting another screen.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
