// Stand-in for AndroidAutoSize's AutoSizeLog.
package me.jessyan.autosize.utils;

import android.util.Log;

public class AutoSizeLog {

    private static final String TAG = "AndroidAutoSize";

    public static void e(String message) {
        // Always logs; the library logs only in debug mode.
        Log.e(TAG, message);
    }
}
