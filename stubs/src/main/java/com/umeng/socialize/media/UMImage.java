package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share (the share service cannot be had here): an image to share, from a
 * resource; the stand-in sends nothing, so it is not kept.
 */
public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
