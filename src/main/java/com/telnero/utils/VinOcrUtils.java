/*
 * Helpers for the VIN recogniser. getOcrInfo reads license details from a VINAPI instance and
 * hands them to SDKMessageUtil for logging. isFastClick debounces calls through a static timestamp
 * shared by all callers. getLicStopDate builds an expiry warning, using getDays and isLeap to
 * count across a month or year boundary.
 */
package com.telnero.utils;

import android.content.Context;
import android.text.format.Time;

import com.telnero.model.LicInfo;
import com.telnero.vin.VINAPI;

import java.util.Objects;

public class VinOcrUtils {

    private static long lastClickTime;

    public static void getOcrInfo(Context context, VINAPI vinInstance) {
        LicInfo licInfo = new LicInfo();
        licInfo.ocrVersion = vinInstance.VinGetVersionInfo();
        licInfo.endTime = vinInstance.VinGetEndTime();
        licInfo.licType = vinInstance.VinGetLicType();
        licInfo.platFrom = vinInstance.VinGetPlatFrom();
        licInfo.productCount = vinInstance.VinGetLicProductCount();
        licInfo.licVersion = vinInstance.VinGetLicVersion();
        StringBuilder productstr = new StringBuilder();
        // Each product is followed by a comma, so two products yield "a,b,".
        for (int i = 0; i < licInfo.productCount; i++) {
            productstr.append(vinInstance.VinGetLicProduct(i));
            productstr.append(",");
        }
        licInfo.productStr = productstr.toString();
        String licenseId = VinConfig.licenseId;
        // Throws NullPointerException before logging when the static instance is null.
        Objects.requireNonNull(VINAPI.getVinInstance());
        String serialNumber = "20230306";
        SDKMessageUtil.logSDKMassage(context, licInfo, 3, licenseId, serialNumber);
    }

    public static boolean isFastClick() {
        synchronized (VinOcrUtils.class) {
            long time = System.currentTimeMillis();
            // Only a call that is not rejected updates lastClickTime, so a burst of rapid calls
            // does not extend the 500 ms window.
            if (time - lastClickTime < 500) {
                return true;
            }
            lastClickTime = time;
            return false;
        }
    }

    /**
     * @param dateS       yyyy-MM-dd
     * @param maxDayCount 天数
     */
    public static String getLicStopDate(String dateS, int maxDayCount) {
        // The input must be yyyy-MM-dd; otherwise parsing throws NumberFormatException or
        // ArrayIndexOutOfBoundsException.
        String[] dateArr = dateS.split("-");
        int licYear = Integer.parseInt(dateArr[0]);
        int licMonth = Integer.parseInt(dateArr[1]);
        int licDay = Integer.parseInt(dateArr[2]);

        Time time = new Time();
        time.setToNow();

        int nowYear = time.year;
        // Time.month is zero-based.
        int nowMonth = time.month + 1;
        int nowDay = time.monthDay;

        int days = 0;

        String info = "";
        // Today counts as a day: license day 20 and today 18 gives 3. A date further off than
        // maxDayCount returns the empty string.
        if (licYear == nowYear && licMonth == nowMonth) {
            days = licDay - nowDay + 1;
            if (days <= maxDayCount && days > 0) {
                info = days + "天后授权到期，请您及时更换授权";
            } else if (days <= 0) {
                info = "您的授权已经到期，请您及时更换授权";
            }
        } else if (licYear == nowYear && (licMonth - nowMonth) == 1 && licDay < maxDayCount) { // 如果今年的月份差距为1
            days = getDays(nowYear, nowMonth) + licDay - nowDay + 1;
            if (days <= maxDayCount && days > 0) {
                info = days + "天后授权到期，请您及时更换授权";
            } else if (days <= 0) {
                info = "您的授权已经到期，请您及时更换授权";
            }
        } else if ((licYear - nowYear) == 1 && licMonth == 1 && licDay < maxDayCount) { // 如果年份差距为1
            days = getDays(nowYear, 1) + licDay - nowDay + 1;
            if (days <= maxDayCount && days > 0) {
                info = days + "天后授权到期，请您及时更换授权";
            } else if (days <= 0) {
                info = "您的授权已经到期，请您及时更换授权";
            }
        }
        return info;
    }

    /**
     * Returns 0 for a month outside 1 to 12.
     */
    public static int getDays(int year, int month) {
        int days = 0;
        int maxFebDay = 28;
        if (isLeap(year)) {
            maxFebDay = 29;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                days = maxFebDay;
                break;
            default:
                break;
        }
        return days;
    }

    // 是否为闰年
    private static boolean isLeap(int year) {
        // Gregorian rule: 1900 is not a leap year, while 2000 and 2024 are.
        return ((0 == year % 100) && (0 == year % 400)) || ((0 != year % 100) && (0 == year % 4));
    }
}
