/*
 * Shows one quote row: symbol name, live bid price, percent change against yesterday's close, open
 * or closed markers and a small line chart drawn from cached kline data. setView fills the row
 * from a bean. EventBus callbacks on the main thread push live prices and colour-scheme changes
 * through onUpdatePrice, onChangePrice, setTextColor and initChart. Each live update is compared
 * with the inherited mInfoBean before it replaces it, and that comparison decides the bid colour
 * and the flash direction. Tapping the row opens the detail screen only after bindListData has
 * supplied a non-empty list.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemBarProductView2 extends BaseItemView<QuotesListBean> {

    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    @BindView(R.id.tv_quotes_close)
    TextView tvQuotesClose;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.view_color_bg)
    View viewColorBg;

    /**
     * Set by bindListData and only checked for being non-empty before navigating to the detail
     * screen.
     */
    private List<QuotesListBean> mList;
    /**
     * Colour resource ids handed to the detail screen; both start as the neutral grey resource.
     */
    private int askColor = R.color.black_AAA;
    private int bidColor = R.color.black_AAA;

    public ItemBarProductView2(Context context) {
        this(context, null);
    }

    public ItemBarProductView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemBarProductView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info_2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Skips updates while BaseApp.isTouch is set, and any event whose id lacks QUOTATION_LIST,
        // so other price streams never touch this row.
        if (BaseApp.isTouch || !event.getStrId().contains("QUOTATION_LIST"))
            return;
        // Only ticks for this row's own symbol get through.
        if (event.getData() == null || !event.getData().getS().equals(mInfoBean.getSymbolCode())) {
            return;
        }
        // Builds a fresh bean from the event's ask, bid, symbol and time, and copies every other
        // field from the current bean, so static info and yesterday's close carry over.
        onUpdatePrice(new QuotesListBean(mInfoBean.getCategoryCode(), event.getData().getA(), event.getData().getB(), mInfoBean.getDescription(), event.getData().getS(), mInfoBean.isSelect(), mInfoBean.getTitle(), mInfoBean.getContent(), mInfoBean.getPriceScale(), mInfoBean.isTradeOpen(), mInfoBean.getTickSize(), Long.valueOf(event.getData().getT()), mInfoBean.getYc()));
    }

    private void onUpdatePrice(QuotesListBean info) {
        // onChangePrice and setTextColor run before mInfoBean is replaced, so setTextColor
        // compares the new bid with the previous one; swapping the order would make both sides
        // equal and suppress the colour change and flash.
        try {
            onChangePrice(info);
            setTextColor(info);
            mInfoBean = info;
        } catch (Exception e) {
            // On any failure the exception goes to Crashlytics and the old bean is kept, since the
            // assignment above is skipped.
            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void setView(QuotesListBean infoBean) {
        initChart();
        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesName.setText(infoBean.getSymbolCode());
        tvQuotesName.getPaint().setFakeBoldText(true);
        try {
            clItem.setOnClickListener(v -> goToDetailView("Item"));
            // A closed instrument shows the close marker in place of the percent text.
            tvQuotesClose.setVisibility(infoBean.isTradeOpen() ? View.GONE : View.VISIBLE);
            tvQuotesLimit.setVisibility(infoBean.isTradeOpen() ? View.VISIBLE : View.GONE);
            onChangePrice(infoBean);
            setTextColor(infoBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    public void goToDetailView(String strOrientation) {
        if (mList != null && mList.size() > 0) {
            RouteManager.goQuotesDetail(mInfoBean, strOrientation, bidColor, askColor, getClass().getSimpleName());
        }
    }

    public void onChangePrice(QuotesListBean info) {
        if (info == null) {
            return;
        }
        // Percent change is (bid - yc) / yc, kept at four decimals and rounded away from zero. For
        // example, bid 105 and yc 100 give 0.0500, and bid 100.001 and yc 100 give 0.0001. A zero
        // yc makes divide throw ArithmeticException, which the callers' catch blocks record.
        tvQuotesLimit.setText(DataUtils.getInstance().formatPercent((info.getBid().subtract(info.getYc())).divide(info.getYc(), 4, BigDecimal.ROUND_UP)));
        tvBidPrice.setText(info.getBid().toPlainString());
    }

    public void setTextColor(QuotesListBean info) {
        // A closed instrument keeps its current colours and never flashes.
        if (!mInfoBean.isTradeOpen()) {
            return;
        }
        //判断买价和本地的买价
        if (info.getBid().compareTo(mInfoBean.getBid()) != 0) {
            // A rising bid gets the buy colour and a falling bid the sell colour; an unchanged bid
            // leaves the colour as it was.
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(info.getBid().compareTo(mInfoBean.getBid()) > 0)));
            //价格闪烁
            if (SPUtils.getInstance().getBoolean("sp_price_shining", true)) {
                viewColorBg.setBackgroundResource(PriceColorUtil.getItemColorBg2Resource(info.getBid().compareTo(mInfoBean.getBid()) > 0));
                // Fades the coloured background from opaque to transparent over 500 ms, leaving it
                // invisible until the next change.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
                valueAnimator.addUpdateListener(animation -> viewColorBg.setAlpha((Float) animation.getAnimatedValue()));
                valueAnimator.setDuration(500);
                valueAnimator.start();
            }
        }
        //和昨收比较
        tvQuotesLimit.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(info.getBid().compareTo(info.getYc()) > 0)));
    }

    public void bindListData(List<QuotesListBean> data) {
        mList = data;
    }

    public void initChart() {
        try {
            // A hidden chart skips all work, and nothing is drawn unless a cached kline exists and
            // yields at least one point.
            if (chartView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (mInfoBean != null && mInfoBean.getSelectKlineCache() != null) {
                float[][] points = DataUtils.getInstance().getFloatArr(mInfoBean.getSymbolCode(), mInfoBean.getSelectKlineCache());
                if (points.length > 0) {
                    chartView.setLineColor(PriceColorUtil.getColor(getContext(), mInfoBean.getBid(), mInfoBean.getYc()));
                    // The fill start colour is the line colour with alpha 64 out of 255.
                    chartView.setStartColor(PriceColorUtil.setAlphaComponent(PriceColorUtil.getColor(getContext(), mInfoBean.getBid(), mInfoBean.getYc()), 64));
                    // The dashed reference line sits at the current bid.
                    chartView.setDashLineY(mInfoBean.getBid().floatValue());
                    chartView.setPointCount(mInfoBean.getSelectKlineCache().size());
                    chartView.setPoints(points);
                }
            }
        } catch (Exception e) {
            // Logs the whole bean so a bad kline cache can be traced from the crash report.
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + mInfoBean.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        // Passing mInfoBean as both sides makes the bid comparison equal, so no flash runs; only
        // the percent colour and the chart colours are recomputed for the new scheme.
        if (Build.VERSION.SDK_INT >= 21) {
            setTextColor(mInfoBean);
            initChart();
        }
    }
}
