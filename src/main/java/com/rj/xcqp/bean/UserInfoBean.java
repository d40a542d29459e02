/*
 * Describes the user for the registration and WeChat binding screens. The object is either filled
 * whole from a response or rebuilt from a saved LoginData when only the login is stored.
 */
package com.rj.xcqp.bean;

import com.rj.xcqp.data.LoginData;

/**
 * The user as the older screens know it (registration, WeChat binding). Field names are the JSON
 * keys; auth is the login (token) that comes with a registration.
 */
public class UserInfoBean {
    private String user_id;
    private String mobile;
    private String is_member;
    private String avatar;
    private String name;
    private String nickname;
    private int gender;
    private String birthday;
    private LoginData auth;
    /** "1" = the user is on the refund white list. */
    private String refund_white_list;
    /** 2 = several coupons may be used on one order. */
    private int coupon_multiple_set;

    /**
     * No-argument constructor for filling by parsing; every field stays at its default until then.
     */
    public UserInfoBean() {
    }

    /** The user of a login saved without these details (SPManager.setLoginData alone). */
    public UserInfoBean(LoginData loginData) {
        // Only user_id and is_member are copied. Mobile, the names, avatar and auth stay null and
        // gender stays 0, so screens must handle a partial user. A null loginData throws here.
        user_id = loginData.getId();
        // The int flag becomes text to fit this field's String type; for example, 1 becomes "1".
        is_member = String.valueOf(loginData.getIs_member());
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIs_member() {
        return is_member;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public LoginData getAuth() {
        return auth;
    }

    public String getRefund_white_list() {
        return refund_white_list;
    }

    public int getCoupon_multiple_set() {
        return coupon_multiple_set;
    }
}
