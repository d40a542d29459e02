/*
 * Splits a duration in seconds into a day count and zero-padded hour, minute and second fields for
 * a countdown display; each getter computes its field on its own from the same total, and a
 * non-positive total gives 0 or "00".
 */
package com.rj.xcqp.utils;

public class CutDown {
    /**
     * Whole days only: 90061 seconds gives 1.
     */
    public static Integer getTimeDay(int total) {
        if (total <= 0) {
            return 0;
        }
        int day = total / (24 * 60 * 60);
        return day;
    }

    /**
     * Beyond a day only the hours within the current day are shown, so 90061 gives 01; a total
     * under an hour stays 00.
     */
    public static String getTimeHour(int total) {
        if (total <= 0) {
            return "00";
        }
        String hour = "00";

        int minutes = total / 60;
        if (minutes >= 60) {
            // 得到小时数
            int hours = total / 3600;
            // 1天以内的
            if (hours < 24) {
                hour = unitFormat(hours);
            }
            // 1天以上的
            else {
                int dayRemainder = total % (24 * 3600);
                hours = dayRemainder / 3600;
                hour = "" + unitFormat(hours);
            }
        }

        return hour;

    }

    public static String getTimeminute(int total) {
        if (total <= 0) {
            return "00";
        }
        String minute = "00";
        int minutes = total / 60;
        if (minutes < 60) {
            minute = unitFormat(minutes);
        } else {
            int hours = total / 3600;
            if (hours < 24) {
                minutes = (total % 3600) / 60;
                minute = unitFormat(minutes);
            } else {
                int dayRemainder = total % (24 * 3600);
                // Minutes within the current hour: 90061 leaves 3661 after whole days, 61 after
                // whole hours, so 01.
                minutes = dayRemainder % 3600 / 60;
                minute = "" + unitFormat(minutes);
            }
        }

        return minute;
    }

    public static String getTimesecond(int total) {
        if (total <= 0) {
            return "00";
        }
        String second = "00";

        int minutes = total / 60;
        if (minutes < 60) {
            int seconds = total % 60;
            second = unitFormat(seconds);
        } else {
            int hours = total / 3600;
            if (hours < 24) {
                int minuteRemainder = total % 3600;
                // Subtracts whole hours and whole minutes: 3725 gives hours 1 and remainder 125,
                // so 3725 - 3600 - 120 = 5, shown as 05.
                second = unitFormat(total - hours * 3600 - minuteRemainder / 60 * 60);
            } else {
                int dayRemainder = total % (24 * 3600);
                int minuteRemainder = dayRemainder % 3600;//秒
                second = "" + unitFormat(minuteRemainder % 60);
            }
        }

        return second;
    }

    /**
     * Pads 0 to 9 to two digits; negatives and values of 10 or more are printed as is, so 7 gives
     * 07 and 25 gives 25.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
