package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for the AMap maps SDK's privacy switches (the map SDK is native and cannot run here):
 * it keeps whether the privacy notice was shown and agreed to.
 */
public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
