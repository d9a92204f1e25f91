/*
 * Shows a trading account's summary (equity, floating profit, margin, free margin and margin
 * level) in a collapsing header above a tabbed view pager. Cached figures are shown first, then
 * TradePresenter fetches fresh ones and hands them back through getTradeInfo, which runs setData
 * and then setResState. EventBus subscribers keep the header current: a new total floating price
 * recomputes the figures locally, login and account-list events re-request them and toggle the
 * not-logged-in panel, and sticky tab events choose the pager page. The methods share mInfoBean,
 * the static App.tradeInfoBean, accountType and currentPage, and setData reads accountType, so
 * onUpdateClicked refreshes it before each request.
 */
package com.jaldedex.exchange.ui.trade.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.viewpager.MyViewPager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.MyBaseFragment;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.AutoAccountListEvent;
import com.jaldedex.exchange.event.ChangeFloatAllPriceEvent;
import com.jaldedex.exchange.event.CloseUpdateTradeInfoEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.MainTabTypeEvent;
import com.jaldedex.exchange.event.TradeFundEvent;
import com.jaldedex.exchange.event.TradeMarginPriceEvent;
import com.jaldedex.exchange.event.TradeUnReadChangeEvent;
import com.jaldedex.exchange.event.UpdateTradeInfoEvent;
import com.jaldedex.exchange.event.WelcomeBonusInfoEvent;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;
import com.jaldedex.exchange.ui.dialog.TradeExplainWarningDialog;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradePresenter;
import com.jaldedex.exchange.utils.TabStyleUtils;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: results arrive in getTradeInfo and failures in onLoadError, while
 * onLoad and the two animation hooks do nothing here.
 */
