/*
 * Write-only: it has setters and no getters, so each part of a push message is filled one by one
 * and the bean is then handed on whole.
 */
package com.rj.xcqp.bean;

/**
 * A push message as JPushUtils hands it on.
 */
public class JPushBean {
    private String title;
    private String message;
    private String extras;
    private String file;
    private String notificationTitle;
    private String notificationContent;
    /**
     * The notification's id, the only int here; the other six parts are text and stay null if
     * their setter is never called.
     */
    private int notificationId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
