/*
 * Pairs an advert's image with the link it leads to.
 */
package com.rj.xcqp.bean;

/**
 * An advert of the home page.
 */
public class Ad {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
