/*
 * Thin wrapper over android.util.Log; String.valueOf turns a null message into the text "null"
 * before it reaches Log.
 */
package com.norsarix.library.utils;

import android.util.Log;

/**
 * <pre>
 *     desc   : 日志输出
 * </pre>
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
