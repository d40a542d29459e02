/*
 * One tracking entry of a parcel, giving when it happened and the text that describes it, both
 * kept as strings.
 */
package com.rj.xcqp.bean;

/**
 * A step of a parcel's way (checkPost).
 */
public class PostBean {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
