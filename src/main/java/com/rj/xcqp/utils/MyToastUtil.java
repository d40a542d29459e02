/*
 * Shows short or long toasts with the application context from any thread. Permission messages use
 * a long DialogX pop notification instead.
 */
package com.rj.xcqp.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.dialogs.PopNotification;

public class MyToastUtil {

    public static void show(String msg) {
        // The toast is always shown from the main thread. Calls from other threads are posted
        // there, and main-thread calls show it directly.
        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        } else {
            ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showL(String msg) {
        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
        } else {
            ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show());
        }
    }

    public static void showPermissionMsg(String msg) {
        PopNotification.show(msg).showLong();
    }

}
