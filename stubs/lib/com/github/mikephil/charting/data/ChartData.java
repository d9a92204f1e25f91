// Stand-in for MPAndroidChart's ChartData: the x labels and the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<String> mXVals;
    protected List<T> mDataSets;
    protected float mYMin;
    protected float mYMax;
    protected float mLeftAxisMin;
    protected float mLeftAxisMax;
    protected float mRightAxisMin;
    protected float mRightAxisMax;

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
        // This stub accepts any mix of data sets without checking their size. MPAndroidChart's
        // ChartData constructor instead throws IllegalArgumentException when a data set has more
        // entries than there are x labels.
        calcMinMax(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    protected static <S> List<S> toList(S dataSet) {
        List<S> list = new ArrayList<>();
        list.add(dataSet);
        return list;
    }

    /** Ranges of the entries with x index in [start, end], overall and per axis. */
    public void calcMinMax(int start, int end) {
        mYMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        mYMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax(start, end);
            if (set.getEntryCount() == 0 || !set.isVisible()) {
                continue;
            }
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
            } else {
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
            }
        }
        if (mYMin == Float.MAX_VALUE) {
            mYMin = mYMax = 0f;
        }
        // An axis without data of its own follows the other one.
        if (mLeftAxisMin == Float.MAX_VALUE) {
            mLeftAxisMin = mYMin;
            mLeftAxisMax = mYMax;
        }
        if (mRightAxisMin == Float.MAX_VALUE) {
            mRightAxisMin = mYMin;
            mRightAxisMax = mYMax;
        }
    }

    public void notifyDataChanged() {
        calcMinMax(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public void addXValue(String xVal) {
        mXVals.add(xVal);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        if (dataSet != null) {
            mDataSets.add(dataSet);
            notifyDataChanged();
        }
    }

    public int getYValCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (Entry e : set.getYVals()) {
            if (e.getXIndex() == highlight.getXIndex()) {
                return e;
            }
        }
        return null;
    }
}
