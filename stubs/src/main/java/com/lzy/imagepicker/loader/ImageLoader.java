package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Replacement for lzy ImagePicker (not served): shows an image file or URL in a view; width and
 * height of 0 keep the image's own size.
 */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
