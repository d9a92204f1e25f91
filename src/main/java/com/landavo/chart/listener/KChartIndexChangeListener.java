/*
 * Called by KChartFragment.changeIndex with the newly chosen main or sub indicator.
 */
package com.landavo.chart.listener;

import com.landavo.chart.enums.EIndex;

public interface KChartIndexChangeListener {
    void onIndexChange(EIndex eIndex);
}
