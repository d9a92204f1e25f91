// Stand-in for AgentWeb: builds an android.webkit.WebView in the given parent and hands the page work on to it.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final CommonBuilder mBuilder;
    private final FrameLayout mWebParent;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private View mErrorView;

    private AgentWeb(CommonBuilder builder) {
        mBuilder = builder;
        ViewGroup container = builder.mIndicatorBuilder.mAgentBuilder.mViewGroup;
        mWebParent = new FrameLayout(container.getContext());
        mWebView = new WebView(container.getContext());
        mWebParent.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.mIndicatorBuilder.mUseIndicator) {
            mIndicator = new ProgressBar(container.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setVisibility(View.GONE);
            int height = (int) (builder.mIndicatorBuilder.mIndicatorHeightDp * container.getResources().getDisplayMetrics().density);
            mWebParent.addView(mIndicator, new FrameLayout.LayoutParams(-1, Math.max(1, height)));
        } else {
            mIndicator = null;
        }
        AgentBuilder agentBuilder = builder.mIndicatorBuilder.mAgentBuilder;
        container.addView(mWebParent, agentBuilder.mIndex, agentBuilder.mLayoutParams);
        if (builder.mSettings != null) {
            builder.mSettings.toSetting(mWebView);
        }
        mWebView.setWebViewClient(new ClientBridge());
        mWebView.setWebChromeClient(new ChromeBridge());
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    public PreAgentWeb ready() {
        return new PreAgentWeb(this);
    }

    public WebCreator getWebCreator() {
        return new WebCreator(this);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(mWebView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(mWebView);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(mWebView);
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private void load(String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        Map<String, String> headers = mBuilder.mHeaders.get(baseOf(url));
        if (headers == null) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, headers);
        }
    }

    /** Headers are kept per site (scheme and host), as the library keeps them. */
    private static String baseOf(String url) {
        if (url == null) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() == null || uri.getAuthority() == null ? url : uri.getScheme() + "://" + uri.getAuthority();
    }

    private void showError(boolean show) {
        if (mBuilder.mErrorLayout == 0) {
            return;
        }
        if (show && mErrorView == null) {
            mErrorView = LayoutInflater.from(mWebParent.getContext()).inflate(mBuilder.mErrorLayout, mWebParent, false);
            View retry = mBuilder.mErrorClickId == 0 ? mErrorView : mErrorView.findViewById(mBuilder.mErrorClickId);
            (retry == null ? mErrorView : retry).setOnClickListener(v -> mWebView.reload());
            mWebParent.addView(mErrorView);
        } else if (!show && mErrorView != null) {
            mWebParent.removeView(mErrorView);
            mErrorView = null;
        }
    }

    /** Passes page events to the app's client and shows the error layout when the main page fails. */
    private final class ClientBridge extends android.webkit.WebViewClient {

        /**
         * Only the four overridden events reach the app's client; anything else it overrides, such
         * as onReceivedSslError or shouldInterceptRequest, is never called, while AgentWeb passes
         * every callback on.
         */
        private android.webkit.WebViewClient client() {
            return mBuilder.mWebViewClient != null ? mBuilder.mWebViewClient : new android.webkit.WebViewClient();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client().shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showError(false);
            client().onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client().onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showError(true);
            }
            client().onReceivedError(view, request, error);
        }
    }

    /** Passes chrome events to the app's chrome client and moves the progress indicator. */
    private final class ChromeBridge extends android.webkit.WebChromeClient {

        /**
         * Only these four events reach the app's chrome client; onShowFileChooser,
         * onPermissionRequest and the JavaScript dialogs it may override are never called, while
         * AgentWeb passes them on.
         */
        private android.webkit.WebChromeClient client() {
            return mBuilder.mWebChromeClient != null ? mBuilder.mWebChromeClient : new android.webkit.WebChromeClient();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            client().onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client().onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            client().onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            client().onHideCustomView();
        }
    }

    public static final class AgentBuilder {

        ViewGroup mViewGroup;
        int mIndex;
        ViewGroup.LayoutParams mLayoutParams;

        AgentBuilder() {
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, int index, ViewGroup.LayoutParams lp) {
            mViewGroup = v;
            mIndex = index;
            mLayoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {

        final AgentBuilder mAgentBuilder;
        boolean mUseIndicator;
        int mIndicatorHeightDp;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        /** A thin progress bar over the page. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            // The color argument is ignored, so the bar keeps the theme's progress color, while
            // AgentWeb paints its indicator in the given color.
            mUseIndicator = true;
            mIndicatorHeightDp = heightDp;
            return new CommonBuilder(this);
        }
    }

    public static final class CommonBuilder {

        final IndicatorBuilder mIndicatorBuilder;
        IAgentWebSettings mSettings;
        android.webkit.WebViewClient mWebViewClient;
        android.webkit.WebChromeClient mWebChromeClient;
        int mErrorLayout;
        int mErrorClickId;
        final Map<String, Map<String, String>> mHeaders = new HashMap<>();

        CommonBuilder(IndicatorBuilder indicatorBuilder) {
            mIndicatorBuilder = indicatorBuilder;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The choice is ignored: links to other apps are left to the app's WebViewClient, while
         * AgentWeb's DefaultWebClient opens them directly, asks first or blocks them as chosen.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** The layout shown when the main page fails to load; tapping clickViewId reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickViewId;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        /** A header sent with every page of the site that url belongs to. */
        public CommonBuilder additionalHttpHeader(String url, String key, String value) {
            Map<String, String> headers = mHeaders.get(baseOf(url));
            if (headers == null) {
                headers = new HashMap<>();
                mHeaders.put(baseOf(url), headers);
            }
            headers.put(key, value);
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    public static final class PreAgentWeb {

        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public AgentWeb get() {
            return mAgentWeb;
        }

        public AgentWeb go(String url) {
            mAgentWeb.load(url);
            return mAgentWeb;
        }
    }

    public static final class WebCreator {

        private final AgentWeb mAgentWeb;

        WebCreator(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public WebView getWebView() {
            return mAgentWeb.mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mAgentWeb.mWebParent;
        }
    }

    public static final class WebLifeCycle {

        private final WebView mWebView;

        WebLifeCycle(WebView webView) {
            mWebView = webView;
        }

        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    public static final class JsInterfaceHolder {

        private final WebView mWebView;

        JsInterfaceHolder(WebView webView) {
            mWebView = webView;
        }

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static final class JsAccessEntrace {

        private final WebView mWebView;

        JsAccessEntrace(WebView webView) {
            mWebView = webView;
        }

        public void callJs(String js) {
            mWebView.evaluateJavascript(js.startsWith("javascript:") ? js : "javascript:" + js, null);
        }
    }
}
