/*
 * Tests the My tab. It checks the user's page and the pages its items open, the customer service
 * chat, a guest being sent to log in, opening the main screen on the tab, a scanned battery code,
 * and the credit tip. myTab logs in by mobile, opens the tab through SortTabTest.openTab and waits
 * for the user's name to show. touch delivers a real down-and-up gesture to the service list,
 * because its items react to touches rather than to performClick. Pages opened are read back with
 * SortTabTest.nextPage.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SortTabTest.find;
import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.nextPage;
import static com.rj.xcqp.SortTabTest.openTab;
import static com.rj.xcqp.SortTabTest.tap;
import static com.rj.xcqp.SortTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.scan.ScanMlkitActivity;
import com.rj.xcqp.ui.activity.ApplyActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The My tab and its customer service, the battery code scan and the credit's status. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    private static MainActivity myTab(String mobile, String name) throws IOException {
        login(mobile);
        MainActivity main = openTab(R.id.tvMy);
        TextView user = main.findViewById(R.id.Username);
        // The name appearing is the sign the user's data has loaded, so the later taps act on a
        // filled page.
        AppRun.await(() -> name.contentEquals(user.getText()));
        return main;
    }

    /** A person's tap on a service item: the lists hear it through the touch, not a click. */
    private static void touch(MainActivity main, String text) {
        RecyclerView groups = main.findViewById(R.id.ServiceRecyclerView);
        View item = find(groups, text);
        Rect at = new Rect();
        // The drawing rect starts in the item's own coordinates, e.g. (0, 0, width, height).
        item.getDrawingRect(at);
        // Moves the rect into the list's coordinates, e.g. an item 200 px down becomes (x, 200, x
        // + width, 200 + height), so its centre lies on the item.
        groups.offsetDescendantRectToMyCoords(item, at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp and the centre point, which makes a tap rather than
            // a long press or a move. Each event is recycled after dispatch.
            MotionEvent event = MotionEvent.obtain(now, now, action, at.centerX(), at.centerY(), 0);
            groups.dispatchTouchEvent(event);
            event.recycle();
        }
        // A short idle lets the list's listener run whatever it posted after the up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theMyTabShowsTheUsersPageAndItsItemsOpenTheirPages() throws IOException {
        MainActivity main = myTab(SortTabTest.MEMBER, "心诚汽配演示");
        View page = main.findViewById(R.id.Username).getRootView();
        assertTrue(AppRun.visibleTexts(page).containsAll(List.of("VIP", "商品收藏", "余额", "心呗额度", "我的订单", "会员中心")));

        main.findViewById(R.id.shezhi).performClick();
        assertEquals("my/settings", nextPage(main));
        tap(page, "商品收藏");
        assertEquals("my/collect", nextPage(main));
        tap(page, "全部订单");
        assertEquals("order/list", nextPage(main));
        touch(main, "待发货");
        assertEquals("order/list?status=2", nextPage(main));
        touch(main, "会员中心");
        // The member-centre item opens ApplyActivity rather than a web page.
        assertEquals(ApplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServiceItemOpensTheCustomerServiceChat() throws IOException {
        MainActivity main = myTab(SortTabTest.MEMBER, "心诚汽配演示");
        touch(main, "在线客服");
        ChatActivity chat = AppRun.next(main);
        // The chat is opened for the user id "kefu".
        assertEquals("kefu", chat.getIntent().getStringExtra("userId"));
        // The chat stand-in keeps the sign-in but never connects.
        assertTrue(AppRun.visibleTexts(chat.getWindow().getDecorView()).contains("聊天服务暂不可用，请稍后再试"));
    }

    @Test
    public void aGuestSeesThePageAndAnItemAsksToLogIn() {
        MainActivity main = openTab(R.id.tvMy);
        TextView user = main.findViewById(R.id.Username);
        // The guest's page is ready once the name shows the login prompt and the items are laid
        // out.
        AppRun.await(() -> "登录/注册".contentEquals(user.getText())
                && AppRun.visibleTexts(user.getRootView()).contains("商品收藏"));
        tap(user.getRootView(), "商品收藏");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreenOpensOnTheMyTab() throws IOException {
        login(SortTabTest.MEMBER);
        // MainActivity.start records an intent on the application. The test builds the screen from
        // it, and the member's name showing proves the My tab loaded.
        MainActivity.start(RuntimeEnvironment.getApplication(), true, "4");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView user = main.findViewById(R.id.Username);
        AppRun.await(() -> "心诚汽配演示".contentEquals(user.getText()));
    }

    @Test
    public void aScannedBatteryCodeOpensItsPage() throws IOException {
        // The camera permission is granted up front, so the battery item starts the scan screen
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = myTab(SortTabTest.MEMBER, "心诚汽配演示");
        touch(main, "电池激活");
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanMlkitActivity.class.getName(), scan.getComponent().getClassName());

        // The scanned text under "data" becomes the page's scanCode parameter.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("data", "BAT0001"));
        assertEquals("activity/battery_activation?scanCode=BAT0001", nextPage(main));
    }

    @Test
    public void theCreditTipOpensTheApplicationUntilItIsUnderReview() throws IOException {
        MainActivity main = myTab(SortTabTest.NON_MEMBER, "城东汽修");
        View page = main.findViewById(R.id.Username).getRootView();
        tap(page, "说明");
        // peek does not consume the intent, so nextPage still reads it right after.
        AppRun.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("pay/wallet_credit_apply", nextPage(main));

        // The credit page hands the application in.
        Request request = new Request.Builder()
                .url(System.getProperty("xcqp.base_url") + "api/wallet/credit_apply")
                .header("token", SPManager.getLoginData().getToken())
                .post(new FormBody.Builder().build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"status\":1"));
        }
        tap(page, "说明");
        // Once under review, the tip toasts instead of opening the page, and the peek below finds
        // no started screen.
        AppRun.await(() -> "额度审核中，请耐心等待！！！".equals(toast()));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }
}
