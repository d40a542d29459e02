/*
 * Wraps the application in Info, so "no application" is a null info rather than an empty status.
 * The status is compared as text.
 */
package com.rj.xcqp.data;

/**
 * The wallet credit application (getWalletApply): info is null when none was made. Field names
 * are the JSON keys.
 */
public class WalletApplyBean {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        /** "0" while under review. */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
