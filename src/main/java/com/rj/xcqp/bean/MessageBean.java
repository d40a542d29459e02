/*
 * Holds a system message's id, title, content, time and image url as read-only text, with read as
 * the one mutable field.
 */
package com.rj.xcqp.bean;

/**
 * A system message (getMessages); read 1 = read.
 */
public class MessageBean {
    private String system_message_id;
    private String title;
    private String content;
    private String time;
    private String imagesUrl;
    /**
     * Can be overwritten through setRead, e.g. set to 1 so the message shows as read; this changes
     * only this object.
     */
    private int read;

    public String getSystem_message_id() {
        return system_message_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
