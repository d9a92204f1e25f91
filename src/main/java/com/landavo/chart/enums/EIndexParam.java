/*
 * KLineDataParse falls back to getDefaultVal() when no ChartIndexParamsProvider is set. The three
 * MA, EMA and RSI constants each map, in order, to one of that indicator's three result rows. The
 * BOLL, MACD and KDJ constants feed those formulas by name. getIndex() groups the constants per
 * indicator.
 */
package com.landavo.chart.enums;

import androidx.annotation.StringRes;

import com.jaldedex.exchange.R;

/**
 * 指标参数：所属指标、默认值与取值范围（含边界）
 */
public enum EIndexParam {
    /**
     * Only MA and EMA periods may be 1; every other period has a minimum of 2.
     */
    MA1(R.string.chart_param_ma1, EIndex.MA, 5, 1, 250),
    MA2(R.string.chart_param_ma2, EIndex.MA, 10, 1, 250),
    MA3(R.string.chart_param_ma3, EIndex.MA, 20, 1, 250),
    EMA1(R.string.chart_param_ema1, EIndex.EMA, 5, 1, 250),
    EMA2(R.string.chart_param_ema2, EIndex.EMA, 10, 1, 250),
    EMA3(R.string.chart_param_ema3, EIndex.EMA, 20, 1, 250),
    BOLL_N(R.string.chart_param_boll_n, EIndex.BOLL, 20, 2, 120),
    BOLL_K(R.string.chart_param_boll_k, EIndex.BOLL, 2, 1, 10),
    MACD_SHORT(R.string.chart_param_macd_short, EIndex.MACD, 12, 2, 200),
    MACD_LONG(R.string.chart_param_macd_long, EIndex.MACD, 26, 2, 200),
    MACD_M(R.string.chart_param_macd_m, EIndex.MACD, 9, 2, 200),
    KDJ_N(R.string.chart_param_kdj_n, EIndex.KDJ, 9, 2, 90),
    KDJ_M1(R.string.chart_param_kdj_m1, EIndex.KDJ, 3, 2, 30),
    KDJ_M2(R.string.chart_param_kdj_m2, EIndex.KDJ, 3, 2, 30),
    RSI1(R.string.chart_param_rsi1, EIndex.RSI, 6, 2, 120),
    RSI2(R.string.chart_param_rsi2, EIndex.RSI, 12, 2, 120),
    RSI3(R.string.chart_param_rsi3, EIndex.RSI, 24, 2, 120);

    private final int name;
    private final EIndex index;
    private final int defaultVal;
    private final int minVal;
    private final int maxVal;

    EIndexParam(@StringRes int name, EIndex index, int defaultVal, int minVal, int maxVal) {
        this.name = name;
        this.index = index;
        this.defaultVal = defaultVal;
        this.minVal = minVal;
        this.maxVal = maxVal;
    }

    @StringRes
    public int getName() {
        return name;
    }

    public EIndex getIndex() {
        return index;
    }

    public int getDefaultVal() {
        return defaultVal;
    }

    public int getMinVal() {
        return minVal;
    }

    public int getMaxVal() {
        return maxVal;
    }
}
