/*
 * tag prefixes MA and EMA legend names and starts each legend row. main decides which chart shows
 * the indicator and which group KChartFragment cycles through.
 */
package com.landavo.chart.enums;

/**
 * K 线指标：MA、EMA、BOLL 画在主图，MACD、KDJ、RSI 画在副图
 */
public enum EIndex {
    MA("MA", true),
    EMA("EMA", true),
    BOLL("BOLL", true),
    MACD("MACD", false),
    KDJ("KDJ", false),
    RSI("RSI", false);

    private final String tag;
    private final boolean main;

    EIndex(String tag, boolean main) {
        this.tag = tag;
        this.main = main;
    }

    public String getTag() {
        return tag;
    }

    public boolean isMain() {
        return main;
    }
}
