/*
 * Holds fixed values shared by the older screens: four type strings sent with verification-code
 * requests, one per purpose, and the two permissions checked before a payment starts.
 */
package com.rj.xcqp.app;

import android.Manifest;

/**
 * Constants of the older screens: the kinds of verification code (the server's send_code "type")
 * and the permissions asked for before paying.
 */
public class Constants {
    public static final String SEND_CODE_TYPE_REGIST = "regist";
    public static final String SEND_CODE_TYPE_FORGET_PWD = "forget_pwd";
    public static final String SEND_CODE_TYPE_CHANGE_PHONE = "change_phone";
    public static final String SEND_CODE_TYPE_BINDING_PHONE = "binding_phone";

    public static final String[] pay_permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
