/*
 * Mutable holder with public fields, the value type handed to
 * TChartValueSelectedListener.onValueSelected.
 */
package com.landavo.chart.bean;

/**
 * 分时线上的一个点
 */
public class TLineBean {
    public String dateStr;
    public long time;
    public float price;

    public TLineBean(String dateStr, long time, float price) {
        this.dateStr = dateStr;
        this.time = time;
        this.price = price;
    }
}
