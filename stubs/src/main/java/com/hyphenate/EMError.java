package com.hyphenate;

/**
 * Stand-in for the Hyphenate (Easemob) chat SDK's error codes (the chat service cannot be had
 * here): only the code that the app's login callbacks read.
 */
public class EMError {
    /** A login while this user is already logged in. */
    public static final int USER_ALREADY_LOGIN = 200;
}
