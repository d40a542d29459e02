package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (the push service cannot be had here): it keeps the alias it is given;
 * no message arrives from it.
 */
public final class JPushInterface {
    private static String alias;

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
