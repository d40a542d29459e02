/*
 * Pairs a help page's title with its url; both are read-only text.
 */
package com.rj.xcqp.bean;

/**
 * A help page (getHelpCenter).
 */
public class HelpCenterBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
