package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the Hyphenate (Easemob) chat client (the chat service cannot be had here): a login
 * is kept on this device only (there is no chat server to check it) and makes the current user;
 * the client never connects, so no message goes out or comes in.
 */
public final class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The password is ignored and onSuccess runs at once on the caller's thread, unlike the
     * Hyphenate SDK, which checks the login with its server and answers later.
     */
    public void login(String userName, String password, EMCallBack callback) {
        currentUser = userName;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isConnected() {
        return false;
    }

    public EMGroupManager groupManager() {
        return new EMGroupManager();
    }

    public EMChatManager chatManager() {
        return new EMChatManager();
    }
}
