/*
 * Immutable event that KChartFragment.changeIndex posts on EventBus, carrying the EIndex tag as a
 * plain string.
 */
package com.landavo.chart.listener;

/**
 * 图表上切换了主图/副图指标，tag 为指标名（如 "MACD"）
 */
public class ChangeChartKLineEvent {
    private final String tag;

    public ChangeChartKLineEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
