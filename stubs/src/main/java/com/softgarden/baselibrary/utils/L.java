package com.softgarden.baselibrary.utils;

import android.util.Log;

/**
 * Replacement for the older screens' base library (not served): logging.
 */
public class L {

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
