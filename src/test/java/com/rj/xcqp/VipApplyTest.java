/*
 * Checks a non-member's VIP application. The gate on a model's parts screen opens
 * ApplyVipActivity; the form is filled and two photos are picked through a content intent; the
 * submit is accepted; and VipResultActivity shows the stored application. A second submit while
 * the first is under review is refused. Unlike the other tests, it starts its own Server for each
 * test, points xcqp.base_url at it and stops it afterwards, so it can read the stored application
 * through server.vip.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.tap;
import static com.rj.xcqp.SortTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.ui.activity.ApplyVipActivity;
import com.rj.xcqp.ui.activity.CodeVinGoodsActivity;
import com.rj.xcqp.ui.activity.VipResultActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import xcqp.server.Server;

/** The older layer: a non-member's VIP application with its photos, and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class VipApplyTest {
    private Server server;

    @Before
    public void server() throws IOException {
        AppRun.fresh();
        server = new Server();
        // Port 0 asks for any free port. The returned port builds the base address, which ends
        // with a slash because paths such as api/user/login are appended to it.
        System.setProperty("xcqp.base_url", "http://127.0.0.1:" + server.start(0) + "/");
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    @After
    public void stop() {
        // Each test starts a new server, so each one is stopped after its test.
        server.stop();
    }

    /** A non-member taps "add to cart" among a model's parts: the VIP gate opens the application. */
    private static ApplyVipActivity openApplication() {
        // Opens the parts screen directly for model 30301 with type 2, skipping the tree. As a
        // non-member, tapping 加入购物车 shows a dialog whose 成为VIP leads to the application.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeVinGoodsActivity.class)
                .putExtra("id", "30301").putExtra("type", "2");
        CodeVinGoodsActivity parts = Robolectric.buildActivity(CodeVinGoodsActivity.class, intent).setup().get();
        View root = parts.getWindow().getDecorView();
        AppRun.await(() -> AppRun.visibleTexts(root).contains("加入购物车"));
        tap(root, "加入购物车");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "成为VIP");
        return AppRun.next(parts);
    }

    /** Taps a list's add tile and picks a photo in the gallery. */
    private static void pick(ApplyVipActivity apply, int list, String name) throws IOException {
        // Writes an 8 by 8 JPEG under the given name and taps the list's first tile. It then
        // checks that a GET_CONTENT request was started and answers it with the file's URI. Idling
        // the main looper lets the screen take in the photo before the next step.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecyclerView photos = apply.findViewById(list);
        photos.getChildAt(0).findViewById(R.id.ivImage).performClick();
        Intent gallery = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aNonMemberAppliesWithPhotosAndTheResultShowsIt() throws IOException {
        login(SortTabTest.NON_MEMBER);
        ApplyVipActivity apply = openApplication();
        fill(apply, R.id.etComponyName, "城东汽车维修有限公司");
        fill(apply, R.id.etDoorName, "城东汽修");
        fill(apply, R.id.etName, "王师傅");
        fill(apply, R.id.etPhone, "13900000000");
        // The region from the picker (its first entries), then the address.
        apply.findViewById(R.id.etAreaSelect).performClick();
        // The picker needs an idle looper to appear; tvOk then accepts it without any scrolling,
        // which gives 北京市北京市朝阳区.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertEquals("北京市北京市朝阳区", text(apply, R.id.etAreaSelect));
        fill(apply, R.id.etAddress, "建国路88号");

        // Without the licence photo nothing is sent.
        apply.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择营业执照", toast());

        pick(apply, R.id.mRecyclerOne, "licence.jpg");
        pick(apply, R.id.mRecyclerTwo, "door.jpg");
        apply.findViewById(R.id.tvSubmit).performClick();
        // A successful submit finishes the screen, and its toast is read after that.
        AppRun.await(apply::isFinishing);
        assertEquals("提交成功", toast());

        // The result screen shows the application with its photos, under review.
        String result = server.vip.result(SortTabTest.NON_MEMBER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipResultActivity.class).putExtra("jsonStr", result);
        VipResultActivity screen = Robolectric.buildActivity(VipResultActivity.class, intent).setup().get();
        List<String> texts = AppRun.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("等待审核", "城东汽车维修有限公司", "城东汽修", "王师傅", "13900000000",
                "北京市北京市朝阳区", "建国路88号")));
        // Each list holds one photo. The licence image address must point at the test server's
        // file/images path with a numeric name, which shows that the upload was stored.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.mRecyclerOne)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.mRecyclerTwo)).getAdapter().getItemCount());
        assertTrue(result, result.matches(".*\"business_license_image\":\"http://127\\.0\\.0\\.1:\\d+/file/images/\\d+\\.jpg\".*"));

        // One under review cannot be handed in again.
        apply = openApplication();
        fill(apply, R.id.etComponyName, "城东汽车维修有限公司");
        fill(apply, R.id.etDoorName, "城东汽修");
        fill(apply, R.id.etName, "王师傅");
        fill(apply, R.id.etPhone, "13900000000");
        // Here the region is typed into etAreaSelect instead of being chosen through the picker.
        fill(apply, R.id.etAreaSelect, "北京市北京市朝阳区");
        fill(apply, R.id.etAddress, "建国路88号");
        pick(apply, R.id.mRecyclerOne, "licence.jpg");
        pick(apply, R.id.mRecyclerTwo, "door.jpg");
        apply.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> "申请审核中，请耐心等待".equals(toast()));
        // The refused submit leaves the screen open.
        assertFalse(apply.isFinishing());
    }
}
