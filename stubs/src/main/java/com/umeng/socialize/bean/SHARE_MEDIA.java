package com.umeng.socialize.bean;

import java.util.Locale;

/**
 * Stand-in for Umeng share (the share service cannot be had here): the platforms the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
