package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the Hyphenate (Easemob) chat client (the chat service cannot be had here): a login
 * fails with "service unavailable", so there is never a current user.
 */
public final class EMClient {
    /** The SDK's error code for a server that cannot be reached. */
    public static final int SERVER_NOT_REACHABLE = 300;

    private static final EMClient INSTANCE = new EMClient();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, EMCallBack callback) {
        callback.onError(SERVER_NOT_REACHABLE, "chat service unavailable");
    }

    public void logout(boolean unbindToken) {
    }

    public String getCurrentUser() {
        return null;
    }

    public EMGroupManager groupManager() {
        return new EMGroupManager();
    }

    public EMChatManager chatManager() {
        return new EMChatManager();
    }
}
