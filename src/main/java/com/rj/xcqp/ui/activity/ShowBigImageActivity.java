/*
 * Shows one image, given as a file path or an address in the intent, in a zoomable PhotoView with
 * no toolbar. start builds the intent and initialize reads it back under the same "path" key. The
 * path's form picks which ImageUtil loader draws it.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.utils.ImageUtil;

/**
 * One image full screen, zoomable; a tap closes it.
 */
public class ShowBigImageActivity extends ToolbarActivity {
    @BindView(R.id.mPhotoView)
    PhotoView mPhotoView;

    /**
     * path is a file path or URL. Every caller passes type 0, which needs nothing further.
     */
    public static void start(Context context, String path, int type) {
        Intent intent = new Intent(context, ShowBigImageActivity.class);
        // The key must match the one read in initialize. type is never put in the intent, so the
        // screen cannot see it.
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Returning null means no toolbar is built for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void initialize() {
        // Example: "/storage/emulated/0/DCIM/a.jpg" starts with "/" and goes to loadImage2. An
        // http address, a relative path or a missing extra (null) goes to loadImage.
        String path = getIntent().getStringExtra("path");
        // A picked photo is a local file; other images are the server's.
        if (path != null && path.startsWith("/")) {
            ImageUtil.loadImage2(mPhotoView, path);
        } else {
            ImageUtil.loadImage(mPhotoView, path);
        }
    }

    /**
     * Closes the screen whatever view is passed in.
     */
    public void onClick(View view) {
        finish();
    }
}
