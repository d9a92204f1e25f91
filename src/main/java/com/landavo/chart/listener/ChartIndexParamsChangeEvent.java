/*
 * Immutable event naming the one EIndex whose parameters changed, matching
 * KChartFragment.notifyChartIndexParamChange, which recomputes a single indicator.
 */
package com.landavo.chart.listener;

import com.landavo.chart.enums.EIndex;

/**
 * 指标参数已修改
 */
public class ChartIndexParamsChangeEvent {
    private final EIndex chartIndex;

    public ChartIndexParamsChangeEvent(EIndex chartIndex) {
        this.chartIndex = chartIndex;
    }

    public EIndex getChartIndex() {
        return chartIndex;
    }
}
