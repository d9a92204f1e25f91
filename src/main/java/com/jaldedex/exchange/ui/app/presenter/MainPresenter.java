package com.jaldedex.exchange.ui.app.presenter;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.charge.DepositArrivedBean;
import com.jaldedex.exchange.bean.quotes.DialogWarnBean;
import com.jaldedex.exchange.bean.set.PushBean;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.databinding.ActivityMainBinding;
import com.jaldedex.exchange.event.CommunityChangeEvent;
import com.jaldedex.exchange.event.MainTabTypeEvent;
import com.jaldedex.exchange.event.QuotationChangeEvent;
import com.jaldedex.exchange.event.ShowRedUnReadEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.contract.MainContract;
import com.jaldedex.exchange.ui.app.model.MainModel;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.ui.community.view.CommunityFragment;
import com.jaldedex.exchange.ui.home.view.home.HomeFragment;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.trade.view.TradeFragment;
import com.jaldedex.exchange.utils.NotificationsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.app.ChannelUtil;
import com.landavo.base.widgets.fragmenttab.FragmentTabHost;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：首页
 */
public class MainPresenter extends BaseVMPresenter<MainBean,
        MainContract.MainInterface.MainView<MainBean>, MainViewModel> implements MainContract.MainInterface.MainPresenter,
        MainContract.MainInterface.MainListener<MainBean> {
    // 注意页面按显示的前后顺序改变下标
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_QUOTATION = "tab_quotation";
    public static final String TAB_TRADE = "tab_trade";
    public static final String TAB_COMMUNITY = "tab_community";
    public static final String TAB_USER = "tab_user";

    private MainContract.MainInterface.MainModel model;
    public MainPresenter(MainContract.MainInterface.MainView baseView, MainViewModel viewModel) {
        super(baseView, viewModel);

        model = new MainModel(this, viewModel);
    }

    @Override
    public void requestUpdateVersion() {
        model.requestUpdateVersion();
    }

    @Override
    public void requestCouponStatus() {
        model.requestCouponStatus();
    }

    @Override
    public void requestBottomInfo() {
        model.requestBottomInfo();
    }

    @Override
    public void requestAnswerStatus() {
        model.requestAnswerStatus();
    }

    @Override
    public void requestMessageUnread() {
        model.requestMessageUnread();
    }

    @Override
    public void setVersionInfo(VersionBean result) {
        view.getVersionInfo(result);
    }

    /**
     * 初始化Tab
     *
     * @param binding
     */
    public void initTabs(ActivityMainBinding binding) {
        // The tab order below fixes the indexes that changeTab and showUnRead depend on.
        binding.tabhost.setup(getContext(), getFragmentManager(), R.id.real_tab_content);
        // 获取布局填充器
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 添加Tab
        addTab(binding.tabhost, inflater, TAB_HOME, HomeFragment.class, R.drawable.main_tab_home_bg, R.string.Tab_Home, false);
        addTab(binding.tabhost, inflater, TAB_QUOTATION, QuotationFragment.class, R.drawable.main_tab_quotes_bg, R.string.Tab_Markets, false);
        addTab(binding.tabhost, inflater, TAB_TRADE, TradeFragment.class, R.drawable.main_tab_trade_bg, R.string.Tab_Trade, false);
        addTab(binding.tabhost, inflater, TAB_COMMUNITY, CommunityFragment.class, R.drawable.main_tab_community_bg, R.string.Tab_Community, false);
        addTab(binding.tabhost, inflater, TAB_USER, MyFragment.class, R.drawable.main_tab_person_bg, R.string.Tab_Me, false);
        // Removes the dividers the tab widget would otherwise draw between indicators.
        binding.tabhost.getTabWidget().setDividerDrawable(null);
    }

    private void addTab(FragmentTabHost mTabHost, LayoutInflater inflater, String tag, Class cass, int icon, int title,
                        boolean isBig) {
        // The indicator is not attached here, because the tab host attaches it when the tab is
        // added. The fragment gets no arguments bundle.
        View indicator = inflater.inflate(isBig ? R.layout.main_tab_view_big : R.layout.main_tab_view, mTabHost.getTabWidget(), false);
        ImageView imgView = indicator.findViewById(R.id.tab_widget_icon);
        imgView.setImageResource(icon);
        TextView tabText = indicator.findViewById(R.id.tab_widget_content);
        tabText.setText(title);
        mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(indicator), cass, null);
    }

    private InstallReferrerClient referrerClient;

    public void getGooglePlayChannel() {
        referrerClient = InstallReferrerClient.newBuilder(getContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    // The referrer is read only after a successful connection. The other codes are
                    // just logged, and the connection is left open.
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        NLog.e("获取OK0");
                        try {
                            getReferr();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            referrerClient.endConnection();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established
                        NLog.e("获取OK1");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        NLog.e("获取OK2");
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });

    }

    public void getReferr() throws RemoteException {
        ReferrerDetails response = referrerClient.getInstallReferrer();
        String referrerUrl = response.getInstallReferrer();
        long referrerClickTime = response.getReferrerClickTimestampSeconds();
        long appInstallTime = response.getInstallBeginTimestampSeconds();
        boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
        // The referrer URL is kept in memory and also persisted under "advert_id" so it survives a
        // restart.
        ChannelUtil.googlePlayChannel = referrerUrl;
        SPUtils.getInstance().put("advert_id", ChannelUtil.googlePlayChannel);
        NLog.e("来源" + referrerUrl + "\n referrerClickTime" + referrerClickTime + "\n appInstallTime" + appInstallTime + "\n instantExperienceLaunched" + instantExperienceLaunched);
        NLog.e("来源渠道" + ChannelUtil.googlePlayChannel);
        // The connection is closed once the details are read. On a RemoteException from
        // getInstallReferrer the caller's catch closes it instead.
        referrerClient.endConnection();
    }


    /**
     * 检测通知
     */
    public void checkNotify() {
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13 及以上版本

            XXPermissions.with(getActivity())
                    // 申请通知权限
                    .permission(Manifest.permission.POST_NOTIFICATIONS)
                    // 不自动检测全部权限
                    .unchecked()
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                            // The dialog appears only when the denial is permanent. A plain denial
                            // leaves it to the next request.
                            if (never) {
                                showNotificationDialog();
                            }
                        }
                    });

        } else {
            // Below API 33 there is no runtime notification permission, so only the enabled state
            // is checked.
            if (!NotificationsUtils.areNotificationsEnabled(getContext())) {
                showNotificationDialog();
            }
        }

    }

    private void showNotificationDialog() {
        PushBean pushBean = DataUtils.getInstance().getPushData();
        // With no stored push data, the dialog is always shown.
        if (pushBean == null) {
            DialogUtils.getInstance().showPushDialog(getContext(), getFragmentManager());
        } else {
            BigDecimal big = DateFormatUtils.getWeek(pushBean.getTime());
            // The dialog is shown again once the week value for the stored time reaches twice the
            // stored count. With num 2, it needs at least 4.
            if (big.intValue() >= pushBean.getNum() * 2) {
                DialogUtils.getInstance().showPushDialog(getContext(), getFragmentManager());
            }
            NLog.e(big.toPlainString() + "周" + pushBean.getTime());
        }
    }

    public void showUnRead(FragmentTabHost mTabHost, boolean isUnRead) {
        // Index 4 is the fifth tab added in initTabs (TAB_USER), so the unread dot sits on the
        // "Me" tab; reordering the addTab calls moves it.
        ImageView iconHint = mTabHost.getTabWidget().getChildAt(4).findViewById(R.id.tab_widget_hint);
        iconHint.setVisibility(isUnRead ? View.VISIBLE : View.GONE);
    }

    public void gpBackgroundPush(String push_link) {
        // The outer catch keeps a malformed link or bad JSON from crashing the push handling.
        // Failures are only logged.
        try {
            if (push_link.contains("/market/alarm/detail")) {
                // Only the text between the first "?" and the next "?" is used. It is split on
                // "=", so only the first parameter's value is taken, up to the next "=". For
                // "x/market/alarm/detail?data=%7B...%7D", strsId[1] is "%7B...%7D". It is
                // URL-decoded and parsed as a DialogWarnBean.
                String[] all = push_link.split("\\?");
                if (all.length >= 2) {
                    String[] strsId = all[1].split("=");
                    if (strsId.length >= 2 && !StringUtils.isEmpty(strsId[1])) {
                        DialogWarnBean mInfoBean = DataUtils.getObjectBean(URLDecoder.decode(strsId[1], "UTF-8"),
                                DialogWarnBean.class);
                        RouteManager.goQuotesDetail(mInfoBean.getSymbolCode(), this.getClass().getSimpleName());
                    }
                }

            } else if (push_link.contains("/deposit/arrived")) {
                try {
                    Uri uri = Uri.parse(push_link);
                    // Uri.getQueryParameter returns null for an absent parameter, so missing
                    // values reach DepositArrivedBean as null. A top activity that is not a
                    // BaseActivity throws, and the exception is logged.
                    DialogUtils.getInstance().showDepositArrivedDialog(new DepositArrivedBean(uri.getQueryParameter("cashBonus"),
                            uri.getQueryParameter("cashback"), uri.getQueryParameter("leverage"), uri.getQueryParameter("vipDays"))
                            , ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                } catch (Exception e) {
                    NLog.e(e);
                }
            } else {
                RouteManager.go(push_link);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public void goReceptionPush(String url) {
        if (url.contains("/market/alarm/detail")) {
            String[] all = url.split("\\?");
            if (all.length >= 2) {
                // Unlike the background path, the raw, undecoded query string is handed to the
                // warn dialog.
                DialogUtils.getInstance().showWarnDialog(all[1]);
            }
        } else if (url.contains("/deposit/arrived")) {
            try {
                Uri uri = Uri.parse(url);
                DialogUtils.getInstance().showDepositArrivedDialog(new DepositArrivedBean(uri.getQueryParameter("cashBonus"),
                        uri.getQueryParameter("cashback"), uri.getQueryParameter("leverage"), uri.getQueryParameter("vipDays"))
                        , ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
            } catch (Exception e) {
                NLog.e(e);
            }
        } else {
            RouteManager.go(url);
        }
    }

    /**
     * 切换tab
     *
     * @param tab
     */
    public void changeTab(FragmentTabHost mTabHost, String tab, String type, String nextSkip) {
        // The tab indexes here follow the addTab order in initTabs (0 home, 1 quotation, 2 trade,
        // 3 community, 4 user). An unknown tab string changes nothing.
        switch (tab) {
            case "quotation":
                mTabHost.setCurrentTab(1);
                // Sticky posts stay on the bus, so the target fragment still receives the type if
                // it subscribes after the switch.
                EventBus.getDefault().postSticky(new QuotationChangeEvent(type));
                break;
            case "trade":
                mTabHost.setCurrentTab(2);
                // Trade posts its event only for a non-empty type, unlike quotation and community,
                // which always post.
                if (!TextUtils.isEmpty(type)) {
                    EventBus.getDefault().postSticky(new MainTabTypeEvent(type, nextSkip));
                }
                break;
            case "community":
                mTabHost.setCurrentTab(3);
                EventBus.getDefault().postSticky(new CommunityChangeEvent(type));
                break;
            case "mine":
                mTabHost.setCurrentTab(4);
                break;
        }
    }

    public void requestNet(ActivityMainBinding binding) {
        AppNetUtils.getInstance().requestSwitchResult("MARKET_ALARM");
        // The list is cleared before the new unread requests, so stale entries do not keep the dot
        // lit. When logged out, the cleared list hides the dot.
        mViewModel.clearUnReadList();
        if (AccountManager.getInstance().isLogin()) {
            requestCouponStatus();
            requestMessageUnread();
        } else {
            isShowUnRead(binding, false);
        }
    }

    public void isShowUnRead(ActivityMainBinding binding, boolean isUnRead) {

        // With no entries the dot is hidden. With exactly one entry the caller's flag decides, and
        // the list contents are not read.
        if (mViewModel.getUnReadList().getValue().size() == 0) {
            showUnRead(binding.tabhost, false);
            return;
        } else if (mViewModel.getUnReadList().getValue().size() == 1) {
            showUnRead(binding.tabhost, isUnRead);
            return;
        }
        boolean unRead = false;
        for (ShowRedUnReadEvent item : mViewModel.getUnReadList().getValue()) {
            // For "main_answer" the meaning is inverted: an entry whose isUnRead() is false lights
            // the dot. Any other type lights it when isUnRead() is true. The first match stops the
            // loop.
            if (item.getType().equals("main_answer")) {
                if (!item.isUnRead()) {
                    unRead = true;
                    break;
                }
            } else {
                if (item.isUnRead()) {
                    unRead = true;
                    break;
                }
            }
        }
        showUnRead(binding.tabhost, unRead);
    }

    public void updateBottomState() {
        model.requestBottomInfo();
    }

    public void requestSocialGroupBonusStatus(){
        model.requestSocialGroupBonusStatus();
    }

}
