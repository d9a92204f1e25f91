/*
 * Callback that KChartFragment invokes on its parent fragment when the main chart is
 * double-tapped.
 */
package com.landavo.chart.listener;

public interface ChartDoubleClick {
    void onDoubleClick();
}
