package com.tencent.rfix.loader.log;

/**
 * Stand-in for the RFix hot-fix SDK's log switch: it keeps the log implementation the app sets.
 */
public final class RFixLog {
    private static IRFixLog impl;

    private RFixLog() {
    }

    public static void setLogImpl(IRFixLog log) {
        impl = log;
    }

    public static IRFixLog getLogImpl() {
        return impl;
    }
}
