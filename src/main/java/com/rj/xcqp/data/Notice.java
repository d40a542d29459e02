/*
 * One home page notice line: its text and the address it links to.
 */
package com.rj.xcqp.data;

/**
 * A notice line of the home page.
 */
public class Notice {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
