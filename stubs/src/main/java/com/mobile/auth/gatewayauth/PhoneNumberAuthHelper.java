package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the Aliyun one-click login SDK (the carrier gateway that reads the SIM's number
 * cannot be had here): it takes the page style and answers every token request "unavailable", so
 * the user goes on by password or SMS code.
 */
public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean fullScreen) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    /** No auth page is shown: the number cannot be had, and the listener hears so at once. */
    public void getLoginToken(Context context, int timeout) {
        // Always fails at once on the caller's thread, unlike the Aliyun SDK, which shows the auth
        // page and reports through the listener later.
        listener.onTokenFailed("{\"msg\":\"one-click login is not available\"}");
    }
}
