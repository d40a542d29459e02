/*
 * Input checks for registration and login forms. Each shows a toast naming the problem and returns
 * false when the input is rejected, true otherwise.
 */
package com.rj.xcqp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;

public class RegistUtils {

    public static boolean checkPhone(Context mContext, String phone) {
        if (TextUtils.isEmpty(phone)) {
            MyToastUtil.show("请输入手机号");
            return false;
        }
        // isMobileSimple checks only a simple mobile-number shape, not that the number exists.
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public static boolean checkPwd(Context mContext, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            MyToastUtil.show("请输入密码");
            return false;
        }
        return true;
    }

    /** The password and its repetition must be the same. */
    public static boolean checkPwd(Context mContext, String pwd, String pwd2) {
        // TextUtils.equals counts two nulls as equal and checks nothing else. Emptiness must be
        // tested separately with checkPwd(Context, String).
        if (!TextUtils.equals(pwd, pwd2)) {
            MyToastUtil.show("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    public static boolean checkCode(Context mContext, String code) {
        if (TextUtils.isEmpty(code)) {
            MyToastUtil.show("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * The sense is inverted: it returns true, with msg toasted, when str is null or empty.
     */
    public static boolean isNull(String str, String msg) {
        if (TextUtils.isEmpty(str)) {
            MyToastUtil.show(msg);
            return true;
        }
        return false;
    }

}
