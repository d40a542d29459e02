/*
 * Drives the checkout and payment screens under Robolectric against a server started for each
 * test, and checks both the screens and the server's order and wallet records. preview() builds
 * the shared starting point. It creates an address, a coupon and a cart line through the service,
 * selects that line in the cart and follows the submit to the preview screen. pay() and password()
 * act on the pay screen in the order a person would: choose a way, tap pay, then type the password
 * into the dialog that appears. Each test reads the member's latest order from the server to tell
 * whether an order was placed.
 */
package com.rj.xcqp;

import static com.rj.xcqp.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.BalanceDetailActivity;
import com.rj.xcqp.ui.activity.CouponActivity;
import com.rj.xcqp.ui.activity.OrderPreviewActivity;
import com.rj.xcqp.ui.activity.PayActivity;
import com.rj.xcqp.ui.activity.PayShareActivity;
import com.rj.xcqp.ui.activity.RechargeActivity;
import com.rj.xcqp.ui.activity.ShopCartActivity;
import com.rj.xcqp.utils.PwdEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import xcqp.server.Server;

/**
 * An order of cart lines previewed with the address and a coupon, placed and paid:
 * Alipay and WeChat come back unpaid; the balance asks the payment password and is refused when the
 * password is wrong or the balance too little; a friend is asked to pay through the card shared.
 * A recharge comes back unpaid as well.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /**
     * Started before each test and stopped after it, so orders and wallet entries never carry over
     * from one test to the next.
     */
    private Server server;
    /**
     * The logged-in member's id, used to look up that member's latest order on the server.
     */
    private String userId;

    @Before
    public void server() throws IOException {
        server = CartTest.start();
        userId = SortTabTest.login(SortTabTest.MEMBER).getId();
        // Granted up front so the app's permission checks find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The member has an address and a coupon of 30 off above 300, and 2 × 199 in the cart; the cart checks out. */
    static OrderPreviewActivity preview() {
        // Set up through the service rather than the screens, so the preview opens with an address
        // filled in and a coupon to offer.
        RetrofitClient.getMService().addAddress("张三", "13800000001", "广东省 广州市 白云区", "汽配城1号", "1").blockingFirst();
        RetrofitClient.getMService().getCoupon("1").blockingFirst();
        CartTest.addCart("2", "2", "0");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView inTime = cart.findViewById(R.id.mRecyclerView);
        // The idle after the await lays the row out; findViewByPosition returns null for a row
        // that is not laid out yet.
        AppRun.await(() -> inTime.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the line is what puts it into the checkout, so the submit is tapped only after
        // it.
        inTime.getLayoutManager().findViewByPosition(0).findViewById(R.id.llSelect).performClick();
        cart.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return AppRun.next(cart);
    }

    /** Types the payment password into the dialog the pay screen shows. */
    private static void password(String password) {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must already be showing, so this is called only after pay() has tapped the
        // pay button.
        assertTrue(dialog.isShowing());
        ((PwdEditText) dialog.findViewById(R.id.pet)).setText(password);
    }

    private static void pay(PayActivity pay, int way) {
        // ButterKnife takes one tap a frame.
        pay.findViewById(way).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tvPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOrderIsPreviewedWithACouponAndPlacedButStaysUnpaid() {
        OrderPreviewActivity preview = preview();
        View screen = preview.getWindow().getDecorView();
        assertEquals("收货人：张三", text(screen, R.id.tvName));
        // Before the coupon the total is 2 × 199 = 398.
        assertEquals("¥398.0", text(screen, R.id.tvRealMoney));

        // The coupon: the one usable above 300.
        preview.findViewById(R.id.stvCoupon).performClick();
        CouponActivity coupons = AppRun.next(preview);
        RecyclerView usable = coupons.findViewById(R.id.mUseRecycler);
        AppRun.await(() -> usable.getAdapter() != null && usable.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        usable.getLayoutManager().findViewByPosition(0).performClick();
        coupons.findViewById(R.id.tvOk).performClick();
        // 398 − 30 = 368. The coupon applies because 398 is above 300, and the total changes only
        // after the coupon screen returns, hence the await.
        AppRun.await(() -> "¥368.0".equals(text(screen, R.id.tvRealMoney)));

        preview.findViewById(R.id.tvPay).performClick();
        PayActivity pay = AppRun.next(preview);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llAlipay).getVisibility());

        // Alipay: the payment service cannot be had, the order is placed and stays unpaid.
        pay(pay, R.id.llAlipay);
        AppRun.await(() -> "支付失败".equals(SortTabTest.toast()));
        // An order exists even though the payment failed.
        String order = server.orders.latest(userId);
        assertNotNull(order);
        // Its status stays "1" after the failed payment.
        assertEquals("1", server.orders.status(order));

        // WeChat: the same order, still unpaid.
        pay(pay, R.id.llWechat);
        shadowOf(Looper.getMainLooper()).idle();
        // Paying again from the same screen reuses the order the first attempt placed instead of
        // placing a second one.
        assertEquals(order, server.orders.latest(userId));
        assertEquals("1", server.orders.status(order));
        // The pay screen stays open after both failures, so another way can still be chosen.
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void aBalancePaymentIsRefusedForAWrongPasswordAndForTooLittleBalance() {
        OrderPreviewActivity preview = preview();
        preview.findViewById(R.id.tvPay).performClick();
        PayActivity pay = AppRun.next(preview);

        // The balance (chosen from the start) asks the payment password first.
        pay(pay, R.id.llBalance);
        password("111111");
        AppRun.await(() -> "支付密码错误".equals(SortTabTest.toast()));
        // A wrong password stops the payment before any order is placed, so the member has no
        // latest order.
        assertEquals(null, server.orders.latest(userId));

        // 398 is more than the 300 of the balance: refused before an order is placed.
        pay(pay, R.id.llBalance);
        password("123456");
        AppRun.await(() -> "余额不足".equals(SortTabTest.toast()));
        assertEquals(null, server.orders.latest(userId));
        // No wallet movement was recorded either, because the balance detail list is empty.
        assertEquals(0, RetrofitClient.getMService().balanceDetail("", "").blockingFirst().getData().size());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void aFriendIsAskedToPayThroughTheSharedCard() {
        OrderPreviewActivity preview = preview();
        preview.findViewById(R.id.tvPay).performClick();
        PayActivity pay = AppRun.next(preview);
        pay(pay, R.id.llWechatOther);
        AppRun.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayShareActivity share = AppRun.next(pay);
        // The shared card shows the full 398, since this test chooses no coupon.
        assertEquals("¥398.0", text(share.getWindow().getDecorView(), R.id.tvPrice));

        // The card goes to WeChat, which is not installed here; the order waits for the friend.
        share.findViewById(R.id.tvShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing leaves the order at status "1".
        assertEquals("1", server.orders.status(server.orders.latest(userId)));
        assertTrue(!share.isFinishing());
    }

    /** A recharge by Alipay comes back unpaid; paid (the test's own call), it shows in the balance detail. */
    @Test
    public void aRechargeStaysUnpaidUntilItsPaymentIsNoticed() {
        RechargeActivity recharge = CartTest.open(RechargeActivity::start);
        RecyclerView amounts = recharge.findViewById(R.id.mRecyclerView);
        // The recharge screen lists four amounts, and the first is chosen.
        AppRun.await(() -> amounts.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        amounts.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.llAlipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> "支付失败".equals(SortTabTest.toast()));
        // The failed payment left no entry in the balance detail.
        assertEquals(0, RetrofitClient.getMService().balanceDetail("", "").blockingFirst().getData().size());

        // Once the server call marking R1 paid returns true, the balance detail screen shows a
        // recharge entry.
        assertTrue(server.wallet.markRechargePaid("R1"));
        BalanceDetailActivity detail = CartTest.open(caller -> caller.startActivity(new Intent(caller, BalanceDetailActivity.class)));
        AppRun.await(() -> SortTabTest.find(detail.getWindow().getDecorView(), "充值") != null);
    }
}
