/*
 * Static helpers that share no state except what SPManager stores: the login helpers read and
 * write the stored user info, and the check methods show a toast and return false on bad input.
 * The remaining helpers adapt views, numbers and images for screens and uploads.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.RegexUtils;
import com.rj.xcqp.bean.UserInfoBean;

import java.io.ByteArrayOutputStream;

/**
 * Helpers of the older screens: the login state, input checks, the password eye, images as text.
 */
public class OtherUtils {

    /** Someone is logged in (by LoginActivity or by a registration): see SPManager.getUserInfo. */
    public static boolean isLogined() {
        // Logged in means some stored user info exists; its contents are not examined.
        return SPManager.getUserInfo() != null;
    }

    /** Keeps the details the server answered after a change of the user's data. */
    public static void changeUserInfo(UserInfoBean userInfo) {
        SPManager.setUserInfo(userInfo);
    }

    public static boolean checkPhone(String phone) {
        // The toast is shown here, so callers only need to return when the result is false.
        if (!RegexUtils.isMobileExact(phone)) {
            MyToastUtil.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public static boolean checkPwd6_16(String pwd) {
        // Null counts as invalid, and lengths of exactly 6 and 16 are both accepted.
        if (pwd == null || pwd.length() < 6 || pwd.length() > 16) {
            MyToastUtil.show("请输入6-16位密码");
            return false;
        }
        return true;
    }

    /** The eye shows or hides the password; the selected eye means shown. */
    public static void changeEye(View vEye, AppCompatEditText etPwd) {
        // The eye's selected state is the only record of visibility, so the method flips it first
        // and then reads it back.
        vEye.setSelected(!vEye.isSelected());
        etPwd.setTransformationMethod(vEye.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Keeps the cursor after the last character once the transformation method has changed.
        etPwd.setSelection(etPwd.length());
    }

    /** "12.50" → "12.5", "12.00" → "12". */
    public static String subZeroAndDot(String number) {
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros;
        // the second replacement drops a dot left bare, as in "12.00" → "12." → "12".
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }

    /** Opens the gallery for up to maxCount images; the pick comes back with request code 1 (Matisse reads it). */
    public static void openImages(Activity activity, int maxCount) {
        // Multiple selection is requested only when more than one image is allowed; the intent
        // does not enforce maxCount itself.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, 1);
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks up the platform dimension by name and returns 0 when the device has no such
        // resource.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The image at the path as Base64 JPEG text (what the server's upload takes); "" if unreadable. */
    public static String bitmapToString(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses as JPEG at quality 80; NO_WRAP keeps the Base64 text on one line with no
        // newline characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
