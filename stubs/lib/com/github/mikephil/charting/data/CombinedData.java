// Stand-in for MPAndroidChart's CombinedData: line, bar and candle data over one set of x labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;
    private CandleData mCandleData;

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(LineData data) {
        mLineData = replace(mLineData, data);
    }

    public void setData(BarData data) {
        mBarData = replace(mBarData, data);
    }

    public void setData(CandleData data) {
        mCandleData = replace(mCandleData, data);
    }

    /**
     * Unlike the library, which only appends the new sets, this stub first removes the previous
     * data's sets and also accepts null.
     */
    private <D extends ChartData<?>> D replace(D old, D data) {
        if (old != null) {
            mDataSets.removeAll(old.getDataSets());
        }
        if (data != null) {
            mDataSets.addAll(data.getDataSets());
        }
        notifyDataChanged();
        return data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }
}
