package com.lzy.imagepicker;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Replacement for lzy ImagePicker (not served): its image loader, which loads a picked image into a
 * view with Glide (the app sets no loader of its own).
 */
public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    /**
     * A fixed Glide loader, unlike ImagePicker, whose getImageLoader returns the loader given to
     * setImageLoader.
     */
    private final ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            if (width > 0 && height > 0) {
                Glide.with(activity).load(path).override(width, height).into(imageView);
            } else {
                Glide.with(activity).load(path).into(imageView);
            }
        }
    };

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
