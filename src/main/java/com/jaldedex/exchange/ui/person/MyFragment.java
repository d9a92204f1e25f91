/*
 * Drives the personal page: it switches between logged-out and logged-in panels, shows account,
 * trading, KYC, VIP, piggy-bank and banner data, and routes taps to other screens. loadUserData
 * fires requests through MyPresenter, BonusPresenter, MainPresenter and AppNetUtils, and the
 * replies return through the view callbacks such as getKYCInfo, getBannerListInfo and
 * getWithdrawOptionList. EventBus handlers, all delivered on the main thread, trigger further
 * redraws or reloads. nAccountType, cached by showUserInfo, and kycInfo, kept by getKYCInfo, are
 * shared state that the withdraw flow and the grid handlers branch on. The trading figures follow
 * a per-user show/hide flag stored in SPUtils under the user id, which defaults to shown.
 */
package com.jaldedex.exchange.ui.person;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.language.AppLanguageUtils;
import com.baselibrary.viewpager.ultraviewpager.UltraViewPager;
import com.baselibrary.viewpager.ultraviewpager.transformer.UltraDepthScaleTransformer;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.BuildConfig;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.MyBannerAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.KYCInfoBean;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.databinding.FragmentMyBinding;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.AutoAccountListEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CommitRealNameInfoEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.MyGridUnReadEvent;
import com.jaldedex.exchange.event.MyMenuUpdateEvent;
import com.jaldedex.exchange.event.OpenAccountSucEvent;
import com.jaldedex.exchange.event.PhoneCodeEvent;
import com.jaldedex.exchange.event.ShowRedUnReadEvent;
import com.jaldedex.exchange.event.TradeMarginPriceEvent;
import com.jaldedex.exchange.event.UpdateTradeInfoEvent;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.contract.MainContract;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.ui.app.presenter.MainPresenter;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawOptionPresenter;
import com.jaldedex.exchange.ui.dialog.WithdrawMyHintDialog;
import com.jaldedex.exchange.ui.dialog.open.KYCInfoCommitSucDialog;
import com.jaldedex.exchange.ui.dialog.open.OpenAccountSucDialog;
import com.jaldedex.exchange.ui.dialog.open.OpenDemoAccountSucDialog;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;
import com.jaldedex.exchange.ui.person.my.contract.MyContract;
import com.jaldedex.exchange.ui.person.my.presenter.MyPresenter;
import com.jaldedex.exchange.ui.person.open.view.OpenAccountActivity;
import com.jaldedex.exchange.ui.person.piggy.view.PiggyBankActivity;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.MainDataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SpannableUtil;
import com.landavo.base.widgets.TipsDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:我的
 */
public class MyFragment extends BaseVMFragment<UserInfoBean, MyPresenter, MainViewModel, FragmentMyBinding> implements ChargeContract.WithdrawOptionInterface.WithdrawOptionView<UserInfoBean>, MyContract.MyInterface.MyView, OnItemClickListener, BonusContract.BonusInterface.BonusView<UserInfoBean>, MainContract.MainInterface.MainView<UserInfoBean> {

