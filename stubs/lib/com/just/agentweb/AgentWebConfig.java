// Stand-in for AgentWeb's AgentWebConfig: debug switch, which turns on WebView content debugging.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    public static boolean DEBUG;

    public static void debug() {
        DEBUG = true;
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
