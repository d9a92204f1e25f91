/*
 * Shared base for screens that show a time-share chart and a candlestick chart as child fragments.
 * initViews creates the presenter, initializes the chart library's Utils with the context, then
 * installs the candlestick fragment. The time-share fragment is installed only when a caller
 * invokes setTChartFragment with an opening price. On both charts, the gesture listener turns
 * isScrollLoad off while a touch gesture runs and back on when it ends, so loading code can check
 * it. Reaching the edge of the candlestick chart posts an EventBus event rather than loading data
 * here.
 */
package com.jaldedex.exchange.base.view;

import androidx.core.content.ContextCompat;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.mvp.BaseFView;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.github.mikephil.charting.interfaces.OnEdgeListener;
import com.github.mikephil.charting.utils.Utils;
import com.landavo.base.app.BaseFragment;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.enums.EIndex;
import com.landavo.chart.enums.EIndexParam;
import com.landavo.chart.listener.ChartGestureListener;
import com.landavo.chart.listener.ChartIndexParamsProvider;
import com.landavo.chart.listener.ChatLeftOldDataEvent;
import com.landavo.chart.listener.KChartIndexChangeListener;
import com.landavo.chart.listener.KChartValueSelectedListener;
import com.landavo.chart.listener.TChartValueSelectedListener;
import com.landavo.chart.ui.KChartFragment;
import com.landavo.chart.ui.MChartFragment;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共的行情/分时/K线 Fragment
 */
public abstract class BaseLineFragment<T, P extends BasePresenter> extends BaseFragment implements BaseFView<T> {

    /**
     * Defaults to 2 decimal places; subclasses may overwrite it.
     */
    protected int mPriceScale = 2;//价格精度

    /**
     * 加载更多MK状态
     */
    public boolean isScrollLoad = true;

    public static final String ARG_LINE_NUMBER_PRICE = "LineChartPrice";

    public static final String ARG_LINE_NUMBER_CODE = "LineChart";

    public static final String ARG_LINE_NUMBER_TYPE = "LineChartType";

    public static final String SHOW_OPEN_LABEL = "ShowOpenLine";// 是否显示开市线

    public static final String PRICE_SCALE = "priceScale";// 价格保留小数位数

    public static final String OPEN_PRICE = "OpenPrice";// 开盘价

    public static final String LINE_HORIZONTAL = "LineHorizontal";// MChart是否横屏

    protected P mPresenter; // Presenter

    public QuotesDetailBean infoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_line_minute;
    }

    @Override
    protected void initViews() {
        // The presenter is created before the charts, so hooks such as initKChartFragment that
        // initFragment triggers can already use it.
        mPresenter = this.createPresenter();
        // The chart library's Utils needs a Context before any chart is drawn, so it is
        // initialized ahead of both chart fragments.
        Utils.init(getContext());
        initFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }

    //********************************************MChart********************************************/
    public MChartFragment tChartFragment;

    public KChartFragment kChartFragment;

    public void initFragment() {
        // An exception while building or attaching the candlestick chart is logged and swallowed,
        // so the screen still opens without that chart.
        try {
            setKChartFragment();
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Called once, right after the time-share fragment is first created and before its gesture
     * listener is set; empty by default.
     */
    protected void initTChartFragment(MChartFragment mChartFragment) {

    }

    /**
     * Returning null makes setKChartFragment return without attaching anything and leaves
     * kChartFragment null, so the next call asks again.
     */
    protected abstract KChartFragment initKChartFragment();

    public void setTChartFragment(BigDecimal openPrice) {
        // The fragment and its listeners are built only on the first call; later calls just
        // refresh the label and opening price and re-attach the same instance.
        if (tChartFragment == null) {
            tChartFragment = MChartFragment.newInstance();
            tChartFragment.setChartValueSelectedListener(new TChartValueSelectedListener() {
                @Override
                public void onValueSelected(TLineBean t) {

                }

                @Override
                public void onNothingSelected() {
                }
            });
            initTChartFragment(tChartFragment);
            tChartFragment.setChartGestureListener(new ChartGestureListener() {
                @Override
                public void onGestureStart() {
                    // While a finger drags or zooms the chart, isScrollLoad is false; onGestureEnd
                    // restores it to true.
                    isScrollLoad = false;
                }

                @Override
                public void onGestureEnd() {
                    isScrollLoad = true;
                }

                @Override
                public void onLongPressed() {

                }
            });

        }
        PriceColorUtil.getColor(App.getInstance(), openPrice, BigDecimal.ZERO);
        // A null opening price falls back to zero. For example, 12.500 is shown as "12.500" in the
        // label and passed as "12.5" to setOpenPrice after stripping trailing zeros, while null
        // gives "0" for both.
        BigDecimal labelPrice = openPrice == null ? BigDecimal.ZERO : openPrice;
        tChartFragment.setLabel(labelPrice + "", ContextCompat.getColor(App.getInstance(), R.color.line_blue),
                ContextCompat.getColor(App.getInstance(), R.color.line_gray_c2));
        //开盘价
        tChartFragment.setOpenPrice(labelPrice.stripTrailingZeros().toPlainString());
        // commitAllowingStateLoss lets the replace go through even after the host saved its state,
        // at the price of the change being lost if that state is restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.f_time_line, tChartFragment)
                .commitAllowingStateLoss();
    }

    public void setKChartFragment() {
        if (kChartFragment == null) {
            kChartFragment = initKChartFragment();
            if (kChartFragment == null) {
                return;
            }
            kChartFragment.setChartValueSelectedListener(new KChartValueSelectedListener() {
                @Override
                public void onValueSelected(KLineBean k) {
                    // 监听十字线返回的值
                }

                @Override
                public void onNothingSelected() {
                    // 监听十字线消失
                }
            });
            kChartFragment.setIndexChangeListener(new KChartIndexChangeListener() {
                @Override
                public void onIndexChange(EIndex eIndex) {
                    // 监听指标变化
                }
            });
            // Each indicator parameter is read from SharedPreferences under the enum constant's
            // name, falling back to the enum's default value when nothing was stored.
            kChartFragment.setChartIndexParamsProvider(new ChartIndexParamsProvider() {
                @Override
                public int getIndexParamValue(EIndexParam eIndexParam) {
                    // 各指标的参数值，根据需求，针对key,返回不同参数
                    return SPUtils.getInstance().getInt(eIndexParam.name(), eIndexParam.getDefaultVal());
                }
            });
            kChartFragment.setChartGestureListener(new ChartGestureListener() {
                @Override
                public void onGestureStart() {
                    isScrollLoad = false;
                }

                @Override
                public void onGestureEnd() {
                    isScrollLoad = true;
                }

                @Override
                public void onLongPressed() {

                }
            });
            // The edge load becomes a ChatLeftOldDataEvent carrying whether the left edge was
            // reached, so the subscriber that fetches older candles decides what to do.
            kChartFragment.setOnEdgeListener(new OnEdgeListener() {
                @Override
                public void edgeLoad(float edgeRange, boolean leftEdge) {
                    // 判断是否左侧滑动到边缘
                    EventBus.getDefault().post(new ChatLeftOldDataEvent(leftEdge));
                }
            });
        }
        // Runs on every call, also when the fragment already existed, replacing whatever the
        // f_k_line container holds.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.f_k_line, kChartFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Both presenter callbacks are empty here, so results and errors are ignored unless a subclass
     * overrides them.
     */
    @Override
    public void onLoadError(int code, String msg) {

    }

    @Override
    public void onLoad(boolean loadMore, List<T> dataList) {

    }

    protected abstract P createPresenter();
}
