/*
 * Checks the coupon centre as the member against a Server per test. An offer is taken on
 * GetCouponsActivity, and a second take through the service is refused. The test then switches to
 * MyCouponsActivity, deletes the coupon there, and confirms through the service that the usable
 * list is empty.
 */
package com.rj.xcqp;

import static com.rj.xcqp.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.GetCouponsActivity;
import com.rj.xcqp.ui.activity.MyCouponsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import xcqp.server.Server;

/** A coupon taken in the coupon centre shows among the member's own, and can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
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

    /**
     * The looper is idled so the list lays out before a row is looked up; an unlaid row comes back
     * null.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aCouponTakenInTheCentreShowsAmongMine() {
        // The method reference fits CartTest.open's Consumer<Activity>.
        GetCouponsActivity centre = CartTest.open(GetCouponsActivity::start);
        RecyclerView offers = centre.findViewById(R.id.mRecyclerView);
        AppRun.await(() -> offers.getAdapter().getItemCount() == 3);
        assertEquals("满300减30", text(row(offers, 0), R.id.tvRight_1));
        assertEquals("立即领取", text(row(offers, 0), R.id.tvState));

        // Taking the first offer changes its button from take to use once the server answers.
        row(offers, 0).findViewById(R.id.tvState).performClick();
        AppRun.await(() -> "领取成功".equals(SortTabTest.toast()));
        AppRun.await(() -> "去使用".equals(text(row(offers, 0), R.id.tvState)));
        // Taking the same coupon again through the service is refused, which shows the server
        // recorded the first take.
        assertEquals("已领取过该优惠券", RetrofitClient.getMService().getCoupon("1").blockingFirst().getMessage());

        // "我的": the member's own coupons, the one taken among the usable ones.
        SortTabTest.tap(centre.getWindow().getDecorView(), "我的");
        MyCouponsActivity mine = AppRun.next(centre);
        AppRun.await(() -> SortTabTest.find(mine.getWindow().getDecorView(), "满300减30") != null);

        // Deleted, it is gone from them.
        View item = SortTabTest.find(mine.getWindow().getDecorView(), "满300减30");
        // The search finds the coupon's text view; the loop climbs its parents until one contains
        // the delete button, which is that coupon's item.
        while (item.findViewById(R.id.btnDelete) == null) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.btnDelete).performClick();
        CartTest.tapInWindows(mine, "是");
        AppRun.await(() -> SortTabTest.find(mine.getWindow().getDecorView(), "满300减30") == null);
        // The service's usable list being empty confirms that the deletion reached the server, not
        // only the screen.
        assertEquals(0, RetrofitClient.getMService().getMyCoupons().blockingFirst().getData().getUsable_list().size());
    }
}
