/*
 * Passes every RFix log call straight to android.util.Log at the same level with the same tag and
 * message, so hot-fix loader output appears in logcat without filtering or extra formatting.
 */
package com.rj.xcqp.utils;

import android.util.Log;

import com.tencent.rfix.loader.log.IRFixLog;

/**
 * RFix log implementation: hot-fix messages go to the system log under their RFix tags.
 */
public class CustomRFixLog implements IRFixLog {
    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        // Log.e appends the throwable's stack trace to the error entry.
        Log.e(tag, msg, throwable);
    }
}
