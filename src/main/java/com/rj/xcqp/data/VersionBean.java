/*
 * Holds one offered version as read-only values. version_code is an int, so a missing key reads as
 * 0 and comparisons are plain integer ones.
 */
package com.rj.xcqp.data;

/**
 * The app version last offered, kept by SPManager under VERSION: its version code, where its APK
 * is and what changed. Field names are the JSON keys.
 */
public class VersionBean {
    private int version_code;
    private String download_url;
    private String content;

    public int getVersion_code() {
        return version_code;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getContent() {
        return content;
    }
}
