/*
 * Draws the intraday line for one symbol. initViews reads the arguments, starts the chart at the
 * passed price and asks the presenter for the current trading day's bars, and onLoad turns those
 * bars into close-price points. Live PriceChangeEvents then move the last point to the newest bid.
 * Once at least a minute has passed since that point, they append a new point aligned to whole
 * minutes from it. A KLineChangeEvent switches symbol, empties the chart and reloads. The points
 * list is shared by these paths and is the instance handed to the chart each time.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.line;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.BaseLineFragment;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.LineChartPresenter;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.ui.KChartFragment;
import com.landavo.investment.quotation.event.KLineChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分时图：当前交易日的一分钟收盘价连线，实时报价更新最后一点（跨过一分钟则追加一点）。
 */
public class TLineChartFragment extends BaseLineFragment<InfoTimeBean, LineChartPresenter> implements QuotationContract.LineChartInterface.LineChartView {
    /**
     * One minute in milliseconds, the same unit as the bar and tick times.
     */
    private static final long MINUTE = 60 * 1000L;
    /**
     * The same instance is passed to setData every time, so it is cleared and refilled rather than
     * replaced.
     */
    private final List<TLineBean> points = new ArrayList<>();
    private String strCode;
    /**
     * Holds the previous bid, compared with the next one to pick the label color.
     */
    private BigDecimal lastPrice;

    public static TLineChartFragment newInstance(String strType, String strCode, String strPrice, int priceScale) {
        TLineChartFragment fragment = new TLineChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_LINE_NUMBER_TYPE, strType);
        bundle.putString(ARG_LINE_NUMBER_CODE, strCode);
        bundle.putString(ARG_LINE_NUMBER_PRICE, strPrice);
        bundle.putInt(PRICE_SCALE, priceScale);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LineChartPresenter createPresenter() {
        return new LineChartPresenter(this);
    }

    @Override
    protected KChartFragment initKChartFragment() {
        // Returns no K chart because this fragment draws through the time-line chart set up by
        // setTChartFragment.
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        strCode = getArguments().getString(ARG_LINE_NUMBER_CODE);
        mPriceScale = getArguments().getInt(PRICE_SCALE);
        // The price argument defaults to "0" when it is absent.
        lastPrice = new BigDecimal(getArguments().getString(ARG_LINE_NUMBER_PRICE, "0"));
        setTChartFragment(lastPrice);
        request();
    }

    private void request() {
        mPresenter.requestKLineByCurrentTradingDayWithCount(strCode, getArguments().getString(ARG_LINE_NUMBER_TYPE), 0L);
    }

    @Override
    public void onLoad(boolean loadMore, List<InfoTimeBean> result) {
        // Replaces the points instead of appending, so a reload after a symbol change starts
        // clean; loadMore is not consulted.
        points.clear();
        if (result != null) {
            for (InfoTimeBean bean : result) {
                points.add(new TLineBean(DateFormatUtils.getDateStamp(bean.getT()), bean.getT(), bean.getC().floatValue()));
            }
            // The open label is the first bar's open with trailing zeros stripped; for example,
            // 1.23400 is shown as 1.234.
            if (!result.isEmpty()) tChartFragment.setOpenPrice(result.get(0).getO().stripTrailingZeros().toPlainString());
        }
        tChartFragment.setData(points);
    }

    @Override
    public void getLoadMore(List<InfoTimeBean> result) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isTouch || event.getData() == null || !event.getStrId().contains("QUOTATION_LIST")) return;
        // Ticks for other symbols are dropped, and so is any tick before the first load, since
        // there is no last point to extend yet.
        if (!event.getData().getS().equals(strCode) || points.isEmpty()) return;
        BigDecimal bid = event.getData().getB();
        long time = event.getData().getT();
        TLineBean last = points.get(points.size() - 1);
        // Suppose the last point is at 10:00:00 and a tick arrives at 10:02:30. The gap of 150000
        // ms holds 2 whole minutes, so a point is added at 10:02:00. A tick at 10:00:45 only
        // updates the last point's price.
        if (time - last.time >= MINUTE) {
            long minute = last.time + (time - last.time) / MINUTE * MINUTE;
            points.add(new TLineBean(DateFormatUtils.getDateStamp(minute), minute, bid.floatValue()));
        } else {
            last.price = bid.floatValue();
        }
        tChartFragment.setData(points);
        // The label color compares the new bid with the previous one, and lastPrice then moves on
        // to this bid.
        tChartFragment.setLabel(bid.toPlainString(), ContextCompat.getColor(getContext(), R.color.line_blue),
                PriceColorUtil.getColor(getContext(), bid, lastPrice));
        lastPrice = bid;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKLineChangeEvent(KLineChangeEvent event) {
        // Clears the chart at once so the old symbol's line is not shown while the request runs.
        // Price ticks are then ignored until onLoad refills the points.
        strCode = event.getStrCode();
        points.clear();
        tChartFragment.setData(points);
        request();
    }
}
