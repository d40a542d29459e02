/*
 * Opens the system gallery once for a single image and turns its answer into this activity's
 * result, without ever showing content of its own. A chosen image gives RESULT_OK with recogCode 1
 * and the file path. Anything else leaves the result unset, so the caller receives
 * RESULT_CANCELED.
 */
package com.telnero.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnero.model.VinKeyDatas;

import java.util.List;

/**
 * Import: picks a VIN photo from the album and hands it back for recognition by the server
 * (recogCode 1, the photo's path under "imageBase64", as the caller reads it). Without a photo it
 * ends with no result.
 */
public class VinRecogActivity extends AppCompatActivity {
    private static final int ALBUM_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation the gallery request is already pending, and a
        // second request would open another picker.
        if (savedInstanceState == null) {
            PictureSelector.create(this)
                    .openSystemGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forSystemResultActivity(ALBUM_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM_CODE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainSelectorList(data);
            // Single mode yields at most one entry; an empty list, like a cancelled or failed
            // pick, sets no result.
            if (!media.isEmpty()) {
                Intent result = new Intent();
                result.putExtra(VinKeyDatas.RECOG_CODE, 1);
                result.putExtra("imageBase64", media.get(0).getRealPath());
                setResult(RESULT_OK, result);
            }
        }
        finish();
    }
}
