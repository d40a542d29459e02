/*
 * Tests the shopping cart against a Server per test, logged in as the member. Lines are added
 * straight through the app's Retrofit service with addCart. ShopCartActivity then shows them in
 * two lists: one for in-time delivery and one for next-day delivery. The test selects lines,
 * changes counts and deletes a line, checking totals that come from the member prices. The static
 * helpers start, addCart, open, text and tapInWindows are shared with the other screen tests.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.network.BaseBean;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.activity.ShopCartActivity;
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
import java.util.List;

import xcqp.server.Server;

/**
 * Goods added show in the cart with their totals; numbers change and lines go; a goods
 * supplied the next day is added from its detail to the next-day group.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private Server server;

    @Before
    public void server() throws IOException {
        // The server must be running before login, which goes through it.
        server = start();
        SortTabTest.login(SortTabTest.MEMBER);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A stand-in server of the test's own, the app pointed at it, nobody logged in. */
    static Server start() throws IOException {
        // AppRun.fresh runs first; the base URL, guide flag and login data are set after it, in
        // the same order ApplyTest uses.
        AppRun.fresh();
        Server server = new Server();
        System.setProperty("xcqp.base_url", "http://127.0.0.1:" + server.start(0) + "/");
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
        return server;
    }

    /** Adds goods to the cart as the detail screens do (is_buy_now "1": to arrive the next day). */
    static BaseBean<String> addCart(String goodsId, String num, String nextDay) {
        // blockingFirst waits for the server's answer, so the line exists before any screen loads
        // the cart. nextDay "1" puts the line in the next-day group and "0" in the in-time one;
        // the remaining arguments are fixed.
        return RetrofitClient.getMService().addCart(goodsId, "", num, "", nextDay, "", 0).blockingFirst();
    }

    /** The screen a caller's start(...) opens, started from a plain screen standing for the caller. */
    static <T extends Activity> T open(java.util.function.Consumer<Activity> start) {
        // A bare Activity is built and set up to act as the caller, so that screens whose start
        // method needs a caller can be launched; the result type is inferred from the assignment.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        return AppRun.next(caller);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the text in the newest window that shows it (a dialog's button). */
    static void tapInWindows(Activity screen, String text) {
        // Idling first lets a dialog that was just asked for attach its window before the search.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        // The newest window first.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = SortTabTest.find(windows.get(i), text);
            if (view != null) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition returns null for rows not laid out, so the looper is idled first to
        // let the list lay out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void goodsAddedShowWithTheirTotalsAndChangeAndGo() {
        // Goods 2 with one piece goes in time and goods 1 with two pieces goes next day, so each
        // list ends up with one line.
        addCart("2", "1", "0");
        addCart("1", "2", "1");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView inTime = cart.findViewById(R.id.mRecyclerView);
        RecyclerView nextDay = cart.findViewById(R.id.mRecyclerView1);
        AppRun.await(() -> inTime.getAdapter().getItemCount() == 1 && nextDay.getAdapter().getItemCount() == 1);
        assertEquals("壳牌 喜力HX7 半合成机油 5W-30 4L", text(row(inTime, 0), R.id.tvIntro));
        assertEquals("¥379.00", text(row(nextDay, 0), R.id.tvCurrPrice));

        // Both lines chosen: 199 + 2 × 379 at member prices, 238 below the market prices.
        row(inTime, 0).findViewById(R.id.llSelect).performClick();
        row(nextDay, 0).findViewById(R.id.llSelect).performClick();
        assertEquals("￥957.00", text(cart.getWindow().getDecorView(), R.id.tvAllMoney));
        assertEquals("￥238.00", text(cart.getWindow().getDecorView(), R.id.preferential));

        // One more of the first, then one less of the second.
        row(inTime, 0).findViewById(R.id.tvAdd).performClick();
        // The count change goes through the server, so the test waits for the row's count. The new
        // total is 2 × 199 + 2 × 379 = 1156; one less of the second then gives 398 + 379 = 777.
        AppRun.await(() -> "2".equals(text(row(inTime, 0), R.id.etCount)));
        assertEquals("￥1156.00", text(cart.getWindow().getDecorView(), R.id.tvAllMoney));
        row(nextDay, 0).findViewById(R.id.tvSub).performClick();
        AppRun.await(() -> "1".equals(text(row(nextDay, 0), R.id.etCount)));
        assertEquals("￥777.00", text(cart.getWindow().getDecorView(), R.id.tvAllMoney));

        // The second line goes; the cart reloads from the server.
        row(nextDay, 0).findViewById(R.id.btnDelete).performClick();
        // Deleting asks for confirmation in a dialog window, which tapInWindows finds as the
        // newest window.
        tapInWindows(cart, "确认");
        AppRun.await(() -> nextDay.getAdapter().getItemCount() == 0);
        // With the next-day group empty, its out_time section is hidden. The reloaded in-time line
        // keeps the count of 2 set earlier.
        assertEquals(View.GONE, cart.findViewById(R.id.out_time).getVisibility());
        assertEquals(1, inTime.getAdapter().getItemCount());
        assertEquals("2", text(row(inTime, 0), R.id.etCount));
    }

    @Test
    public void aNextDayGoodsIsAddedFromItsDetailToTheNextDayGroup() {
        // The address is added first so that the detail screen shows it as the delivery address.
        RetrofitClient.getMService().addAddress("张三", "13800000001", "广东省 广州市 白云区", "汽配城1号", "1").blockingFirst();
        GoodsDetailActivity detail = open(a -> GoodsDetailActivity.start(a, "4", 1));
        View screen = detail.getWindow().getDecorView();
        // The wait ends once the next-day option appears, which means the detail has loaded.
        AppRun.await(() -> SortTabTest.find(screen, "次日达") != null);
        assertEquals("广东省 广州市 白云区汽配城1号", text(screen, R.id.userAddress1));

        // tvOverTime1223 opens the add-to-cart dialog; its button is tapped in the newest window.
        detail.findViewById(R.id.tvOverTime1223).performClick();
        tapInWindows(detail, "加入购物车");
        AppRun.await(() -> "添加成功".equals(SortTabTest.toast()));
        detail.findViewById(R.id.tvCart).performClick();
        ShopCartActivity cart = AppRun.next(detail);
        RecyclerView nextDay = cart.findViewById(R.id.mRecyclerView1);
        AppRun.await(() -> nextDay.getAdapter().getItemCount() == 1);
        assertEquals("布雷博 前刹车盘 单只", text(row(nextDay, 0), R.id.tvIntro));
    }

    @Test
    public void moreThanTheStockIsRefused() {
        // Asking for 201 pieces is refused by the server with a failure status and the
        // out-of-stock message.
        BaseBean<String> answer = addCart("2", "201", "0");
        assertEquals(BaseBean.FAILURE, answer.getStatus());
        assertEquals("库存不足", answer.getMessage());
    }
}
