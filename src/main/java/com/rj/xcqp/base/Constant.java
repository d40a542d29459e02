/*
 * Holds shared string constants: a storage path, the preference file name and user-id key, and the
 * warning-notification endpoint.
 */
package com.rj.xcqp.base;

public class Constant {
    public static final String PATH = "/.zz.jwt/com.xdja.zz.yd.kshc/pic/";
    public static final String PREFERENCE_NAME = "data";
    public static final String PREFERENCE_USER_ID = "userId";

    /**
     * 预警信息地址
     */
    public static final String NOTIFY_WARN_URL = "http://192.168.0.105:8081/sys/user/list";
}
