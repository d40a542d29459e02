/*
 * Checks the help centre against the server. A member logs in, the help centre is opened through
 * SearchTest.open, and the test waits for three entries. Tapping one must start
 * WebViewWithUrlActivity, and the page's urlStr is then fetched with OkHttp so its content can be
 * checked without rendering it. The login is removed before each test, and SearchTest.closeAll
 * tidies up after.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SearchTest.open;
import static com.rj.xcqp.SearchTest.shows;
import static com.rj.xcqp.SortTabTest.MEMBER;
import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rj.xcqp.ui.activity.HelpCenterActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The help centre lists its entries and an entry opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
        // Each test starts as a guest, so login(MEMBER) decides who is logged in.
        SPManager.removeLoginData();
    }

    @After
    public void close() {
        SearchTest.closeAll();
    }

    @Test
    public void anEntryOpensItsPage() throws IOException {
        login(MEMBER);
        HelpCenterActivity help = open(HelpCenterActivity::start);
        AppRun.await(() -> shows(help, "如何成为会员", "如何按VIN码找配件", "退款与售后"));
        tap(help.getWindow().getDecorView(), "退款与售后");
        // getNextStartedActivity consumes the recorded intent, so it is read exactly once.
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewWithUrlActivity.class.getName(), page.getComponent().getClassName());
        // OkHttp rejects a relative or malformed URL with IllegalArgumentException, so urlStr must
        // be an absolute address on the server.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page.getStringExtra("urlStr")).build()).execute()) {
            assertTrue(response.body().string().contains("在订单详情中申请退款或售后"));
        }
    }
}
