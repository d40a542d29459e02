/*
 * Covers the orders screen's tabs, its order actions and appraisals under Robolectric, against a
 * server started for each test with the member logged in. Orders are placed and moved along
 * through the service and the server's own order store (order(), shipped()), so each test starts
 * from the state it needs without going through checkout. The helpers tab(), list(), count() and
 * row() read a tab's list afresh on every call, because a page's view can be replaced while the
 * test runs. The tests wait on row counts with at-least checks and then act on the first row.
 */
package com.rj.xcqp;

import static com.rj.xcqp.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AppraiceActivity;
import com.rj.xcqp.ui.activity.AppraiceDetailActivity;
import com.rj.xcqp.ui.activity.AppraiceListActivity;
import com.rj.xcqp.ui.activity.MyOrdersActivity;
import com.rj.xcqp.ui.activity.OrderDetailActivity;
import com.rj.xcqp.ui.activity.ShowPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import xcqp.server.Server;

/**
 * The orders by state, one opened; an unpaid one cancelled; a shipped one followed
 * and received; a received one appraised (an empty review refused) and its appraisal shown, with the
 * order and with the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Started before and stopped after every test.
     */
    private Server server;

    @Before
    public void server() throws IOException {
        server = CartTest.start();
        SortTabTest.login(SortTabTest.MEMBER);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** An order of the goods placed and left unpaid (Alipay), as the pay screen places it; its id. */
    static String order(String goodsId) {
        // An address is added only when the member has none, so repeated calls in one test reuse
        // the first address.
        if (RetrofitClient.getMService().getAddress().blockingFirst().getData().isEmpty()) {
            RetrofitClient.getMService().addAddress("张三", "13800000001", "广东省 广州市 天河区", "体育西路1号", "1").blockingFirst();
        }
        String addressId = RetrofitClient.getMService().getAddress().blockingFirst().getData().get(0).getGoods_collection_address_id();
        // Places the order directly through the service and returns the id the server gave it. No
        // payment step runs here.
        return RetrofitClient.getMService().order(goodsId, "1", "", addressId, "", "", "3", 0, 0)
                .blockingFirst().getData().getGoods_pay_order_id();
    }

    /** An order paid (the payment's notice, the test's own call) and shipped by the back office. */
    static String shipped(Server server, String goodsId) {
        String id = order(goodsId);
        // Paying must come before shipping, and each step is asserted to return true so a failed
        // step stops the test at once.
        assertTrue(server.orders.markPaid(id));
        // The waybill number ends with the order id, so the tracking line the test looks for later
        // belongs to this order only.
        assertTrue(server.orders.ship(id, "顺丰速运", "SF100" + id));
        return id;
    }

    /** Shows the tab of this status on the orders screen (or of this state on the after-sale one). */
    static void tab(FragmentActivity screen, int posi) {
        ((ViewPager) screen.findViewById(R.id.mViewPager)).setCurrentItem(posi);
        // Idling lets the pager create and attach the page's fragment before list() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the tab's page as it is now (a page's view is made again when the pager's adapter is set again). */
    static RecyclerView list(FragmentActivity screen, int posi) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "posi" argument. The -1 default keeps a fragment
            // without one from matching tab 0, and a fragment whose view is not created yet is
            // skipped.
            if (f.getArguments() != null && f.getArguments().getInt("posi", -1) == posi && f.getView() != null) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        // Reached when the tab's page has no view yet, for example when tab() was not called for
        // it first.
        throw new AssertionError("no tab " + posi);
    }

    /**
     * The rows of the list's data (an adapter also counts its empty and load-more views). A page
     * that an order event refreshes while it loads can show a row twice, as the screen does.
     */
    static int count(RecyclerView list) {
        // The list's adapter is cast to BaseQuickAdapter, and any other adapter type throws
        // ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the position is not laid out, so callers wait on count() first.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void ordersListByStateOpenAndAreCancelledAndReceived() {
        String unpaid = order("3");
        String sent = shipped(server, "2");
        MyOrdersActivity orders = CartTest.open(caller -> MyOrdersActivity.start(caller, 0));
        tab(orders, 0);
        // Both orders placed above, the unpaid one and the shipped one, show under tab 0.
        AppRun.await(() -> count(list(orders, 0)) >= 2);

        // To pay: the unpaid one, cancelled.
        tab(orders, 1);
        AppRun.await(() -> count(list(orders, 1)) >= 1);
        // The unpaid order of goods "3" shows its amount, 158.00.
        assertEquals("¥158.00", text(row(list(orders, 1), 0), R.id.tvMoney));
        assertEquals("取消订单", text(row(list(orders, 1), 0), R.id.tvLeft));
        row(list(orders, 1), 0).findViewById(R.id.tvLeft).performClick();
        // The cancel asks for confirmation in a dialog, and the server status then moves to "5".
        CartTest.tapInWindows(orders, "确认");
        AppRun.await(() -> "5".equals(server.orders.status(unpaid)));

        // To receive: the shipped one, its parcel followed, then received.
        tab(orders, 3);
        AppRun.await(() -> count(list(orders, 3)) >= 1);
        row(list(orders, 3), 0).findViewById(R.id.tvLeft).performClick();
        ShowPostActivity post = AppRun.next(orders);
        // The tracking line carries the waybill number that shipped() built from the order id.
        AppRun.await(() -> SortTabTest.find(post.getWindow().getDecorView(), "【顺丰速运】已揽收，运单号 SF100" + sent) != null);
        assertEquals("物流公司  顺丰速运", text(post.getWindow().getDecorView(), R.id.tvCompanyname));
        row(list(orders, 3), 0).findViewById(R.id.tvRight).performClick();
        CartTest.tapInWindows(orders, "确认");
        // Confirming receipt moves the order to status "4" on the server.
        AppRun.await(() -> "4".equals(server.orders.status(sent)));

        // Opened from the list: its detail.
        tab(orders, 4);
        AppRun.await(() -> count(list(orders, 4)) >= 1);
        row(list(orders, 4), 0).performClick();
        OrderDetailActivity detail = AppRun.next(orders);
        // The detail screen loads the goods' name from the server, hence the wait.
        AppRun.await(() -> SortTabTest.find(detail.getWindow().getDecorView(), "壳牌 喜力HX7 半合成机油 5W-30 4L") != null);
    }

    @Test
    public void aReceivedOrderIsAppraisedAndTheAppraisalShows() {
        String id = shipped(server, "2");
        // Receipt is confirmed through the service, so the order reaches the state the appraise
        // button needs without tapping through the list.
        RetrofitClient.getMService().confirmOrder(id).blockingFirst();
        // The screen starts on tab 2 and is then switched to tab 4, where the received order is
        // listed.
        MyOrdersActivity orders = CartTest.open(caller -> MyOrdersActivity.start(caller, 2));
        tab(orders, 4);
        AppRun.await(() -> count(list(orders, 4)) >= 1);
        assertEquals("评价", text(row(list(orders, 4), 0), R.id.tvLeft));
        row(list(orders, 4), 0).findViewById(R.id.tvLeft).performClick();
        AppraiceActivity appraise = AppRun.next(orders);
        RecyclerView goods = appraise.findViewById(R.id.mRecyclerView);

        // An empty review is refused by the screen.
        appraise.findViewById(R.id.tvSubmit).performClick();
        // Checked without waiting, because the screen refuses the empty review itself before
        // sending any request.
        assertEquals("请填写评价", SortTabTest.toast());

        ((EditText) row(goods, 0).findViewById(R.id.etContent)).setText("机油很好，发货快");
        appraise.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> "评价成功".equals(SortTabTest.toast()));

        // The list shows it appraised; its appraisal opens from there.
        AppRun.await(() -> "已评价".equals(text(row(list(orders, 4), 0), R.id.tvLeft)));
        row(list(orders, 4), 0).findViewById(R.id.tvLeft).performClick();
        AppraiceDetailActivity shown = AppRun.next(orders);
        assertNotNull(shown);
        AppRun.await(() -> SortTabTest.find(shown.getWindow().getDecorView(), "机油很好，发货快") != null);

        // The goods' appraisals have it too.
        AppraiceListActivity appraisals = CartTest.open(caller -> AppraiceListActivity.start(caller, "2"));
        AppRun.await(() -> SortTabTest.find(appraisals.getWindow().getDecorView(), "机油很好，发货快") != null);
    }
}
