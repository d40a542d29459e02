/*
 * Gives the whole app one shared DownloadApk, created once when the class loads and returned by
 * getInstance.
 */
package com.rj.xcqp.downloadapk;

/**
 * The app update's download (utils.DownloadApk), one for the app.
 */
public class DownloadApk extends com.rj.xcqp.utils.DownloadApk {
    private static final DownloadApk INSTANCE = new DownloadApk();

    public static DownloadApk getInstance() {
        return INSTANCE;
    }
}
