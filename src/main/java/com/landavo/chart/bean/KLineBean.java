/*
 * Mutable holder with public fields. KChartFragment uses dateStr as the x-axis label and open,
 * close, high and low for the candle entry. KLineDataParse reads close, high and low.
 */
package com.landavo.chart.bean;

/**
 * 一根 K 线（蜡烛）
 */
public class KLineBean {
    public String dateStr;
    public long time;
    public float open;
    public float close;
    public float high;
    public float low;

    public KLineBean(String dateStr, long time, float open, float close, float high, float low) {
        this.dateStr = dateStr;
        this.time = time;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }
}
