/*
 * Tests the Index tab for guests and members, its taps, and keeping the session alive. Each test
 * starts its own Server on a free port and points xcqp.base_url at it. It then clears the login
 * and resets the popup setting, and stops the server and any dialogs afterwards. start() walks
 * from the splash to the main screen and waits until the home data and the hot list's first goods
 * row are shown. The helpers read visible texts, the HomeView header in row 0, a hot row scrolled
 * into view, the ad image in any window, and the page a tap opened.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.SplashActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.widget.HomeView;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import xcqp.server.Server;

/** The Index tab: the home data for guests and members, its taps, and keeping the session. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String SECKILL_GOODS = "美孚1号 全合成机油 0W-40 4L";
    /**
     * A fresh instance is created per test. Its users object lets a test expire tokens on the
     * server side.
     */
    private Server server;

    @Before
    public void server() throws IOException {
        AppRun.fresh();
        server = new Server();
        // start(0) lets the system choose a free port and returns it. The trailing '/' is needed
        // because paths are appended directly.
        System.setProperty("xcqp.base_url", "http://127.0.0.1:" + server.start(0) + "/");
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
        SPManager.setPopup("0");
    }

    /** The ad's dialog is closed: its window would otherwise lay out in the next test's setup. */
    @After
    public void stop() {
        server.stop();
        BaseDialog.cleanAll();
        // Idling for a second lets the work posted by the dialogs' dismissal run before the next
        // test's setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** From the app's start to the main screen, once the home data and its hot goods are shown. */
    private static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.await(splash::isFinishing);
        MainActivity main = AppRun.next(splash);
        // More than one item is required because position 0 is the header, so at least one hot
        // goods row must have loaded.
        AppRun.await(() -> texts(main).contains("机油保养") && hotList(main).getAdapter().getItemCount() > 1);
        return main;
    }

    private static List<String> texts(Activity activity) {
        return AppRun.visibleTexts(activity.getWindow().getDecorView());
    }

    private static RecyclerView hotList(Activity activity) {
        return activity.findViewById(R.id.mRecyclerView);
    }

    /** The list's header: HomeView in the adapter's header row. */
    private static HomeView home(Activity activity) {
        // findViewByPosition(0) is null once the header has scrolled off, so this only works while
        // row 0 is laid out.
        return (HomeView) ((ViewGroup) hotList(activity).getLayoutManager().findViewByPosition(0)).getChildAt(0);
    }

    /** The texts of a hot goods, scrolled into view (position 0 is the header). */
    private static View hotGoods(Activity activity, int position) {
        hotList(activity).scrollToPosition(position);
        // scrollToPosition only requests a layout. Idling runs it, so the view holder for that
        // position exists.
        shadowOf(Looper.getMainLooper()).idle();
        return hotList(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The ad's image in any of the activity's windows, null when none shows. */
    private static View ad(Activity activity) {
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            View image = root.findViewById(R.id.ad_image);
            // isShown is false if the view or any ancestor is not visible, so an ad window that is
            // present but hidden counts as none.
            if (image != null && image.isShown()) {
                return image;
            }
        }
        return null;
    }

    /** The page the screen opened last. */
    private static String openedPage(Activity activity) {
        // Each call consumes one recorded intent, so consecutive taps are checked in the order
        // they started screens.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewWithUrlActivity2.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("urlStr");
    }

    @Test
    public void aGuestSeesTheHomeDataWithoutTheMemberOnlyParts() {
        MainActivity main = start();
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("限时秒杀", SECKILL_GOODS, "半价抢购", "精选推荐", "新用户首单立减20元", "领券中心", "会员可见")));
        // Member prices must be absent for a guest; the hot row below shows the member-only
        // placeholder instead.
        assertFalse(texts.contains("¥318.40") || texts.contains("¥104.50"));
        List<String> hot = AppRun.visibleTexts(hotGoods(main, 1));
        // Compared as an exact list, so extra texts or a different order fail the test.
        assertEquals(List.of("曼牌 机油滤清器 W811/80", "会员价", "会员可见"), hot);
        assertNull(ad(main));
    }

    @Test
    public void aMemberSeesTheMemberOnlyPartsAndTheAdOnce() throws IOException {
        H5ShellTest.login();
        MainActivity main = start();
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of(SECKILL_GOODS, "¥318.40", "¥104.50")));
        assertFalse(texts.contains("会员可见"));
        List<String> hot = AppRun.visibleTexts(hotGoods(main, 1));
        assertTrue(hot.toString(), hot.containsAll(List.of("曼牌 机油滤清器 W811/80", "￥32.00", "￥29.00")));

        // The ad shows; its tap opens its page. The next start shows no ad.
        AppRun.await(() -> ad(main) != null);
        ad(main).performClick();
        assertEquals("coupon/center", openedPage(main));
        // A second start in the same test builds a new main screen. Its ad must no longer show,
        // which is the "once" in the test name.
        assertNull(ad(start()));
    }

    @Test
    public void aTapOpensThePageItNames() {
        MainActivity main = start();
        HomeView home = home(main);
        RecyclerView classify = home.findViewById(R.id.mClass);
        // Row 1 of the category list is tapped, and its page carries cid1=2.
        classify.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("search?cid1=2", openedPage(main));

        home.findViewById(R.id.include_home_seckill).performClick();
        assertEquals("activity/seckill", openedPage(main));

        // The best-selling goods heads the hot list.
        hotGoods(main, 1).performClick();
        // Row 1 is the first goods after the header, so the best-selling goods must sort first.
        assertEquals("goods/detail?id=5", openedPage(main));
    }

    @Test
    public void anExpiredTokenIsRenewed() throws IOException {
        String token = H5ShellTest.login().getToken();
        // The stored token is made invalid on the server before the start, so the home calls can
        // only succeed after a renewal.
        server.users.expireTokens();
        MainActivity main = start();
        AppRun.await(() -> texts(main).contains(SECKILL_GOODS));
        assertNotEquals(token, SPManager.getLoginData().getToken());
        // A successful renewal must not send the member to any other screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFailedRenewalLeadsToTheLoginScreen() {
        // A login with a token the server never issued is stored directly. Renewal then fails, the
        // stored login is cleared, and the login screen is started.
        SPManager.saveObjG(SPManager.LOGINDATA, new Gson().fromJson("{\"token\":\"stale\",\"id\":\"1\",\"is_member\":1}", LoginData.class));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.await(splash::isFinishing);
        MainActivity main = AppRun.next(splash);
        AppRun.await(() -> SPManager.getLoginData() == null);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
