/*
 * One home page column, pairing a title and image with the address it links to.
 */
package com.rj.xcqp.data;

/**
 * A column (picture link) of the home page.
 */
public class Column {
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
