package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share (the share service cannot be had here): a web page to share; the
 * stand-in sends nothing, so its parts are not kept.
 */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
