/*
 * Selection callbacks whose value type is TLineBean, one point of a time line.
 */
package com.landavo.chart.listener;

import com.landavo.chart.bean.TLineBean;

public interface TChartValueSelectedListener {
    void onValueSelected(TLineBean tLineBean);
    void onNothingSelected();
}
