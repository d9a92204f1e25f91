/*
 * Runs a landscape quote screen for one trading symbol. It shows chart pages in a tab bar and
 * pager, live bid and ask prices, and the day's open, close, high and low, and lets the user
 * switch symbols from a spinner or a side drawer. initViews reads the intent extras and picks one
 * of two chart modes: the new mode goes through NewQuotationDetailPresenter and the old mode
 * through the base presenter. Price pushes and symbol switches arrive over EventBus and through
 * the presenter callbacks. All of them read or replace the shared itemBean, which holds the symbol
 * currently shown.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.other;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.event.KLineTouchEvent;
import com.baselibrary.list.SpinnerBean;
import com.baselibrary.list.SpinnerView;
import com.baselibrary.log.NLog;
import com.baselibrary.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.BarUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.ui.dialog.quotes.KLineSetDialog;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.NewQuotationDetailPresenter;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.chart.listener.ChangeChartKLineEvent;
import com.landavo.chart.listener.ChartIndexParamsChangeEvent;
import com.landavo.investment.quotation.event.KLineChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情 横屏行情
 */
public class QuotesHDetailActivity extends MyBaseActivity<QuotesDetailBean, QuotationDetailPresenter> implements
        QuotationContract.QuotationListInterface.QuotationListView<QuotesDetailBean>,
        CancelAdapt, QuotationContract.QuotationDetailInterface.QuotationDetailView, SpinnerView.onSpinnerItemClick,
        QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesDetailBean> {
    @BindView(R.id.tab_details_line)
    TabLayout tabDetailsLine;
    @BindView(R.id.vp_details_line)
    NoScrollViewPager vpDetailsLine;
    @BindView(R.id.sp_title)
    SpinnerView toolbarTitle;
    @BindView(R.id.tv_q_d_sell_price_new)
    TextView tvQDSellPriceNew;
    @BindView(R.id.tv_q_d_buy_price_new)
    TextView tvQDBuyPriceNew;
    @BindView(R.id.img_line_set)
    ImageView imgLineSet;
    @BindView(R.id.rl_title_new)
    ConstraintLayout rlTitleNew;
    @BindView(R.id.rl_title_old)
    ConstraintLayout rlTitleOld;
    @BindView(R.id.cl_search_input)
    ConstraintLayout clSearchInput;
    @BindView(R.id.cl_search_info)
    ConstraintLayout clSearchInfo;

    @BindView(R.id.tv_des_content)
    TextView tvDes; //简介
    @BindView(R.id.tv_today_open)
    TextView tvTodayOpen; //今日开盘
    @BindView(R.id.tv_yesterday_close)
    TextView tvYesterdayClose; //昨日收盘
    @BindView(R.id.tv_today_height)
    TextView tvTodayHeight; //今日最高
    @BindView(R.id.tv_low)
    TextView tvLow; //今日最低
    @BindView(R.id.tv_title_symbol)
    TextView tvTitle;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.quotes_list_tabs)
    TabLayout quotesListTabs;
    @BindView(R.id.quotes_list_view_pager)
    ViewPager quotesListViewPager;

    @BindView(R.id.tv_today_open_hint)
    TextView tvTodayOpenHint;
    @BindView(R.id.tv_yesterday_close_hint)
    TextView tvYesterdayCloseHint;
    @BindView(R.id.tv_today_height_hint)
    TextView tvTodayHeightHint;
    @BindView(R.id.tv_low_hint)
    TextView tvLowHint;
    @BindView(R.id.tv_q_d_sell_hint)
    TextView tvQDSellHint;
    @BindView(R.id.tv_q_d_buy_hint)
    TextView tvQDBuyHint;


    @BindView(R.id.tv_quotes_current_price)
    TextView tvQuotesCurrentPrice;
    @BindView(R.id.tv_quotes_current_price_margin)
    TextView tvQuotesCurrentPriceMargin;
    @BindView(R.id.tv_quotes_current_price_margin_percentage)
    TextView tvQuotesCurrentPriceMarginPercentage;
    @BindView(R.id.tv_q_d_sell_price)
    TextView tvQDSellPrice;
    @BindView(R.id.tv_q_d_buy_price)
    TextView tvQDBuyPrice;

    /**
     * Symbol currently on screen. It starts as the intent extra and is replaced by each matching
     * price push, spinner pick or drawer pick. Nearly every method dereferences it without a null
     * check.
     */
    private QuotesListBean itemBean;
    private NewQuotationDetailPresenter newPresenter;

    private QuotationTabPresenter selfPresenter;
    private ArrayList<SpinnerBean> quotesList;
    /**
     * Starts as an empty list, so the spinner lookup in onSpineerItemClick finds nothing rather
     * than failing before getQuotesList has run.
     */
    private List<QuotesListBean> listQuotesInfo = new ArrayList<>();

    /**
     * Page index the chart pager opens on in the new mode; it is read only once, in initViews.
     */
    private int currentItem;
    /**
     * Chooses the chart mode for the whole screen: true routes work to newPresenter, false to
     * mPresenter. The touch, settings and page-change handlers also branch on it.
     */
    private boolean isInitIndexChart = false;

    /**
     * Builds three presenters, each bound to this activity. Two are kept in fields, and the third
     * is returned and becomes mPresenter. initViews uses both newPresenter and mPresenter, so they
     * must exist by the time it runs.
     */
    @Override
    protected QuotationDetailPresenter createPresenter() {
        newPresenter = new NewQuotationDetailPresenter(this);
        selfPresenter = new QuotationTabPresenter(this);
        return new QuotationDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_h_detail;
    }

    @Override
    protected void initViews() {
        // The drawer starts locked closed, so a swipe cannot open it empty. getTabList unlocks it
        // once the category data has arrived.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁用
        clSearchInfo.setPadding(getResources().getDimensionPixelOffset(R.dimen.text_left),
                getResources().getDimensionPixelOffset(R.dimen.appbar_top),
                getResources().getDimensionPixelOffset(R.dimen.text_left),
                getResources().getDimensionPixelOffset(R.dimen.small_top));

        BarUtils.setStatusBarVisibility(this, false);
        clSearchInput.setVisibility(View.GONE);
        isUseEventBus(true);
        // Key names must match the ones the launching screen used. A missing quotest_data extra
        // would leave itemBean null, and the calls just below would then fail.
        itemBean = (QuotesListBean) getIntent().getSerializableExtra("quotest_data");
        isInitIndexChart = getIntent().getBooleanExtra("quotest_data_new_chart", false);
        currentItem = getIntent().getIntExtra("quotest_data_new_chart_current_item", 0);
        // In the new mode the pager starts on the page given by currentItem, and this mode alone
        // requests symbol detail on start. The old mode uses the base presenter's pager instead.
        if (isInitIndexChart) {
            newPresenter.priceScale = itemBean.getPriceScale();
            // The settings icon is hidden on page 0 in the new mode. For example, currentItem 0
            // gives INVISIBLE and currentItem 2 gives VISIBLE. onPageSelected below applies the
            // same rule.
            imgLineSet.setVisibility(currentItem == 0 ? View.INVISIBLE : View.VISIBLE);
            rlTitleNew.setVisibility(View.VISIBLE);
            newPresenter.initNewLineSPPager(context, vpDetailsLine, tabDetailsLine, itemBean, true, currentItem,
                    getSupportFragmentManager());
            // The result comes back through getSymbolDetail, which fills the open, close, high and
            // low fields.
            newPresenter.requestSymbolDetail(itemBean.getSymbolCode());
        } else {
            rlTitleOld.setVisibility(View.VISIBLE);
            mPresenter.initLineSPPager(context, vpDetailsLine, tabDetailsLine, itemBean, true, getSupportFragmentManager());
        }

        tabDetailsLine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab selection is reported to analytics with the symbol code, the
                // description and the tab's label text.
                AnalyticsUtils.getInstance()
                        .changeKLineSet(itemBean.getSymbolCode(), itemBean.getDescription(),
                                tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        vpDetailsLine.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reapplies the page-0 rule from initViews on every page change. The
                // isInitIndexChart check keeps the icon visible on all pages in the old mode.
                imgLineSet.setVisibility((isInitIndexChart && position == 0) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last, after all the views are bound and set up.
        formatTextView();
    }

    /**
     * Each hint label is rewritten from its own current text through DataUtils.formatColon. It is
     * called once, from initViews.
     */
    private void formatTextView() {
        tvTodayOpenHint.setText(DataUtils.formatColon(tvTodayOpenHint.getText().toString()));
        tvYesterdayCloseHint.setText(DataUtils.formatColon(tvYesterdayCloseHint.getText().toString()));
        tvTodayHeightHint.setText(DataUtils.formatColon(tvTodayHeightHint.getText().toString()));
        tvLowHint.setText(DataUtils.formatColon(tvLowHint.getText().toString()));
        tvQDSellHint.setText(DataUtils.formatColon(tvQDSellHint.getText().toString()));
        tvQDBuyHint.setText(DataUtils.formatColon(tvQDBuyHint.getText().toString()));
    }

    @Override
    protected void initData() {
        // First paint uses the prices carried in the intent bean, before any push arrives.
        showTitle(Price.priceHandle(itemBean.getAsk()), Price.priceHandle(itemBean.getBid()));
    }

    /**
     * Note the argument order: ask first, then bid. The current price and both sell fields show
     * the bid, and both buy fields show the ask. The old and new title widgets are updated
     * together, whichever one is visible.
     */
    public void showTitle(String strAsk, String strBid) {
        tvQuotesCurrentPrice.setText(strBid);
        tvQDSellPrice.setText(strBid);
        tvQDBuyPrice.setText(strAsk);
        tvQDSellPriceNew.setText(strBid);
        tvQDBuyPriceNew.setText(strAsk);
    }

    @Override
    protected void setListener() {
        // A short-lived presenter used only to load the symbols of the current category. Its
        // result arrives in getQuotesList.
        QuotationListPresenter presenter = new QuotationListPresenter(this);
        presenter.requestQuotesList(itemBean.getCategoryCode());
    }

    @OnClick({R.id.img_back_h, R.id.img_back})
    public void onClicked(View view) {
        finish();
    }

    @OnClick(R.id.img_line_set)
    public void onSetClicked(View v) {
        // The new mode opens the routed settings page, and the old mode shows KLineSetDialog
        // tagged with this class name.
        if (isInitIndexChart) {
            ARouter.getInstance().build("/quotation/details/setting").navigation();
        } else {
            KLineSetDialog dialog = new KLineSetDialog();
            dialog.show(getSupportFragmentManager(), this.getClass().getName());
        }
    }

    /**
     * 返回当前交易品种的详情数据
     *
     * @param symbolDetailBean
     */
    @Override
    public void getSymbolDetail(SymbolDetailBean symbolDetailBean) {
        // Values are written as plain digit strings. Afterwards the top price block is redrawn
        // from itemBean.
        tvTodayOpen.setText(symbolDetailBean.getO().toPlainString()); // 今日开盘
        tvYesterdayClose.setText(symbolDetailBean.getC().toPlainString()); // 昨日收盘
        tvTodayHeight.setText(symbolDetailBean.getH().toPlainString());  // 今日最高
        tvLow.setText(symbolDetailBean.getL().toPlainString()); // 今日最低
        newPresenter.onChangeTopPrice(itemBean, tvQuotesCurrentPrice, tvQuotesCurrentPriceMargin,
                tvQuotesCurrentPriceMarginPercentage, null);
    }

    /**
     * 价格推送 线程为主线程
     *
     * @param updateQuotesListEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent updateQuotesListEvent) {
        try {
            // Pushes are dropped while BaseApp.isTouch is set. They are also dropped unless the
            // event id contains QUOTATION_LIST, the data is present and the pushed symbol equals
            // itemBean's.
            if (BaseApp.isTouch) {
                return;
            }
            if (!updateQuotesListEvent.getStrId().contains("QUOTATION_LIST")) {
                return;
            }

            if (updateQuotesListEvent.getData() == null) {
                return;
            }
            if (updateQuotesListEvent.getData().getS().equals(itemBean.getSymbolCode())) {
                // Builds a new bean: ask, bid, symbol and time come from the push, and every other
                // field is copied from the current itemBean.
                QuotesListBean bean = new QuotesListBean(itemBean.getCategoryCode(),
                        updateQuotesListEvent.getData().getA(),
                        updateQuotesListEvent.getData().getB(),
                        itemBean.getDescription(),
                        updateQuotesListEvent.getData().getS(),
                        itemBean.isSelect(),
                        itemBean.getTitle(),
                        itemBean.getContent(),
                        itemBean.getPriceScale(),
                        itemBean.isTradeOpen(),
                        itemBean.getTickSize(),
                        updateQuotesListEvent.getData().getT());
                onUpdatePrice(bean);
            }
        } catch (Exception e) {
            // Any exception raised while handling a push is recorded to Crashlytics instead of
            // propagating, so one bad push leaves the screen running.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 更新价格
     *
     * @param quotesListBean
     */
    private void onUpdatePrice(QuotesListBean quotesListBean) {
        // The new mode updates the new sell and buy fields plus the top price block.
        if (isInitIndexChart) {
            newPresenter.onChangePrice(quotesListBean, tvQDSellPriceNew, tvQDBuyPriceNew, null, itemBean);
            newPresenter.onChangeTopPrice(quotesListBean, tvQuotesCurrentPrice, tvQuotesCurrentPriceMargin,
                    tvQuotesCurrentPriceMarginPercentage, null);
        } else {
            // The old mode updates only its own sell and buy fields; the top price block is not
            // touched.
            mPresenter.onChangePrice(quotesListBean, tvQDSellPrice, tvQDBuyPrice, null, itemBean);
        }
        // itemBean is replaced only after the presenter calls, so those calls receive the previous
        // quote as their last argument.
        itemBean = quotesListBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChartIndexParamsChangeEvent(ChartIndexParamsChangeEvent event) {
        // Every change to an indicator parameter is reported to analytics for the current symbol.
        AnalyticsUtils.getInstance()
                .updateKLineSet(itemBean.getSymbolCode(), itemBean.getDescription());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChartKLineEvent(ChangeChartKLineEvent event) {
        NLog.e("获取" + event.getTag().toString());
        // The chart's tag is forwarded as the new setting name in the analytics report.
        AnalyticsUtils.getInstance()
                .changeKLineSet(itemBean.getSymbolCode(), itemBean.getDescription(), event.getTag());
    }

    /**
     * 选择 货币对的 回调
     *
     * @param strCode
     */
    @Override
    public void onSpineerItemClick(String strCode) {
        // KLineChangeEvent is posted before the lookup, so listeners are told of the new code even
        // if listQuotesInfo has no match. With no match, itemBean is unchanged and the title is
        // redrawn with the old prices.
        EventBus.getDefault().post(new KLineChangeEvent(strCode));
        for (QuotesListBean item : listQuotesInfo) {
            if (strCode.equals(item.getSymbolCode())) {
                itemBean = item;
                newPresenter.requestSymbolDetail(item.getSymbolCode());
                break;
            }
        }
        showTitle(Price.priceHandle(itemBean.getAsk()), Price.priceHandle(itemBean.getBid()));
    }

    @Override
    public void getQuotesInfoJson(String json) {

    }

    @Override
    public void getDetailInfoJson(QuotesDetailBean quotesDetailBean) {

    }

    @Override
    public void getQuotesList(List<QuotesListBean> quotesDetailBeans) {
        // A null result keeps the previous list (empty at first), so the spinner is still built
        // below.
        if (quotesDetailBeans != null)
            this.listQuotesInfo = quotesDetailBeans;
        quotesList = QuotesDataUtils.getInstance().getQuotestHorizontalData(listQuotesInfo);
        toolbarTitle.setItemsData(quotesList);
        // Preselects the current symbol in the spinner. The spinner's item clicks then arrive in
        // onSpineerItemClick.
        toolbarTitle.showData(itemBean.getSymbolCode(), itemBean.getDescription());
        toolbarTitle.setItemClick(this);
        tvTitle.setText(itemBean.getSymbolCode());
        tvDes.setText(itemBean.getDescription());
    }

    /**
     * 请求侧边栏的品种分类列表
     */
    @OnClick(R.id.cl_sp_title)
    public void onSymbolTitleClick(View view) {
        // Requests the category tabs only while the drawer is closed. The drawer is opened later
        // in getTabList, once the response arrives.
        if (!drawerLayout.isOpen())
            selfPresenter.requestQuotesTabAllList(false);
    }

    /**
     * drawLayout 请求完成数据
     *
     * @param tabList
     */
    @Override
    public void getTabList(List<QuotesTabBean> tabList) {
        // Builds the drawer's pager and tabs from the returned categories, then unlocks the drawer
        // and opens it from the start edge.
        mPresenter.initHDrawerLayoutAdapter(quotesListViewPager, quotesListTabs, tabList);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        // Handles a symbol picked in the drawer. It closes the drawer, tells the charts to switch,
        // replaces itemBean, requests the new detail and redraws the titles.
        if (event == null) return;
        if (drawerLayout.isOpen())
            drawerLayout.closeDrawer(Gravity.START);

        // Reads the symbol code from the event before itemBean is replaced, so the charts get the
        // new code.
        EventBus.getDefault().post(new KLineChangeEvent(event.getData().getSymbolCode()));
        itemBean = event.getData();
        newPresenter.requestSymbolDetail(itemBean.getSymbolCode());
        showTitle(Price.priceHandle(itemBean.getAsk()), Price.priceHandle(itemBean.getBid()));
        tvTitle.setText(itemBean.getSymbolCode());
        tvDes.setText(itemBean.getDescription());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void klineTouch(KLineTouchEvent event) {
        if (event == null) return;
        // In the old mode this event is ignored.
        if (!isInitIndexChart)
            return;
        // Hides the tab bar while the chart is pressed and shows it again on release. INVISIBLE
        // keeps its layout space, so the chart does not jump.
        tabDetailsLine.setVisibility(event.isDown() ? View.INVISIBLE : View.VISIBLE);
    }
}
