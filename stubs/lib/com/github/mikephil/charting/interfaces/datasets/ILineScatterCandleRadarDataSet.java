// Stand-in for MPAndroidChart's ILineScatterCandleRadarDataSet: the highlight cross-hair settings.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IDataSet<T> {

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isDrawHorizontalTouchHighlightIndicator();

    float getHighlightLineWidth();

    DashPathEffect getDashPathEffectHighlight();
}
