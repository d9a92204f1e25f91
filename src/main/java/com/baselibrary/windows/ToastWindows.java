/*
 * Wraps one short toast made from the application context, so it holds no activity. show and
 * cancel act on that same toast, letting a screen hide it when it leaves.
 */
package com.baselibrary.windows;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示，可在页面离开时 cancel。
 */
public class ToastWindows {
    private final Toast toast;

    public ToastWindows(Context context, CharSequence message) {
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
