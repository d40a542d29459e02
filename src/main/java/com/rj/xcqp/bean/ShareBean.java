/*
 * Holds the address, title and description of a page the user shares; the same shape serves both
 * goods links and invitation links.
 */
package com.rj.xcqp.bean;

/**
 * A page to share (getGoodsUrl, getInviteUrl).
 */
public class ShareBean {
    private String url;
    private String title;
    private String describe;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
