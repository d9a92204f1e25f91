/*
 * Supplies the current value of each indicator parameter, read each time an indicator is computed.
 */
package com.landavo.chart.listener;

import com.landavo.chart.enums.EIndexParam;

public interface ChartIndexParamsProvider {
    int getIndexParamValue(EIndexParam eIndexParam);
}
