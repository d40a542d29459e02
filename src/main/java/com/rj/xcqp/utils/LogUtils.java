/*
 * Wraps the Logger library so each call is tagged with a caller-given name and logged only while
 * the shared static isDebug flag is true. Most methods pass the message straight through at their
 * level; logBean first turns an object into JSON with Gson, and logMap formats map entries as text
 * before logging at info level.
 */
package com.rj.xcqp.utils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.Map;

public class LogUtils {
    /**
     * Public, non-final and read on every call, so setting it to false anywhere silences all
     * methods at once.
     */
    public static boolean isDebug = true;

    public LogUtils() {
    }

    /**
     * Debug调试
     */
    public static void d(String methodName, String message) {
        if (isDebug) {
            // Logger.t sets methodName as the tag for this single log call.
            Logger.t(methodName).d(message);
        }
    }

    /**
     * Info提示
     */
    public static void i(String methodName, String message) {
        if (isDebug) {
            Logger.t(methodName).i(message);
        }
    }

    /**
     * VERBOSE冗余
     */
    public static void v(String methodName, String message) {
        if (isDebug) {
            Logger.t(methodName).v(message);
        }
    }

    /**
     * WARN警告
     */
    public static void w(String methodName, String message) {
        if (isDebug) {
            Logger.t(methodName).w(message);
        }
    }

    /**
     * ERROR错误
     */
    public static void e(String methodName, String message) {
        if (isDebug) {
            Logger.t(methodName).e(message);
        }
    }

    /**
     * JSON
     */
    public static void json(String methodName, String message) {
        if (isDebug) {
            Logger.t(methodName).json(message);
        }
    }

    /**
     * XML
     */
    public static void xml(String methodName, String message) {
        if (isDebug) {
            Logger.t(methodName).xml(message);
        }
    }

    public static void logBean(String methodName, Object bean) {
        if (isDebug) {
            // Serialization happens only when logging is on, so beans cost nothing when it is off.
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            Logger.t(methodName).json(json);
        }
    }


    public static void logMap(String methodName, Map<String, String> params) {
        String logStr = "";
        // Unlike the other methods, the text is built even when logging is off. Each entry becomes
        // "key = value" plus a newline in the map's iteration order, e.g. {a=1, b=2} gives "a =
        // 1\nb = 2\n"; a null value prints as "null".
        for (Map.Entry entry : params.entrySet()) {
            logStr += (String) entry.getKey() + " = " + (String) entry.getValue() + "\n";
        }
        if (isDebug) {
            Logger.t(methodName).i(logStr);
        }
    }

}
