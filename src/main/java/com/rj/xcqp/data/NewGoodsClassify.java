/*
 * One entry of the home page classification strip; its id is a string, unlike Classify's int id.
 */
package com.rj.xcqp.data;

/**
 * A goods classification of the home page's strip.
 */
public class NewGoodsClassify {
    private String id;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
