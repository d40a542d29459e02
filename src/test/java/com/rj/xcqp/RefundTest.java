/*
 * Tests goods returns against a server started through CartTest.start, with a member logged in.
 * Setup builds a received order through the app's Retrofit service: goods "2" and "3" go into the
 * cart, every cart line is ordered to the first address, and the server marks the order paid and
 * shipped before receipt is confirmed. applyForm reaches the return form from that order's detail,
 * and form, inWindows and pickPhoto reach the form's row, views in dialog windows and the gallery
 * result. The tests submit, list, open and cancel a request, and check that the pickup form keeps
 * its time and drops its photo on a new row.
 */
package com.rj.xcqp;

import static com.rj.xcqp.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ApplyRefundActivity;
import com.rj.xcqp.ui.activity.BackAndSaleDetailActivity;
import com.rj.xcqp.ui.activity.BackAndSaleListActivity;
import com.rj.xcqp.ui.activity.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import xcqp.server.Server;

/**
 * Goods of a received order sent back by courier: the request applied for (an empty reason
 * refused), listed, followed in its detail with the return waybill, and cancelled; and the
 * pickup form.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    private Server server;
    private String order;

    @Before
    public void server() throws IOException {
        server = CartTest.start();
        SortTabTest.login(SortTabTest.MEMBER);
        // A received order of two goods from the cart.
        OrdersTest.order("1");
        CartTest.addCart("2", "1", "0");
        CartTest.addCart("3", "1", "0");
        StringBuilder ids = new StringBuilder();
        for (ShopCartBean.intimeofBean line : RetrofitClient.getMService().getShopCart().blockingFirst().getData().getIn_time_of()) {
            ids.append(ids.length() == 0 ? "" : ",").append(line.getGoods_shopping_trolley_id());
        }
        String address = RetrofitClient.getMService().getAddress().blockingFirst().getData().get(0).getGoods_collection_address_id();
        order = RetrofitClient.getMService().orderShopCart(ids.toString(), address, "", "", "3", 0, 0, 0)
                .blockingFirst().getData().getGoods_pay_order_id();
        // Each server step is asserted so setup fails early if the server refuses it; receipt is
        // confirmed last because the returns start from a received order.
        assertTrue(server.orders.markPaid(order));
        assertTrue(server.orders.ship(order, "顺丰速运", "SF100"));
        RetrofitClient.getMService().confirmOrder(order).blockingFirst();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The first view of this id in the screen's windows (a dialog's). */
    private static View inWindows(Activity screen, int id) {
        // Idling first lets a dialog opened by the last click be attached before the windows are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            View view = root.findViewById(id);
            // A match that is not shown is skipped, so the first visible view wins; with none, the
            // test fails naming the id.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no view " + id);
    }

    /** The order's detail as the orders list opens it, and its return form from the goods sheet. */
    private ApplyRefundActivity applyForm() {
        OrderDetailActivity detail = CartTest.open(caller -> OrderDetailActivity.start(caller, Integer.parseInt(order), 1));
        // more_layout becomes visible once the detail has loaded; clicking view_more earlier would
        // not open the goods sheet.
        AppRun.await(() -> detail.findViewById(R.id.more_layout).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.view_more).performClick();
        inWindows(detail, R.id.sales_return_btn).performClick();
        ApplyRefundActivity apply = AppRun.next(detail);
        RecyclerView form = apply.findViewById(R.id.mRefundView);
        AppRun.await(() -> form.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        return apply;
    }

    private static View form(ApplyRefundActivity apply) {
        RecyclerView form = apply.findViewById(R.id.mRefundView);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewByPosition returns a view only after layout, hence the idle; the whole form is
        // row 0.
        return form.getLayoutManager().findViewByPosition(0);
    }

    /** A photo picked from the gallery for the first image slot, uploaded by the screen. */
    private static void pickPhoto(ApplyRefundActivity apply) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        form(apply).findViewById(R.id.ivImage1).performClick();
        // The photo slot must start a GET_CONTENT activity for result, and the test answers it
        // with a file URI as a gallery would.
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The pickup form, as the returns list's local choice opens it: a chosen time stays; a new row shows no old photo. */
    @Test
    public void aPickupKeepsItsTimeAndANewRowShowsNoOldPhoto() throws IOException {
        ApplyRefundActivity apply = CartTest.open(caller -> ApplyRefundActivity.start(caller, "", "", "", "2", "2"));
        RecyclerView rows = apply.findViewById(R.id.mRefundView);
        // The form has a single row, awaited before any field in it is used.
        AppRun.await(() -> rows.getAdapter().getItemCount() == 1);
        form(apply).findViewById(R.id.etBirthday).performClick();
        // "确定" confirms the time picker, after which the field must no longer show the default
        // "2-4天内上门取货".
        CartTest.tapInWindows(apply, "确定");
        String time = text(form(apply), R.id.etBirthday);
        assertNotEquals("2-4天内上门取货", time);
        pickPhoto(apply);
        AppRun.await(() -> server.uploads.count() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // After the upload the row is read again, and the chosen time must still be in it.
        assertEquals(time, text(form(apply), R.id.etBirthday));

        // The address list hands the form its address again: a new row, without the photo.
        form(apply).findViewById(R.id.refund_addressAdd).performClick();
        AppRun.next(apply);
        // Back from the address list, the time field returns to its default text, which shows the
        // row was replaced.
        AppRun.await(() -> "2-4天内上门取货".equals(text(form(apply), R.id.etBirthday)));
        Bitmap add = BitmapFactory.decodeResource(apply.getResources(), R.mipmap.add_img);
        // The slot is compared with the add_img resource by centre pixel, so a match means the
        // placeholder shows rather than the old photo.
        AppRun.await(() -> centre(form(apply).findViewById(R.id.ivImage1)) == add.getPixel(add.getWidth() / 2, add.getHeight() / 2));
    }

    private static int centre(ImageView view) {
        // The cast assumes a BitmapDrawable; any other drawable in the slot fails the test with a
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void goodsGoBackByCourierAndTheRequestIsFollowedAndCancelled() throws IOException {
        ApplyRefundActivity apply = applyForm();

        // Without a reason the screen refuses it.
        apply.findViewById(R.id.tvSubmit).performClick();
        // No await is used here: the refusal toast must already be present right after the click.
        assertEquals("退货原因不能为空", SortTabTest.toast());

        ((EditText) form(apply).findViewById(R.id.etContent)).setText("型号发错了");
        ((EditText) form(apply).findViewById(R.id.etPostNum)).setText("SF900");
        pickPhoto(apply);
        AppRun.await(() -> server.uploads.count() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The area field opens a picker, which "确定" confirms so the form has an area before
        // submitting.
        form(apply).findViewById(R.id.etAreaSelect).performClick();
        CartTest.tapInWindows(apply, "确定");
        apply.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> "提交成功".equals(SortTabTest.toast()));

        // Listed under review; its detail shows the waybill.
        BackAndSaleListActivity list = AppRun.next(apply);
        // Tab 0 of the returns list must show at least one row before the first row is opened.
        AppRun.await(() -> OrdersTest.count(OrdersTest.list(list, 0)) >= 1);
        OrdersTest.row(OrdersTest.list(list, 0), 0).performClick();
        BackAndSaleDetailActivity detail = AppRun.next(list);
        // The detail shows the courier name and the waybill SF900 entered on the form, joined by a
        // space.
        AppRun.await(() -> "顺丰速运 SF900".equals(text(detail.getWindow().getDecorView(), R.id.etPostNum)));
        assertEquals("型号发错了", text(detail.getWindow().getDecorView(), R.id.refund_reason));

        // Cancelled from the list.
        OrdersTest.row(OrdersTest.list(list, 0), 0).findViewById(R.id.tvLeft).performClick();
        CartTest.tapInWindows(list, "确认");
        AppRun.await(() -> "取消成功".equals(SortTabTest.toast()));
        // After the cancel, the server must report state "8" for the first request in the list.
        assertEquals("8", RetrofitClient.getMService().backAndSaleList("0", "1").blockingFirst().getData().get(0).getState());
    }
}
