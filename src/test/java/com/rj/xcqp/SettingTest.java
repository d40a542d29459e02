/*
 * Drives SettingActivity under Robolectric against the test server. It checks that the agreement,
 * privacy and about items open pages with the expected addresses, and that a WeChat binding made
 * through the server's API shows as bound and can be undone from the screen. The WeChat test
 * builds its login by calling wechat_login, send_code and bind_phone in that order, then stores
 * the resulting LoginData with SPManager before the screen is built. The post, smsCode, tap, text
 * and toast helpers come from ProfileTest.
 */
package com.rj.xcqp;

import static com.rj.xcqp.ProfileTest.post;
import static com.rj.xcqp.ProfileTest.smsCode;
import static com.rj.xcqp.ProfileTest.tap;
import static com.rj.xcqp.ProfileTest.text;
import static com.rj.xcqp.ProfileTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.ui.activity.SettingActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Settings: the agreement and about pages, the WeChat binding shown and undone. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void server() {
        AppRun.server();
    }

    /** The page a settings item opens (WebViewWithUrlActivity), by its address. */
    private static String page(SettingActivity settings, int item) {
        // Taps the item and waits until an activity start is recorded. It then takes that start
        // with getNextStartedActivity, which consumes it, so the next call sees only the start its
        // own tap caused.
        tap(settings, item);
        AppRun.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        return shadowOf(settings).getNextStartedActivity().getStringExtra("urlStr");
    }

    private static void tapText(View view, String text) {
        // Walks the tree depth first and clicks every TextView whose text equals the given text
        // exactly. It does not stop at the first match, and any other non-group view is passed
        // over.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void pagesOpen() throws IOException {
        ProfileTest.register("13700000094", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The protocol and privacy items differ only in the agreement_id the address ends with: 8
        // and 9.
        assertTrue(page(settings, R.id.tvProtocol).endsWith("agreement_id=8"));
        assertTrue(page(settings, R.id.tvPrivacy).endsWith("agreement_id=9"));
        String about = page(settings, R.id.tvAboutUs);
        // The recorded intent carries only the address, so the about page is fetched over HTTP to
        // check its content.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(about).build()).execute()) {
            assertTrue(response.body().string().contains("关于我们"));
        }
    }

    @Test
    public void weixinIsShownBoundAndUnbound() throws IOException {
        // A WeChat user logs in and binds a phone (the login screen's part).
        SPManager.removeLoginData();
        // The openid from wechat_login ties the WeChat user to bind_phone. The code must be the
        // one smsCode reads back for the same mobile and the binding_phone type.
        String openid = post("api/user/wechat_login", "code", "wx-setting-1").getAsJsonObject("data").get("openid").getAsString();
        post("api/user/send_code", "mobile", "13700000095", "type", "binding_phone");
        LoginData login = GsonUtils.fromJson(post("api/user/bind_phone", "openid", openid, "mobile", "13700000095",
                "code", smsCode("13700000095", "binding_phone")).get("data").toString(), LoginData.class);
        SPManager.setLoginData(login);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The state text may not be set yet when setup returns, so the test waits for 已绑定 instead
        // of asserting at once.
        AppRun.await(() -> "已绑定".equals(text(settings, R.id.tvWeChatState)));
        tap(settings, R.id.llWeChat);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog's 确定 button is found by its text in the dialog's decor view.
        tapText(confirm.getWindow().getDecorView(), "确定");
        AppRun.await(() -> "未绑定".equals(text(settings, R.id.tvWeChatState)));
        assertEquals("解绑成功", toast());
        // The server is also asked directly, so the test proves that the unbinding reached it and
        // not only that the label changed.
        assertEquals(0, post("api/user/is_bind_wx").getAsJsonObject("data").get("is_bind").getAsInt());
        // Unbound, the WeChat user is asked to bind a phone again.
        assertTrue(post("api/user/wechat_login", "code", "wx-setting-1").getAsJsonObject("data").get("auth").isJsonNull());
    }
}
