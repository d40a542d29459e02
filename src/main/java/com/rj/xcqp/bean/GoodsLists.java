/*
 * Holds what a home block needs to show one goods: an id, one image, a title and both prices, all
 * as read-only text.
 */
package com.rj.xcqp.bean;

/**
 * A goods of a home page block.
 */
public class GoodsLists {
    private String id;
    private String image;
    private String title;
    private String original_price;
    private String real_price;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getReal_price() {
        return real_price;
    }
}
