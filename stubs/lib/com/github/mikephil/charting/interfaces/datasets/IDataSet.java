// Stand-in for MPAndroidChart's IDataSet: what the chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    List<T> getYVals();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXIndex(int xIndex);

    float getYMin();

    float getYMax();

    void calcMinMax(int start, int end);

    /** Lowest value an entry shows: its low for candles, else its value. */
    float getEntryMin(T e);

    float getEntryMax(T e);

    int getColor();

    int getColor(int index);

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    boolean isVisible();

    int getHighLightColor();
}
