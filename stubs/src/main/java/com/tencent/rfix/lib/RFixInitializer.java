package com.tencent.rfix.lib;

import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.loader.log.IRFixLog;
import com.tencent.rfix.loader.log.RFixLog;

/**
 * Stand-in for the RFix hot-fix SDK's start call. The patch service cannot be had here: it records
 * that RFix was started and logs that no patch is loaded.
 */
public final class RFixInitializer {
    private static RFixParams params;

    private RFixInitializer() {
    }

    public static void initialize(DefaultRFixApplicationLike applicationLike, RFixParams rFixParams) {
        params = rFixParams;
        IRFixLog log = RFixLog.getLogImpl();
        if (log != null) {
            log.i("RFix", "started for user " + rFixParams.getUserId() + ", no patch loaded");
        }
    }
}
