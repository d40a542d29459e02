package com.tencent.rfix.loader.log;

/**
 * Stand-in for the RFix hot-fix SDK's log interface: the levels an app's log implementation serves.
 */
public interface IRFixLog {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
