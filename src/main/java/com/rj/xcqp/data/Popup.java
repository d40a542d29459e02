/*
 * The single popup advert: an image address and the link it opens.
 */
package com.rj.xcqp.data;

/**
 * The popup advert of the home page.
 */
public class Popup {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
