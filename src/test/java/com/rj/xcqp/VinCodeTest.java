/*
 * Drives the VIN tab from the splash to imageSelectActivity and checks three ways in. A typed VIN
 * must have 17 characters before WebViewWithUrlActivity2 opens the VIN search; the scan opens
 * MyVinScanActivity; and an album photo goes through VinRecogActivity to the server, whose answer
 * shows as a toast. Child screens' results are handed back by hand with returnResult, innermost
 * first. The scanner's album import needs two hops, recog to scanner and scanner to the VIN
 * screen. Each test starts as a guest.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.MyVinScanActivity;
import com.rj.xcqp.ui.activity.SplashActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.activity.imageSelectActivity;
import com.rj.xcqp.utils.SPManager;
import com.telnero.activity.VinRecogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/** The VinCode tab, the typed VIN, the scan and the album import. */
@RunWith(RobolectricTestRunner.class)
public class VinCodeTest {

    @Before
    public void server() {
        AppRun.server();
        // A guest: a login another test left (utilcode's SPUtils keeps it) may have run out.
        SPManager.removeLoginData();
    }

    /** From the start to the VinCode tab. */
    private static imageSelectActivity openTab() {
        SPManager.setIsShowGuide(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.await(splash::isFinishing);
        MainActivity main = AppRun.next(splash);
        main.findViewById(R.id.tv_vin_code).performClick();
        return AppRun.next(main);
    }

    /** Taps "识别" and picks the item of the menu that opens. */
    private static void menu(imageSelectActivity vin, String item) {
        vin.findViewById(R.id.right_btn).performClick();
        // The one-element array lets the lambda passed to AppRun.await store the found list, since
        // a lambda can only capture effectively final locals.
        ListView[] list = new ListView[1];
        AppRun.await(() -> (list[0] = find(vin.getWindow().getDecorView(), ListView.class)) != null);
        for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
            // Each menu label is matched against String.valueOf of the adapter item; the position
            // is passed as both position and id, with no row view.
            if (item.equals(String.valueOf(list[0].getAdapter().getItem(i)))) {
                list[0].performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Returns the first visible view of the type in depth-first order; hidden subtrees are
        // skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the result the child activity finished with to the activity that started it. */
    private static void returnResult(Activity parent, Activity child) {
        // Feeds the child's starting intent, recorded result code and result intent to the parent,
        // as if the child had returned to it.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void tabOpensTheVinScreen() {
        imageSelectActivity vin = openTab();
        assertEquals("1", vin.getIntent().getStringExtra("vin_type"));
        assertTrue(AppRun.visibleTexts(vin.getWindow().getDecorView()).contains("VIN码识别"));
    }

    @Test
    public void typedVinOfSeventeenOpensTheSearchAndShorterIsRefused() {
        imageSelectActivity vin = openTab();
        EditText field = vin.findViewById(R.id.VinCode);

        // Sixteen characters: refused with a toast, and nothing is started.
        field.setText("LSVAM4187C218484");
        vin.findViewById(R.id.vin_click).performClick();
        assertNull(shadowOf(vin).getNextStartedActivity());
        assertEquals("VIN码不完整，请重新扫码或手动补全", ShadowToast.getTextOfLatestToast());

        // Seventeen characters: the search opens with the VIN and from_type=1 in its route.
        field.setText("LSVAM4187C2184847");
        vin.findViewById(R.id.vin_click).performClick();
        Intent search = shadowOf(vin).getNextStartedActivity();
        assertEquals(WebViewWithUrlActivity2.class.getName(), search.getComponent().getClassName());
        assertEquals("vin/search?vin=LSVAM4187C2184847&from_type=1", search.getStringExtra("urlStr"));
    }

    @Test
    public void scanEndsInTheLicenceRefusal() {
        // The camera permission is granted before the tab opens. The scanner then shows, in
        // aevs_tv_cue, the recognition core's failure to find its licence file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        imageSelectActivity vin = openTab();
        menu(vin, "扫码");
        MyVinScanActivity scan = AppRun.next(vin);
        TextView cue = scan.findViewById(R.id.aevs_tv_cue);
        assertEquals("识别核心初始化失败（1）：未找到授权文件，请联系服务商获取授权", cue.getText().toString());
    }

    /** The album hands the import screen a photo; the screen ends with it. */
    private static void pick(VinRecogActivity recog) throws IOException {
        // Writes a 64 by 16 JPEG to the recog screen's cache directory and gives its path as both
        // path and real path of the picked media.
        File photo = new File(recog.getCacheDir(), "vin.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The recog screen started the album for a result. Answering that request with RESULT_OK
        // and the picked list makes the screen finish.
        ShadowActivity.IntentForResult album = shadowOf(recog).getNextStartedActivityForResult();
        shadowOf(recog).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertTrue(recog.isFinishing());
    }

    /** The server's answer to the uploaded photo, shown on the VIN screen. */
    private static void serverAnswerShown(imageSelectActivity vin) {
        assertEquals(View.VISIBLE, vin.findViewById(R.id.ivImg2).getVisibility());
        // The answer arrives later, so the test waits for any toast before reading it.
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        // The callback's toast (utilcode) carries its text in its own view.
        TextView message = find(ShadowToast.getLatestToast().getView(), TextView.class);
        assertEquals("未能识别图片中的VIN码，请手动输入17位VIN码", message.getText().toString());
    }

    @Test
    public void albumImageGoesToTheServerAndItsAnswerIsShown() throws IOException {
        imageSelectActivity vin = openTab();
        AppRun.pickerReady();
        menu(vin, "相册");
        VinRecogActivity recog = AppRun.next(vin);
        pick(recog);
        returnResult(vin, recog);
        serverAnswerShown(vin);
    }

    @Test
    public void albumImportInsideTheScannerGoesToTheServer() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        imageSelectActivity vin = openTab();
        menu(vin, "扫码");
        MyVinScanActivity scan = AppRun.next(vin);
        AppRun.pickerReady();
        scan.findViewById(R.id.vin_import_recog).performClick();
        VinRecogActivity recog = AppRun.next(scan);
        pick(recog);
        // First hop: recog's result goes to the scanner, which then finishes.
        returnResult(scan, recog);
        assertTrue(scan.isFinishing());
        // Second hop: the scanner's result goes to the VIN screen, which then shows the server's
        // answer.
        returnResult(vin, scan);
        serverAnswerShown(vin);
    }
}
