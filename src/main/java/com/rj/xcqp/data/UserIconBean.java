/*
 * A badge's picture and count, both read-only; the count is kept as a string, not a number.
 */
package com.rj.xcqp.data;

/**
 * One badge of the user page (UserInfo.user_badges). Field names are the JSON keys.
 */
public class UserIconBean {
    private String img;
    private String num;

    public String getImg() {
        return img;
    }

    public String getNum() {
        return num;
    }
}
