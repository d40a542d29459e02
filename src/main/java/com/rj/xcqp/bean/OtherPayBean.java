/*
 * Holds the WeChat mini program card shown when another person pays an order. Nothing in the class
 * sets its fields; they are only read through the getters.
 */
package com.rj.xcqp.bean;

/**
 * The WeChat mini program that lets another person pay an order (otherPay).
 */
public class OtherPayBean {
    private String title;
    private String webPageUrl;
    private String path;
    private String userName;

    public String getTitle() {
        return title;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }
}
