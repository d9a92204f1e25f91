// Stand-in for AgentWeb's AgentWebSettingsImpl: JavaScript and storage on, the library's user-agent suffix.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettingsImpl implements IAgentWebSettings {

    static final String USERAGENT_AGENTWEB = " agentweb/4.0.2 ";
    static final String USERAGENT_UC = " UCBrowser/11.6.4.950 ";

    public static AgentWebSettingsImpl getInstance() {
        return new AgentWebSettingsImpl();
    }

    @Override
    public void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Only these settings are applied; AgentWeb's own also sets cache, file-access and zoom
        // options.
        settings.setUserAgentString(settings.getUserAgentString() + USERAGENT_AGENTWEB + USERAGENT_UC);
    }
}
