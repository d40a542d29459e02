package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rj.xcqp.ui.activity.MyVinScanActivity;
import com.telnero.activity.VinRecogActivity;
import com.telnero.vin.VinOcrApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Job 38, the scanners: the scan ends in the licence refusal; the album import hands the photo
 * back for the server. (The VinCode screen itself, imageSelectActivity, joins with
 * WebViewWithUrlActivity2.)
 */
@RunWith(RobolectricTestRunner.class)
public class VinCodeTest {

    @Test
    public void scanEndsInTheLicenceRefusal() {
        // What the VinCode screen does first: without a licence the kernel refuses.
        assertNotEquals(0, VinOcrApi.initVinKernal(RuntimeEnvironment.getApplication(), "YOUR_VIN_OCR_KEY"));
        MyVinScanActivity scan = Robolectric.buildActivity(MyVinScanActivity.class).setup().get();
        TextView cue = scan.findViewById(R.id.aevs_tv_cue);
        assertEquals("识别核心初始化失败（1）：未找到授权文件，请联系服务商获取授权", cue.getText().toString());
    }

    @Test
    public void albumPhotoGoesBackForTheServer() {
        AppRun.pickerReady();
        VinRecogActivity recog = Robolectric.buildActivity(VinRecogActivity.class).setup().get();
        LocalMedia media = new LocalMedia();
        media.setRealPath("/sdcard/DCIM/vin.jpg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ShadowActivity.IntentForResult album = shadowOf(recog).getNextStartedActivityForResult();
        shadowOf(recog).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        assertTrue(recog.isFinishing());
        Intent result = shadowOf(recog).getResultIntent();
        assertEquals(1, result.getIntExtra("recogCode", -1));
        assertEquals("/sdcard/DCIM/vin.jpg", result.getStringExtra("imageBase64"));
    }
}
