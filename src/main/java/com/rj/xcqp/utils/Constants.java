/*
 * Holds app-wide paths and shared statics: H5Path is a folder named after the package inside the
 * app's internal files directory, H5Path_V its version.json, and deviceId and pushService are
 * mutable statics starting empty and null.
 */
package com.rj.xcqp.utils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;

public class Constants {
    public static final String H5Path = PathUtils.getInternalAppFilesPath()
            + "/" + AppUtils.getAppPackageName() + "/";
    public static final String H5Path_V = H5Path + "version.json";
    public static String deviceId = "";
    public static final String PATH = "/.zz.jwt/com.xdja.zz.yd.kshc/pic/";
    public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";//微信 appId
    public static final String WEIXIN_SECRET = "YOUR_WEIXIN_SECRET";//微信密钥
    public static CloudPushService pushService;
}
