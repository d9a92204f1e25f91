// Stand-in for MPAndroidChart's YAxis: side, label count, fixed bounds and the range last computed.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mCustomMin = Float.NaN;
    private float mCustomMax = Float.NaN;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;
    private YAxisValueFormatter mFormatter;

    public float mAxisMinimum;
    public float mAxisMaximum;

    public YAxis(AxisDependency axis) {
        mAxisDependency = axis;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setAxisMinValue(float min) {
        mCustomMin = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomMax = max;
    }

    public void resetAxisMinValue() {
        mCustomMin = Float.NaN;
    }

    public void resetAxisMaxValue() {
        mCustomMax = Float.NaN;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mFormatter;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the drawn range from the data's range, the fixed bounds and the top/bottom space. */
    public void calculate(float dataMin, float dataMax) {
        float min = Float.isNaN(mCustomMin) ? dataMin : mCustomMin;
        float max = Float.isNaN(mCustomMax) ? dataMax : mCustomMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        mAxisMinimum = Float.isNaN(mCustomMin) ? min - range / 100f * mSpacePercentBottom : min;
        mAxisMaximum = Float.isNaN(mCustomMax) ? max + range / 100f * mSpacePercentTop : max;
    }

    /**
     * Takes the value itself, unlike the library's YAxis, which takes an index into its computed
     * label entries. With no formatter set, the stub picks the decimal places from the axis range:
     * none from 100 up, 2 from 1 up, otherwise 5. For a range of 0 to 150, 12.5 formats as "13".
     */
    public String getFormattedLabel(float value) {
        if (mFormatter != null) {
            return mFormatter.getFormattedValue(value, this);
        }
        float range = Math.abs(mAxisMaximum - mAxisMinimum);
        int digits = range >= 100 ? 0 : range >= 1 ? 2 : 5;
        return String.format(java.util.Locale.US, "%." + digits + "f", value);
    }
}