    @BindView(R.id.img_message)
    ImageView imgMessage;

    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_bonus_price)
    TextView tvBonusPrice;
    @BindView(R.id.btn_open_account)
    TextView btnOpenAccount;
    /**
     * Filled with the floating profit/loss in showHideAmount, or "***" while amounts are hidden.
     */
    @BindView(R.id.tv_trade_profit)
    TextView tvTradeProfit;
    /**
     * Despite its name, this shows the equity to two places, or "******" while amounts are hidden.
     */
    @BindView(R.id.tv_trade_frozen)
    TextView tvTradeFrozen;
    /**
     * Shows the margin level followed by "%"; its gravity switches between left and centred
     * depending on whether a cash bonus balance exists.
     */
    @BindView(R.id.tv_trade_available)
    TextView tvTradeAvailable;
    @BindView(R.id.rv_function1)
    RecyclerView rvFunction1;
    /**
     * Its selected state mirrors the current show/hide flag for the trading figures.
     */
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.rv_function2)
    RecyclerView rvFunction2;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.cl_no_login_info)
    ConstraintLayout clNoLoginInfo;
    @BindView(R.id.cl_login_info)
    ConstraintLayout clLoginInfo;
    @BindView(R.id.cl_account_info)
    ConstraintLayout clAccountInfo;
    @BindView(R.id.cl_no_open_account_info)
    ConstraintLayout clNoOpenAccountInfo;
    @BindView(R.id.tv_no_open_amount_time)
    TextView tvNoOpenAmountTime;
    @BindView(R.id.tv_under_review)
    TextView tvUnderReview;
    @BindView(R.id.tv_trade_info)
    TextView tvTradeInfo;
    /**
     * Shown only in debug builds; see initViews.
     */
    @BindView(R.id.btn_h5_test)
    Button btnH5Test;
    @BindView(R.id.tv_live_account_overdue_deposit)
    TextView tvLiveAccountOverdueDeposit;
    @BindView(R.id.view_home_top_line)
    View topLineView;
    /**
     * Shows the cash bonus balance, and is hidden together with tvCashBounsNum when that balance
     * is null or zero; tvCashBounsNum's text is never set here.
     */
    @BindView(R.id.tv_cash_bouns)
    TextView tvCashBouns;
    @BindView(R.id.tv_cash_bouns_num)
    TextView tvCashBounsNum;
    @BindView(R.id.tv_live_account_overdue)
    TextView tvLiveAccountOverdue;
    @BindView(R.id.open_tip_tv)
    TextView openTipTv;
    /**
     * Only its gravity is changed here, in step with tvTradeAvailable.
     */
    @BindView(R.id.tv_usd_available_num)
    TextView tvUsdAvailableNum;
    /**
     * Replaced as a whole by getBannerListInfo; the page-change listener reads its size to map
     * pager positions onto indicator dots.
     */
    private List<BannerInfoBean> bannerList;
    /**
     * Created anew for each non-empty banner list and set on the pager.
     */
    MyBannerAdapter bannerAdapter;

    /**
     * The three extra presenters below are created in initViews, so loadUserData and clickWithdraw
     * must not run before initViews or these fields are still null.
     */
    private MainPresenter mainPresenter;

    private BonusPresenter bonusPresenter;
    private WithdrawOptionPresenter withdrawPresenter;
    /**
     * Copied from the current user in showUserInfo and 0 until then; values 0 to 5 are read, with
     * 3 and 5 always handled alike.
     */
    private int nAccountType;

    /**
     * One-shot flags set by the KYC-commit and open-account events and cleared by onResume after
     * it shows the matching dialog.
     */
    private boolean isShowKYCInfoCommitSucDialog;
    private boolean isShowOpenAccountSucDialog;
    /**
     * Last non-null KYC result; while it is still null, clickWithdraw requests it and stops
     * instead of continuing.
     */
    private KYCInfoBean kycInfo;

    public MyFragment() {
        // Gives bannerList a non-null empty list from construction on.
        this.bannerList = new ArrayList<>();
    }

    @Override
    protected MyPresenter createPresenter() {
        // The fragment itself is the view the presenter reports back to.
        return new MyPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initViews() {
        // Builds the helper presenters before filling the grids or the banner, so any callback
        // that arrives later finds them set.
        super.initViews();

        // Pushes the top line down by the status bar height so the content starts below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(topLineView);

        mainPresenter = new MainPresenter(this, null);
        withdrawPresenter = new WithdrawOptionPresenter(this);
        bonusPresenter = new BonusPresenter(this);
        // Both grids use this fragment as their item listener; onItemClick tells them apart by
        // adapter.
        mPresenter.initFunctionData(rvFunction1, this);
        mPresenter.initFunction2Data(rvFunction2, this);
        initMyBanner();

        // Enlarges the touch area of the two small header icons by 10 on each side.
        ClickUtils.expandClickArea(imgMessage, 10);
        ClickUtils.expandClickArea(imgSet, 10);

        btnH5Test.setVisibility(BuildConfig.DEBUG ? View.VISIBLE : View.GONE);

        // Draws cached trading figures at once for a logged-in user, before any network reply;
        // with no flag stored for the user, amounts are shown.
        TradeCaoitalBean tradeCapitalInfo = CacheUtils.getTradeCapitalInfo();
        if (tradeCapitalInfo != null && AccountManager.getInstance().isLogin()) {
            showHideAmount(SPUtils.getInstance().getBoolean(AccountManager.getInstance().getUserId(), true), tradeCapitalInfo);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load happens here; onResume, onHiddenChanged and onRefresh repeat it later.
        loadUserData();
    }

    /**
     * Sets up the pager, then shows cached banners if there are any; getBannerListInfo later
     * overrides the loop setting based on the banner count.
     */
    private void initMyBanner() {
        bannerList = new ArrayList<>();

        binding.bannerMy.setInfiniteLoop(true);
        // Auto-advances every 5000 ms.
        binding.bannerMy.setAutoScroll(5000);
        binding.bannerMy.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        binding.bannerMy.setAutoMeasureHeight(true);

        binding.bannerMy.setPageTransformer(false, new UltraDepthScaleTransformer());//banner图动画效果
        binding.bannerMy.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The size check keeps the modulo from dividing by zero; the modulo folds the
                // pager position onto a dot index, for example position 7 with 3 banners selects
                // dot 1.
                if (bannerList.size() > 0) {
                    binding.transportView.setCurrentPosition(position % bannerList.size());
                }
            }
        });

        List<BannerInfoBean> myBannerList = CacheUtils.getMyBannerList();
        // With no cached banners the layout is left unchanged until the presenter delivers a list.
        if (myBannerList != null && myBannerList.size() > 0) {
            getBannerListInfo(myBannerList);
        }
    }

    /**
     * Redraws the signed-in header from AccountManager's current user and caches its account type,
     * then refreshes trading figures from App.tradeInfoBean, the bonus styling, the expiry notices
     * and the mobile hint dot.
     */
    public void showUserInfo() {
        // When logged out, the no-login panel takes the place of the signed-in part.
        if (!AccountManager.getInstance().isLogin()) {
            clNoLoginInfo.setVisibility(View.VISIBLE);
            clLoginInfo.setVisibility(View.GONE);
            return;
        }
        clLoginInfo.setVisibility(View.VISIBLE);
        // Every later branch in this class reads this cached copy, not the user object.
        nAccountType = AccountManager.getInstance().getUser().getAccountType();
        // Type 2 gets the under-review tip; all other types get the live tip.
        openTipTv.setText(getString(nAccountType == 2 ? R.string.Open_Account_UnderReviewTip : R.string.Open_LiveTip));
        // Only types 3 and 5 trigger the requestMT5Id call.
        if (nAccountType == 3 || nAccountType == 5) {
            mPresenter.requestMT5Id();
        }
        // The two panels always have opposite visibility: types 0 and 2 see the not-opened panel,
        // and all other types see the account panel.
        clAccountInfo.setVisibility(nAccountType == 0 || nAccountType == 2 ? View.GONE : View.VISIBLE);//实盘账户未开户
        clNoOpenAccountInfo.setVisibility(nAccountType == 0 || nAccountType == 2 ? View.VISIBLE : View.GONE);

        // Real accounts get the cashback and deposit/withdraw sections but no piggy bank; other
        // accounts get the piggy bank unless the type is 0.
        if (AccountManager.getInstance().getUser().isRealAccount()) {
            binding.cashbackLayout.setVisibility(View.VISIBLE);
            binding.depositWithdrawLayout.setVisibility(View.VISIBLE);
            binding.piggyLayout.setVisibility(View.GONE);
        } else {
            binding.cashbackLayout.setVisibility(View.GONE);
            binding.depositWithdrawLayout.setVisibility(View.GONE);
            binding.piggyLayout.setVisibility(nAccountType == 0 ? View.GONE : View.VISIBLE);
        }

        // StringUtils.isEmpty also covers null, so a missing nickname becomes an empty label.
        String strName = StringUtils.isEmpty(AccountManager.getInstance().getUser().getNickname()) ? "" :
                AccountManager.getInstance().getUser().getNickname();
        tvPersonName.setText(strName);
        GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(),
                imgPerson);
        // Types 1 and 4 get the demo title, types 3 and 5 the live title, and types 0 and 2 the
        // trading-account title.
        String strTitle = getString(nAccountType == 1 || nAccountType == 4 ?
                R.string.Opem_Account_DemoTitle : nAccountType == 3 || nAccountType == 5 ?
                R.string.Opem_Account_LiveTitle : R.string.Open_TradingAccount);
        tvState.setText(strTitle);
        // INVISIBLE rather than GONE keeps the link's space in the layout when the status is not
        // "LIVE".
        tvTradeInfo.setVisibility(AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE") ? View.VISIBLE : View.INVISIBLE);
        // The open-account button appears only for type 1.
        btnOpenAccount.setVisibility(nAccountType == 1 ? View.VISIBLE : View.GONE);

        showTradeInfo(App.tradeInfoBean);
        showBonusInfo();
        showOverdueViews();
        showMobileNotSetHint();
    }

    /**
     * Shows the settings dot when the user has no mobile number and no flag is stored under
     * "key_mobile_hint" plus the user id; that flag is not written in this class.
     */
    private void showMobileNotSetHint() {
        UserInfoBean user = AccountManager.getInstance().getUser();
        boolean isRead = SPUtils.getInstance().getBoolean("key_mobile_hint" + user.getId(), false);
        binding.imgSetUnRead.setVisibility(TextUtils.isEmpty(user.getMobile()) && !isRead ? View.VISIBLE : View.GONE);
    }

    /**
     * Wires the bottom guide bar to two LiveData values: one carries only visibility, the other
     * carries the content.
     */
    @Override
    protected void getViewModelData() {
        mViewModel.isBottomShow.observe(this, result -> {
            // Posting with a zero delay defers the change to a later pass of the main loop; a null
            // value leaves the visibility as it was.
            binding.bottom.clMainGuideInfo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (result != null) {
                        binding.bottom.clMainGuideInfo.setVisibility(!result ? View.GONE : View.VISIBLE);
                    }
                }
            }, 0);
        });

        mViewModel.bottomInfo.observe(this, result -> {
            // The bar stays hidden when there is no result, when the status is empty, or when
            // MainDataUtils reports it should not show; only otherwise is it filled and shown.
            if (result == null || StringUtils.isEmpty(result.getStatus()) || !MainDataUtils.getInstance().isBottomShow()) {
                binding.bottom.clMainGuideInfo.setVisibility(View.GONE);
            } else {
                MainDataUtils.getInstance().saveLoginShowBottomStatus(false);
                binding.bottom.clMainGuideInfo.setVisibility(View.VISIBLE);
                binding.bottom.tvTitle.setText(MainDataUtils.getInstance().getBottomStateTitle(result));
                binding.bottom.tvContent.setText(MainDataUtils.getInstance().getBottomStateContent(getContext(), result));
                binding.bottom.btnGo.setText(MainDataUtils.getInstance().getBottomStateBtn(result.getStatus()));
            }
        });
    }

    /**
     * Both notices are reset to GONE first, so a non-live user, or a live user more than 10 days
     * from expiry, sees neither; an expired account gets the deposit notice, and one due within 10
     * days gets the day count.
     */
    private void showOverdueViews() {
        tvLiveAccountOverdueDeposit.setVisibility(View.GONE);
        tvLiveAccountOverdue.setVisibility(View.GONE);
        if (!AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")) {
            return;
        }

        if (AccountManager.getInstance().getUser().getAccountInfo().isExpired()) { // 已过期
            tvLiveAccountOverdueDeposit.setVisibility(View.VISIBLE);
        } else { // 未过期
            long timeLeft = AccountManager.getInstance().getUser().getAccountInfo().getTimeLeftBeforeExpire();
            if (timeLeft > 0 && DateFormatUtils.validDay(timeLeft, 10)) { // 10天内到过期
                int days = DateFormatUtils.formatLong2Days(timeLeft);
                tvLiveAccountOverdue.setVisibility(View.VISIBLE);
                tvLiveAccountOverdue.setText(getString(R.string.Live_Account_Expired_In_Days, String.valueOf(days)));
            }
        }
    }

    public void showTradeInfo(TradeCaoitalBean tradeInfoBean) {
        // A null bean leaves the figures on screen untouched.
        if (tradeInfoBean != null) {
            showHideAmount(SPUtils.getInstance().getBoolean(AccountManager.getInstance().getUserId(), true), tradeInfoBean);
        }
    }

    public void showBonusInfo() {
        TextUtils.setBoldText(tvBonusPrice);
    }

    @Override
    protected MainViewModel createViewModel() {
        return new MainViewModel();
    }

    /**
     * Redraws from local state at once, then, only when logged in, fires eleven requests whose
     * results arrive through the view callbacks and events in this class.
     */
    public void loadUserData() {
        clNoLoginInfo.setVisibility(AccountManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        showUserInfo();

        if (AccountManager.getInstance().isLogin()) {
            mPresenter.requestUserInfo();
            mPresenter.requestVipStatus();
            mPresenter.requestMyBannerData();
            mPresenter.requestKYCStateInfo();
            mPresenter.requestPiggyBankInfo();

            bonusPresenter.requestBonusInfo(false);
            mainPresenter.requestCouponStatus();
            AppNetUtils.getInstance().requestTradeInfo();
            // The AutoAccountListEvent handed in here is the type that onAutoAccountListEvent
            // handles, which only redraws; AccountListEvent, by contrast, triggers a full reload.
            AppNetUtils.getInstance().requestCommonAccountList(new AutoAccountListEvent());
            AppNetUtils.getInstance().requestMyMenu();
            AppNetUtils.getInstance().getWelcomeBonusInfo(false);
        }
    }

    @OnClick(R.id.view_delivery)
    public void onTradeInfoClick(View view) {
        ARouter.getInstance()
                .build("/app/mine/statistics")
                .navigation();
    }

    @OnClick(R.id.btnClose)
    public void onBottomClicked(View view) {
        // Posting false makes the isBottomShow observer hide the bar, and the stored status
        // records that the user closed it.
        mViewModel.isBottomShow.postValue(false);
        MainDataUtils.getInstance().saveShowBottomStatus(true);
    }

    @OnClick(R.id.btnGo)
    public void onGoClicked(View view) {
        // A logged-out user is sent to login instead of the charge flow.
        if (AccountManager.getInstance().isLogin()) {
            AdvertChargeUtils.getInstance().goCharge();
        } else {
            RouteManager.goLogin();
        }
    }

    @OnClick(R.id.tv_vip_setting)
    public void onVipClicked(View view) {
        RouteManager.go(UrlConfig.getVipActive());
    }

    @OnClick(R.id.img_info)
    public void onBackClicked() {
        RouteManager.goBonusInfo();
    }

    @OnClick(R.id.tv_bonus)
    public void onBonusClicked() {
        showWithdrawHintDialog();
    }

    @OnClick(R.id.btn_register)
    public void onRegisterClicked(View view) {
        // isFastClick drops a tap that comes too soon after the previous one.
        if (DataUtils.getInstance().isFastClick()) {
            return;
        }
        RouteManager.goRegister();
    }

    /**
     * Flips the per-user flag, stored under the user id with a default of shown, then redraws from
     * App.tradeInfoBean; with no trade info yet it only requests it, and nothing is redrawn here.
     */
    @OnClick(R.id.ivEye)
    public void onEyeClicked(View view) {
        boolean isShow = SPUtils.getInstance().getBoolean(AccountManager.getInstance().getUserId(), true);
        SPUtils.getInstance().put(AccountManager.getInstance().getUserId(), !isShow);

        if (App.tradeInfoBean == null) {
            AppNetUtils.getInstance().requestTradeInfo();
        } else {
            showHideAmount(!isShow, App.tradeInfoBean);
        }
    }

    /**
     * Chooses the layout by cash bonus, then fills the figures or masks them; isShow also drives
     * the eye icon's selected state.
     */
    private void showHideAmount(boolean isShow, TradeCaoitalBean tradeInfoBean) {
        ivEye.setSelected(isShow);

        // compareTo ignores scale, so a balance of 0.00 counts as zero just like 0.
        if (tradeInfoBean.getCashBonusBalance() == null || BigDecimal.ZERO.compareTo(tradeInfoBean.getCashBonusBalance()) == 0) {
            tvCashBouns.setVisibility(View.GONE);
            tvCashBounsNum.setVisibility(View.GONE);

            // 保证净值和可用保证金居左显示
            tvTradeAvailable.setGravity(Gravity.LEFT);
            tvUsdAvailableNum.setGravity(Gravity.LEFT);
        } else {
            tvCashBouns.setVisibility(View.VISIBLE);
            tvCashBounsNum.setVisibility(View.VISIBLE);

            // 保证净值和可用保证金居中显示
            tvTradeAvailable.setGravity(Gravity.CENTER_HORIZONTAL);
            tvUsdAvailableNum.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        if (isShow) {
            if (tradeInfoBean != null) {
                tvTradeFrozen.setText(Price.moneyHandle(tradeInfoBean.getEquity(), 2));
                tvTradeProfit.setText(Price.moneyHandle(tradeInfoBean.getFloatProfitLoss(), 2));
                // toPlainString avoids exponent notation: a level held as 1.5E+3 prints as
                // "1500%".
                tvTradeAvailable.setText(tradeInfoBean.getMarginLevel().toPlainString() + "%");
                tvCashBouns.setText(Price.moneyHandle(tradeInfoBean.getCashBonusBalance(), 2));
            }
        } else {
            // The masks differ in length: six stars for equity and three for the other figures.
            tvTradeFrozen.setText("******");
            tvTradeProfit.setText("***");
            tvTradeAvailable.setText("***");
            tvCashBouns.setText("***");
        }
    }

    @OnClick(R.id.tv_live_account_overdue_deposit)
    public void onOverdueDepositClicked(View view) {
        if (DataUtils.getInstance().isFastClick()) {
            return;
        }
        AdvertChargeUtils.getInstance().goCharge();
    }

    @OnClick(R.id.tv_live_account_overdue)
    public void onOverdueClicked(View view) {
        if (DataUtils.getInstance().isFastClick()) {
            return;
        }
        // Recomputes the remaining days at tap time from the current user, so the dialog can show
        // a fresher count than the label.
        long timeLeft = AccountManager.getInstance().getUser().getAccountInfo().getTimeLeftBeforeExpire();
        int days = DateFormatUtils.formatLong2Days(timeLeft);
        DialogUtils.getInstance().showLiveAccountOverdue(getString(R.string.Live_Account_Expired_In_Days_Tip, String.valueOf(days)), getChildFragmentManager());
    }

    /**
     * Shared handler for the header and section taps; of these, only the login button is throttled
     * with isFastClick.
     */
    @OnClick({R.id.img_message, R.id.tv_person_name, R.id.img_person, R.id.img_set, R.id.img_no_login_set, R.id.btn_h5_test, R.id.btn_login, R.id.tv_simulated_account, R.id.depositLayout, R.id.withdrawLayout, R.id.piggy_layout})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_person_name:
            case R.id.img_person:
                ARouter.getInstance().build("/userinfo/home").navigation();
                break;
            case R.id.img_message:
                ARouter.getInstance().build("/message/center").navigation();
                break;
            case R.id.img_set:
            case R.id.img_no_login_set:
                RouteManager.goSetting();
                break;
            case R.id.btn_h5_test:
                ARouter.getInstance().build("/test/h5").navigation();
                break;
            case R.id.btn_login:
                if (DataUtils.getInstance().isFastClick()) {
                    return;
                }
                RouteManager.goLogin();
                break;
            case R.id.tv_simulated_account:
                // Requests a demo account from the presenter.
                mPresenter.requestOpenAccount("DEMO");
                break;
            case R.id.depositLayout: // 我的>储值
                AdvertChargeUtils.getInstance().goCharge();
                break;
            case R.id.withdrawLayout: // 我的>提款
                clickWithdraw();
                break;
            case R.id.piggy_layout:
                PiggyBankActivity.start();
                break;
        }
    }

    /**
     * Types 3 and 5 go through the KYC check before withdrawing, and all other types are sent to
     * the open-account flow. When kycInfo has not arrived yet, the tap only requests it, and
     * getKYCInfo does not resume the withdrawal, so the user must tap again.
     */
    private void clickWithdraw() {
        if (nAccountType == 3 || nAccountType == 5) {
            if (kycInfo == null) {
                mPresenter.requestKYCStateInfo();
                return;
            }

            // Unsubmitted and rejected states show the same single-button dialog with different
            // messages, and the button opens KYC; pending review opens the under-review screen.
            switch (kycInfo.getStatus()) {
                case UNSUBMITTED:
                    new TipsDialog.Builder(getActivity())
                            .setMessage(getString(R.string.Mine_Kyc_To_Withdraw))
                            .setPositiveButton(getString(R.string.Btn_IKnow), (dialogInterface, i) -> {
                                RouteManager.goKYC();
                                dialogInterface.dismiss();
                            }).show();
                    break;
                case REJECTED:
                    new TipsDialog.Builder(getActivity())
                            .setMessage(getString(R.string.Withdrawal_Judge_Authorization_Tip))
                            .setPositiveButton(getString(R.string.Btn_IKnow), (dialogInterface, i) -> {
                                RouteManager.goKYC();
                                dialogInterface.dismiss();
                            }).show();
                    break;
                case PENDING_REVIEW:
                    RouteManager.goUnderReview();
                    break;
                case APPROVED:
                    // The withdraw options come back through getWithdrawOptionList.
                    withdrawPresenter.requestWithdrawOptionsList(true);
                    break;
            }
        } else {
            onOpenClicked(null);
        }
    }

    @OnClick({R.id.btn_open_account, R.id.btnGoOpenDemo, R.id.tv_feat_open})
    public void onOpenClicked(View view) {
        goOpenAccount();
    }

    @OnClick(R.id.tv_under_review)
    public void onUnderReviewClicked(View view) {
        // Only type 4 reacts to this tap.
        if (nAccountType == 4) {
            RouteManager.goUnderReview();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {
        if (event.getResult().getType() == "withdraw_not_finish_first_deposit") {
            AdvertChargeUtils.getInstance().goCharge();
            EventBus.getDefault().post(new CloseDialogEvent("withdraw_not_finish_first_deposit"));
        } else if (event.getResult().getType() == "withdraw_kyc_not_approved") {
            RouteManager.goKYC();
            EventBus.getDefault().post(new CloseDialogEvent("withdraw_kyc_not_approved"));
        }
    }


    /********************
     *
     * 我的>我的账户 开户按钮点击
     */
    public void goOpenAccount() {
        // Starts the open flow with a request; the screen opens only when the reply reaches
        // getOpenInfo.
        mPresenter.requestOpenInfo();
    }

    @Override
    public void getOpenInfo(UserInfoBean userBean) {
        // The open-account screen starts only after requestOpenInfo answers here.
        OpenAccountActivity.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneCodeEvent(PhoneCodeEvent event) {
        // Redraws from the cached user without new requests.
        showUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoAccountListEvent(AutoAccountListEvent event) {
        showUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent event) {
        // Unlike the auto variant, this one reloads everything.
        loadUserData();
    }

    /**
     * 保证净值和可用保证金
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        showTradeInfo(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        // This is the only handler in the class that calls onLoadFinish after redrawing.
        showTradeInfo(event.getData());
        onLoadFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMenu2UpdateEvent(MyMenuUpdateEvent myMenu) {
        // "MINE" rebuilds the second grid and "MINE_SERVICE" rebuilds the first; any other type is
        // ignored.
        if (myMenu == null) return;
        if (myMenu.getMineType().equals("MINE")) {
            mPresenter.initFunction2Data(rvFunction2, this);
        } else if (myMenu.getMineType().equals("MINE_SERVICE")) {
            mPresenter.initFunctionData(rvFunction1, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        if (event.isLogin()) {
            loadUserData();
        } else {
            // Logging out clears the figures, swaps to the no-login panel and hides the KYC panel,
            // which showUserInfo does not manage.
            clearUserInfo();
            clNoLoginInfo.setVisibility(View.VISIBLE);
            clLoginInfo.setVisibility(View.GONE);
            binding.kycLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitRealNameInfoEvent(CommitRealNameInfoEvent event) {
        // The success dialog waits for the next onResume, and the KYC panel is refreshed now.
        isShowKYCInfoCommitSucDialog = true;
        mPresenter.requestKYCStateInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountSucEvent(OpenAccountSucEvent event) {
        // Shows the dialog now and also sets the flag that onResume consumes, while the KYC
        // request refreshes the panel.
        isShowOpenAccountSucDialog = true;
        OpenAccountSucDialog.start(getChildFragmentManager(), getClass().getName());
        mPresenter.requestKYCStateInfo();
    }

    /**
     * Resets the figures to placeholders and hides the cash bonus views; the eye icon and the
     * stored show flag are left as they are.
     */
    private void clearUserInfo() {
        tvBonusPrice.setText("-- --");
        tvTradeProfit.setText("-- --");
        tvTradeFrozen.setText("-- --");
        tvTradeAvailable.setText("-- --");
        tvCashBouns.setVisibility(View.GONE);
        tvCashBounsNum.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment is shown again after being hidden.
        if (!hidden) {
            loadUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends any waiting state left by the charge presenter before reloading.
        AdvertChargeUtils.getInstance().presenter.stopWaiting();
        loadUserData();
        AppLanguageUtils.setSystemChangeLanguage(getContext());
        // Each flag is cleared right after its dialog is started, so each event yields one dialog
        // on resume.
        if (isShowKYCInfoCommitSucDialog) {
            KYCInfoCommitSucDialog.start(getChildFragmentManager(), getClass().getName());
            isShowKYCInfoCommitSucDialog = false;
        }
        if (isShowOpenAccountSucDialog) {
            OpenAccountSucDialog.start(getChildFragmentManager(), getClass().getName());
            isShowOpenAccountSucDialog = false;
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getVirtualMoney() {
        // Uses the simple class name as the tag, while the other dialogs here use the full class
        // name.
        OpenDemoAccountSucDialog.start(getChildFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void getUserInfo(UserInfoBean userBean) {
        // Redraws only the name and avatar, reading both from AccountManager's user.
        String strName = StringUtils.isEmpty(AccountManager.getInstance().getUser().getNickname()) ? "" :
                AccountManager.getInstance().getUser().getNickname();
        tvPersonName.setText(strName);
        GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(), imgPerson);
    }

    @Override
    public void getVipStatus(VipBean vipBean) {
        // The VIP flag picks both the label and the left icon; the right arrow is always shown.
        tvAccountType.setText(getString(vipBean.getVip() ? R.string.Vip_Already : R.string.Vip_Deposit_Enjoy));
        Drawable drawable = ContextCompat.getDrawable(getContext(), vipBean.getVip() ? R.mipmap.ic_user_vip : R.mipmap.ic_user_vip_not);
        Drawable drawableR = ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_arrow_right);
        tvAccountType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawableR, null);
    }

    @Override
    public void getAgentInfo(boolean isGoPage, AgentBean agentBean) {
    }

    /**
     * A null result is ignored and the previous kycInfo kept; otherwise it is stored for
     * clickWithdraw and its bonus copied onto the user. Only types 3 and 5 show the panel, and
     * each call sets a fresh listener on the button that opens KYC.
     */
    @Override
    public void getKYCInfo(KYCInfoBean result) {
        if (result == null) return;
        kycInfo = result;
        AccountManager.getInstance().getUser().setKycBonus(result.getBonus());
        if (nAccountType == 3 || nAccountType == 5) {
            binding.kycBtnTv.setOnClickListener(v->{
                RouteManager.goKYC();
            });
            switch (result.getStatus()) {
                // Unsubmitted shows an unselected button and the bonus offer; rejected shows a
                // selected button and the reject reason; pending review hides the button but keeps
                // the bonus offer; approved hides the panel.
                case UNSUBMITTED:
                    binding.kycLayout.setVisibility(View.VISIBLE);
                    binding.kycBtnTv.setVisibility(View.VISIBLE);
                    binding.kycStateTv.setText(getString(R.string.Mine_Kyc));
                    binding.kycBtnTv.setText(getString(R.string.Home_Authorization));
                    binding.kycBtnTv.setSelected(false);

                    setKYCContent(result);
                    break;
                case REJECTED:
                    binding.kycLayout.setVisibility(View.VISIBLE);
                    binding.kycBtnTv.setVisibility(View.VISIBLE);
                    binding.kycContentTv.setVisibility(View.VISIBLE);
                    binding.kycStateTv.setText(getString(R.string.Mine_Kyc_Review_Error));
                    binding.kycContentTv.setText(result.getRejectReason());
                    binding.kycBtnTv.setText(getString(R.string.Record_Amend));
                    binding.kycBtnTv.setSelected(true);

                    break;
                case PENDING_REVIEW:
                    binding.kycLayout.setVisibility(View.VISIBLE);
                    binding.kycBtnTv.setVisibility(View.GONE);
                    binding.kycStateTv.setText(getString(R.string.Mine_Kyc_Review));

                    setKYCContent(result);

                    break;
                case APPROVED:
                    binding.kycLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            binding.kycLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBannerListInfo(List<BannerInfoBean> result) {
        // The dots are hidden first and shown again only for more than one banner; for example,
        // one banner gives no loop and no dots, while three give a looping pager with three
        // visible dots.
        bannerList = result;
        binding.transportView.setVisibility(View.INVISIBLE);
        if (bannerList == null || bannerList.size() == 0) {
            binding.bannerLayout.setVisibility(View.GONE);
        } else {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            bannerAdapter = new MyBannerAdapter(bannerList);
            binding.bannerMy.setAdapter(bannerAdapter);
            binding.bannerMy.setInfiniteLoop(bannerList.size() > 1);
            binding.transportView.setPointCount(bannerList.size());
            if (bannerList.size() > 1) binding.transportView.setVisibility(View.VISIBLE);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null bean leaves the previous amount; otherwise the label becomes the piggy-bank title, a
     * colon, and the balance with trailing zeros stripped.
     */
    @Override
    public void getPiggyBankInfo(PiggyBankBean bean) {
        if (bean == null) return;
        binding.piggyAmountTv.setText(getString(R.string.Piggy_Bank) + ":" + Price.amountHandleStripZeros(bean.getBalance(), false));
    }

    private void setKYCContent(KYCInfoBean result) {
        // Only a positive bonus shows the line; zero or negative hides it. Inside the message,
        // only the bonus text is coloured and underlined.
        if (result.getBonus().compareTo(BigDecimal.ZERO) > 0) {
            binding.kycContentTv.setVisibility(View.VISIBLE);
            String bonus = Price.amountHandleStripZeros(result.getBonus(), false) + " " + getString(R.string.Bonus_Cash_Bonus);
            SpannableString spannableString = SpannableUtil.colorSpanUnderline(getString(R.string.Mine_Complete_Get_Bonus, bonus),
                    ContextCompat.getColor(getContext(), R.color.color_FF902A), bonus);
            binding.kycContentTv.setText(spannableString);
        } else {
            binding.kycContentTv.setVisibility(View.GONE);
        }
    }

    public void showWithdrawHintDialog() {
        // Builds a new dialog on each tap, with a fixed argument bundle, and shows it in the child
        // fragment manager.
        WithdrawMyHintDialog dialog = new WithdrawMyHintDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("withdraw_dialog_code", 1201);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "my_withdraw_hint");
    }

    @Override
    public void getBonusInfo(BonusBean bonusBean) {
        // The bonus is prefixed with a full-width colon.
        tvBonusPrice.setText("：" + Price.moneyHandle(bonusBean.getBonus()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadDataEvent(ShowRedUnReadEvent event) {
        // Coupon state is posted sticky, so a subscriber that registers later still receives it;
        // message state toggles this fragment's own dot; answer and community states are plain
        // posts; any other type is ignored.
        if (event.getType().equals("main_coupon")) {
            EventBus.getDefault().postSticky(new MyGridUnReadEvent("COUPONS", event.isUnRead()));
        } else if (event.getType().equals("main_message")) {
            binding.imgMessageUnRead.setVisibility(event.isUnRead() ? View.VISIBLE : View.INVISIBLE);
        } else if (event.getType().equals("main_answer")) {
            EventBus.getDefault().post(new MyGridUnReadEvent("QUESTION", event.isUnRead()));
        } else if (event.getType().equals("main_my_community")) {
            EventBus.getDefault().post(new MyGridUnReadEvent("GROUP", event.isUnRead()));
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both handlers run, and each acts only if the adapter belongs to its own grid.
        rvFunction1Click(position, adapter);
        rvFunction2Click(position, adapter);
    }

    public void rvFunction1Click(int position, BaseQuickAdapter<?, ?> adapter) {
        if (rvFunction1.getAdapter() == adapter) {
            // Looks the item up in a freshly built DataUtils list, so the position is correct only
            // while that list matches the grid's contents; a non-empty link wins over the code
            // switch.
            String link = DataUtils.getInstance().initMyFunction1Data(rvFunction1.getContext()).get(position).getLink();
            if (!StringUtils.isEmpty(link)) {
                RouteManager.go(link);
                return;
            }

            switch (DataUtils.getInstance().initMyFunction1Data(rvFunction1.getContext()).get(position).getCode()) {
                case 0:
                    //我的红包
                    ARouter.getInstance().build("/account/redpackage").navigation();
                    break;
                case 1:
                    ARouter.getInstance().build("/app/service").navigation();
                    break;
                case 2:
                    //我的账户
                    if (nAccountType == 3 || nAccountType == 5) {
                        ARouter.getInstance().build("/account/history").navigation();
                    } else if (nAccountType == 4) {
                        RouteManager.goUnderReview();
                    } else {
                        onOpenClicked(null);
                    }
                    break;
                case 3:
                    //帮助中心
                    RouteManager.goWeb(UrlConfig.getHelpCenter());
                    break;
            }
        }
    }

    public void rvFunction2Click(int position, BaseQuickAdapter<?, ?> adapter) {
        if (rvFunction2.getAdapter() == adapter) {
            // Same lookup as the first grid: a link wins, and otherwise the code picks the target;
            // codes outside 0 to 8 do nothing.
            String link = DataUtils.getInstance().initMyFunction2Data(rvFunction2.getContext()).get(position).getLink();
            if (!StringUtils.isEmpty(link)) {
                RouteManager.go(link);
                return;
            }

            switch (DataUtils.getInstance().initMyFunction2Data(rvFunction2.getContext()).get(position).getCode()) {
                case 0:
                    ARouter.getInstance().build("/account/redpackage").navigation();
                    break;
                case 1:
                    RouteManager.goWeb(UrlConfig.getHelpCenter());
                    break;
                case 2:
                    ARouter.getInstance().build("/app/service").navigation();
                    break;
                // 意见反馈
                case 3:
                    ARouter.getInstance().build("/app/feedback").navigation();

                    break;
                case 4:
                    RouteManager.go(UrlConfig.getFriendHelp());
                    break;
                // h5测试
                case 5:
                    ARouter.getInstance().build("/test/h5").navigation();
                    break;
                // 问答
                case 6:
                    RouteManager.goWeb(UrlConfig.getMyQuizURL());
                    break;
                // 课程
                case 7:
                    RouteManager.goWeb(UrlConfig.getMyLessonURL());
                    break;
                // 如何入金
                case 8:
                    RouteManager.goWeb(UrlConfig.getGuideUrl());
                    break;
            }
        }
    }


    @Override
    public void getWithdrawOptionList(List<OptionsTypeBean> data) {
        // Filters the reply through ChargeUtils: more than one option opens the list screen,
        // exactly one goes straight to its amount screen as JSON, and none, or a null reply, does
        // nothing. For example, two options open the list, and one opens the amount screen.
        List<OptionsTypeBean> lists = new ArrayList<>();
        if (data != null) {
            lists.addAll(ChargeUtils.getInstance().getWithdrawOptionData(data));
        }
        if (lists.size() > 1) {
            RouteManager.goWithdrawOptionList();
        } else if (lists.size() == 1) {
            OptionsTypeBean optionsTypeBean = lists.get(0);
            String strJson = JSONObject.toJSON(optionsTypeBean).toString();
            RouteManager.goWithdrawOptionAmountInfo(strJson, 1);
        }
    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads before the base class handles the refresh.
        loadUserData();
        super.onRefresh(refreshLayout);
    }

    @Override
    protected boolean isEnableLoadMore() {
        // The page only supports pull-to-refresh, not loading more.
        return false;
    }
}
