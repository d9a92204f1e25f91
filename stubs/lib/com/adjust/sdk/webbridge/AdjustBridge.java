// Stand-in for Adjust's web bridge (adjust-android-webbridge is not served by the registry): keeps the WebView it is given.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

public class AdjustBridge {

    private static AdjustBridgeInstance sInstance;

    public static synchronized AdjustBridgeInstance registerAndGetInstance(Application application, WebView webView) {
        sInstance = new AdjustBridgeInstance(application, webView);
        return sInstance;
    }

    public static synchronized void unregister() {
        sInstance = null;
    }

    public static class AdjustBridgeInstance {

        private final Application mApplication;
        private final WebView mWebView;

        AdjustBridgeInstance(Application application, WebView webView) {
            mApplication = application;
            mWebView = webView;
        }
    }
}
