// Stand-in for MPAndroidChart's BarDataSet: bar series with the gap between bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private float mBarSpace = 0.15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Gap between bars, in percent of the slot width. */
    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    @Override
    public float getEntryMin(BarEntry e) {
        return Math.min(0f, e.getVal());
    }

    @Override
    public float getEntryMax(BarEntry e) {
        return Math.max(0f, e.getVal());
    }
}
