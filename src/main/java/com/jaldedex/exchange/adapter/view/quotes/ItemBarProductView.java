/*
 * Renders one quoted symbol as a list row: its code and description, high and low, bid and ask,
 * spread, percent change against yc, an intraday line chart, and a collapsible list of the user's
 * open positions in that symbol with their summed profit. setView lays out a freshly bound row,
 * and EventBus subscribers keep it current afterwards. A matching price tick is rebuilt into a new
 * QuotesListBean and passed through onUpdatePrice, which redraws prices, recolors them against the
 * previous bean, swaps mInfoBean, then reprices the positions. Display choices come from
 * DataUtils' quotes settings and from the "sp_list_holder" preference, and holderListEnable gates
 * all position-list work.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.adapter.quotes.QuotationHoldListAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesSettingBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.ListHolderSwitchEvent;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.QuotesListHolderUpdateEvent;
import com.jaldedex.exchange.event.QuotestSettingEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.jaldedex.exchange.utils.view.PriceView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Row item for the quotes list; getLayoutResId supplies the item_quotes_info layout that the
 * ButterKnife fields below are bound from.
 */
public class ItemBarProductView extends BaseItemView<QuotesListBean> {

    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_quotes_description)
    TextView tvQuotesDescription;
    @BindView(R.id.tv_quotes_top_price)
    TextView tvQuotesTopPrice;
    @BindView(R.id.tv_quotes_bottom_price)
    TextView tvQuotesBottomPrice;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.tv_bid_price)
    PriceView tvBidPrice;
    @BindView(R.id.tv_ask_price)
    PriceView tvAskPrice;
    @BindView(R.id.tv_spread_value)
    TextView tvSpreadValue;
    @BindView(R.id.cl_item)
    LinearLayoutCompat clItem;
    @BindView(R.id.tv_quotes_close)
    TextView tvQuotesClose;
    @BindView(R.id.tv_quotes_time)
    TextView tvQuotesTime;
    @BindView(R.id.chart_view)
    LineChartView chartView;

    /**
     * Boxes behind the bid and ask prices, whose background tint shows the direction of the last
     * change in self-color mode.
     */
    @BindView(R.id.cl_quotes_bid_info)
    TextView clQuotesBidInfo;
    @BindView(R.id.cl_quotes_ask_info)
    TextView clQuotesAskInfo;

    /**
     * Views of the collapsible open-positions section: header with count and total profit, the
     * list itself, and the expand checkbox.
     */
    @BindView(R.id.cl_quotation_holder_view)
    ConstraintLayout clQuotationHolderView;
    @BindView(R.id.tv_quotation_holder_count)
    TextView tvQuotationHolderCount;
    @BindView(R.id.tv_quotation_holder_profit_count)
    TextView tvQuotationHolderProfitCount;
    @BindView(R.id.ll_quotation_holder_top)
    LinearLayoutCompat llQuotationHolderTop;
    @BindView(R.id.recycler_view)
    RecyclerView holderRecyclerView;
    @BindView(R.id.cb_show_hold_list)
    CheckBox cbShowHoldList;

    /**
     * Set through bindListData; goToDetailView does nothing while it is null or empty.
     */
    private List<QuotesListBean> mList;

    /**
     * Color resource ids for the last bid and ask change, used as tints and passed on to the
     * detail screen; gray until a price has changed.
     */
    private int bidColor = R.color.black_AAA;
    private int askColor = R.color.black_AAA;
    /**
     * Defaults to false, so the positions section stays inert until a caller enables it with
     * setHolderListEnable.
     */
    private boolean holderListEnable;
    /**
     * Nulled on every initHolderListView and created lazily; the notify methods return early while
     * it is null.
     */
    QuotationHoldListAdapter holderAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info;
    }

    public ItemBarProductView(Context context) {
        this(context, null);
    }

    public ItemBarProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setHolderListEnable(boolean holderListEnable) {
        this.holderListEnable = holderListEnable;
    }

    public ItemBarProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // initConfigView calls View.setBackgroundTintList, which exists only from API 21
        // (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initConfigView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are dropped while BaseApp.isTouch is set, and only events whose id contains
        // "QUOTATION_LIST" are handled here.
        if (BaseApp.isTouch) return;
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() == null) {
            return;
        }

        // Expects mInfoBean to be bound; only ticks for this row's symbol go further.
        if (event.getData().getS().equals(mInfoBean.getSymbolCode())) {

            // Takes a, b, s and t from the tick and copies every other field, including the
            // current hold list, from the bean already shown.
            QuotesListBean info = new QuotesListBean(mInfoBean.getCategoryCode(),
                    event.getData().getA(), event.getData().getB(),
                    mInfoBean.getDescription(), event.getData().getS(),
                    mInfoBean.isSelect(), mInfoBean.getTitle(), mInfoBean.getContent(),
                    mInfoBean.getPriceScale(), mInfoBean.isTradeOpen(), mInfoBean.getTickSize(),
                    event.getData().getT(), mInfoBean.getYc(),
                    mInfoBean.getHoldList());

            onUpdatePrice(info);
        }
    }

    /**
     * Order matters: setTextColor compares info with the still-old mInfoBean, so the swap has to
     * come after it, and notifyListDataPrice then reads bid and ask from the new bean. If any step
     * throws, the exception is sent to Crashlytics and mInfoBean may be left as the old bean.
     */
    private void onUpdatePrice(QuotesListBean info) {
        try {
            onChangePrice(info);
            setTextColor(info);
            mInfoBean = info;

            notifyListDataPrice(mInfoBean.getHoldList());

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * isVisibile, initChart and initHolderListView read mInfoBean rather than the argument.
     * Visibility is set first because initChart returns early when the chart is not visible.
     */
    @Override
    protected void setView(QuotesListBean infoBean) {

        isVisibile();
        initChart();
        initHolderListView();

        tvQuotesName.setText(infoBean.getSymbolCode());
        UIUtils.setTextBold(tvQuotesName, 0.8f);
        tvQuotesDescription.setText(infoBean.getDescription());

        // Exceptions anywhere in this block are recorded and logged. setTextColorInit runs before
        // onChangePrice so that it compares the incoming prices with the ones the recycled
        // PriceViews still show.
        try {
            // toPlainString keeps BigDecimal values out of exponent notation.
            tvQuotesTopPrice.setText(getContext().getString(R.string.hight, infoBean.getH().toPlainString()));
            tvQuotesBottomPrice.setText(getContext().getString(R.string.low, infoBean.getL().toPlainString()));
            // The whole row opens the detail screen as "Item", the bid price as "Sell" and the ask
            // price as "Buy".
            clItem.setOnClickListener(v -> {
                goToDetailView("Item");
            });
            tvBidPrice.setOnClickListener(v -> {
                goToDetailView("Sell");
            });
            tvAskPrice.setOnClickListener(v -> {
                goToDetailView("Buy");
            });

            // The closed label shows only while trading is not open.
            tvQuotesClose.setVisibility(infoBean.isTradeOpen() ? View.GONE : View.VISIBLE);
            tvSpreadValue.setText(QuotesDataUtils.getInstance().getSpreadValue(infoBean));

            //设置颜色
            setTextColorInit(infoBean);
            // 改变价格
            onChangePrice(infoBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesListHolderUpdateEvent(QuotesListHolderUpdateEvent event) {
        // Rebuilds this row's positions from the event's full trade list, keeping only trades
        // whose symbol equals this row's symbol.
        if (event == null) return;
        //行情开关，默认关闭
        if (!holderListEnable) return;
        // The preference defaults to true when it has never been written.
        boolean showHolderList = SPUtils.getInstance().getBoolean("sp_list_holder", true);

        // The existing hold list is cleared and refilled in place rather than replaced.
        mInfoBean.getHoldList().clear();
        // 添加数据
        for (int j=0; j<event.getTradeListBeans().size(); j++) {
            if (mInfoBean.getSymbolCode().equals(event.getTradeListBeans().get(j).getSymbol())) {
                mInfoBean.getHoldList().add(event.getTradeListBeans().get(j));
            }
        }
        // The section is visible only when the preference is on and at least one position matched;
        // otherwise it is hidden and nothing else changes.
        clQuotationHolderView.setVisibility(showHolderList && mInfoBean.getHoldList().size() > 0 ? View.VISIBLE : View.GONE);
        if (showHolderList && mInfoBean.getHoldList().size() > 0) {
            // An adapter is created only if none exists yet; an existing one is just notified.
            if (holderAdapter == null) {
                holderAdapter = new QuotationHoldListAdapter(mInfoBean.getHoldList(), getFragmentManager());
                holderRecyclerView.setAdapter(holderAdapter);
                UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            }
            tvQuotationHolderCount.setText("(" + mInfoBean.getHoldList().size() + ")");
            // Uses the variant that sums profits without resetting each position's current price
            // from this row's quote.
            notifyListDataPriceNotUpdate(mInfoBean.getHoldList());
        }

    }

    /**
     * Runs on every bind and on ListHolderSwitchEvent. It drops the old adapter and resets the
     * section to collapsed: checkbox unchecked, fully rounded header, list hidden. When
     * holderListEnable is false it returns without touching the section's visibility.
     */
    private void initHolderListView() {
        holderAdapter = null;
        boolean showHolderList = SPUtils.getInstance().getBoolean("sp_list_holder", true);
        if (!showHolderList) {
            clQuotationHolderView.setVisibility(View.GONE);
            return;
        }
        //行情开关，默认关闭
        if (!holderListEnable) return;
        cbShowHoldList.setChecked(false);
        llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
        holderRecyclerView.setVisibility(View.GONE);
        clQuotationHolderView.setVisibility(mInfoBean.getHoldList().size() > 0 ? View.VISIBLE : View.GONE);
        if (mInfoBean.getHoldList().size() > 0) {
            holderAdapter = new QuotationHoldListAdapter(mInfoBean.getHoldList(), getFragmentManager());
            holderRecyclerView.setAdapter(holderAdapter);
            UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            tvQuotationHolderCount.setText("(" + mInfoBean.getHoldList().size() + ")");
            notifyListDataPrice(mInfoBean.getHoldList());
        }

    }

    /**
     * Sums getProfitPrice over the list and shows it in the header. The example in
     * notifyListDataPrice applies here too, but this variant leaves each position's current price
     * as it is.
     */
    private void notifyListDataPriceNotUpdate(List<TradeListBean> list) {
        //开关，默认开启
        boolean showHolderList = SPUtils.getInstance().getBoolean("sp_list_holder", true);
        if (!showHolderList) {
            return;
        }
        //行情开关，默认关闭
        if (!holderListEnable) return;

        if (holderAdapter == null) return;
        // Adds up with BigDecimal starting at ZERO, so an empty list totals 0.
        BigDecimal plAll = BigDecimal.ZERO;
        for (int i=0; i<list.size(); i++) {
            plAll = plAll.add(list.get(i).getProfitPrice());
        }

        // The total is rounded to 2 places HALF_UP before formatting, so 12.345 + (-2.1) = 10.245
        // is shown as 10.25.
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(plAll.setScale(2, RoundingMode.HALF_UP)));
        // Strictly positive totals get the buy color, and zero or negative totals get the sell
        // color.
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(plAll.compareTo(BigDecimal.ZERO) <= 0 ? false : true)));
        holderAdapter.notifyDataSetChanged();
    }

    /**
     * Like notifyListDataPriceNotUpdate, but it first sets every position's current price from
     * mInfoBean, so its profit follows the latest quote.
     */
    private void notifyListDataPrice(List<TradeListBean> list) {
        //开关，默认开启
        boolean showHolderList = SPUtils.getInstance().getBoolean("sp_list_holder", true);
        if (!showHolderList) {
            return;
        }

        //行情开关，默认关闭
        if (!holderListEnable) return;

        if (holderAdapter == null) return;
        BigDecimal plAll = BigDecimal.ZERO;
        for (int i=0; i<list.size(); i++) {
            // Buy positions are priced at the bid and sell positions at the ask.
            list.get(i).setCurrentPrice(list.get(i).isBuy() ? mInfoBean.getBid() : mInfoBean.getAsk());
            plAll = plAll.add(list.get(i).getProfitPrice());
        }

        tvQuotationHolderProfitCount.setText(Price.moneyHandle(plAll.setScale(2, RoundingMode.HALF_UP)));
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(plAll.compareTo(BigDecimal.ZERO) <= 0 ? false : true)));
        holderAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the positions list. The checkbox and header drawable mirror the state: only the top
     * corners are rounded while the list is expanded.
     */
    @OnClick({R.id.ll_quotation_holder_top})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ll_quotation_holder_top) {
            if (holderRecyclerView.getVisibility() == View.VISIBLE) {
                holderRecyclerView.setVisibility(View.GONE);
                cbShowHoldList.setChecked(false);
                llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
            } else {
                holderRecyclerView.setVisibility(View.VISIBLE);
                cbShowHoldList.setChecked(true);
                llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_top_3);
            }
        }
    }

    /**
     * In self-color mode prices are white on a gray box, and setTextColor later tints the box on
     * changes. Otherwise the box is transparent and the text uses the normal price color.
     */
    public void initConfigView() {
        try {
            QuotesSettingBean bean = DataUtils.getInstance().getQuotesSettingData();
            if (bean.isSelfColor()) {
                tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_be));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_be));
            } else {
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
                tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.quotes_price_color_normal));
                tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.quotes_price_color_normal));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }

    }

    /**
     * Draws the intraday line from this symbol's cached kline points. It returns quietly when the
     * chart is hidden, nothing is bound, there is no cache or no points come back.
     */
    public void initChart() {
        try {
            if (chartView.getVisibility() != View.VISIBLE) return;
            if (mInfoBean == null) return;
            if (mInfoBean.getSelectKlineCache() == null) return;
            float[][] points = DataUtils.getInstance().getFloatArr(mInfoBean.getSymbolCode(), mInfoBean.getSelectKlineCache());
            if (points.length <= 0) return;
            // The line color comes from comparing the bid with yc. The fill start uses the same
            // color with alpha 64 of 255, and the dashed line marks the current bid.
            chartView.setLineColor(PriceColorUtil.getColor(getContext(), mInfoBean.getBid(), mInfoBean.getYc()));
            chartView.setStartColor(PriceColorUtil.setAlphaComponent(PriceColorUtil.getColor(getContext(), mInfoBean.getBid(), mInfoBean.getYc()), 64));
            chartView.setDashLineY(mInfoBean.getBid().floatValue());
            // The point count is the cache size, not the length of the converted array.
            chartView.setPointCount(mInfoBean.getSelectKlineCache().size());
            chartView.setPoints(points);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + mInfoBean.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * Applies the quote display settings. The spread uses INVISIBLE so it keeps its space, and the
     * limit and chart show only while trading is open.
     */
    public void isVisibile() {
        QuotesSettingBean bean = DataUtils.getInstance().getQuotesSettingData();
        tvSpreadValue.setVisibility(bean.isSpreadValue() ? View.VISIBLE : View.INVISIBLE);
        tvQuotesTopPrice.setVisibility(bean.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        tvQuotesBottomPrice.setVisibility(bean.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        tvQuotesDescription.setVisibility(bean.isRiseFall() ? View.VISIBLE : View.GONE);
        tvQuotesLimit.setVisibility(bean.isRiseFall() && mInfoBean.isTradeOpen() ? View.VISIBLE : View.INVISIBLE);
        if (bean.isRiseFall()) {
            tvQuotesTime.setVisibility(View.GONE);
            chartView.setVisibility(View.INVISIBLE);
        }

        tvQuotesTime.setVisibility(bean.isChartView() ? View.VISIBLE : View.GONE);
        chartView.setVisibility(bean.isChartView() && mInfoBean.isTradeOpen() ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Passes the current bean, the side, the last bid and ask color ids, and this class's simple
     * name to the route.
     */
    public void goToDetailView(String strOrientation) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        RouteManager.goQuotesDetail(mInfoBean, strOrientation, bidColor, askColor, getClass().getSimpleName());
    }

    /**
     * Shows the tick time as HH:mm:ss and the change as (bid - yc) / yc at 4 places, rounded away
     * from zero. For example, bid 1.1050 with yc 1.1000 gives 0.0045454… and shows 0.0046.
     */
    public void onChangePrice(QuotesListBean info) {
        if (info == null) return;
        tvQuotesTime.setText(TimeUtils.millis2String(info.getT(), "HH:mm:ss"));
        tvQuotesLimit.setText(DataUtils.getInstance().formatPercent(info.getBid().subtract(info.getYc()).divide(info.getYc(), 4, BigDecimal.ROUND_UP)));
        tvBidPrice.setTextBigDecimal(info.getBid());
        tvAskPrice.setTextBigDecimal(info.getAsk());
        tvSpreadValue.setText(QuotesDataUtils.getInstance().getSpreadValue(info));
    }

    /**
     * Recolors against the previous tick held in mInfoBean. Only a side whose price actually
     * changed is recolored, so an unchanged side keeps its earlier tint or text color.
     */
    public void setTextColor(QuotesListBean info) {
        QuotesSettingBean bean = DataUtils.getInstance().getQuotesSettingData();

        askColor = PriceColorUtil.getColorValue(info.getAsk(), mInfoBean.getAsk());
        bidColor = PriceColorUtil.getColorValue(info.getBid(), mInfoBean.getBid());
        if (bean.isSelfColor()) {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            if (info.getBid().compareTo(mInfoBean.getBid()) != 0) {
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), bidColor));
            }

            if (info.getAsk().compareTo(mInfoBean.getAsk()) != 0) {
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), askColor));
            }
        } else {
            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));

            if (info.getBid().compareTo(mInfoBean.getBid()) != 0) {
                tvBidPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getBid(), mInfoBean.getBid()));
            }

            if (info.getAsk().compareTo(mInfoBean.getAsk()) != 0) {
                tvAskPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getAsk(), mInfoBean.getAsk()));
            }
        }
    }

    /**
     * First-bind coloring that compares the new prices with what the PriceViews currently display.
     * A closed market just gets the static colors from initConfigView.
     */
    public void setTextColorInit(QuotesListBean info) {
        // 如果未开盘
        if (!mInfoBean.isTradeOpen()) {
            initConfigView();
            return;
        }

        if (tvBidPrice.getBigDecimalPrice() == BigDecimal.ZERO && tvAskPrice.getBigDecimalPrice() == BigDecimal.ZERO) {
            return;
        }

        QuotesSettingBean bean = DataUtils.getInstance().getQuotesSettingData();

        // getColorValue returns a resource id, which is used both as a tint and as the color
        // handed to the detail screen.
        askColor = PriceColorUtil.getColorValue(info.getAsk(), tvAskPrice.getBigDecimalPrice());
        bidColor = PriceColorUtil.getColorValue(info.getBid(), tvBidPrice.getBigDecimalPrice());

        if (bean.isSelfColor()) {
            //设置白色
            if (info.getBid().compareTo(tvBidPrice.getBigDecimalPrice()) != 0) {
                tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), bidColor));
            }

            if (info.getAsk().compareTo(tvAskPrice.getBigDecimalPrice()) != 0) {
                tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), askColor));
            }

        } else {

            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));

            if (info.getBid().compareTo(tvBidPrice.getBigDecimalPrice()) != 0) {
                tvBidPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getBid(), tvBidPrice.getBigDecimalPrice()));
            }

            if (info.getAsk().compareTo(tvAskPrice.getBigDecimalPrice()) != 0) {
                tvAskPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getAsk(), tvAskPrice.getBigDecimalPrice()));
            }
        }
    }

    /**
     * Needed before any detail navigation can happen.
     */
    public void bindListData(List<QuotesListBean> data) {
        mList = data;
    }

    /**
     * After a color-scheme change, the PriceViews' own coloring is cleared and the config colors,
     * visibility and chart are reapplied, behind the same API 21 guard as init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        tvBidPrice.clearColor();
        tvAskPrice.clearColor();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initConfigView();
            isVisibile();
            initChart();
        }
    }

    /**
     * Reapplies settings-driven colors, visibility and chart. It is skipped while BaseApp.isTouch
     * is set or before any bean is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        if (BaseApp.isTouch) return;

        if (mInfoBean == null) return;

        initConfigView();
        isVisibile();
        initChart();
    }

    /**
     * Rebuilds the positions section when its on/off preference changes, under the same guards as
     * the settings handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListHolderSwitchEvent(ListHolderSwitchEvent event) {
        if (BaseApp.isTouch) return;

        if (mInfoBean == null) return;

        initHolderListView();
    }
}
