/*
 * Registers users and resets passwords through the app's screens against the local server, reading
 * verification codes from the server's log. A java.util.logging handler, added once per class,
 * copies every message of the xcqp.server logger into SERVER_LOG. Tests clear that list just
 * before a code is requested, so codeFor finds the fresh one. Each test starts logged out and uses
 * a new phone number, since the server is set up once for the whole class. Results are checked
 * both in the app's saved login state and by a direct HTTP login.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rj.xcqp.ui.activity.ForgetPwdActivity;
import com.rj.xcqp.ui.activity.ForgetPwdActivity2;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.RegistActivity;
import com.rj.xcqp.ui.activity.SecurityCheckActivity;
import com.rj.xcqp.ui.fragment.MyDialogLoginRegistFragment;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Register and reset a forgotten password through the older screens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * A copy-on-write list lets codeFor iterate while server threads keep appending.
     */
    private static final List<String> SERVER_LOG = new CopyOnWriteArrayList<>();
    /**
     * Counter that keeps phone numbers made within one run apart.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    private static final Logger SERVER_LOGGER = Logger.getLogger("xcqp.server");

    @BeforeClass
    public static void server() {
        AppRun.server();
        // The handler stays on the logger for the rest of the JVM; it only collects messages, so
        // flush and close have nothing to do.
        SERVER_LOGGER.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                SERVER_LOG.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    /** Nobody logged in (utilcode keeps its preferences across the tests of one run). */
    @Before
    public void loggedOut() {
        SPManager.removeLoginData();
        SPManager.removeUserInfo();
    }

    @Test
    public void newPhoneRegistersAndLogsIn() {
        String phone = newPhone();
        RegistActivity regist = openRegistFromDialog();
        // Cleared before the send, so codes logged for earlier requests cannot be found.
        SERVER_LOG.clear();
        type(regist, R.id.etPhone, phone);
        click(regist, R.id.ttvSendCode);
        // The send button disables once the request has gone out; the code is then read from the
        // log without a further wait.
        AppRun.await(() -> !regist.findViewById(R.id.ttvSendCode).isEnabled());
        String code = codeFor(phone);
        fillRegist(regist, code, "abc12345", "abc12345");
        click(regist, R.id.tvRegister);

        // Registration answers asynchronously, so the test waits for a started activity; peek
        // leaves it queued.
        Intent next = await(() -> shadowOf(regist).peekNextStartedActivity());
        assertEquals("com.rj.xcqp.ui.activity.ApplyVipActivity", next.getComponent().getClassName());
        assertTrue(OtherUtils.isLogined());
        assertEquals(phone, SPManager.getUserInfo().getMobile());
        // The saved login id and the saved user's id must name the same account.
        assertEquals(SPManager.getLoginData().getId(), SPManager.getUserInfo().getUser_id());
        // A direct password login proves the server holds the account with this password.
        assertEquals(1, login(phone, "abc12345"));
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() {
        String phone = registerByServer("old12345");
        // A bare FragmentActivity serves as the caller LoginActivity.start needs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginActivity.start(host, true);
        LoginActivity login = AppRun.next(host);
        click(login, R.id.tvForgetPwd);
        ForgetPwdActivity forget = AppRun.next(login);
        type(forget, R.id.etPhone, phone);
        click(forget, R.id.tvNext);

        SecurityCheckActivity check = AppRun.next(forget);
        SERVER_LOG.clear();
        click(check, R.id.safety_SendCode);
        // Awaited here, because nothing on this screen shows that the request has been sent.
        String code = await(() -> codeFor(phone));
        type(check, R.id.safety_verification_code, code);
        click(check, R.id.safety_Next);

        ForgetPwdActivity2 reset = AppRun.next(check);
        type(reset, R.id.etPwd_1, "new12345");
        type(reset, R.id.etPwd_2, "new12345");
        click(reset, R.id.tvOk);
        // After the reset the screen finishes itself, and it must have started the login screen.
        AppRun.await(reset::isFinishing);
        assertTrue(shadowOf(reset).getNextStartedActivity().getComponent().getClassName().endsWith(".LoginActivity"));
        assertEquals(1, login(phone, "new12345"));
        // The old password is refused once the new one is set.
        assertEquals(0, login(phone, "old12345"));
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = newPhone();
        RegistActivity regist = openRegistFromDialog();
        SERVER_LOG.clear();
        type(regist, R.id.etPhone, phone);
        click(regist, R.id.ttvSendCode);
        AppRun.await(() -> !regist.findViewById(R.id.ttvSendCode).isEnabled());
        String code = codeFor(phone);
        // A six-digit code sure to differ from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        fillRegist(regist, code.equals("000000") ? "111111" : "000000", "abc12345", "abc12345");
        click(regist, R.id.tvRegister);

        AppRun.await(() -> "验证码错误或已过期".equals(toast()));
        // Nothing started, nobody logged in, and the server has no account for the phone.
        assertNull(shadowOf(regist).getNextStartedActivity());
        assertFalse(OtherUtils.isLogined());
        assertEquals(0, login(phone, "abc12345"));
    }

    @Test
    public void differingPasswordsAreRefused() {
        // This account only serves the reset half; the register half types a different new phone.
        String phone = registerByServer("old12345");
        RegistActivity regist = openRegistFromDialog();
        type(regist, R.id.etPhone, newPhone());
        // The passwords differ, and the toast is asserted with no wait, so the comparison runs
        // within the click.
        fillRegist(regist, "123456", "abc12345", "abc54321");
        click(regist, R.id.tvRegister);
        assertEquals("两次输入的密码不一致", toast());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opens the reset screen directly with a phone and a code, without passing the security
        // check.
        ForgetPwdActivity2.start(host, phone, "123456");
        ForgetPwdActivity2 reset = AppRun.next(host);
        type(reset, R.id.etPwd_1, "new12345");
        type(reset, R.id.etPwd_2, "new54321");
        click(reset, R.id.tvOk);
        assertEquals("两次输入的密码不一致", toast());
        // Idles so a finish the click might have queued would already have happened before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reset.isFinishing());
        // The old password still works, so the server changed nothing.
        assertEquals(1, login(phone, "old12345"));
    }

    /** The text of the last toast (utilcode's toasts carry their own view). */
    private static String toast() {
        // The shadow records text only for toasts made with text. A toast carrying its own view
        // has none, so its visible texts are joined instead; with no toast at all, null comes
        // back.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", AppRun.visibleTexts(toast.getView()));
    }

    /** RegistActivity as the login-or-register dialog starts it. */
    private static RegistActivity openRegistFromDialog() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Shows the dialog and idles so its view exists, then taps its register entry, which
        // starts RegistActivity from the host.
        MyDialogLoginRegistFragment dialog = new MyDialogLoginRegistFragment(host);
        dialog.show(host.getSupportFragmentManager(), "login_regist");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.dialog_regist).performClick();
        return AppRun.next(host);
    }

    private static void fillRegist(RegistActivity regist, String code, String pwd, String pwd2) {
        type(regist, R.id.etCode, code);
        type(regist, R.id.etUsernaame, "tester");
        type(regist, R.id.et_passward, pwd);
        type(regist, R.id.et_passward2, pwd2);
        // Clicked rather than set, so the box's listener runs as for a tap; a second call on the
        // same screen would untick it.
        regist.findViewById(R.id.mCheckBox).performClick();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A click as a person makes it (ButterKnife lets one click through per main-loop turn). */
    private static void click(android.app.Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /**
     * Polls until the supplier gives non-null, then calls it once more for the value, so it must
     * keep returning it.
     */
    private static <T> T await(java.util.function.Supplier<T> value) {
        AppRun.await(() -> value.get() != null);
        return value.get();
    }

    private static String newPhone() {
        // 139 plus eight digits: the current second modulo 100000, times 1000, plus the counter.
        // At second 1234567890 with counter 3 that is 67890 * 1000 + 3 = 67890003, giving
        // 13967890003.
        return String.format("139%08d", (System.currentTimeMillis() / 1000 % 100_000) * 1000 + PHONES.incrementAndGet());
    }

    /** The code the stand-in SMS gateway logged for the phone. */
    private static String codeFor(String phone) {
        // Group 1 is the six-digit code, and the whole line must match. The first match wins and
        // null means none, which is why the log is cleared before each send.
        Pattern sms = Pattern.compile("SMS to " + phone + " \\(.*\\): verification code (\\d{6})");
        for (String line : SERVER_LOG) {
            Matcher m = sms.matcher(line);
            if (m.matches()) {
                return m.group(1);
            }
        }
        return null;
    }

    /** A user made through the server's own register calls. */
    private static String registerByServer(String password) {
        String phone = newPhone();
        SERVER_LOG.clear();
        // Status 1 marks success in the server's JSON answers.
        assertEquals(1, post("api/user/send_code", "mobile", phone, "type", "regist").get("status").getAsInt());
        String code = codeFor(phone);
        assertNotNull(code);
        assertEquals(1, post("api/user/register", "mobile", phone, "password", password, "nickname", "t", "code", code)
                .get("status").getAsInt());
        return phone;
    }

    /** The status of a password login (1 success, 0 refused). */
    private static int login(String phone, String password) {
        return post("api/user/login", "mobile", phone, "password", password).get("status").getAsInt();
    }

    /**
     * Fields come as name, value pairs, so their count must be even. post(p, "mobile", "139…",
     * "type", "regist") sends mobile=139…&type=regist, each value URL-encoded as UTF-8.
     */
    private static JsonObject post(String path, String... fields) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        try {
            // AppRun.server() supplies the port; setDoOutput makes HttpURLConnection send a POST.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRun.server() + "/" + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            // Any I/O failure fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }
}
