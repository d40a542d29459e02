package com.lzy.imagepicker.bean;

/**
 * Replacement for lzy ImagePicker (not served): a picked image: its path (a file or a URL) and a
 * type that the app's adapters read (2: loaded through the app's ImageUtil).
 */
public class ImageItem {
    public String path;
    public int type;
}
