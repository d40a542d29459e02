/*
 * Captures a snapshot of the camera preview area, shows it for review and hands it on as an event.
 * The buttons switch between the camera layout and the preview layout through showCamera. capture
 * fills the photo field that usePhoto later encodes, so a photo exists only after a capture.
 */
package com.rj.xcqp.ui.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.utils.EventBusUtils;

import java.io.ByteArrayOutputStream;

/**
 * The ID card camera of the page (takeIdCard), in the layout of the screen's orientation. The
 * camera is a device that cannot be had here: its preview stays empty and a capture takes what the
 * preview shows. The photo is looked at (retake or use); used, it goes to the page as a JPEG data
 * URL (EventBus 40). Back leaves without a photo.
 */
public class CostomCameraActivity extends BaseActivity<ViewDataBinding> {
    private Bitmap photo;

    @Override
    protected int getLayoutId() {
        // The orientation at the moment the layout is requested decides which one is used. Both
        // layouts must contain every id used in bindView and below.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? R.layout.activity_costom_camera_landspace : R.layout.activity_costom_camera;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_back_preview).setOnClickListener(v -> finish());
        findViewById(R.id.btn_capture).setOnClickListener(v -> capture());
        // Retake only switches back to the camera layout. The old photo stays in the field until
        // the next capture replaces it.
        findViewById(R.id.btn_retake).setOnClickListener(v -> showCamera(true));
        findViewById(R.id.btn_use_photo).setOnClickListener(v -> usePhoto());
    }

    private void capture() {
        View preview = findViewById(R.id.camera_preview);
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height, which is what a view not yet laid out reports.
        photo = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(photo));
        ((ImageView) findViewById(R.id.preview_image)).setImageBitmap(photo);
        showCamera(false);
    }

    private void showCamera(boolean camera) {
        findViewById(R.id.camera_layout).setVisibility(camera ? View.VISIBLE : View.GONE);
        findViewById(R.id.preview_layout).setVisibility(camera ? View.GONE : View.VISIBLE);
    }

    private void usePhoto() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 out of 100.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP keeps the Base64 on one line, so the data URL carries no line breaks.
        EventBusUtils.post(40, "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        finish();
    }

    @Override
    public void refreshToken() {
        // The camera makes no request.
    }
}
