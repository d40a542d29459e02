/*
 * Pairs a notice's title with a url, both read-only text.
 */
package com.rj.xcqp.bean;

/**
 * A notice line of the home page.
 */
public class Message {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
