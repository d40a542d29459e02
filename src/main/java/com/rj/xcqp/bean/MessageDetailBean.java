/*
 * Holds an opened message's title, time and page url, all as read-only text.
 */
package com.rj.xcqp.bean;

/**
 * A system message opened (messageDetail): its page.
 */
public class MessageDetailBean {
    private String title;
    private String time;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }
}
