// Stand-in for MPAndroidChart's ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Extends ILineScatterCandleRadarDataSet directly and declares the fill getters itself, unlike
 * MPAndroidChart, where ILineDataSet extends ILineRadarDataSet, which supplies isDrawFilledEnabled
 * and getFillColor, and also declares getters such as isDrawCircleHoleEnabled.
 */
public interface ILineDataSet extends ILineScatterCandleRadarDataSet<Entry> {

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawFilledEnabled();

    int getFillColor();

    boolean isDrawLastPoint();
}
