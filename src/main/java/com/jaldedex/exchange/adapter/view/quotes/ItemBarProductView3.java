/*
 * Renders one quote row: the symbol, bid and ask prices, the change against yc, a small line
 * chart, and an optional collapsible list of held trades for that symbol. setView draws the bound
 * bean once. After that, three main-thread EventBus handlers keep the row live: price ticks
 * rebuild the bean and recolor it, holder events refill the hold list, and color-scheme events
 * reapply the colors. The shared state is mInfoBean. Each tick replaces it, but only after the old
 * value has been used to decide which prices moved up or down. The total profit of the held trades
 * is recomputed against the current bid or ask and shown beside the trade count.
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
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.adapter.quotes.QuotationHoldListAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.QuotesListHolderUpdateEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemBarProductView3 extends BaseItemView<QuotesListBean> {
    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    /*买价*/
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    /*卖价*/
    @BindView(R.id.tv_ask_price)
    TextView tvAskPrice;
    @BindView(R.id.tv_quotes_close)
    TextView tvQuotesClose;
    @BindView(R.id.cl_item) LinearLayoutCompat clItem;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.tv_bid_hint)
    TextView tvBidHint;
    @BindView(R.id.tv_ask_hint)
    TextView tvAskHint;
    @BindView(R.id.ll_bid_info)
    LinearLayoutCompat llBidInfo;
    @BindView(R.id.ll_ask_info)
    LinearLayoutCompat llAskInfo;
    @BindView(R.id.tv_price_chg)
    TextView tvPriceChg;
    @BindView(R.id.cl_quotation_holder_view) ConstraintLayout clQuotationHolderView;
    @BindView(R.id.ll_quotation_holder_top) LinearLayoutCompat llQuotationHolderTop;
    @BindView(R.id.recycler_view) RecyclerView holderRecyclerView;
    @BindView(R.id.tv_quotation_holder_count) TextView tvQuotationHolderCount;
    @BindView(R.id.tv_quotation_holder_profit_count) TextView tvQuotationHolderProfitCount;
    @BindView(R.id.cb_show_hold_list) CheckBox cbShowHoldList;

    /**
     * Built around the item's hold list. It is null whenever that list is empty at bind time, and
     * while it is null both profit refresh methods do nothing.
     */
    QuotationHoldListAdapter holderAdapter;

    /**
     * Gates every holder-list path. Set it before setView so that initHolderListView builds the
     * panel; the events also read it on each call.
     */
    private boolean holderListEnable;

    /**
     * Color resource ids forwarded to the detail screen by goToDetailView; both start as the same
     * gray resource.
     */
    private int askColor = R.color.black_AAA;
    private int bidColor = R.color.black_AAA;
    /**
     * Only checked for being non-empty before navigating; it is supplied by bindListData.
     */
    private List<QuotesListBean> mList;

    public ItemBarProductView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemBarProductView3(Context context) {
        this(context, null);
    }

    public ItemBarProductView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setHolderListEnable(boolean holderListEnable) {
        this.holderListEnable = holderListEnable;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info_3;
    }

    /**
     * 更新行情价格
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are dropped while BaseApp.isTouch is set, so the row is not repainted during a
        // touch.
        if (BaseApp.isTouch) {
            return;
        }
        // Only quote-list ticks for this row's symbol pass. Data whose symbol S differs from the
        // bean's symbol code is ignored.
        if (event.getStrId().contains("QUOTATION_LIST")) {
            if (event.getData() == null || !event.getData().getS().equals(mInfoBean.getSymbolCode())) {
                return;
            }
            // A new bean takes a, b, s and t from the tick and every other field, including the
            // hold list, from the current mInfoBean. The old bean therefore stays intact for the
            // up/down comparison in setTextColor.
            QuotesListBean listBean = new QuotesListBean(mInfoBean.getCategoryCode(),
                    event.getData().getA(),
                    event.getData().getB(),
                    mInfoBean.getDescription(),
                    event.getData().getS(),
                    mInfoBean.isSelect(),
                    mInfoBean.getTitle(),
                    mInfoBean.getContent(),
                    mInfoBean.getPriceScale(),
                    mInfoBean.isTradeOpen(),
                    mInfoBean.getTickSize(),
                    event.getData().getT(),
                    mInfoBean.getYc(),
                    mInfoBean.getHoldList()
            );
            onUpdatePrice(listBean);
        }
    }

    private void onUpdatePrice(QuotesListBean listBean){
        try {
            // Order matters here. setTextColor compares listBean with the still-old mInfoBean to
            // pick the up or down colors, so the swap must follow it. The profit refresh must
            // follow the swap because it reads bid and ask from mInfoBean.
            onChangePrice(listBean);
            setTextColor(listBean);
            mInfoBean = listBean;
            notifyListDataPrice(mInfoBean.getHoldList());
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情socket刷新"+ Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void setView(QuotesListBean infoBean) {
        // initChart and initHolderListView read mInfoBean, not the infoBean argument.
        initChart();

        initHolderListView();

        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesName.setText(infoBean.getSymbolCode());
        tvQuotesName.getPaint().setFakeBoldText(true);
        try {
            clItem.setOnClickListener(v -> {
                goToDetailView("Item");
            });
            // The closed label shows only when trading is not open.
            tvQuotesClose.setVisibility(infoBean.isTradeOpen() ? View.GONE : View.VISIBLE);
            onChangePrice(infoBean);
            setTextColor(infoBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesListHolderUpdateEvent(QuotesListHolderUpdateEvent event) {
        if (event == null) {
            return;
        }
        if (!holderListEnable) {
            return;
        }

        // The hold list is cleared and refilled in place from the event's full trade list, keeping
        // only trades whose symbol equals this row's symbol code. For example, trades for three
        // symbols with two matching leave two entries.
        mInfoBean.getHoldList().clear();

        for (int j = 0; j < event.getTradeListBeans().size(); j ++) {
            if (mInfoBean.getSymbolCode().equals(event.getTradeListBeans().get(j).getSymbol()))
                mInfoBean.getHoldList().add(event.getTradeListBeans().get(j));
        }

        clQuotationHolderView
                .setVisibility(mInfoBean.getHoldList().size() > 0
                ? View.VISIBLE : View.GONE);

        if (mInfoBean.getHoldList().size() > 0) {
            // The adapter is built lazily on the first non-empty update; later updates reuse it
            // and only refresh the count and profit.
            if (holderAdapter == null) {
                holderAdapter = new QuotationHoldListAdapter(mInfoBean.getHoldList(), getFragmentManager());
                holderRecyclerView.setAdapter(holderAdapter);
                UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            }
            tvQuotationHolderCount.setText("(" + mInfoBean.getHoldList().size() + ")");

            // Trades here keep the current price they already carry; only the total is summed and
            // redisplayed.
            notifyListDataPriceNotUpdate(mInfoBean.getHoldList());
        }
    }

    private void initHolderListView() {
        if (!holderListEnable) {
            return;
        }
        // Each bind resets the panel to collapsed (box unchecked, list hidden, fully rounded
        // header) and drops any earlier adapter.
        cbShowHoldList.setChecked(false);
        holderRecyclerView.setVisibility(View.GONE);
        llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
        holderAdapter = null;

        clQuotationHolderView.setVisibility(mInfoBean.getHoldList().size() > 0 ? View.VISIBLE : View.GONE);

        if (mInfoBean.getHoldList().size() > 0) {
            holderAdapter = new QuotationHoldListAdapter(mInfoBean.getHoldList(), getFragmentManager());
            holderRecyclerView.setAdapter(holderAdapter);
            UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            tvQuotationHolderCount.setText("(" + mInfoBean.getHoldList().size() + ")");

            notifyListDataPrice(mInfoBean.getHoldList());
        }
    }

    private void notifyListDataPrice(List<TradeListBean> list) {
        if (!holderListEnable) {
            return;
        }

        if (holderAdapter == null) {
            return;
        }
        //重新计算盈亏

        BigDecimal totalProfit = BigDecimal.ZERO;

        // Buy trades are priced at the bid and sell trades at the ask, then each trade's profit is
        // added to the total.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCurrentPrice(list.get(i).isBuy() ? mInfoBean.getBid() : mInfoBean.getAsk());
            totalProfit = totalProfit.add(list.get(i).getProfitPrice());
        }
        // Shown at two decimals with half-up rounding, so a total of 12.345 displays from 12.35. A
        // positive total gets the true color from getBuySellColor; zero or a loss gets the false
        // one.
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(totalProfit.setScale(
                2, BigDecimal.ROUND_HALF_UP)));
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(totalProfit.compareTo(BigDecimal.ZERO) > 0)));

        holderAdapter.notifyDataSetChanged();
    }

    private void notifyListDataPriceNotUpdate(List<TradeListBean> list) {
        if (!holderListEnable) {
            return;
        }

        if (holderAdapter == null) {
            return;
        }

        BigDecimal totalProfit = BigDecimal.ZERO;

        for (int i = 0; i < list.size(); i++) {
            totalProfit = totalProfit.add(list.get(i).getProfitPrice());
        }
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(totalProfit.setScale(
                2, BigDecimal.ROUND_HALF_UP)));
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(totalProfit.compareTo(BigDecimal.ZERO) > 0)));

        holderAdapter.notifyDataSetChanged();
    }

    @OnClick({
            R.id.ll_quotation_holder_top,
    })
    public void onViewClick(View v) {
        // Tapping the header toggles the list. The checkbox mirrors the state, and the header uses
        // top-only rounded corners while expanded so that it joins the list below.
        if (v.getId() == R.id.ll_quotation_holder_top) {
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
     * 跳转行情详情页面
     */
    public void goToDetailView(String strOrientation) {
        // Navigation is skipped until bindListData has supplied a non-empty list.
        if (mList == null || mList.size() <= 0) {
            return;
        }

        RouteManager.goQuotesDetail(mInfoBean,
                strOrientation,
                bidColor,
                askColor,
                this.getClass().getSimpleName());
    }

    public void onChangePrice(QuotesListBean info) {
        if (info == null) {
            return;
        }
        // Percent change is (bid - yc) / yc at scale 4 with rounding mode 0, BigDecimal.ROUND_UP.
        // For bid 301 and yc 300, 1/300 = 0.00333… rounds away from zero to 0.0034. A zero yc
        // throws ArithmeticException here.
        tvQuotesLimit.setText(DataUtils.getInstance()
                .formatPercent(
                        info.getBid().subtract(info.getYc()).divide(info.getYc(), 4, 0)));
        tvBidPrice.setText(info.getBid().toPlainString());
        tvAskPrice.setText(info.getAsk().toPlainString());
        // Absolute change bid - yc; for example, 301 - 300 = 1.
        tvPriceChg.setText(DataUtils.format2Add(info.getBid().subtract(info.getYc())));
    }

    public void setTextColor(QuotesListBean info) {
        // Colors are left untouched while trading is closed.
        if (!mInfoBean.isTradeOpen()) {
            return;
        }
        // The bid is recolored only when it moved: a rise picks the true variant of
        // getBuySellColor and a fall the false one. The hint copies the price's colors, and the
        // bid box gets the matching background tint.
        if (info.getBid().compareTo(mInfoBean.getBid()) != 0) {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(info.getBid().compareTo(mInfoBean.getBid()) > 0)));
            tvBidHint.setTextColor(tvBidPrice.getTextColors());
            llBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBackgroundColor(info.getBid().compareTo(mInfoBean.getBid()) > 0)));
        }
        if (info.getAsk().compareTo(mInfoBean.getAsk()) != 0) {
            // Inside this branch the ask differs, so >= acts as > and a rise picks the true
            // variant.
            tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(info.getAsk().compareTo(mInfoBean.getAsk()) >= 0)));
            tvAskHint.setTextColor(tvAskPrice.getTextColors());
            llAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBackgroundColor(info.getAsk().compareTo(mInfoBean.getAsk()) >= 0)));
        }
        // The limit and change colors follow bid against yc, independent of the tick's direction.
        tvQuotesLimit.setTextColor(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(info.getBid().compareTo(info.getYc()) > 0)));
        tvPriceChg.setTextColor(tvQuotesLimit.getTextColors());
    }

    public void bindListData(List<QuotesListBean> data) {
        mList = data;
    }

    public void initChart(){
        try {
            // Nothing is drawn when the chart is hidden or no kline cache exists; an empty point
            // array below also leaves the chart as it was.
            if (chartView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (mInfoBean == null || mInfoBean.getSelectKlineCache() == null) {
                return;
            }
            float[][] arr = DataUtils.getInstance().getFloatArr(mInfoBean.getSymbolCode(), mInfoBean.getSelectKlineCache());
            if (arr.length > 0) {
                // The line color comes from bid versus yc; the fill start color is that same color
                // with alpha 64 out of 255.
                chartView.setLineColor(PriceColorUtil.getColor(getContext(), mInfoBean.getBid(), mInfoBean.getYc()));
                chartView.setStartColor(PriceColorUtil.setAlphaComponent(
                        PriceColorUtil.getColor(getContext(), mInfoBean.getBid(), mInfoBean.getYc()),
                        64));
                // The dashed guide line sits at the current bid.
                chartView.setDashLineY(mInfoBean.getBid().floatValue());
                chartView.setPointCount(mInfoBean.getSelectKlineCache().size());
                chartView.setPoints(arr);
            }

        }catch (Exception e){
            // The whole bean is logged so that the failing kline data can be inspected.
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + mInfoBean.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Passing mInfoBean makes setTextColor compare the bean with itself, so the bid and
            // ask branches are skipped and only the limit and change colors, plus the chart, are
            // redrawn in the new scheme.
            setTextColor(mInfoBean);
            initChart();
        }
    }

}
