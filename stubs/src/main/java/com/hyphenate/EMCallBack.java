package com.hyphenate;

/**
 * Stand-in for the Hyphenate (Easemob) chat SDK's callback (the chat service cannot be had here).
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
