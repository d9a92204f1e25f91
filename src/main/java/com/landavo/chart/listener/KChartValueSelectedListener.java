/*
 * KChartFragment calls onValueSelected with the crosshair's bar, and onNothingSelected when the
 * highlight clears.
 */
package com.landavo.chart.listener;

import com.landavo.chart.bean.KLineBean;

public interface KChartValueSelectedListener {
    void onValueSelected(KLineBean kLineBean);
    void onNothingSelected();
}
