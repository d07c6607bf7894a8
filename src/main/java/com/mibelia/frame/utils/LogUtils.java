/*
 * Writes to Logcat only after init has turned logging on. Until then every call does nothing.
 */
package com.mibelia.frame.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具，调试模式下才输出
 */
public class LogUtils {

    private static String defaultTag = "LogUtils";
    private static boolean enabled = false;

    public static void init(String tag, boolean debug) {
        if (!TextUtils.isEmpty(tag)) {
            // A null or empty tag keeps the previous default.
            defaultTag = tag;
        }
        enabled = debug;
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into "null" rather than passing null to Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(defaultTag, String.valueOf(msg));
        }
    }
}
