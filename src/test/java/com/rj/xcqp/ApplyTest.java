/*
 * Drives the VIP membership application of a logged-in non-member against a local server.
 * openApplication reaches ApplyActivity through the category tab's gate, and fill, photo and pick
 * supply the text fields and picker results, while the map screen supplies area and address. The
 * main test submits, has the server reject and then approve the application, and after each review
 * calls refPage and waits for the title text that marks the new state. The second test shows a
 * missing field refused before anything is sent. Tab, tap and toast helpers come from SortTabTest.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.openTab;
import static com.rj.xcqp.SortTabTest.tap;
import static com.rj.xcqp.SortTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.rj.xcqp.ui.activity.ApplyActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.MapSelectActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xcqp.server.Server;

/** The VIP application with the map pick: its states, and a refused submission. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    private Server server;

    @Before
    public void server() throws IOException {
        AppRun.fresh();
        server = new Server();
        System.setProperty("xcqp.base_url", "http://127.0.0.1:" + server.start(0) + "/");
        // The guide is turned off and any stored login removed, so each test starts on the main
        // screen as a guest before logging in.
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
        // Location and photo permissions are granted ahead, so no system permission prompt
        // interrupts the map and picker steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        // The device's location service is on.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** From the app's start a non-member taps a category: the gate opens the application. */
    private static ApplyActivity openApplication() throws IOException {
        login(SortTabTest.NON_MEMBER);
        MainActivity main = openTab(R.id.tvSort);
        RecyclerView left = main.findViewById(R.id.mLeftRecycler);
        // The left category list loads from the server; tapping "机油" before it has items would
        // find no view with that text.
        AppRun.await(() -> left.getAdapter().getItemCount() > 0);
        tap(main.findViewById(R.id.mLeftRecycler).getRootView(), "机油");
        ApplyActivity apply = AppRun.next(main);
        // This title marks the blank, unsubmitted form; the submitted, rejected and approved
        // states each show a different title.
        AppRun.await(() -> "申请成为VIP会员，享受超低会员价".contentEquals(title(apply)));
        return apply;
    }

    /**
     * The title text is how every test here reads the application's state, since each review
     * outcome changes it.
     */
    private static CharSequence title(ApplyActivity apply) {
        return ((TextView) apply.findViewById(R.id.apply_title)).getText();
    }

    private static void fill(ApplyActivity apply, int id, String text) {
        ((EditText) apply.findViewById(id)).setText(text);
    }

    /** A photo in the app's files, as the picker hands it over. */
    static LocalMedia photo(String name) throws IOException {
        // An 8x8 JPEG is written into the cache dir, so the path handed to the screen points at a
        // real, decodable image; path and real path are both set to it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setFileName(name);
        return media;
    }

    /** Taps the view that opens the picker, agrees to the photo access it asks for, and picks the photos. */
    private static void pick(Activity screen, View view, LocalMedia... photos) {
        AppRun.pickerReady();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every window of the screen is searched, including a dialog's, because the photo-access
        // prompt with "去授权" may sit in its own window; when no such button exists the loop does
        // nothing.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            View agree = SortTabTest.find(root, "去授权");
            if (agree != null) {
                agree.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's UI is not driven: the result listener held by the selector config is called
        // directly. List.of is immutable, so it is wrapped in an ArrayList before being handed
        // over.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(photos)));
    }

    @Test
    public void aNonMemberAppliesWithAPickedPlaceAndPhotosAndSeesItUnderReview() throws IOException {
        ApplyActivity apply = openApplication();
        fill(apply, R.id.etComponyName, "城东汽车维修有限公司");
        fill(apply, R.id.etDoorName, "城东汽修");
        fill(apply, R.id.etName, "王师傅");
        fill(apply, R.id.etPhone, "13900000000");

        // The place: a search on the map screen, one of its places, confirmed.
        apply.findViewById(R.id.detail_address).performClick();
        MapSelectActivity map = AppRun.next(apply);
        ((EditText) map.findViewById(R.id.keyWord)).setText("汽配");
        ListView places = map.findViewById(R.id.map_item);
        // The keyword search must yield three places; taking item 0 and confirming finishes the
        // map screen and fills the area and address fields from that place.
        AppRun.await(() -> places.getAdapter().getCount() == 3);
        places.performItemClick(null, 0, 0);
        map.findViewById(R.id.tv_confirm).performClick();
        assertTrue(map.isFinishing());
        assertEquals("上海市浦东新区", ((EditText) apply.findViewById(R.id.etAreaSelect)).getText().toString());
        assertEquals("科苑路88号 张江汽配城", ((EditText) apply.findViewById(R.id.etAddress)).getText().toString());

        // The licence photo, then two shop photos (the add tile).
        pick(apply, apply.findViewById(R.id.iv_img), photo("licence.jpg"));
        RecyclerView shop = apply.findViewById(R.id.mRecyclerTwo);
        pick(apply, shop.getChildAt(0).findViewById(R.id.iv_img), photo("shop1.jpg"), photo("shop2.jpg"));

        apply.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> "申请已提交，请耐心等待审核".contentEquals(title(apply)));
        assertEquals(View.GONE, apply.findViewById(R.id.tvSubmit).getVisibility());
        assertEquals("上海市浦东新区", ((EditText) apply.findViewById(R.id.etAreaSelect)).getText().toString());
        // The photos went up under the keys the application names.
        AppRun.await(() -> server.uploads.count() == 3);

        // The back office rejects it with a reason: the form opens again to be changed.
        server.shopApply.review(SortTabTest.NON_MEMBER, false, "营业执照不清晰");
        apply.refPage();
        AppRun.await(() -> "营业执照不清晰,请重新修改".contentEquals(title(apply)));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.tvSubmit).getVisibility());

        // The map opens at the chosen point with the places near it; another is taken and sent again.
        apply.findViewById(R.id.detail_address).performClick();
        map = AppRun.next(apply);
        ListView near = map.findViewById(R.id.map_item);
        // Reopened after rejection, the map lists the two places near the point chosen before, not
        // the search results; index 1 changes the address.
        AppRun.await(() -> near.getAdapter().getCount() == 2);
        near.performItemClick(null, 1, 1);
        map.findViewById(R.id.tv_confirm).performClick();
        assertEquals("杨高南路1200号 浦东汽车服务中心", ((EditText) apply.findViewById(R.id.etAddress)).getText().toString());
        apply.findViewById(R.id.tvSubmit).performClick();
        AppRun.await(() -> "申请已提交，请耐心等待审核".contentEquals(title(apply)));

        // Approved: a third photo picked while editing, editing left, the page reloaded with the
        // two photos sent: editing again ends with the add tile.
        server.shopApply.review(SortTabTest.NON_MEMBER, true, null);
        apply.refPage();
        AppRun.await(() -> "您已通过会员认证申请".contentEquals(title(apply)));
        apply.findViewById(R.id.member_edit).performClick();
        // Idling 100 ms lets delayed work from entering edit mode run before the shop list's
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With two shop photos sent, child 2 is the add tile; three photos are picked, one more
        // than the server holds.
        pick(apply, shop.getChildAt(2).findViewById(R.id.iv_img), photo("shop1.jpg"), photo("shop2.jpg"), photo("shop3.jpg"));
        // Edit mode is left and the page reloaded, and settle waits for the reload, so the unsent
        // third photo should be gone.
        apply.findViewById(R.id.member_edit).performClick();
        apply.refPage();
        AppRun.settle();
        apply.findViewById(R.id.member_edit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Three children remain, the two sent photos and the tile at index 2, whose list_jia view
        // must be gone.
        assertEquals(3, shop.getChildCount());
        assertEquals(View.GONE, shop.getChildAt(2).findViewById(R.id.list_jia).getVisibility());
    }

    @Test
    public void aSubmissionMissingAFieldIsRefusedWithItsMessage() throws IOException {
        ApplyActivity apply = openApplication();
        fill(apply, R.id.etComponyName, "城东汽车维修有限公司");
        apply.findViewById(R.id.tvSubmit).performClick();
        // Only the company name is filled, so the check stops at the shop name and shows its
        // toast; the toast is polled because it may be posted later.
        AppRun.await(() -> "请输入门店名称".equals(toast()));
        // Reloading after the refused attempt still shows the blank-state title, so nothing was
        // submitted.
        apply.refPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("申请成为VIP会员，享受超低会员价", title(apply).toString());
    }
}
