// Stand-in for MPAndroidChart's XAxis: label position and spacing of the x labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private boolean mAvoidFirstLastClipping;
    private int mLabelsToSkip = -1;
    private XAxisValueFormatter mFormatter;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /** Fixed number of labels left out between two drawn ones; below 0 the chart picks it. */
    public void setLabelsToSkip(int count) {
        mLabelsToSkip = count;
    }

    public void resetLabelsToSkip() {
        mLabelsToSkip = -1;
    }

    public int getLabelsToSkip() {
        return mLabelsToSkip;
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public XAxisValueFormatter getValueFormatter() {
        return mFormatter;
    }
}
