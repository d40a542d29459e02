/*
 * Opens the app as a tapped push notification would, with an intent carrying a title, a summary
 * and a JSON "extraMap". open starts SecondActivity with that intent, waits until it finishes, and
 * returns the MainActivity it started. The tests then check whether a web page for the push's
 * "urlStr" opens next. PopupPushActivity is checked separately: it must finish at once after
 * starting MainActivity.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rj.xcqp.receiver.PopupPushActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.SecondActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.widget.MyWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push notification opened: the main screen, and on it the page the push carries. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void server() {
        AppRun.server();
    }

    @After
    public void close() {
        SearchTest.closeAll();
    }

    private static Intent notice(String extras) {
        return new Intent().putExtra("title", "订单消息").putExtra("summary", "您的订单已发货")
                .putExtra("extraMap", extras);
    }

    private static MainActivity open(String extras) {
        SecondActivity popup = Robolectric.buildActivity(SecondActivity.class, notice(extras)).setup().get();
        // Finishing happens after the activity's own asynchronous work, so it is polled rather
        // than asserted straight after setup.
        AppRun.await(popup::isFinishing);
        return AppRun.next(popup);
    }

    @Test
    public void aPushWithAUrlOpensTheMainScreenOnIt() {
        // urlStr is a relative route; the web view must load it after a "#/" fragment marker, so
        // only the end of the loaded URL is checked.
        MainActivity main = open("{\"type\":\"1\",\"urlStr\":\"order/detail?id=7\"}");
        WebViewWithUrlActivity2 page = AppRun.next(main);
        assertEquals("order/detail?id=7", page.getIntent().getStringExtra("urlStr"));
        assertTrue(shadowOf((MyWebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("#/order/detail?id=7"));
    }

    @Test
    public void aPushOpenedOnThePopupScreenOpensTheMainScreenAndCloses() {
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, notice("{\"type\":\"1\"}")).setup().get();
        assertTrue(popup.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushWithoutAUrlOpensTheMainScreenOnly() {
        MainActivity main = open("{\"type\":\"1\"}");
        // Without urlStr the main screen starts nothing further, so the next started activity is
        // null.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
