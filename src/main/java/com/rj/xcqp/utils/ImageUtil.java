/*
 * Glide helpers that load an image into an ImageView from a URL, a file name or a resource id,
 * with optional circle or rounded-corner crops. Most calls end in one of the three-argument
 * methods. Those resolve the address with imgUrlHttps and apply the shared placeholder, error and
 * cache options from getDefReqOptions. Each loader skips views without a context. Each also
 * ignores the IllegalArgumentException Glide throws when asked to load for a destroyed activity.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rj.xcqp.R;

public class ImageUtil {

    public static void loadImage(Activity context, ImageView imageView, String url) {
        // Loads nothing once the activity is finishing. A bare file name is completed with the
        // image host.
        if (context != null && !context.isFinishing())
            loadImage(imageView, url, true);
    }

    /** An image of the server (a bare file name gets the image host). */
    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, true);
    }

    /** An address or a local file, loaded as it is. */
    public static void loadImage2(ImageView imageView, String url) {
        loadImage(imageView, url, false);
    }

    /** Like loadImage, without the placeholder image. */
    public static void loadImageNone(ImageView imageView, String url) {
        if (imageView.getContext() == null) {
            return;
        }
        try {
            Glide.with(imageView)
                    .load(imgUrlHttps(url, true))
                    .apply(new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }

    public static void loadCirImage(Activity context, ImageView imageView, String url) {
        if (context != null && !context.isFinishing())
            loadCirImage(imageView, url, true);
    }

    /** A drawable or mipmap of the app. */
    public static void loadImage(ImageView imageView, int imageId) {
        loadImageId(imageView, imageId);
    }

    public static void loadImageId(ImageView imageView, int imageId) {
        if (imageView.getContext() == null) {
            return;
        }
        try {
            Glide.with(imageView)
                    .load(imageId)
                    .apply(getDefReqOptions())
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }


    public static void loadImage(ImageView imageView, String url, boolean isHttps) {
        if (imageView.getContext() == null) {
            return;
        }
        try {
            String imgUrlHttps = imgUrlHttps(url, isHttps);
            Glide.with(imageView)
                    .load(imgUrlHttps)
                    .apply(getDefReqOptions())
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }


    public static void loadCirImage(ImageView imageView, String url, boolean isHttps) {
        if (imageView.getContext() == null) {
            return;
        }
        try {
            Glide.with(imageView)
                    .load(imgUrlHttps(url, isHttps))
                    .apply(getDefReqOptions().circleCrop())
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }

    public static void loadRCImage(ImageView imageView, String url, boolean isHttps) {
        if (imageView.getContext() == null) {
            return;
        }
        try {
            Glide.with(imageView)
                    .load(imgUrlHttps(url, isHttps))
                    .apply(getDefReqOptions().transform(new RoundedCorners(25)))
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }

    private static String imgUrlHttps(String url, boolean isHttps) {
        if (!isHttps) {
            return url;
        } else {
            if (url != null && !url.isEmpty()) {
                if (!url.contains("https") && !url.contains("http")) {
                    url = "https://img.example/file/" + url;
                }
            }
            return url;
        }
    }


    /**
     * New options are built on each call, so callers can add circleCrop or transform without
     * changing the shared defaults. RESOURCE caches the decoded, transformed image on disk.
     */
    private static RequestOptions getDefReqOptions() {
        return new RequestOptions().dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray returns
     * null when the bytes are not an image.
     */
    public static Bitmap base64ToBitmap(String base64String) {
        // Decode the base64 string into bytes
        byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);

        // Decode the bytes into a Bitmap
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}
