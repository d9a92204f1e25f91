// Stand-in for MPAndroidChart's CombinedChart: bars, candles and lines in one chart, in a set order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    @Override
    protected List<? extends IDataSet<? extends Entry>> getDataSetsToDraw() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        for (DrawOrder order : mDrawOrder) {
            // BUBBLE and SCATTER give null here, so bubble and scatter data are never drawn in
            // this stub, unlike the library's CombinedChart, which renders them in their place in
            // the order.
            ChartData<?> part = order == DrawOrder.BAR ? mData.getBarData()
                    : order == DrawOrder.LINE ? mData.getLineData() : order == DrawOrder.CANDLE ? mData.getCandleData() : null;
            if (part != null) {
                sets.addAll(part.getDataSets());
            }
        }
        return sets;
    }
}
