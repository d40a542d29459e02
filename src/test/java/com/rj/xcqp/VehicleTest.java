/*
 * Walks the vehicle model screens against the test server. It follows CodeVinActivity's brand list
 * and drawers down to a model, then CodeVinGoodsActivity's parts for that model, with an add to
 * cart checked in the server's cart, then MoreCarActivity's list of the models a part fits. It
 * also covers the search by name and the login prompt for a guest. It reuses SortTabTest's login,
 * tap and toast. Because the drawers slide in, each wait for a list draws frames in a loop before
 * checking the rows.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.tap;
import static com.rj.xcqp.SortTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.ui.activity.CodeVinActivity;
import com.rj.xcqp.ui.activity.CodeVinGoodsActivity;
import com.rj.xcqp.ui.activity.MoreCarActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The older layer: the vehicle model tree down to a model's parts, add to cart, the models a part fits. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    /** The screen draws its frames for a while, as a device does: the drawers slide in. */
    private static void frames(View root) {
        // Runs 40 steps of 16 ms of main-looper time, about 640 ms, and draws the whole root into
        // an offscreen bitmap after each step. The root must already be laid out, because
        // createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(bitmap));
        }
    }

    /** Waits for the list's rows to be seen (the drawers' lists: under the brand's drawer). */
    private static void awaitRows(View root, int list) {
        // mRecyclerView is found from the root; any other list id is found only inside
        // activity_cincode_select_view.
        RecyclerView rows = list == R.id.mRecyclerView ? root.findViewById(list)
                : root.findViewById(R.id.activity_cincode_select_view).findViewById(list);
        AppRun.await(() -> {
            // Each poll first draws all 40 frames. A list counts as ready only when it is shown
            // and has at least one child view.
            frames(root);
            return rows.isShown() && rows.getChildCount() > 0;
        });
    }

    /** The user's cart as the server answers it. */
    private static String cart(LoginData login) throws IOException {
        // Posts an empty form to api/cart/index with the login's token header and returns the raw
        // body, so the test can search it for the goods name.
        Request request = new Request.Builder().url(System.getProperty("xcqp.base_url") + "api/cart/index")
                .header("token", login.getToken()).post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void aMemberWalksTheTreeToAModelAddsAPartToTheCartAndSeesTheModelsItFits() throws IOException {
        LoginData login = login(SortTabTest.MEMBER);
        CodeVinActivity vin = Robolectric.buildActivity(CodeVinActivity.class).setup().get();
        View root = vin.getWindow().getDecorView();
        awaitRows(root, R.id.mRecyclerView);
        assertTrue(AppRun.visibleTexts(root).containsAll(List.of("热门品牌", "大众", "A", "奥迪", "B", "本田")));

        // Brand, sub-brand (its first: 一汽-大众) with its series, year, model.
        tap(root, "大众");
        // Order matters: each tap opens the next drawer, and its list must be waited for before
        // find can reach its rows, since find skips views that are not visible.
        awaitRows(root, R.id.mRecyclerView1);
        assertTrue(AppRun.visibleTexts(root).containsAll(List.of("一汽-大众", "上汽大众", "速腾", "迈腾")));
        tap(root, "速腾");
        awaitRows(root, R.id.mRecyclerView2);
        assertTrue(AppRun.visibleTexts(root).containsAll(List.of("2020", "2019")));
        tap(root, "2019");
        awaitRows(root, R.id.mRecyclerView3);
        tap(root, "速腾 2019款 280TSI DSG 舒适型");

        // The model's parts, by category.
        CodeVinGoodsActivity parts = AppRun.next(vin);
        View page = parts.getWindow().getDecorView();
        // The text HX7-5W30-4L appearing is taken as the sign that the parts list has loaded.
        AppRun.await(() -> AppRun.visibleTexts(page).contains("HX7-5W30-4L"));
        assertTrue(AppRun.visibleTexts(page).containsAll(List.of("速腾 2019款 280TSI DSG 舒适型", "全部", "机油保养", "轮胎",
                "喜力HX7 半合成机油 5W-30 4L", "品牌：壳牌", "￥199.00", "09.A820.11")));

        // Add to cart: the part's goods, one of its specification.
        tap(page, "加入购物车");
        // tvAddCart exists only once the specification chooser opened by the tap is shown, so the
        // test waits for it before clicking.
        AppRun.await(() -> page.findViewById(R.id.tvAddCart) != null);
        page.findViewById(R.id.tvAddCart).performClick();
        AppRun.await(() -> "添加成功".equals(toast()));
        // The cart body is also the assertion message, so a failure shows what the server holds.
        assertTrue(cart(login), cart(login).contains("壳牌 喜力HX7 半合成机油 5W-30 4L"));

        // The models the part fits.
        tap(page, "适用车型");
        MoreCarActivity more = AppRun.next(parts);
        View fits = more.getWindow().getDecorView();
        AppRun.await(() -> AppRun.visibleTexts(fits).contains("一汽-大众速腾"));
        assertTrue(AppRun.visibleTexts(fits).containsAll(List.of("速腾 2019款 280TSI DSG 舒适型", "速腾 2020款 280TSI DSG 豪华型",
                "上汽大众朗逸", "朗逸 2020款 280TSI DSG 舒适版", "一汽丰田卡罗拉", "卡罗拉 2019款 1.2T S-CVT GL先锋版")));
    }

    @Test
    public void aSearchByNameFindsTheModelsAndAGuestIsSentToLogIn() throws IOException {
        login(SortTabTest.MEMBER);
        CodeVinActivity vin = Robolectric.buildActivity(CodeVinActivity.class).setup().get();
        View root = vin.getWindow().getDecorView();
        awaitRows(root, R.id.mRecyclerView);
        ((EditText) vin.findViewById(R.id.tvSearch)).setText("朗逸");
        // With a name in tvSearch, a click on brand runs the search, and the matching model rows
        // replace the brand list.
        vin.findViewById(R.id.brand).performClick();
        AppRun.await(() -> AppRun.visibleTexts(root).contains("朗逸 2020款 280TSI DSG 舒适版"));
        tap(root, "朗逸 2019款 1.5L 自动舒适版");
        // A model row starts the next screen with the model's id extra, here 30301.
        assertEquals("30301", shadowOf(vin).getNextStartedActivity().getStringExtra("id"));

        // Nothing found: the brands again.
        ((EditText) vin.findViewById(R.id.tvSearch)).setText("火星");
        vin.findViewById(R.id.brand).performClick();
        // A name that matches nothing brings back the brand list, recognised by its 热门品牌 header.
        AppRun.await(() -> AppRun.visibleTexts(root).contains("热门品牌"));

        SPManager.removeLoginData();
        vin = Robolectric.buildActivity(CodeVinActivity.class).setup().get();
        // With no login, building the screen shows a dialog offering 登录. The latest dialog is read
        // right after setup, without waiting.
        assertTrue(AppRun.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录"));
    }
}
