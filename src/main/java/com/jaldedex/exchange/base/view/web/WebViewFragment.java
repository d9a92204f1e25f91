/*
 * Hosts a web page inside a fragment and gives that page a JavaScript bridge named "zt" for native
 * login, account, dialog, share, encryption, quick-order and navigation features. The arguments
 * chosen in newInstance decide the load path. onCreate and getUrl either put inline HTML into
 * richTextUrl, which initViews loads, or return a plain URL, which initBuilder sends with header
 * values. Native code calls back into the page by running JavaScript: the callback stored by
 * openPage runs on the next onResume, and event bus subscribers push login and account changes
 * through onLoginChanged and onAccountChanged. Every token lookup in this class goes through
 * getPageToken, so only pages on the app's configured web hosts get a token.
 */
package com.jaldedex.exchange.base.view.web;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.BuildConfig;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.open.AccountInfoBean;
import com.jaldedex.exchange.bean.set.AnalyseEventInfo;
import com.jaldedex.exchange.bean.set.DialogInfo;
import com.jaldedex.exchange.bean.set.ImageInfoBean;
import com.jaldedex.exchange.bean.set.ShareInfoBean;
import com.jaldedex.exchange.bean.set.WebHeaderBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.getChargeOrderNoEvent;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.net.utils.NetUtils;
import com.jaldedex.exchange.net.utils.ParamsEncryptUtil;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.set.view.img.PictureViewerActivity;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.ShareUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.landavo.base.utils.gson.GsonUtil;
import com.landavo.base.widgets.TipsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class WebViewFragment extends BaseWebViewFragment {

    /**
     * Bundle key under which newInstance stores a plain page address; getUrl reads it back and
     * checks it for RICH_TEXT_FLAG.
     */
    protected static final String KEY_URL = "";
    /**
     * Bundle key for inline HTML content; onCreate copies its value straight into richTextUrl.
     */
    protected static final String RICH_TEXT = "rich_text";

    /**
     * Name of a page JavaScript function set by openPage; onResume calls it with no arguments and
     * then clears it, so it runs once. A second openPage call before resuming replaces the first
     * name.
     */
    private String jsCallback;

    /**
     * 富文本的标识前缀
     *
     * 富文本请求地址 = URL添加一个前缀
     */
    // 区别普通html和富文本
    public static final String RICH_TEXT_FLAG = "recharge_html/";
    /**
     * Holds HTML to load as data instead of a URL. It is set in onCreate from the RICH_TEXT
     * argument, or by getUrl when the URL argument contains RICH_TEXT_FLAG. When it is non-null,
     * initViews loads it.
     */
    private String richTextUrl;

    /**
     * Implemented by a hosting activity that wants the page title; the chrome client below checks
     * for it on each title change.
     */
    public interface IWebViewListener {
        void onReceivedTitle(String title);
    }

    /**
     * Chrome client passed to the builder: it forwards page titles to the host activity, and its
     * other overrides only log after calling super.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            NLog.e("onProgressChanged:" + newProgress + "  view:" + view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            try {
                // The instanceof test is false for a null activity, so the cast runs only for a
                // listener. Catching here keeps a listener failure out of the WebView callback.
                if (getActivity() != null && getActivity() instanceof IWebViewListener) {
                    ((IWebViewListener) getActivity()).onReceivedTitle(title);
                }
            } catch (Exception e) {
                NLog.e(e);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            NLog.e("播放器横屏");
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            NLog.e("播放器竖屏");
        }
    };

    /**
     * Always stores the value as a plain URL, so HTML reaches the page through this factory only
     * when the URL contains RICH_TEXT_FLAG.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With isRichText true, the content is stored under RICH_TEXT, so getUrl finds no URL and
     * returns null, and initViews loads the content as HTML.
     */
    public static WebViewFragment newInstance(String url, boolean isRichText) {
        Bundle args = new Bundle();
        if (isRichText) {
            args.putString(RICH_TEXT, url);
        } else {
            args.putString(KEY_URL, url);
        }
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Reads the arguments without a null check, so the fragment must be created with
        // arguments, as both newInstance methods do.
        richTextUrl = getArguments().getString(RICH_TEXT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected String getUrl() {
        // Returns a URL only for plain pages. For example, "recharge_html/<p>Hi</p>" contains the
        // flag, so richTextUrl becomes "<p>Hi</p>" and the method returns null. replace removes
        // every occurrence of the flag.
        if (getArguments() == null) return null;
        String url = getArguments().getString(KEY_URL);
        if (StringUtils.isEmpty(url)) return null;
        if (url.contains(RICH_TEXT_FLAG)) {
            richTextUrl = url.replace(RICH_TEXT_FLAG, "");
        } else {
            return url;
        }
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 富文本直接加载HTML内容
        if (richTextUrl != null) {
            // Loads richTextUrl as UTF-8 HTML data with no history URL. The fixed base address is
            // the origin used to resolve relative links inside the content.
            getWebView().loadDataWithBaseURL("https://google.cn",
                richTextUrl,
                "text/html",
                "utf-8",
                null);
        }
    }

    @Override
    protected void initBuilder(AgentWeb.CommonBuilder builder) {
        // Both headers are tied to getUrl(). Authorization carries the "Bearer "-marked token only
        // when that URL is on an own host and is otherwise "". A null URL becomes "null" in
        // getPageToken, matches no host, and so also gets "".
        builder
            .additionalHttpHeader(getUrl(), "GeneralParam", NetUtils.getGeneralHeader("web", false))
            .additionalHttpHeader(getUrl(),"Authorization", getPageToken(getUrl(), true))
            .setWebChromeClient(mWebChromeClient);
    }

    /**
     * 配置WebView
     */
    @Override
    protected void initWebView(WebView webView) {
        // Sets a wide viewport and a transparent background, and turns on remote content debugging
        // only in debug builds on API 19 and up, where that static method exists. At the end it
        // registers JsInterface under the name "zt", which is the object the page calls.
        webView.getSettings().setUseWideViewPort(true);
        // 设置背景透明
        webView.setBackgroundColor(Color.TRANSPARENT);
        // 在开发的时候添加WebView调试功能
        if (BuildConfig.DEBUG && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // 添加Js方法
        addJsInterface("zt", new JsInterface());

    }

    /**
     * Invokes the chrome client's hide callback directly; onWebChromeEvent calls it for events of
     * type "Custom".
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    /**
     * Methods exposed to page JavaScript. The WebView calls them on its own background thread,
     * which is why showLoading switches to the main thread and showDialog posts to the WebView
     * before touching views.
     */
    public class JsInterface {
        @JavascriptInterface
        public void openTradeAccount(String accountType) {
            NLog.e(accountType);
            // Gson returns null for null or empty input, which ends the call. An account type of
            // exactly "LIVE" requests open info; any other value requests a "DEMO" account.
            AccountInfoBean eventInfo = GsonUtil.getGson().fromJson(accountType, AccountInfoBean.class);
            if (eventInfo == null) return;
            // 开户
            if (eventInfo.getAccountType().equals("LIVE")) {
                OpenAccountUtils.getInstance().requestOpenInfo();
            } else {
                OpenAccountUtils.getInstance().requestOpen("DEMO");
            }

        }

        @JavascriptInterface
        public void close() {
            // Lets the page close its own screen through the base class finish().
            finish();
        }

        @JavascriptInterface
        public void logout() {
            // Clears the login state first and then routes to the login screen, so the login
            // screen starts logged out.
            AccountManager.getInstance().logout();
            // 跳转登录
            RouteManager.goLogin();
        }

        @JavascriptInterface
        public String getToken() {
            // Gives the token without the "Bearer " mark, and only when the current page URL is on
            // an own host; otherwise "".
            return getPageToken();
        }

        @JavascriptInterface
        public void openPage(String url, String callback) {
            LogUtils.e("openNativePage: " + url + "\n callback :" + callback);
            // The callback is kept until this fragment resumes after the routed page closes.
            // Quotation detail routes that use the "details" path are rewritten to "detail" before
            // routing, keeping the query string.
            jsCallback = callback;
            // details 替换为 detail
            if (!StringUtils.isEmpty(url) && url.startsWith("forex://fwt/quotation/details?"))
                url = url.replace("forex://fwt/quotation/details?", "forex://fwt/quotation/detail?");
            RouteManager.go(url);
        }

        @JavascriptInterface
        public String getGeneralHeader() {
            // Same general header JSON that initBuilder sends as the GeneralParam header.
            return NetUtils.getGeneralHeader("web", false);
        }

        @JavascriptInterface
        public String getGeneralUserAndDeviceInfo() {
            return getHeaderInfo();
        }

        @JavascriptInterface
        public String encryptParams(String params) {
            NLog.e("encryptParams: " + params);
            // One stamp is both written to the result and used for encryption, so the receiver can
            // pair them. The params first pass through getEmcrytData. The result is {"stamp":
            // number, "data": string}, or "" if building the JSON fails.
            long stamp = ParamsEncryptUtil.newStamp();
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                jsonObject.put("stamp", stamp);
                jsonObject.put("data", ParamsEncryptUtil.encrypt(stamp,
                    DataUtils.getInstance().getEmcrytData(params)));
                NLog.e(jsonObject.toString());
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

        @JavascriptInterface
        public void showLoading(boolean isShow) {
            // subscribeOn only affects where the value is emitted; observeOn moves accept to the
            // main thread, where the loading view can be changed.
            Observable.just(isShow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isShow) throws Exception {
                        if (isShow) {
                            WebViewFragment.this.showLoading();
                        } else {
                            hideLoading();
                        }
                    }
                });
        }

        @JavascriptInterface
        public void showLoadingDialog(boolean isShow, String tips, boolean cancelable) {
            if (isShow) {
                // Only a null tips falls back to the default waiting text; an empty string is
                // shown as is.
                String s = tips == null ? getString(R.string.waiting) : tips;
                showWaiting(s, cancelable);
            } else {
                stopWaiting();
            }
        }

        @JavascriptInterface
        public void showDialog(String param) {
            // The dialog is built inside post so it runs on the UI thread. Each button dismisses
            // the dialog first, then calls the named page function with no arguments through
            // loadJsMethod.
            DialogInfo info = GsonUtil.getGson().fromJson(param, DialogInfo.class);
            getWebView().post(() -> new TipsDialog.Builder(getActivity())
                .setTitle(info.getTitle())
                .setMessage(info.getDesc())
                .setPositiveButton(info.getPositiveStr(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadJsMethod(info.getPositiveCallback());
                    }
                })
                .setNegativeButton(info.getNegativeStr(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadJsMethod(info.getNegativeCallback());
                    }
                })
                .show());
        }

        @JavascriptInterface
        public void showImages(String images) {
            showImages(images, 0);
        }

        @JavascriptInterface
        public void showImages(String images, int current) {
            // TypeToken keeps the generic list type for Gson. A null or empty list shows nothing.
            // Only each item's url is passed on, together with the unchanged start index.
            List<ImageInfoBean> imageInfoList =
                GsonUtil.getGson().fromJson(images, new TypeToken<List<ImageInfoBean>>() {
                }.getType());
            if (imageInfoList == null || imageInfoList.isEmpty()) return;
            ArrayList<String> imageList = new ArrayList<>();
            for (ImageInfoBean item : imageInfoList) {
                imageList.add(item.getUrl());
            }
            PictureViewerActivity.start(getActivity(), imageList, current);
        }

        @JavascriptInterface
        public void rechargeEvent(String orderNo) {
            // Empty order numbers are dropped; otherwise the number is broadcast on the event bus
            // for any subscriber.
            if (StringUtils.isEmpty(orderNo)) return;
            EventBus.getDefault().post(new getChargeOrderNoEvent(orderNo));
        }

        @JavascriptInterface
        public void analyseEvent(String eventStr) {
            NLog.e("事件统计" + eventStr);
            // Gson gives null for empty input, which skips tracking; otherwise the event id and
            // map go unchanged to analytics.
            AnalyseEventInfo eventInfo = GsonUtil.getGson().fromJson(eventStr, AnalyseEventInfo.class);
            if (eventInfo == null) return;
            AnalyticsUtils.getInstance().onEvent(eventInfo.getEventId(), eventInfo.getMap());
        }

        @JavascriptInterface
        public void toast(String message) {
            // Shows the page's message as a long toast.
            ToastUtils.showLong(message);
        }

        @JavascriptInterface
        public String getTheme() {
            // Always reports "LIGHT", whatever the app's settings.
            return "LIGHT";
        }

        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public void enablBackAndForward(boolean isEnable) {
        }


        @JavascriptInterface
        public void showShareMenu(String json) {
            // Acts only when hosted by WebActivity. Parse or display errors are printed and the
            // page gets no result.
            if (getActivity() instanceof WebActivity) {
                try {
                    ShareInfoBean infoBean = GsonUtil.getGson().fromJson(json, ShareInfoBean.class);
                    ((WebActivity) getActivity()).showShareButton(infoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void showShareDialog(String json) {
            try {

                // Without an image, text is shared as description, tab, link. With one, imgUrl
                // must be a data URI whose part after the first comma is Base64; for
                // "data:image/png;base64,AAA" the decoded part is "AAA". Input with no comma
                // throws, and the catch swallows it.
                ShareInfoBean shareInfoBean = GsonUtil.getGson().fromJson(json, ShareInfoBean.class);
                // 无图片时分享文本
                if (StringUtils.isEmpty(shareInfoBean.getImgUrl())) {
                    ShareUtils.shareText(getActivity(), shareInfoBean.getTitle(), shareInfoBean.getDesc() + "\t" + shareInfoBean.getLink());
                    return;
                }
                byte[] bytes = Base64.decode(shareInfoBean.getImgUrl().split(",")[1], Base64.DEFAULT);
                Bitmap thumb = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                ShareUtils.share(getActivity(), shareInfoBean.getTitle(), shareInfoBean.getDesc() + "\t" + shareInfoBean.getLink(), thumb, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public String encryptParamsWithJson(String json) {
            // Unlike encryptParams, this encrypts the JSON text directly without getEmcrytData and
            // writes the stamp as a string rather than a number.
            long stamp = ParamsEncryptUtil.newStamp();
            String encryptStr = ParamsEncryptUtil.encrypt(stamp,
                json);
            JsonObject body = new JsonObject();
            body.addProperty("stamp", String.valueOf(stamp));
            body.addProperty("data", encryptStr);
            return body.toString();
        }

        @JavascriptInterface
        public String getUserInfo() {
            // Serializes the current user with Gson; a null user gives the text "null".
            return GsonUtil.getGson().toJson(AccountManager.getInstance().getUser());
        }

        @JavascriptInterface
        public void saveImage(String images) {
            try {
                // Expects {"image": "<data URI>"}. The part after the first comma is decoded to a
                // bitmap and saved. A missing field, bad Base64 or no comma throws, and the error
                // is only printed.
                String strBase64 = new JsonParser().parse(images).getAsJsonObject().get("image").getAsString();
                byte[] bytes = Base64.decode(strBase64.split(",")[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                ShareUtils.saveImg(getActivity(), bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void saveImageForUrl(String images) {
            try {
                // Expects {"image": "<url>"}. The bitmap is loaded from the URL and saved in the
                // loader's callback, not during this call.
                String strUrl = new JsonParser().parse(images).getAsJsonObject().get("image").getAsString();
                ShareUtils.loadImgUrl2Bitmap(getActivity(), strUrl, bitmap -> ShareUtils.saveImg(getActivity(), bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void pending(String symbolCode) {
            // pending, buy and sell all parse {"symbolCode": "..."} and open the same quick-order
            // dialog with source "analyze". They differ only in the int and boolean arguments:
            // 1/true here, 3/true for buy and 3/false for sell.
            JsonObject symbolCodeObject = new JsonParser().parse(symbolCode).getAsJsonObject();
            DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 1, true, symbolCodeObject.get("symbolCode").getAsString(), "analyze");
        }

        @JavascriptInterface
        public void buy(String symbolCode) {
            JsonObject symbolCodeObject = new JsonParser().parse(symbolCode).getAsJsonObject();
            DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, true, symbolCodeObject.get("symbolCode").getAsString(), "analyze");
        }

        @JavascriptInterface
        public void sell(String symbolCode) {
            JsonObject symbolCodeObject = new JsonParser().parse(symbolCode).getAsJsonObject();
            DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, false, symbolCodeObject.get("symbolCode").getAsString(), "analyze");
        }


        @JavascriptInterface
        public String getThemeColor() {
            // Returns {"increaseColor", "decreaseColor"} built from the buy and sell background
            // colors for the current context.
            JsonObject colors = new JsonObject();
            colors.addProperty("increaseColor", PriceColorUtil.getBuySellBackgroundColor(getContext(), true));
            colors.addProperty("decreaseColor", PriceColorUtil.getBuySellBackgroundColor(getContext(), false));
            return colors.toString();
        }
    }

    private void loadJsMethod(String method) {
        // Builds a call with no arguments, e.g. method "onOk" runs "javascript:onOk()".
        NLog.e("loadJsMethod : " + method);
        callJs("javascript:" + method + "()");
    }

    private void loadJsMethod(String jsCallback, String response) {
        // Skips an empty callback name. response is inserted as raw JavaScript, so text must
        // arrive already quoted.
        NLog.e("loadJsMethod : " + jsCallback + ":" + response);
        if (!TextUtils.isEmpty(jsCallback)) {
            callJs("javascript:" + jsCallback + "(" + response + ")");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs the callback stored by openPage when the user returns, then clears it so later
        // resumes do not repeat it.
        if (!TextUtils.isEmpty(jsCallback)) {
            loadJsMethod(jsCallback);
            jsCallback = null;
        }
    }

    /**
     * The login token for the page shown: only a page of the app's own web hosts (scheme, host and
     * port of the web address or of the help centre) gets it; any other page gets "", as when
     * logged out.
     */
    private String getPageToken() {
        return getPageToken(mPageUrl, false);
    }

    /** The same for the page at url, marked with "Bearer " if hasMark, as for a request header. */
    private String getPageToken(String url, boolean hasMark) {
        // String.valueOf turns a null URL into "null", which has no scheme and so matches nothing.
        // The encoded authority includes the port, so the same host on another port is not a
        // match.
        Uri page = Uri.parse(String.valueOf(url));
        // Checks the web API host, then the help center host; the first match returns the account
        // token, and no match gives "".
        for (String own : new String[]{UrlConfig.getWebApi(), UrlConfig.getHelpCenter()}) {
            Uri ownUri = Uri.parse(own);
            if (TextUtils.equals(page.getScheme(), ownUri.getScheme()) && TextUtils.equals(page.getEncodedAuthority(), ownUri.getEncodedAuthority())) {
                return AccountManager.getInstance().getToken(hasMark);
            }
        }
        return "";
    }

    public String getHeaderInfo() {
        try {
            // Builds account fields, the general header parsed as HeaderInfoBean, and the page
            // token into one JSON string. Any exception, such as a missing user, is logged and
            // gives "".
            WebHeaderBean bean = new WebHeaderBean();
            WebHeaderBean.HeaderAccountBean accountBean = new WebHeaderBean.HeaderAccountBean();
            accountBean.setAccountId(AccountManager.getInstance().getUser().getAccountId());
            accountBean.setAccountType(AccountManager.getInstance().getUser().getAccountTypeStatus());
            accountBean.setUnderReview(AccountManager.getInstance().getUser().isUnderReview());
            bean.setAccount(accountBean);
            WebHeaderBean.HeaderInfoBean headerInfo = JSONObject.parseObject(NetUtils.getGeneralHeader("web", false), WebHeaderBean.HeaderInfoBean.class);
            bean.setHeader(headerInfo);
            bean.setToken(getPageToken());
            NLog.e(bean.toString());
            return JSON.toJSONString(bean);
        } catch (Exception e) {
            LogUtils.e("获取webHeader信息失败");
            return "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextDialogConfirm(DialogResultConfirmEvent confirmEvent) {
        // 去充值
        AdvertChargeUtils.getInstance().goCharge();
        EventBus.getDefault().post(new CloseDialogEvent(confirmEvent.getResult().getType()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebChromeEvent(WebChromeEvent event) {
        // Only events of type "Custom" hide the full-screen custom view; other types are ignored.
        if (event.getType().equals("Custom")) hideCustomView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // Only a change to logged in pushes the token to the page; logging out sends nothing.
        if (event.isLogin()) {
            // JSbridge 注入登录信息
            onUploadLoginInfo();
            NLog.e("登录");
        }
    }

    /**
     * 账号列表变化时上传账号信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent accountListEvent) {
        // Called on the main thread whenever the account list changes; onUploadAccountInfo applies
        // the login and account id checks.
        onUploadAccountInfo();
    }


    public void onUploadLoginInfo() {
        // Logged-out users send nothing. On API 19+ evaluateJavascript runs the call, and older
        // versions use loadUrl. The token is placed in single quotes, e.g. onLoginChanged('abc'),
        // and a page on a foreign host gets onLoginChanged('').
        if (!AccountManager.getInstance().isLogin()) return;
        if (Build.VERSION.SDK_INT >= 19) {
            mAgentWeb.getWebCreator().getWebView().evaluateJavascript(String.format("javascript:onLoginChanged('%s')", getPageToken()), null);
        } else {
            mAgentWeb.getWebCreator().getWebView().loadUrl(String.format("javascript:onLoginChanged('%s')", getPageToken()));
        }
    }

    /**
     * 上传账号信息
     */
    public void onUploadAccountInfo() {
        if (!AccountManager.getInstance().isLogin()) return;
        // An account id of "0" sends nothing to the page.
        if (AccountManager.getInstance().getUser().getAccountId().equals("0")) return;
        WebHeaderBean.HeaderAccountBean accountBean = new WebHeaderBean.HeaderAccountBean();
        accountBean.setAccountId(AccountManager.getInstance().getUser().getAccountId());
        accountBean.setAccountType(AccountManager.getInstance().getUser().getAccountTypeStatus());
        accountBean.setUnderReview(AccountManager.getInstance().getUser().isUnderReview());
        // The account JSON is wrapped in single quotes, so the page receives it as a string, e.g.
        // onAccountChanged('{"accountId":"12",...}').
        String strJson = com.alibaba.fastjson.JSON.toJSONString(accountBean);
        if (Build.VERSION.SDK_INT >= 19) {
            mAgentWeb.getWebCreator().getWebView().evaluateJavascript(String.format("javascript:onAccountChanged('%s')", strJson), null);
        } else {
            mAgentWeb.getWebCreator().getWebView().loadUrl(String.format("javascript:onAccountChanged('%s')", strJson));
        }
    }

    public String getWebTitle() {
        // Reads the title from the WebView that AgentWeb created, not from the last
        // onReceivedTitle value.
        return mAgentWeb.getWebCreator().getWebView().getTitle();
    }
}
