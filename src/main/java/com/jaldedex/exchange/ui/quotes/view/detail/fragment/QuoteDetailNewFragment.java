/*
 * Shows one trading symbol's quote detail: header price, sell/buy buttons with the spread, tabbed
 * content and a bottom bar listing the user's open positions and pending orders. Data arrives
 * three ways: presenter callbacks (getQuoteDetailInfo, getSymbolDetail, getRiseFallList),
 * QuotesViewModel LiveData observed in getViewModelData, and EventBus events for live prices,
 * exchange rates, dialogs, sharing and the floating window. itemBean holds the current quote and
 * is replaced by each detail response and accepted price tick. Price and rate events are dropped
 * until the allData observer has filled mInfoBean. A named repeating timer started in initData
 * polls the rise/fall list until onDestroy cancels it.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.date.RxTimerUtil;
import com.baselibrary.event.KLineTouchEvent;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPQuotesDetailFragmentAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.quotes.PriceRiseFallBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.databinding.FragmentQuotesDetailNewBinding;
import com.jaldedex.exchange.event.BgViewEvent;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.FloatingWindowEvent;
import com.jaldedex.exchange.event.QuoteDetailRefreshEvent;
import com.jaldedex.exchange.event.QuotesDetailTotalProfitEvent;
import com.jaldedex.exchange.event.QuotesHChangeEvent;
import com.jaldedex.exchange.event.QuotesPushOrderEvent;
import com.jaldedex.exchange.event.SharePicEvent;
import com.jaldedex.exchange.event.TradeMarginPriceEvent;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationHomeContract;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.NewQuotationDetailPresenter;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.ui.trade.presenter.InvitePresenter;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.LayoutPicMaker;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.FloatingWindowUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.event.onTouchEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情详情（新版）
 */
