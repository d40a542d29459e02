package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Replacement for Banner 1.x's image loader (not served): the app loads one banner entry (a URL or
 * any object given to Banner.setImages) into the page's ImageView.
 */
public abstract class ImageLoader {
    /**
     * Lacks Banner 1.x's createImageView override.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
