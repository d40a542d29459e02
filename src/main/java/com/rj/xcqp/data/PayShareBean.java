/*
 * Holds the mini program card a payer shares after paying; PayResultBean exposes it through
 * getShare. Nothing in this class sets its four strings.
 */
package com.rj.xcqp.data;

/**
 * The mini program shared after a payment (pay by a friend): its card title and text, the page
 * path and the mini program's original id.
 */
public class PayShareBean {
    private String title;
    private String desc;
    private String pathUrl;
    private String userName;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getUserName() {
        return userName;
    }
}
