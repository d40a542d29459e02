package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for the Bugly crash-report SDK (its service cannot be had here): it keeps the app id and
 * the user id it is given and uploads nothing.
 */
public final class CrashReport {
    private static String appId;
    private static String userId;

    private CrashReport() {
    }

    /**
     * isDebug and strategy are ignored here; Bugly applies them when it starts.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static class UserStrategy {
        private boolean uploadProcess;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }
    }
}
