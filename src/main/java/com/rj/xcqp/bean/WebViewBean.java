/*
 * Wraps the one address the server gives for such a page.
 */
package com.rj.xcqp.bean;

/**
 * A page the server names by its address (protocol, privacy).
 */
public class WebViewBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
