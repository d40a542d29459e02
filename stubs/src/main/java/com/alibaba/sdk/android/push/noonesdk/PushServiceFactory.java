package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

/**
 * Stand-in for the Aliyun push SDK's entry (the push service cannot be had here): it records the
 * context it was started with; no message arrives from it.
 */
public final class PushServiceFactory {
    private static Context context;

    private PushServiceFactory() {
    }

    public static void init(Context applicationContext) {
        context = applicationContext;
    }
}
