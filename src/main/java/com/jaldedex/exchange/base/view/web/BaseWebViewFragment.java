/*
 * Fragment hosting an AgentWeb-managed WebView. initViews builds it inside webview_container with
 * strict security checks, a custom error page and mWebViewClient, lets the subclass adjust the
 * builder, rewrites the user agent, loads getUrl() and then hands the WebView to initWebView.
 * mWebViewClient keeps http and https links in the WebView, sends forex-scheme links to
 * RouteManager and opens every other scheme as an external intent. Resume, pause and destroy-view
 * are forwarded to AgentWeb, and the JavaScript and back helpers do nothing until mAgentWeb
 * exists.
 */
package com.jaldedex.exchange.base.view.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.adjust.sdk.webbridge.AdjustBridge;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.route.RouteManager;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.landavo.base.app.BaseFragment;

public abstract class BaseWebViewFragment extends BaseFragment {


    /**
     * Appended after a slash to the trimmed default user agent in initViews.
     */
    public static final String USER_AGENT = "forex_Android/4.8.6";
    protected AgentWeb mAgentWeb;
    /** The address of the page the WebView shows, as it started; read by the page bridge's thread. */
    protected volatile String mPageUrl;

    abstract protected String getUrl();

    abstract protected void initBuilder(AgentWeb.CommonBuilder builder);

    abstract protected void initWebView(WebView webView);

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_webview;
    }

    @Override
    protected void initViews() {
        ViewGroup webviewContainer = mRootView.findViewById(R.id.webview_container);
        AgentWeb.IndicatorBuilder indicatorBuilder = AgentWeb.with(BaseWebViewFragment.this)
                .setAgentWebParent(webviewContainer, -1, new ViewGroup.LayoutParams(-1, -1));
        AgentWeb.CommonBuilder builder = initIndicator(indicatorBuilder)
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setMainFrameErrorView(R.layout.web_net_error, R.id.img_error)
                .interceptUnkownUrl();

        // The subclass hook runs after the defaults are set, so its builder settings apply last.
        initBuilder(builder);
        Log.e("-----", getUrl() + "");
        AgentWeb.PreAgentWeb ready = builder.createAgentWeb().ready();
        mAgentWeb = ready.get();


        String ua = getWebView().getSettings().getUserAgentString();
        // Keeps the default user agent up to the marker text and appends a slash plus USER_AGENT,
        // so the default string must contain the marker; this runs before go so the first request
        // already carries it.
        getWebView().getSettings().setUserAgentString(ua.substring(0, ua.indexOf("UCBrowser/")) + "/" + USER_AGENT);
        ready.go(getUrl());
        // AgentWeb debugging is switched on only when the application's flags mark the build as
        // debuggable.
        if ((App.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //自定义android 背景颜色
        mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(0x00000000);
        // initWebView runs after loading has begun, once the WebView exists.
        initWebView(mAgentWeb.getWebCreator().getWebView());
        // Registered once the WebView exists and unregistered in onDestroyView.
        AdjustBridge.registerAndGetInstance(App.getInstance(), mAgentWeb.getWebCreator().getWebView());

    }

    protected AgentWeb.CommonBuilder initIndicator(AgentWeb.IndicatorBuilder indicatorBuilder) {
        // Passes -1, opaque white as an ARGB int, as the indicator colour and 3 as its height;
        // subclasses override this to change the progress bar.
        return indicatorBuilder.useDefaultIndicator(-1, 3);
    }

    @Override
    protected void initData() {

    }


    public void openApp(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK allows starting from outside an activity task; failures such as no app
            // handling the URI are caught and logged, and the page stays as it is.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("错误" + e.getMessage());
        }

    }

    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Updated at every page start, so after navigation or a redirect it holds the newest
            // page address.
            mPageUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            NLog.e("urlloading--" + url);
            if (StringUtils.isEmpty(url)) {
                Log.d("重定向", "URL: ${request!!.url}");
            }
            // false lets the WebView load the URL itself; true marks it as handled here. Since
            // https also starts with http, both load in place, and schemes such as tel or mailto
            // fall through to openApp.
            if (request.getUrl().getScheme().startsWith("http")) {
                return false;

            } else if (request.getUrl().getScheme().startsWith("forex")) {
                RouteManager.go(url);
                return true;
            } else {
                openApp(request.getUrl().toString());
                return true;
            }
        }
    };

    @Override
    public void onResume() {
        // AgentWeb resumes before the fragment does and pauses before it; these calls have no null
        // check, so initViews must already have built mAgentWeb.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed and the bridge unregistered before the view hierarchy is torn
        // down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        AdjustBridge.unregister();
        super.onDestroyView();
    }

    public WebView getWebView() {
        // Null until initViews has built mAgentWeb.
        return mAgentWeb != null ? mAgentWeb.getWebCreator().getWebView() : null;
    }

    public void addJsInterface(String name, Object obj) {
        if (mAgentWeb == null) return;
        mAgentWeb.getJsInterfaceHolder().addJavaObject(name, obj);
    }

    public void callJs(String js) {
        if (mAgentWeb == null) return;
        mAgentWeb.getJsAccessEntrace().callJs(js);
    }

    public boolean onBackPressed() {
        // True when AgentWeb stepped back in the page history, so the host should not close; false
        // when there is no history or no web view yet.
        return mAgentWeb != null && mAgentWeb.back();
    }
}
