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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AppraiceActivity;
import com.rj.xcqp.ui.activity.AppraiceDetailActivity;
import com.rj.xcqp.ui.activity.MyOrdersActivity;
import com.rj.xcqp.ui.activity.OrderDetailActivity;
import com.rj.xcqp.ui.activity.ShowPostActivity;
import com.rj.xcqp.ui.fragment.OrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import xcqp.server.Server;

/**
 * Jobs 19 to 21: the orders by state, one opened; an unpaid one cancelled; a shipped one followed
 * and received; a received one appraised (an empty review refused) and its appraisal shown.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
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
        if (RetrofitClient.getMService().getAddress().blockingFirst().getData().isEmpty()) {
            RetrofitClient.getMService().addAddress("张三", "13800000001", "广东省 广州市 天河区", "体育西路1号", "1").blockingFirst();
        }
        String addressId = RetrofitClient.getMService().getAddress().blockingFirst().getData().get(0).getGoods_collection_address_id();
        return RetrofitClient.getMService().order(goodsId, "1", "", addressId, "", "", "3", 0, 0)
                .blockingFirst().getData().getGoods_pay_order_id();
    }

    /** An order paid (the payment's notice, the test's own call) and shipped by the back office. */
    static String shipped(Server server, String goodsId) {
        String id = order(goodsId);
        assertTrue(server.orders.markPaid(id));
        assertTrue(server.orders.ship(id, "顺丰速运", "SF100" + id));
        return id;
    }

    /** The orders screen as the pay screen opens it, on the tab of this status. */
    static RecyclerView tab(MyOrdersActivity orders, int posi) {
        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(posi);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getInt("posi") == posi) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no tab " + posi);
    }

    /** The rows of the list's data (an adapter also counts its empty and load-more views). */
    static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void ordersListByStateOpenAndAreCancelledAndReceived() {
        String unpaid = order("3");
        String sent = shipped(server, "2");
        MyOrdersActivity orders = CartTest.open(caller -> MyOrdersActivity.start(caller, 0));
        RecyclerView all = tab(orders, 0);
        AppRun.await(() -> count(all) == 2);

        // To pay: the unpaid one, cancelled.
        RecyclerView toPay = tab(orders, 1);
        AppRun.await(() -> count(toPay) == 1);
        assertEquals("¥158.00", text(row(toPay, 0), R.id.tvMoney));
        assertEquals("取消订单", text(row(toPay, 0), R.id.tvLeft));
        row(toPay, 0).findViewById(R.id.tvLeft).performClick();
        CartTest.tapInWindows(orders, "确认");
        AppRun.await(() -> "5".equals(server.orders.status(unpaid)));

        // To receive: the shipped one, its parcel followed, then received.
        RecyclerView toReceive = tab(orders, 3);
        AppRun.await(() -> count(toReceive) == 1);
        row(toReceive, 0).findViewById(R.id.tvLeft).performClick();
        ShowPostActivity post = AppRun.next(orders);
        AppRun.await(() -> SortTabTest.find(post.getWindow().getDecorView(), "【顺丰速运】已揽收，运单号 SF100" + sent) != null);
        assertEquals("物流公司  顺丰速运", text(post.getWindow().getDecorView(), R.id.tvCompanyname));
        row(toReceive, 0).findViewById(R.id.tvRight).performClick();
        CartTest.tapInWindows(orders, "确认");
        AppRun.await(() -> "4".equals(server.orders.status(sent)));

        // Opened from the list: its detail.
        RecyclerView received = tab(orders, 4);
        AppRun.await(() -> count(received) == 1);
        row(received, 0).performClick();
        OrderDetailActivity detail = AppRun.next(orders);
        AppRun.await(() -> SortTabTest.find(detail.getWindow().getDecorView(), "壳牌 喜力HX7 半合成机油 5W-30 4L") != null);
    }

    @Test
    public void aReceivedOrderIsAppraisedAndTheAppraisalShows() {
        String id = shipped(server, "2");
        RetrofitClient.getMService().confirmOrder(id).blockingFirst();
        MyOrdersActivity orders = CartTest.open(caller -> MyOrdersActivity.start(caller, 4));
        RecyclerView received = tab(orders, 4);
        AppRun.await(() -> count(received) == 1);
        assertEquals("评价", text(row(received, 0), R.id.tvLeft));
        row(received, 0).findViewById(R.id.tvLeft).performClick();
        AppraiceActivity appraise = AppRun.next(orders);
        RecyclerView goods = appraise.findViewById(R.id.mRecyclerView);

        // An empty review is refused by the screen.
        appraise.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请填写评价", SortTabTest.toast());

        ((EditText) row(goods, 0).findViewById(R.id.etContent)).setText("机油很好，发货快");
        appraise.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> "评价成功".equals(SortTabTest.toast()));

        // The list shows it appraised; its appraisal opens from there.
        AppRun.await(() -> "已评价".equals(text(row(received, 0), R.id.tvLeft)));
        row(received, 0).findViewById(R.id.tvLeft).performClick();
        AppraiceDetailActivity shown = AppRun.next(orders);
        assertNotNull(shown);
        AppRun.await(() -> SortTabTest.find(shown.getWindow().getDecorView(), "机油很好，发货快") != null);
    }
}
