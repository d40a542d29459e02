/*
 * A hot search entry with its text and two display flags.
 */
package com.rj.xcqp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A hot search word (topSearch).
 */
public class TopSearchBean {
    private String content;
    private boolean hot;
    /**
     * The JSON key is new, a Java keyword, so the field gets a legal name and is mapped back to
     * the key by this annotation.
     */
    @SerializedName("new")
    private boolean isNew;

    public String getContent() {
        return content;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isNew() {
        return isNew;
    }
}
