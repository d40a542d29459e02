/*
 * Reads and writes app settings and the logged-in user in one private preferences file named after
 * the package. Objects are stored as Gson JSON through saveObjG and readObjG. Storing null removes
 * the key, and a missing or unparseable value reads back as null. setUserInfo also stores an
 * embedded login. setLoginData keeps the previous token when the new one is empty and refreshes
 * the crash-report user id, and getUserInfo joins the login and user details.
 */
package com.rj.xcqp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.VersionBean;
import com.tencent.bugly.crashreport.CrashReport;

public class SPManager {
    public static final String UPDATE = "0";
    public static final String popup = "111";
    public static final String IS_SHOW_GUIDE = "isShowGuide";
    public static final String LOGINDATA = "logindata";
    public static final String USERINFO = "userinfo";
    public static final String VERSION = "version";
    public static final String H5VERSION = "0";

    public static SPUtils getSP() {
        return SPUtils.getInstance(AppUtils.getAppPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getJsonStr(Object obj) {
        return GsonUtils.toJson(obj);
    }

    /**
     * Storing null removes the key instead of writing JSON, so readObjG then returns null.
     */
    public static void saveObjG(String key, Object obj) {
        String json = getJsonStr(obj);
        if (obj == null) {
            getSP().remove(key);
        } else {
            getSP().put(key, json);
        }
    }

    /**
     * Missing, empty or malformed JSON all give null, never an exception.
     */
    public static <T> T readObjG(String key, Class<T> clazz) {
        String json = getSP().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Stored as a string; a value that is not a whole number reads as 0.
     */
    public static int getUPDATE() {
        try {
            String update = getSP().getString(UPDATE, "0");
            return Integer.parseInt(update);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setUPDATE(int mlevel) {
        getSP().put(UPDATE, mlevel + "");
    }

    public static String getPopup() {
        return getSP().getString(popup, "0");
    }

    public static void setPopup(String str) {
        getSP().put(popup, str);
    }

    public static boolean getIsShowGuide() {
        // Returns true until setIsShowGuide(false) has been stored.
        return getSP().getBoolean(IS_SHOW_GUIDE, true);
    }

    public static void setIsShowGuide(boolean isShow) {
        getSP().put(IS_SHOW_GUIDE, isShow);
    }

    public static VersionBean getVersion() {
        return readObjG(VERSION, VersionBean.class);
    }

    public static void setVersion(VersionBean model) {
        saveObjG(VERSION, model);
    }

    public static void setLoginVersion() {
        getSP().put("loginVersion", AppUtils.getAppVersionCode());
    }

    public static int getLoginVersion() {
        return getSP().getInt("loginVersion");
    }

    public static void removeUserInfo() {
        getSP().remove(USERINFO);
    }

    /**
     * The logged-in user, whichever screen logged in: the stored login (LoginData) says who it is;
     * the details saved by setUserInfo come with it while they are of the same user. Null when
     * nobody is logged in.
     */
    public static UserInfoBean getUserInfo() {
        // No login, or a login with an empty token, means nobody is logged in.
        LoginData loginData = getLoginData();
        if (loginData == null || TextUtils.isEmpty(loginData.getToken())) {
            return null;
        }
        UserInfoBean userInfo = readObjG(USERINFO, UserInfoBean.class);
        // Saved details count only for the same user. Details for user_id "7" are ignored after a
        // login with id "9", and a UserInfoBean is built from the login instead.
        if (userInfo != null && TextUtils.equals(userInfo.getUser_id(), loginData.getId())) {
            return userInfo;
        }
        return new UserInfoBean(loginData);
    }

    /** Saves the user's details and, when they come with a login, that login. */
    public static void setUserInfo(UserInfoBean userInfo) {
        saveObjG(USERINFO, userInfo);
        // An embedded auth also becomes the stored login, which updates the crash-report user id.
        if (userInfo != null && userInfo.getAuth() != null) {
            setLoginData(userInfo.getAuth());
        }
    }


    public static LoginData getLoginData() {
        return readObjG(LOGINDATA, LoginData.class);
    }

    public static void setLoginData(LoginData loginData) {
        // loginData must be non-null. When its token is empty, a login must already be stored,
        // because that login's token is copied over.
        if (TextUtils.isEmpty(loginData.getToken())) {
            loginData.setToken(getLoginData().getToken());
        }
        saveObjG(LOGINDATA, loginData);
        refCrashUsrId();
    }

    public static void removeLoginData() {
        getSP().remove(LOGINDATA);
    }

    public static void refCrashUsrId() {
        LoginData loginData = getLoginData();
        // Tags crash reports with the stored login's id; nothing is set when no login is stored.
        if (loginData != null)
            CrashReport.setUserId(loginData.getId() + "");
    }

    public static String getH5URL() {
        return getSP().getString("H5Url", "");
    }

    public static void setH5URL(String H5Url) {
        getSP().put("H5Url", H5Url);
    }

    public static String getDeviceId() {
        return getSP().getString("deviceId", "123456");
    }

    public static void setDeviceId(String deviceId) {
        getSP().put("deviceId", deviceId);
    }

    public static String getPromote_vip_theater() {
        return getSP().getString("promote_vip_theater", "");
    }

    public static void setPromote_vip_theater(String promote_vip_theater) {
        getSP().put("promote_vip_theater", promote_vip_theater);
    }


    public static final String MOBILE = "";

    public static String getMobile() {
        return getSP().getString(MOBILE, "");
    }

    public static void setMobile(String mobile) {
        getSP().put(MOBILE, mobile);
    }

    public static void RemoveMobile() {
        getSP().remove(MOBILE);
    }


    public static int getH5Version() {
        // MyAppUtils.downloadH5 compares this with the version in the downloaded H5 files. It
        // reads as 0 when unset.
        return getSP().getInt(H5VERSION, 0);
    }

    public static void setH5Version(int version) {
        getSP().put(H5VERSION, version);
    }

    public static final String DOWNLOADH5 = "";

    public static String getDownloadh5() {
        // The H5 package address read by MyAppUtils.downloadH5, where an empty value stops the
        // download.
        return getSP().getString(DOWNLOADH5, "0");
    }

    public static void setDownloadh5(String url) {
        getSP().put(DOWNLOADH5, url);
    }


}
