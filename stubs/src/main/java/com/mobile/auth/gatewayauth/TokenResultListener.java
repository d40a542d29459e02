package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun one-click login SDK's token listener (the carrier gateway cannot be had
 * here): the stand-in helper only ever reports a failure.
 */
public interface TokenResultListener {
    /**
     * Only the failure callback here; the Aliyun interface also has onTokenSuccess.
     */
    void onTokenFailed(String ret);
}
