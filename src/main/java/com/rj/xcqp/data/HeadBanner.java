/*
 * One top banner slide: a title, the image address and the link it opens.
 */
package com.rj.xcqp.data;

/**
 * A picture of the home page's top banner.
 */
public class HeadBanner {
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
