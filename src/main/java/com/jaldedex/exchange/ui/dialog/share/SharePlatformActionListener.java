/*
 * Receives ShareSDK's callbacks for a share started by SharePicBottomDialog; a new instance is
 * attached to the platform before each share. Success and cancel callbacks each post a task to the
 * UI thread, and errors are printed with their stack trace.
 */
package com.jaldedex.exchange.ui.dialog.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;

public class SharePlatformActionListener implements PlatformActionListener {


    @Override
    public void onComplete(final Platform platform, int action,
                           HashMap<String, Object> result) {//分享成功
        ThreadUtils.runOnUiThread(() -> {

        });
    }

    @Override
    public void onError(final Platform platform, int action, final Throwable throwable) {
        // The stack trace is printed; the user gets no error display from this callback.
        throwable.printStackTrace();
        String str = throwable.toString();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ThreadUtils.runOnUiThread(() -> {

        });

    }
}
