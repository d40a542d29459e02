package com.softgarden.baselibrary.utils;

import android.content.Context;

/**
 * Replacement for the older screens' base library (not served): dp to pixels.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
