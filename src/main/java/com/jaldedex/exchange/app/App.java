package com.jaldedex.exchange.app;

import android.content.pm.PackageInfo;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.baselibrary.language.AppLanguageUtils;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaldedex.exchange.BuildConfig;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.app.net.ApplicationObserver;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.manager.IMChatManager;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.quote.QuoteSocket;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The application: routing, the quote and IM sockets, and the start-up requests.
 */
public class App extends BaseApp {

    private static final long POLL_TRADE_SECONDS = 5;

    private static App instance;

    /**
     * Capital of the current trading account, refreshed by the trade requests; null when logged out.
     */
    public static TradeCaoitalBean tradeInfoBean;
    /**
     * The global price-alert switch (MARKET_ALARM).
     */
    public static boolean isWarnAll;
    /**
     * Set once the home page has asked for the become-a-master pop-up in this session.
     */
    public static boolean requestHomeMogul;
    /**
     * Set while the update dialog is showing, so it is offered once.
     */
    public static boolean isVersionUpdate;
    public static String GOOGLE_AD_ID = "";
    public static String ACCOUNT_TYPE = "";

    private Disposable pollDisposable;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        setApplication();
        initRouter();
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        IMChatManager.getInstance().init(this);
        AccountManager.getInstance().clearNewVersionLoginState();
        initQuoteSocket(UrlConfig.getApi() + "webSocket/market");
        if (AccountManager.getInstance().isLogin()) {
            QuoteSocket.getInstance().connect(AccountManager.getInstance().getUser().getUserId());
        } else {
            QuoteSocket.getInstance().subscribeGroupId("");
        }
        AppNetUtils.getInstance().requestStartAppDevice();
        AppNetUtils.getInstance().requestUpdateToken();
        AppNetUtils.getInstance().requestIMInfo();
        AppNetUtils.getInstance().requestUpdateRegin();
        AppNetUtils.getInstance().requestConfigInfo();
        AppNetUtils.getInstance().requestHomeMenu();
        Adjust.getGoogleAdId(this, id -> GOOGLE_AD_ID = id == null ? "" : id);
        AnalyticsUtils.getInstance().start();
        // The "AutoNet" switch of SwitchActivity, on unless turned off there.
        if (SPUtils.getInstance().getBoolean("AutoNet", true)) {
            requestPollTradeInfo();
        }
    }

    /**
     * Without the register build step, ARouter finds its tables through its own router-map cache:
     * it is written before init for this version, and debug mode (which rescans) comes after.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String routes = "com.alibaba.android.arouter.routes.ARouter$$";
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(routes + "Root$$arouterapi",
                            routes + "Providers$$arouterapi", routes + "Root$$app", routes + "Interceptors$$app")))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            NLog.e(e);
        }
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
        }
        ARouter.init(this);
        if (BuildConfig.DEBUG) {
            ARouter.openDebug();
        }
    }

    /**
     * Called by every screen: the application context follows the chosen language too.
     */
    public void setApplication() {
        AppLanguageUtils.setSystemChangeLanguage(this);
    }

    /**
     * (Re)opens the market socket on the given address.
     */
    public void initQuoteSocket(String url) {
        QuoteSocket.getInstance().init(DataUtils.getInstance().getSocketUrl(url), Network.getInstance().getSocketOkHttpClient());
    }

    /**
     * Runs once after the first start is registered: registers this device for push messages.
     */
    public void initMessage() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    AppNetUtils.getInstance().requestFCMToken(task.getResult());
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Refreshes the positions and capital of the trading account every few seconds.
     */
    public void requestPollTradeInfo() {
        disposableCancel();
        pollDisposable = Observable.interval(0, POLL_TRADE_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> AppNetUtils.getInstance().requestTradeHoldeList());
    }

    public void disposableCancel() {
        if (pollDisposable != null) {
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }
}