public class QuoteDetailNewFragment extends BaseVMFragment<QuotesDetailBean, NewQuotationDetailPresenter, QuotesViewModel, FragmentQuotesDetailNewBinding>
        implements QuotationContract.QuotationDetailInterface.QuotationDetailView, HomeContract.HomeInterface.HomeView<QuotesDetailBean>, InvitationHomeContract.InviteView<QuotesDetailBean>,
        HomeContract.MogulInterface.MogulView<QuotesDetailBean> {
    /**
     * Current quote; its symbol code keys every request and event filter below, and the whole
     * object is swapped on each detail response and accepted price tick.
     */
    private QuotesListBean itemBean;  //点击列表获取的实体类
    private boolean isBuy = false;
    /**
     * Next opening timestamp from the trade info; when set and the symbol is not trade-open, the
     * trade buttons show it instead of opening an order dialog.
     */
    private BigDecimal nextOpenTime = null;
    private String strOrientation;
    /**
     * True only until the first onRefresh, which passes it to requestSymbolDetail and then clears
     * it.
     */
    private boolean isFirstEnter = true;

    /**
     * The quote is stored under "quotest_data", the exact key initData reads back; the two colour
     * ints and the orientation string travel in the same Bundle.
     */
    public static QuoteDetailNewFragment newInstance(QuotesListBean quotesListBean, String quotesOration, int bidColor, int askColor) {
        QuoteDetailNewFragment newFragment = new QuoteDetailNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("quotest_data", quotesListBean);
        bundle.putInt("quotes_bid_color", bidColor);
        bundle.putInt("quotes_ask_color", askColor);
        bundle.putString("quotes_orientation", quotesOration);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotes_detail_new;
    }

    /**
     * Resolves itemBean with two fallbacks: with no serialized bean a new one is built from the
     * "symbolCode" argument, and if the code is still empty the view model's symbol code is used.
     * Exceptions here go to Crashlytics instead of crashing.
     */
    @Override
    protected void initData() {
        super.initData();
        try {
            itemBean = (QuotesListBean) getArguments().getSerializable("quotest_data");
            if (itemBean == null) {
                itemBean = new QuotesListBean();
                String symbolCode = getArguments().getString("symbolCode");
                itemBean.setSymbolCode(symbolCode);
            }
            if (StringUtils.isEmpty(itemBean.getSymbolCode())) {
                itemBean.setSymbolCode(mViewModel.getSymbolCode().getValue());
            }
            strOrientation = getArguments().getString("quotes_orientation");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情NewFragment的initData" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Publishes the resolved symbol code, with 0, to quotesHChangeInfo for its observers.
        mViewModel.quotesHChangeInfo.setValue(new QuotesHChangeEvent(itemBean.getSymbolCode(), 0));

        // Repeating timer with period 60 under the name "market_symbol_rise_fall"; each tick asks
        // the presenter for the rise/fall list, which comes back through getRiseFallList.
        RxTimerUtil.interval("market_symbol_rise_fall", 60, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                mPresenter.requestRiseFallList(itemBean.getSymbolCode());
            }
        });
    }

    /**
     * Cancels the timer by the same name used in initData; without this the timer would keep
     * calling the presenter after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxTimerUtil.cancel("market_symbol_rise_fall");
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected void initViews() {
        super.initViews();
        UIUtils.setTextBold(binding.llBottomPosition.tvSymbolAndCount);
        UIUtils.setTextBold(binding.detailInfoTop.tvQuotesCurrentPrice, 0.8f);
        // Forces the header to the full screen width so it keeps that width inside its parent and
        // in the share image built from it.
        binding.detailInfoTop.clQuotesDetailTop.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 with the app bar expanded and reaches minus the toolbar height
                // when collapsed, so the fraction below goes 0 to 1. Example: toolbar height 200,
                // i = -50 gives offSet 150, fraction 1 - 150/200 = 0.25, so the tab bar gets a top
                // padding of a quarter of week_calendar_height.
                float offSet = binding.toolbarLayout.getHeight() + i;  //处于顶部时，就是0
                binding.llQuotesTabInfo.setPadding(0, (int) ((1 - (offSet / binding.toolbarLayout.getHeight())) * getContext().getResources().getDimensionPixelOffset(R.dimen.week_calendar_height)), 0, 0);
            }
        });
    }


    /**
     * Retry runs the same guarded quote-list request as the initial load.
     */
    @Override
    protected void onRetryClick() {
        requestNetData();
    }

    /**
     * The invite and mogul presenters are built alongside the main one with this fragment as their
     * view; the share flow and the follow-order push use them.
     */
    @Override
    protected NewQuotationDetailPresenter createPresenter() {
        invitePresenter = new InvitePresenter(this);
        mogulPresenter = new MogulPresenter(this);
        return new NewQuotationDetailPresenter(this);
    }

    private InvitePresenter invitePresenter;
    private MogulPresenter mogulPresenter;

    /**
     * Null-safe count: a null list counts as 0, so tab labels and totals never throw on missing
     * lists.
     */
    private static int sizeOf(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * 下单结果弹窗（本页买卖下单时由本页承载）的发布按钮；发布成功后通知弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesPushOrderEvent(QuotesPushOrderEvent event) {
        // Acts only while resumed and only on type "push", so instances not in front do not also
        // submit the order; the confirmation this class posts back uses "OK" and is ignored here.
        if (isResumed() && event.getType().equals("push")) mogulPresenter.requestpushFollowOrder(event.getData().getOrderId());
    }

    @Override
    public void pushFollowOrder(String message) {
        // Tells the order result dialog the push succeeded; the null data is fine because the
        // handler above skips non-"push" events before reading it.
        EventBus.getDefault().post(new QuotesPushOrderEvent("OK", null));
    }

    /**
     * Observers are bound to this fragment's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    @Override
    protected void getViewModelData() {

        mViewModel.quotesInfoBeanMutableLiveData.observe(this, new Observer<SymbolDetailBean>() {
            @Override
            public void onChanged(SymbolDetailBean symbolDetailBean) {
                binding.setInfoBean(symbolDetailBean);
                // If either amount or volume is missing, all four amount/volume views are hidden
                // together; otherwise both are shown and formatted by bigDecimal2Str.
                if (symbolDetailBean.getAmount() == null || symbolDetailBean.getVolume() == null) {
                    binding.detailInfoTop.tvAmountHint.setVisibility(View.GONE);
                    binding.detailInfoTop.tvVolumeHint.setVisibility(View.GONE);
                    binding.detailInfoTop.tvAmount.setVisibility(View.GONE);
                    binding.detailInfoTop.tvVolume.setVisibility(View.GONE);
                } else {
                    binding.detailInfoTop.tvAmountHint.setVisibility(View.VISIBLE);
                    binding.detailInfoTop.tvVolumeHint.setVisibility(View.VISIBLE);
                    binding.detailInfoTop.tvAmount.setVisibility(View.VISIBLE);
                    binding.detailInfoTop.tvVolume.setVisibility(View.VISIBLE);
                    binding.detailInfoTop.tvAmount.setText(DataUtils.getInstance().bigDecimal2Str(symbolDetailBean.getAmount()));  //日成交额{m:百万，k：千,b:十亿}
                    binding.detailInfoTop.tvVolume.setText(DataUtils.getInstance().bigDecimal2Str(symbolDetailBean.getVolume()));  //日成交量{m:百万，k：千,b:十亿}
                }
            }
        });


        mViewModel.allData.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {

                // Order matters: itemBean, mInfoBean, the price scale and the presenter's
                // symbolDetailBean are all set before showData, and later price ticks read
                // mInfoBean and symbolDetailBean. The detail's current price is set to the bid,
                // then pushed into quotesInfoBeanMutableLiveData, which reruns the amount/volume
                // observer above.
                itemBean = quotesAllBean.getBaseInfo();
                binding.detailInfoTop.tvQuotesName.setText(itemBean.getSymbolCode());
                mInfoBean = quotesAllBean.getSymbolTradeInfoDTO();
                mPresenter.priceScale = mInfoBean.getPriceScale();
                nextOpenTime = mInfoBean.getNextOpenTime();
                mPresenter.symbolDetailBean = quotesAllBean.getSymbolTradeDetailsDTO();//某个产品品种详情
                mPresenter.symbolDetailBean.setCurrent(itemBean.getBid());
                mViewModel.getQuotesInfoBeanMutableLiveData().setValue(mPresenter.symbolDetailBean);
                showData();


            }
        });

        mViewModel.fragmentQuotesAll.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                // Logged-out users never see the position bar or its list, whatever the data
                // holds.
                if (!AccountManager.getInstance().isLogin()) {
                    binding.llBottomPosition.llBottomPositionShow.setVisibility(View.GONE);
                    binding.llBottomPosition.llPositionList.setVisibility(View.GONE);
                    return;
                }
                //持仓或者挂单有一个不是空就显示
                if ((quotesAllBean.getTradingHoldPositionList() != null && quotesAllBean.getTradingHoldPositionList().size() != 0) || (quotesAllBean.getTradingPendingList() != null && quotesAllBean.getTradingPendingList().size() != 0)) {
                    // The bar shows when either positions or pending orders are non-empty; the
                    // label counts both, e.g. 2 positions and 1 pending order give "SYMBOL (3)".
                    binding.llBottomPosition.llBottomPositionShow.setVisibility(View.VISIBLE);

                    // 设置vip位置
                    mViewModel.vipViewLocation.setValue(1);

                    //持仓底部刷新
                    binding.llBottomPosition.tvSymbolAndCount.setText(itemBean.getSymbolCode() + " (" + (sizeOf(quotesAllBean.getTradingHoldPositionList()) + sizeOf(quotesAllBean.getTradingPendingList())) + ")");

                    // Builds the position/pending pager fresh; the counts are read back from the
                    // LiveData's current value, the same object just delivered.
                    mPresenter.initPositionPendingViewPager(binding.llBottomPosition.popupViewPager, binding.llBottomPosition.popupTab, sizeOf(mViewModel.fragmentQuotesAll.getValue().getTradingHoldPositionList()), sizeOf(mViewModel.getFragmentQuotesAll().getValue().getTradingPendingList()));
                } else {
                    binding.llBottomPosition.llBottomPositionShow.setVisibility(View.GONE);

                    // 设置vip位置
                    mViewModel.vipViewLocation.setValue(0);
                }
                // Every full reload closes the expanded list, whichever branch ran.
                binding.llBottomPosition.llPositionList.setVisibility(View.GONE);
            }
        });


        // Lighter refresh of the same bar: it relabels existing tabs and recomputes total profit
        // instead of rebuilding the pager each time.
        mViewModel.fragmentQuotesAllForPositionList.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                if (!AccountManager.getInstance().isLogin()) {
                    binding.llBottomPosition.llBottomPositionShow.setVisibility(View.GONE);
                    binding.llBottomPosition.llPositionList.setVisibility(View.GONE);
                    return;
                }
                //底部随上面的更新改变
                if ((quotesAllBean.getTradingHoldPositionList() != null && quotesAllBean.getTradingHoldPositionList().size() != 0) || (quotesAllBean.getTradingPendingList() != null && quotesAllBean.getTradingPendingList().size() != 0)) {
                    binding.llBottomPosition.llBottomPositionShow.setVisibility(View.VISIBLE);
                    binding.llBottomPosition.tvSymbolAndCount.setText(itemBean.getSymbolCode() + " (" + (sizeOf(quotesAllBean.getTradingHoldPositionList()) + sizeOf(quotesAllBean.getTradingPendingList())) + ")");

                    // Tabs are relabelled only when both exist; otherwise the pager has not been
                    // built yet and is created here with the current counts.
                    if (binding.llBottomPosition.popupTab.getTabAt(0) != null && binding.llBottomPosition.popupTab.getTabAt(1) != null) {
                        binding.llBottomPosition.popupTab.getTabAt(0).setText(getContext().getString(R.string.Trade_Position) + "(" + sizeOf(quotesAllBean.getTradingHoldPositionList()) + ")");
                        binding.llBottomPosition.popupTab.getTabAt(1).setText(getContext().getString(R.string.Trade_Pending) + "(" + sizeOf(quotesAllBean.getTradingPendingList()) + ")");
                    } else {
                        mPresenter.initPositionPendingViewPager(binding.llBottomPosition.popupViewPager, binding.llBottomPosition.popupTab, sizeOf(quotesAllBean.getTradingHoldPositionList()), sizeOf(quotesAllBean.getTradingPendingList()));
                    }

                    // Sums profitPrice over open positions, then rounds HALF_UP to 2 places, e.g.
                    // 1.235 + (-0.5) = 0.735 becomes 0.74. The colour flag is true only for a
                    // total above zero, so zero and losses share the same colour and background.
                    BigDecimal totalProfit = BigDecimal.ZERO;
                    for (int i = 0; i < sizeOf(quotesAllBean.getTradingHoldPositionList()); i++) {
                        totalProfit = totalProfit.add(quotesAllBean.getTradingHoldPositionList().get(i).getProfitPrice());
                    }
                    binding.llBottomPosition.tvPositionTotalProfit.setText(Price.moneyHandle(totalProfit.setScale(2, BigDecimal.ROUND_HALF_UP)));
                    binding.llBottomPosition.tvPositionTotalProfit.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(totalProfit.compareTo(BigDecimal.ZERO) > 0)));
                    binding.llBottomPosition.llBottomPositionShow.setBackgroundResource(PriceColorUtil.getColorBgResource(totalProfit.compareTo(BigDecimal.ZERO) > 0));
                } else {
                    // With nothing left, the backdrop is hidden here and BgViewEvent(GONE) tells
                    // other subscribers to do the same.
                    binding.bgView.setVisibility(View.GONE);
                    EventBus.getDefault().post(new BgViewEvent(View.GONE));
                    binding.llBottomPosition.llBottomPositionShow.setVisibility(View.GONE);
                    binding.llBottomPosition.llPositionList.setVisibility(View.GONE);
                    mViewModel.vipViewLocation.setValue(0);
                }
            }
        });

    }

    @Override
    public void getRiseFallList(List<PriceRiseFallBean> list) {
        // postValue can be called off the main thread, so the presenter's callback thread does not
        // matter here.
        mViewModel.riseFallList.postValue(list);
    }

    /**
     * Same 2-place HALF_UP rounding and above-zero colour rule as the position-list observer,
     * using the total carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesDetailTotalProfitRefresh(QuotesDetailTotalProfitEvent quotesDetailTotalProfitEvent) {
        if (quotesDetailTotalProfitEvent != null) {
            binding.llBottomPosition.tvPositionTotalProfit.setText(Price.moneyHandle(quotesDetailTotalProfitEvent.getTotalProfit().setScale(2, BigDecimal.ROUND_HALF_UP)));
            binding.llBottomPosition.tvPositionTotalProfit.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(quotesDetailTotalProfitEvent.getTotalProfit().compareTo(BigDecimal.ZERO) > 0)));
            binding.llBottomPosition.llBottomPositionShow.setBackgroundResource(PriceColorUtil.getColorBgResource(quotesDetailTotalProfitEvent.getTotalProfit().compareTo(BigDecimal.ZERO) > 0));
        }
    }

    public void showData() {
        // The presenter sets the bottom price's text colour; the two bottom margin views below
        // copy it so all three match.
        mPresenter.onChangeTopPrice(itemBean, binding.detailInfoTop.tvQuotesCurrentPrice, binding.detailInfoTop.tvQuotesCurrentPriceMargin, binding.detailInfoTop.tvQuotesCurrentPriceMarginPercentage, binding.tvQuotesCurrentPriceBottom);
        binding.tvQuotesCurrentPriceMarginBottom.setTextColor(binding.tvQuotesCurrentPriceBottom.getCurrentTextColor());
        binding.tvQuotesCurrentPriceMarginPercentageBottom.setTextColor(binding.tvQuotesCurrentPriceBottom.getCurrentTextColor());

        // Sell shows the bid and Buy shows the ask, each formatted by Price.priceHandle.
        binding.btnSell.setText(getString(R.string.Deal_Sell) + Price.priceHandle(itemBean.getBid()));
        binding.btnBuy.setText(getString(R.string.Deal_Buy) + Price.priceHandle(itemBean.getAsk()));
        PriceColorUtil.getInstance().getBuySellBackgroundColor(false, binding.btnSell, false);
        PriceColorUtil.getInstance().getBuySellBackgroundColor(true, binding.btnBuy, false);

        binding.btnSpread.setText(QuotesDataUtils.getInstance().getSpreadValue(itemBean));
        // The spread text must be a plain decimal string, because new BigDecimal throws
        // NumberFormatException on anything else.
        mViewModel.currentPriceDiff.setValue(new BigDecimal(binding.btnSpread.getText().toString().trim()));
        // For a closed symbol the presenter is also handed nextOpenTime to show the next opening.
        if (!itemBean.isTradeOpen()) {
            mPresenter.setNextOpenTimeVisible(binding, nextOpenTime);
        }
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads symbol detail and quote detail, then posts
        // QuoteDetailRefreshEvent so other subscribers reload too.
        super.onRefresh(refreshLayout);

        mPresenter.requestSymbolDetail(itemBean.getSymbolCode(), isFirstEnter);
        mPresenter.requestQuotesDetailInfo(itemBean.getSymbolCode(), false);
        EventBus.getDefault().post(new QuoteDetailRefreshEvent());
        isFirstEnter = false;
    }

    @Override
    public void getSymbolDetail(SymbolDetailBean symbolDetailBean) {
        // Overwrites the detail's current price with itemBean's bid before publishing, as the
        // allData observer does.
        symbolDetailBean.setCurrent(itemBean.getBid());
        mViewModel.quotesInfoBeanMutableLiveData.setValue(symbolDetailBean);
    }


    @Override
    public void getQuotesInfoJson(String info) {

    }

    @Override
    public void getDetailInfoJson(QuotesDetailBean info) {

    }

    /**
     * Each detail response replaces the quote, redraws header and buttons, and rebuilds the tab
     * pager for it; onResume and tab changes both end up here.
     */
    @Override
    public void getQuoteDetailInfo(QuotesListBean itemBean) {
        this.itemBean = itemBean;
        showData();
        mPresenter.initViewPager(binding.viewPager, binding.tabs, itemBean);
    }

    @Override
    public void onLoad(boolean hasMore, List<QuotesDetailBean> list) {

    }

    @Override
    public void getQuotesDetailAll(QuotesAllBean quotesListBean, boolean isWarn) {

    }

    /**
     * A tab change requests detail for the symbol carried by the event; failures are logged and
     * recorded instead of crashing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent changeQuotesTabEvent) {
        try {
            mPresenter.requestQuotesDetailInfo(changeQuotesTabEvent.getData().getSymbolCode(), true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(onTouchEvent event) {
    }

    //接收展示弹窗的通知事件。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        // Only code 803 is handled: account type 3 or 5 goes to goCharge, any other calls
        // requestOpen("LIVE"), and the dialog is closed either way.
        switch (event.getCode()) {
            case 803:
                int accountType = AccountManager.getInstance().getUser().getAccountType();
                if (accountType == 3 || accountType == 5) {
                    //账户类型为3或5时去充值
                    AdvertChargeUtils.getInstance().goCharge();
                } else {
                    OpenAccountUtils.getInstance().requestOpen("LIVE");
                }
                EventBus.getDefault().post(new CloseDialogEvent());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        // Filter chain: skip while BaseApp.isTouch is set, events whose id lacks "QUOTATION_LIST",
        // ticks for other symbols, and ticks that arrive before trade info is loaded.
        if (BaseApp.isTouch) {
            return;
        }
        if (!priceChangeEvent.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (priceChangeEvent.getData() == null || !priceChangeEvent.getData().getS().equals(itemBean.getSymbolCode())) {
            return;
        }
        if (mInfoBean == null) {
            return;
        }
        if (itemBean == null) {
            return;
        }
        // The tick's A, B, S and T fields replace the quote's prices, symbol and time; category,
        // description, scale, tick size and trade-open flag are copied from the current itemBean.
        mViewModel.setCurrentPrice(priceChangeEvent.getData().getB());
        onUpdatePrice(new QuotesListBean(itemBean.getCategoryCode(), priceChangeEvent.getData().getA(), priceChangeEvent.getData().getB(), itemBean.getDescription(), priceChangeEvent.getData().getS(),
                itemBean.isSelect(), itemBean.getTitle(), itemBean.getContent(), itemBean.getPriceScale(), itemBean.isTradeOpen(), itemBean.getTickSize(), Long.valueOf(priceChangeEvent.getData().getT())));
        isSLTPVaild(true);

    }

    public void isSLTPVaild(boolean isPriceChange) {
    }

    /**
     * onChangePrice receives both the new item and the still-unchanged itemBean; itemBean is
     * replaced only further down, so moving that assignment up would hand the presenter the same
     * object twice.
     */
    private void onUpdatePrice(QuotesListBean item) {
        mPresenter.onChangePrice(item, binding.btnSell, binding.btnBuy, binding.btnSpread, itemBean, true);
        mPresenter.onChangeTopPrice(item, binding.detailInfoTop.tvQuotesCurrentPrice, binding.detailInfoTop.tvQuotesCurrentPriceMargin, binding.detailInfoTop.tvQuotesCurrentPriceMarginPercentage, binding.tvQuotesCurrentPriceBottom);
        // Rate and percent are read from the presenter's symbolDetailBean after onChangeTopPrice
        // has run with the new item.
        mViewModel.currentRate.setValue(mPresenter.symbolDetailBean.getRate());
        mViewModel.currentPercentRateString.setValue(mPresenter.symbolDetailBean.getRatePercent());
        binding.tvQuotesCurrentPriceMarginBottom.setTextColor(binding.tvQuotesCurrentPriceBottom.getCurrentTextColor());
        binding.tvQuotesCurrentPriceMarginPercentageBottom.setTextColor(binding.tvQuotesCurrentPriceBottom.getCurrentTextColor());

        // Reparses the spread text the presenter just wrote; it must be a plain decimal string.
        mViewModel.currentPriceDiff.setValue(new BigDecimal(binding.btnSpread.getText().toString().trim()));
        itemBean = item;
        showMarginPrice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches the quote detail, which through getQuoteDetailInfo also rebuilds
        // the tab pager.
        mPresenter.requestQuotesDetailInfo(itemBean.getSymbolCode(), true);
    }

    @Override
    @OnClick({R.id.btn_sell, R.id.btn_buy, R.id.btn_pending, R.id.ll_bottom_position, R.id.bg_view})
    public void onClick(View view) {
        // While the symbol is closed and the next opening is known, every button except the bottom
        // bar and backdrop shows the next-open time and stops there.
        if (!itemBean.isTradeOpen() && nextOpenTime != null) {
            if (view.getId() != R.id.ll_bottom_position && view.getId() != R.id.bg_view) {
                String content = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateStamp(nextOpenTime.longValue());
                DataUtils.getInstance().showContentDialog(content, getChildFragmentManager());
                return;
            }
        }

        switch (view.getId()) {

            case R.id.ll_bottom_position:
                // If the list is already open, posting BgViewEvent(GONE) reaches this fragment's
                // own onBgViewEvent, which collapses it; otherwise the backdrop, list and down
                // arrow are shown and the vip location moves to 2.
                if (binding.llBottomPosition.llPositionList.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new BgViewEvent(View.GONE));
                } else {
                    binding.bgView.setVisibility(View.VISIBLE);

                    //弹起时候，通知顶部恢复正常
                    EventBus.getDefault().post(new BgViewEvent(View.VISIBLE));
                    // 设置vip位置
                    mViewModel.vipViewLocation.setValue(2);
                    binding.llBottomPosition.llPositionList.setVisibility(View.VISIBLE);
                    binding.llBottomPosition.ivPositionShow.setImageResource(R.mipmap.ic_circle_arrow_down);
                }
                break;
            case R.id.btn_pending:
                // Pending orders pass mode 1; buy and sell below both pass 3 and differ only by
                // the true/false flag.
                DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 1, true, itemBean.getSymbolCode(), "new");
                break;
            case R.id.btn_buy:
                DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, true, itemBean.getSymbolCode(), "new");

                break;
            case R.id.btn_sell:
                DialogUtils.getInstance().showAnalysisQuickOrderDialog(getChildFragmentManager(), 3, false, itemBean.getSymbolCode(), "new");
                break;

            case R.id.bg_view:
                // Tapping the backdrop goes through the same event as closing from the bar, so all
                // collapse steps live in onBgViewEvent.
                EventBus.getDefault().post(new BgViewEvent(View.GONE));
                break;
        }
    }


    /**
     * Only non-VISIBLE events are acted on: the backdrop takes that visibility, the vip location
     * returns to 1, the list collapses and the arrow points up. The VISIBLE event posted when
     * expanding is ignored here because this fragment has already shown itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgViewEvent(BgViewEvent event) {
        //弹起时候，通知顶部恢复正常
        if (event.getVisibility() != View.VISIBLE) {
            binding.bgView.setVisibility(event.getVisibility());
            // 设置vip位置
            mViewModel.vipViewLocation.setValue(1);
            binding.llBottomPosition.llPositionList.setVisibility(View.GONE);
            binding.llBottomPosition.ivPositionShow.setImageResource(R.mipmap.ic_circle_arrow_up);
        }
    }

    protected void requestNetData() {
        try {
            // Without a symbol code there is nothing to request, so it returns quietly.
            if (itemBean == null || StringUtils.isEmpty(itemBean.getSymbolCode())) {
                return;
            }
            mPresenter.requestQuotesInfoList(itemBean.getSymbolCode(), getClass().getSimpleName());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Same gates as price ticks: skip while touching, ids lacking "trade_exchange_rate", empty
     * data and trade info not yet loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent reteChangeEvent) {
        if (BaseApp.isTouch) {
            return;
        }
        if (!reteChangeEvent.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        if (reteChangeEvent.getData() == null) {
            return;
        }
        if (mInfoBean == null) {
            return;
        }
        if (itemBean == null) {
            return;
        }
        //根据币种匹配最新的汇率
        if (reteChangeEvent.getData().getC().equals(mInfoBean.getMarginCurrency())) {
            mInfoBean.setMarginAskExchangeRate(reteChangeEvent.getData().getA());
            mInfoBean.setMarginBidExchangeRate(reteChangeEvent.getData().getB());
        }

        if (reteChangeEvent.getData().getC().equals(mInfoBean.getProfitCurrency())) {
            mInfoBean.setProfitAskExchangeRate(reteChangeEvent.getData().getA());
            mInfoBean.setProfitBidExchangeRate(reteChangeEvent.getData().getB());
        }
        showMarginPrice();
        isSLTPVaild(true);
    }

    public void showMarginPrice() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        // Ignored until trade info has loaded.
        if (mInfoBean == null) {
            return;
        }
        showMarginPrice();
    }

    @Override
    public void getInviteLick(String inviteRealm) {
        // The invite presenter returns here after shareQuote, so the image is only built once the
        // invite code is known.
        shareSymbol(inviteRealm);
    }

    private void shareSymbol(String inviteCode) {
        // The symbol name is shown only while the header is captured and hidden again at the end.
        binding.detailInfoTop.tvQuotesName.setVisibility(View.VISIBLE);
        // Joins the header bitmap with page 0's share view; the casts require the pager adapter to
        // be SPQuotesDetailFragmentAdapter and page 0 a QuotesDetailLinesFragment, otherwise a
        // ClassCastException is thrown.
        Bitmap bitmap = LayoutPicMaker.getInstance().mosaicPicture(LayoutPicMaker.getInstance().func(binding.detailInfoTop.llQuotesDetailTop), LayoutPicMaker.getInstance().func1(((QuotesDetailLinesFragment) ((SPQuotesDetailFragmentAdapter) binding.viewPager.getAdapter()).getCurrentFragment(R.id.view_pager, 0)).getShareInfoView()));
        View infoView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_bottom, null);
        ImageView iv_Qr = infoView.findViewById(R.id.iv_share_qr_code);
        // The footer's QR code encodes the invite registration URL built from the code.
        iv_Qr.setImageBitmap(LayoutPicMaker.getInstance().createQRCode(UrlConfig.getInviteRegist(inviteCode)));
        View rlShareBottom = infoView.findViewById(R.id.rl_share_bottom);
        // The footer is forced to screen width so it matches the header image it is stitched
        // under.
        rlShareBottom.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        Bitmap bitmapE = LayoutPicMaker.getInstance().func(infoView);
        Bitmap bitmapFist = LayoutPicMaker.getInstance().mosaicPicture(bitmap, bitmapE, true);
        DialogUtils.getInstance().showSharePicDialog(getContext(), "", "", bitmapFist, getChildFragmentManager());
        binding.detailInfoTop.tvQuotesName.setVisibility(View.GONE);
    }

    /**
     * Logged-out users are sent to login; otherwise the invite lookup starts and returns through
     * getInviteLick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareQuote(SharePicEvent titlePicEvent) {
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        invitePresenter.getInviterInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openFloatingWindow(FloatingWindowEvent event) {
        try {
            if (!AccountManager.getInstance().isLogin()) {
                RouteManager.goLogin();
                return;
            }
            if (event == null) {
                return;
            }
            //判断是否具有悬浮窗权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
                return;
            }
            if (event.isOpenFloatingView()) {
                // The floating view is keyed by symbol code, and removeView uses the same key to
                // close it.
                FloatingWindowUtils.getInstance().addFloatingView(itemBean.getSymbolCode(), itemBean.getBid(), mPresenter.symbolDetailBean.getC());
            } else {
                FloatingWindowUtils.getInstance().removeView(itemBean.getSymbolCode());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情NewFragment悬浮窗口" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * While the K-line chart is pressed, pull-to-refresh is off so vertical drags reach the chart;
     * releasing turns it back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void klineTouch(KLineTouchEvent event) {
        if (event == null) {
            return;
        }
        //K线按下时禁止下拉刷新，避免影响K线滑动
        setRefreshAble(!event.isDown());
    }
}
