/*
 * Covers profile editing under Robolectric and supplies the helpers that PasswordTest reuses. A
 * handler on the "xcqp.server" logger copies every log message into serverLog, and smsCode() reads
 * verification codes from it, so registration and phone changes can complete in the test. post()
 * sends form requests straight to the server with the stored token, which lets tests both prepare
 * users through register() and check what the server saved. open(), tap(), fill() and edit() drive
 * screens the way a person would, idling the main looper before each tap.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.activity.UserInfoActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Editing the profile: each change is saved on the server and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /** The stand-in server's log, where the SMS codes go. */
    private static final List<String> serverLog = new CopyOnWriteArrayList<>();

    static {
        // Installed once per JVM, so the log keeps messages from every earlier test, and smsCode()
        // copes by keeping the last match. The CopyOnWriteArrayList lets messages be added while
        // smsCode() iterates without a ConcurrentModificationException.
        Logger.getLogger("xcqp.server").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Only the message text is kept; the level and any parameters are dropped.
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

    @Before
    public void server() {
        AppRun.server();
    }

    /** A form POST to the stand-in server with the stored login's token; its envelope. */
    static JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come as name, value pairs, so the count must be even.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // Paths are appended directly to the xcqp.base_url system property, so that value must end
        // with a slash.
        Request.Builder request = new Request.Builder().url(System.getProperty("xcqp.base_url") + path).post(form.build());
        // The token is sent only when login data is stored. register() clears it first, so its
        // requests go out without one.
        if (SPManager.getLoginData() != null) {
            request.header("token", SPManager.getLoginData().getToken());
        }
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The last SMS code of the type the server sent to the mobile. */
    static String smsCode(String mobile, String type) {
        // Matches the server's log line for a six-digit code. The mobile and type are inserted
        // unescaped, which works for digits and plain words.
        Pattern sms = Pattern.compile("SMS to " + mobile + " \\(" + type + "\\): verification code (\\d{6})");
        String code = null;
        for (String line : serverLog) {
            Matcher m = sms.matcher(line);
            // Later matches overwrite earlier ones. If two codes were sent to 13700000082, the
            // second one is returned, and null is returned if none was logged.
            if (m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }

    /** A new user registers (the registration screen's part) and is stored as the logged-in user. */
    static UserInfoBean register(String mobile, String password) throws IOException {
        // Clearing the stored login keeps an earlier user's token off these requests.
        SPManager.removeLoginData();
        post("api/user/send_code", "mobile", mobile, "type", "regist");
        // The registration code is taken from the log just after the send_code request returns.
        JsonObject body = post("api/user/register", "mobile", mobile, "password", password, "nickname", "新用户", "code", smsCode(mobile, "regist"));
        UserInfoBean user = GsonUtils.fromJson(body.get("data").toString(), UserInfoBean.class);
        // Only the user info is stored; the login data stays cleared.
        SPManager.setUserInfo(user);
        return user;
    }

    /** The screen a start method opens, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Consumer<Activity> start) {
        // A bare Activity serves as the caller, so the Intent that the start method sends is
        // captured instead of followed.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        try {
            // The screen's class comes from the Intent's component, and the screen is built with
            // that same Intent so its extras reach it.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text (utilcode's toasts put it in their own view). */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // Robolectric's text is null for a toast with a custom view, and then the view's visible
        // texts are joined. With no toast at all, null is returned.
        return text != null || ShadowToast.getLatestToast() == null ? text
                : String.join("", AppRun.visibleTexts(ShadowToast.getLatestToast().getView()));
    }

    static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap as a person makes it (ButterKnife lets one click through per main-loop turn). */
    static void tap(Activity screen, int id) {
        // Idling first lets the previous tap's click finish before this one.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a row of the profile screen, then the submit of the screen it opens after the edit. */
    private static void edit(UserInfoActivity info, int row, Consumer<Activity> change) {
        // The row must open a screen, which AppRun.next returns; its submit is tapped only after
        // the change is made.
        tap(info, row);
        Activity screen = AppRun.next(info);
        change.accept(screen);
        tap(screen, R.id.tvSubmit);
        // The edit screen finishing marks the save as done.
        AppRun.await(screen::isFinishing);
    }

    @Test
    public void changesAreSavedAndShownAgain() throws IOException {
        register("13700000081", "123456");
        UserInfoActivity info = open(UserInfoActivity::start);
        assertEquals("13700000081", text(info, R.id.tvPhone));

        edit(info, R.id.llNickName, s -> fill(s, R.id.etNickName, "老王"));
        edit(info, R.id.llName, s -> fill(s, R.id.etName, "王五"));
        edit(info, R.id.llSex, s -> tap(s, R.id.llWoman));
        edit(info, R.id.llPhone, s -> {
            fill(s, R.id.etPhone, "13700000082");
            tap(s, R.id.ttvSendCode);
            AppRun.await(() -> smsCode("13700000082", "change_phone") != null);
            fill(s, R.id.etCode, smsCode("13700000082", "change_phone"));
        });
        // Each done screen's EventBus 9 has refreshed the profile.
        assertEquals("老王", text(info, R.id.tvNickName));
        assertEquals("王五", text(info, R.id.tvName));
        // Tapping llWoman shows "女" here and is saved as gender 2 on the server.
        assertEquals("女", text(info, R.id.tvSex));
        assertEquals("13700000082", text(info, R.id.tvPhone));

        // The birthday: the picker's wheels stand on today; its OK saves it.
        tap(info, R.id.llBirthday);
        // tvOk is looked up from the profile screen, where the picker's buttons can be found once
        // the picker is open.
        tap(info, R.id.tvOk);
        // Formatted the same way as the birthday the profile stores.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        AppRun.await(() -> today.equals(SPManager.getUserInfo().getBirthday()));
        assertEquals(today, text(info, R.id.etBirthday));

        // The avatar: a picked photo is uploaded and becomes the user's.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 × 8 JPEG gives a real file to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tap(info, R.id.llHead);
        // Answers the picker that the profile started for a result, passing the photo's file URI.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        AppRun.await(() -> SPManager.getUserInfo().getAvatar().endsWith(".jpg"));

        // Read back from the server to show the changes were saved there and not only stored
        // locally.
        JsonObject saved = post("api/user/info").getAsJsonObject("data");
        assertEquals("老王", saved.get("nickname").getAsString());
        assertEquals("王五", saved.get("name").getAsString());
        assertEquals(2, saved.get("gender").getAsInt());
        assertEquals("13700000082", saved.get("mobile").getAsString());
        assertEquals(today, saved.get("birthday").getAsString());
        // The stored avatar and the server's avatar are the same value.
        assertEquals(SPManager.getUserInfo().getAvatar(), saved.get("avatar").getAsString());

        // Opened again, the profile shows what was saved.
        UserInfoActivity again = open(UserInfoActivity::start);
        assertEquals("老王", text(again, R.id.tvNickName));
        assertEquals("13700000082", text(again, R.id.tvPhone));
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() throws IOException {
        register("13700000083", "123456");
        UserInfoActivity info = open(UserInfoActivity::start);

        tap(info, R.id.llNickName);
        Activity nick = AppRun.next(info);
        fill(nick, R.id.etNickName, "");
        tap(nick, R.id.tvSubmit);
        // Refused by the screen at once, without a request.
        assertEquals("请输入昵称", toast());
        assertFalse(nick.isFinishing());

        tap(info, R.id.llName);
        Activity name = AppRun.next(info);
        fill(name, R.id.etName, "");
        tap(name, R.id.tvSubmit);
        assertEquals("请输入姓名", toast());
        assertFalse(name.isFinishing());

        tap(info, R.id.llPhone);
        Activity phone = AppRun.next(info);
        fill(phone, R.id.etPhone, "13700000084");
        // A code that was never sent, so the server refuses it.
        fill(phone, R.id.etCode, "000000");
        tap(phone, R.id.tvSubmit);
        AppRun.await(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(phone.isFinishing());
        // The server still holds the registered mobile after the refusal.
        assertEquals("13700000083", post("api/user/info").getAsJsonObject("data").get("mobile").getAsString());
        // The refusal did not clear the stored user.
        assertNotNull(SPManager.getUserInfo());
    }
}
