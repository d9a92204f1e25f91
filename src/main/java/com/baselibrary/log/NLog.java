/*
 * Logs at error level under one tag. A Throwable is logged with its stack trace and its message,
 * or "null", as the text.
 */
package com.baselibrary.log;

import android.util.Log;

/**
 * 调试日志
 */
public class NLog {
    private static final String TAG = "NLog";

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, String.valueOf(((Throwable) msg).getMessage()), (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
