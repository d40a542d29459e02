package com.softgarden.baselibrary.utils;

import android.content.Context;

/**
 * Replacement for the older screens' base library (not served): screen size in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