public class TradeFragment extends MyBaseFragment<TradeCaoitalBean, TradePresenter> implements TradeContract.TradeInterface.TradeView<TradeCaoitalBean> {
    @BindView(R.id.ll_trade_tab_info)
    RelativeLayout llTradeTabInfo;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_trade_total_equity)
    TextView tvTradeTotalEquity;
    @BindView(R.id.tv_trade_margin)
    TextView tvTradeMargin;
    @BindView(R.id.tv_trade_profit)
    TextView tvTradeProfit;
    @BindView(R.id.tv_trade_free_margin)
    TextView tvTradeFreeMargin;
    @BindView(R.id.tv_trade_margin_leve)
    TextView tvTradeMarginLeve;
    @BindView(R.id.tv_gold_hint)
    TextView tvGoldHint;
    @BindView(R.id.tv_trade_margin_leve_hint)
    TextView tvTradeMarginLeveHint;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.bonus_tv)
    TextView bonusTv;
    @BindView(R.id.open_layout)
    LinearLayout openLayout;
    @BindView(R.id.cl_trade_no_login)
    ConstraintLayout clNoLogin;
    @BindView(R.id.cl_trade_info)
    ConstraintLayout clTradeInfo;

    /**
     * Bounds of the open range used by marginLevelState: a margin level strictly between these two
     * counts as the warning state.
     */
    private BigDecimal zero = BigDecimal.ZERO; //0
    private BigDecimal hundred = new BigDecimal("100"); //100


    /**
     * Page index given to initViewPager; onMainTabTypeEvent sets it to 0, 1 or 2 for "hold",
     * "pend" and "close".
     */
    private int currentPage = 0;


    /**
     * Copied from the logged-in user by onUpdateClicked and showNotLoginView; it starts at 0 and
     * keeps its last value after logout, since neither method touches it while logged out.
     */
    private int accountType;

    @Override
    protected TradePresenter createPresenter() {
        return new TradePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The status bar is not in light mode while this fragment is on screen; onHiddenChanged
        // switches it back with the hidden flag.
        BarUtils.setStatusBarLightMode(getActivity(), false);
        mPresenter.initViewPager(viewPager, tabs, currentPage);
        final int statusBarHeight = BarUtils.getStatusBarHeight();
        appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // pad the tab bar by the status bar height as the toolbar collapses
                float alphe = (float) Math.abs(verticalOffset) / toolbarLayout.getHeight();
                int pading = (int) (statusBarHeight * alphe);
                llTradeTabInfo.setPadding(0, pading, 0, 0);
                if (viewPager != null) {
                    // Page 2 is the page onMainTabTypeEvent picks for "close"; any scroll of the
                    // app bar while it is shown clears the unread flag, but only if one is set.
                    if (viewPager.getCurrentItem() == 2) {
                        if (Math.abs(verticalOffset) > 0) {
                            if (TradeDataUtils.isShowUnRead()) {
                                TradeDataUtils.changeUnReadData(false);
                            }
                        }
                    }
                }
            }
        });
        // Cached figures fill the header before the network answers; at this point accountType is
        // still 0, so setData hides both the gold hint and the open-account layout.
        TradeCaoitalBean tradeInfoBean = CacheUtils.getTradeCapitalInfo();
        if (tradeInfoBean != null) {
            setData(tradeInfoBean);
        }

    }

    @Override
    protected void initData() {
        // First request for the account figures, made once the views exist.
        onUpdateClicked();
    }

    /**
     * Sent whether or not the user is logged in; accountType is refreshed only when logged in,
     * because getUser is read only in that case.
     */
    public void onUpdateClicked() {
        if (AccountManager.getInstance().isLogin()) {
            accountType = AccountManager.getInstance().getUser().getAccountType();
        }
        mPresenter.requestTradeInfo();
    }


    @Override
    public void getTradeInfo(TradeCaoitalBean tradeInfoBean) {
        // setData must run first, as it stores the new bean in mInfoBean, which setResState reads.
        setData(tradeInfoBean);
        setResState();
    }

    /**
     * Stores the bean in both mInfoBean and App.tradeInfoBean, posts it as a
     * TradeMarginPriceEvent, and writes the four money values to two places. The margin level is
     * rounded half-up to two places before formatting, so 123.455 becomes 123.46 and is shown with
     * a trailing "%". The gold hint shows for account types 1 and 4, and the open layout for 1, 2
     * and 4.
     */
    private void setData(TradeCaoitalBean tradeInfoBean) {
        //交易数据更新
        mInfoBean = tradeInfoBean;
        App.tradeInfoBean = mInfoBean;
        EventBus.getDefault().post(new TradeMarginPriceEvent(App.tradeInfoBean));
        tvTradeTotalEquity.setText(Price.moneyHandle(tradeInfoBean.getEquity(), 2));
        tvTradeProfit.setText(Price.moneyHandle(tradeInfoBean.getFloatProfitLoss(), 2));
        tvTradeFreeMargin.setText(Price.moneyHandle(tradeInfoBean.getFreeMargin(), 2));
        tvTradeMargin.setText(Price.moneyHandle(tradeInfoBean.getMargin(), 2));
        tvTradeMarginLeve.setText(Price.priceHandle(tradeInfoBean.getMarginLevel().setScale(2, BigDecimal.ROUND_HALF_UP)) + "%");
        tvGoldHint.setVisibility((accountType == 1 || accountType == 4) ? View.VISIBLE : View.GONE);
        openLayout.setVisibility(accountType == 1 || accountType == 2 || accountType == 4 ? View.VISIBLE : View.GONE);
    }

    private void setResState() {
        // Uses the warning icon when the margin level is in the warning range, and the plain
        // explanation icon otherwise, including when mInfoBean is null.
        if (marginLevelState(mInfoBean)) {
            Drawable drawable_warning = ContextCompat.getDrawable(getContext(), R.mipmap.ic_trade_explain_warning);
            tvTradeMarginLeveHint.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_warning, null);
        } else {
            Drawable drawable_explain = ContextCompat.getDrawable(getContext(), R.mipmap.ic_trade_explain);
            tvTradeMarginLeveHint.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_explain, null);
        }
    }

    /**
     * 预警状态：保证金比例大于 0 且小于 100
     */
    private boolean marginLevelState(TradeCaoitalBean tradeInfoBean) {
        if (tradeInfoBean == null) {
            return false;
        }
        BigDecimal marin_level = tradeInfoBean.getMarginLevel();
        // BigDecimal.compareTo returns exactly -1, 0 or 1, so the test is 0 < level < 100: 50
        // gives true, while 0, 100 and a null level give false.
        if (marin_level != null && marin_level.compareTo(zero) == 1 && marin_level.compareTo(hundred) == -1) {
            return true;
        }
        return false;
    }

    @Override
    public void startTradeAnima() {

    }

    @Override
    public void endTradeAnima() {

    }

    @Override
    public void onLoad(boolean isRefresh, List<TradeCaoitalBean> data) {

    }

    @Override
    public void onLoadError(int errorCode, String errorStr) {
        super.onLoadError(errorCode, errorStr);
        // Only these three codes blank the figures and drop mInfoBean, which turns off the warning
        // state; any other code leaves the last figures on screen. The open layout keeps its
        // visibility.
        if (errorCode == 402 || errorCode == 403 || errorCode == 404) {
            mInfoBean = null;
            tvTradeTotalEquity.setText("-- --");
            tvTradeProfit.setText("-- --");
            tvTradeFreeMargin.setText("-- --");
            tvTradeMargin.setText("-- --");
            tvTradeMarginLeve.setText("-- --");
            tvGoldHint.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.tv_open_account, R.id.open_layout, R.id.tv_money_hint, R.id.tv_usd_profit_num, R.id.tv_hint_trade_margin,
            R.id.tv_hint_free, R.id.tv_trade_margin_leve_hint, R.id.tv_simulated_account, R.id.tv_recharge, R.id.finish_tv})
    public void onClicked(View view) {
        // Each hint label opens its explanation dialog; the margin-level hint chooses the warning
        // dialog under the same rule as the icon in setResState.
        switch (view.getId()) {
            case R.id.tv_money_hint://净值
                TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_EQUITY, getParentFragmentManager());
                break;
            case R.id.tv_usd_profit_num:
                TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_PROFIT, getParentFragmentManager());
                break;
            case R.id.tv_hint_trade_margin:
                TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_TOTAL_MARGIN, getParentFragmentManager());
                break;
            case R.id.tv_hint_free://可用保证金
                TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_FREE_MARGIN, getParentFragmentManager());
                break;
            case R.id.tv_trade_margin_leve_hint:
                if (marginLevelState(mInfoBean)) {
                    TradeExplainWarningDialog.showDialog(getParentFragmentManager());
                } else {
                    TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_MARGIN_LEVEL, getParentFragmentManager());
                }
                break;
            case R.id.open_layout:
                OpenAccountUtils.getInstance().requestOpenInfo();
                break;
            // Opening a demo or live account needs a login first; the break inside the if leaves
            // the switch without making the request.
            case R.id.tv_simulated_account:
                if (!AccountManager.getInstance().isLogin()) {
                    RouteManager.goLogin();
                    break;
                }
                OpenAccountUtils.getInstance().requestOpen("DEMO");
                break;
            case R.id.tv_open_account:
                if (!AccountManager.getInstance().isLogin()) {
                    RouteManager.goLogin();
                    break;
                }
                OpenAccountUtils.getInstance().requestOpen("LIVE");
                break;
            case R.id.tv_recharge:
                AdvertChargeUtils.getInstance().goCharge();
                break;
            // Goes to login when logged out, otherwise opens the coupon web page.
            case R.id.finish_tv:
                if(!AccountManager.getInstance().isLogin()){
                    RouteManager.goLogin();
                }else{
                    RouteManager.go(UrlConfig.getWebCoupon());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        // Recomputes the figures from a new total floating profit instead of waiting for the
        // server. Updates are skipped when logged out, when the user has no account id, for
        // account types 0 and 2, and when the price is null. An exception, such as a null
        // mInfoBean, is caught and printed, and the display keeps its old values.
        try {
            if (!AccountManager.getInstance().isLogin()) {
                return;
            }
            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
                return;
            }
            if (accountType == 0 || accountType == 2) {
                return;
            }
            if (event.getAllFloatPrice() == null) {
                return;
            }
            mInfoBean.setFloatProfitLoss(event.getAllFloatPrice());
            // Equity is balance plus credit plus floating profit: 1000 + 200 + 300 gives 1500.
            mInfoBean.setEquity(mInfoBean.getBalance().add(mInfoBean.getCreadit()).add(mInfoBean.getFloatProfitLoss()));
            // Margin level is equity divided by margin, kept to 6 places, times 100, then rounded
            // to 2 places: equity 1500 and margin 1000 give 1.500000 × 100 = 150.00. A zero margin
            // leaves the margin level as it was.
            if (mInfoBean.getMargin().compareTo(BigDecimal.ZERO) != 0) {
                mInfoBean.setMarginLevel(mInfoBean.getEquity().divide(mInfoBean.getMargin(), 6, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            // Free margin is equity minus margin, so equity 1500 and margin 1000 give 500; it uses
            // the equity just computed, so it must come after that step.
            mInfoBean.setFreeMargin(mInfoBean.getEquity().subtract(mInfoBean.getMargin()));
            App.tradeInfoBean = mInfoBean;
            EventBus.getDefault().post(new TradeMarginPriceEvent(mInfoBean));
            // Rewrites the header text from the updated bean.
            setData(mInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent mainGoPageEvent) {
        // Code 101 selects the first tab and code 102 the second; any other code changes nothing.
        if (mainGoPageEvent.getCode() == 101) {
            tabs.getTabAt(0).select();
        }
        if (mainGoPageEvent.getCode() == 102) {
            tabs.getTabAt(1).select();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeBonusInfoEvent(WelcomeBonusInfoEvent event) {
        WelcomeBonusBean bonusBean = event.getInfo();
        if (bonusBean == null) {
            return;
        }
        // Shows the total welcome bonus with trailing zeros stripped; a null bonus bean leaves the
        // label as it was.
        bonusTv.setText(Price.amountHandleStripZeros(bonusBean.getTotalWelcomeBonus(), false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent loginStateChangeEvent) {
        // Logout blanks the figures and login requests fresh ones; either way the not-logged-in
        // panel is re-evaluated afterwards.
        if (!loginStateChangeEvent.isLogin()) {
            clearUserInfo();
        } else {
            onUpdateClicked();
        }
        showNotLoginView();
    }

    /**
     * 显示非登录状态
     */
    private void showNotLoginView() {
        // The not-logged-in panel shows when logged out or for account types 0 and 2. In the
        // logged-out case and for type 0, welcome-bonus info is also requested, and its answer
        // reaches onWelcomeBonusInfoEvent.
        if (!AccountManager.getInstance().isLogin()) {
            clNoLogin.setVisibility(View.VISIBLE);
        } else {
            accountType = AccountManager.getInstance().getUser().getAccountType();
            clNoLogin.setVisibility(accountType == 0 || accountType == 2 ? View.VISIBLE : View.GONE);
        }
        if(!AccountManager.getInstance().isLogin() || accountType == 0){
            AppNetUtils.getInstance().getWelcomeBonusInfo();
        }
    }

    /**
     * Unlike onLoadError, this keeps mInfoBean and the gold hint as they are, so the margin-level
     * icon and dialog still follow the last figures.
     */
    private void clearUserInfo() {
        tvTradeTotalEquity.setText("-- --");
        tvTradeProfit.setText("-- --");
        tvTradeFreeMargin.setText("-- --");
        tvTradeMargin.setText("-- --");
        tvTradeMarginLeve.setText("-- --");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseUpdateTradeInfoEvent(CloseUpdateTradeInfoEvent closeEvent) {
        onUpdateClicked();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        setData(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTradeUnReadChangeEvent(TradeUnReadChangeEvent event) {
        // The sticky event is removed once applied, so a later subscriber does not replay an old
        // unread state.
        TabStyleUtils.refreshTradeTabLayout(tabs, event.isShow);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainTabTypeEvent(MainTabTypeEvent event) {
        if (event.type == null) {
            return;
        }
        // Any other type leaves currentPage unchanged. "close" also forwards a non-empty nextSkip
        // as a sticky TradeFundEvent, so the funds page can pick it up later.
        switch (event.type) {
            case "hold":
                currentPage = 0;
                break;

            case "pend":
                currentPage = 1;
                break;
            case "close":
                currentPage = 2;
                if (!TextUtils.isEmpty(event.nextSkip)) {
                    EventBus.getDefault().postSticky(new TradeFundEvent(event.nextSkip));
                }
                break;
        }
        if (viewPager != null) {
            if (viewPager.getAdapter() != null) {
                // The pager is moved only once its adapter has at least three pages; otherwise
                // only currentPage changes, and initViewPager reads that value in initViews.
                if (viewPager.getAdapter().getCount() >= 3) {
                    viewPager.setCurrentItem(currentPage);
                }
            }
        }



        // Cleared so the same tab request is not delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示到前台
        if (!hidden) {
            onUpdateClicked();
            showNotLoginView();
            AppNetUtils.getInstance().requestTradeHoldeList();
        }
        // Passing hidden turns light mode on while hidden and off while shown, matching initViews.
        BarUtils.setStatusBarLightMode(getActivity(),hidden);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Same refresh pair as onHiddenChanged, without the held-position request.
        onUpdateClicked();
        showNotLoginView();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent event) {
        // A changed account list can change the account type, so both the figures and the panel
        // are refreshed.
        onUpdateClicked();
        showNotLoginView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoAccountListEvent(AutoAccountListEvent event) {
        // Same refresh as onAccountListEvent.
        onUpdateClicked();
        showNotLoginView();
    }

}
