/*
 * Holds the target account's id and nickname; the class only reads them and never sets them.
 */
package com.rj.xcqp.bean;

/**
 * The account a voucher is recharged to (getAccountInfo).
 */
public class AccountInfoBean {
    private String id;
    private String nickname;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
