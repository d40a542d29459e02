/*
 * A read-only pair in which openid is kept even when auth is null, so the open id is still
 * available for the phone-binding step.
 */
package com.rj.xcqp.data;

/**
 * The answer to a WeChat login: the WeChat user's open id, and the login when that user is bound
 * to a phone (auth null: bind a phone first). Field names are the JSON keys.
 */
public class ThirdLoginData {
    private String openid;
    private LoginData auth;

    public String getOpenid() {
        return openid;
    }

    public LoginData getAuth() {
        return auth;
    }
}
