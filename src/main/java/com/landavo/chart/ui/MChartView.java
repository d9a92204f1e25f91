/*
 * Turns a TLineBean list into one filled line data set and then, each time the library finishes
 * drawing, adds two dashed horizontal price lines over the chart: the open price in gray with
 * localized text, and the live price label in its own color. setLineColor, refreshLabel and
 * setOpenPrice store the value and invalidate, so the next drawChart picks it up. setup and
 * drawPriceLine are static and accept any BarLineChartBase, so other charts in the package can
 * share the same look and overlay.
 */
package com.landavo.chart.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.jaldedex.exchange.R;
import com.landavo.chart.bean.TLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时图：价格折线（带填充），右侧实时价格标签与开盘价虚线
 */
public class MChartView extends LineChart {
    /**
     * Never null: setData replaces a null list with an empty one, so getTLineList callers can
     * index it without a null check.
     */
    private List<TLineBean> list = new ArrayList<>();
    private int lineColor = Color.rgb(61, 126, 255);
    private String label;
    private int labelColor = Color.GRAY;
    private String openPrice;

    public MChartView(Context context) {
        super(context);
        setup(this);
    }

    public MChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(this);
    }

    public MChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(this);
    }

    /**
     * K 线与分时图共用的外观：左侧轴标签画在图内，不要描述与图例
     */
    static void setup(BarLineChartBase<?> chart) {
        chart.setDescription("");
        chart.setNoDataText("");
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        chart.getAxisLeft().setLabelCount(5, false);
        chart.getAxisLeft().setGridColor(Color.rgb(235, 235, 235));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGridColor(Color.rgb(235, 235, 235));
        chart.getXAxis().setAvoidFirstLastClipping(true);
        chart.setDoubleTapToZoomEnabled(false);
    }

    public void setData(List<TLineBean> data) {
        // The caller's list is stored as given and becomes the list that fragments index into on a
        // value selection.
        list = data == null ? new ArrayList<>() : data;
        List<String> xVals = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xVals.add(list.get(i).dateStr);
            // The x index is the list position, matching xVals. For three beans the x labels are
            // their dateStr values and the entries sit at x 0, 1 and 2, each carrying its bean as
            // entry data.
            entries.add(new Entry(list.get(i).price, i, list.get(i)));
        }
        // The legend is disabled in setup, so this label is never shown.
        LineDataSet set = new LineDataSet(entries, "T");
        set.setColor(lineColor);
        set.setFillColor(lineColor);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setLineWidth(1f);
        set.setHighLightColor(Color.GRAY);
        set.setDrawHorizontalHighlightIndicator(false);
        // This calls the chart's setData(LineData) overload, not this method, because the argument
        // type differs.
        setData(new LineData(xVals, set));
    }

    public List<TLineBean> getTLineList() {
        return list;
    }

    public void setLineColor(int color) {
        lineColor = color;
        // Before the first setData there is no data set to recolor, so the color is only stored
        // and used when setData builds the set.
        if (getData() != null && getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) getData().getDataSetByIndex(0);
            set.setColor(color);
            set.setFillColor(color);
        }
        invalidate();
    }

    public void refreshLabel(String price, int color) {
        label = price;
        labelColor = color;
        invalidate();
    }

    public void setOpenPrice(String price) {
        openPrice = price;
        invalidate();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        super.drawChart(canvas);
        // The formatted text is built only for a non-null price. A null price passes null text,
        // which is never used because drawPriceLine returns as soon as parsing the price fails.
        drawPriceLine(canvas, this, openPrice, openPrice == null ? null : getContext().getString(R.string.chart_open, openPrice), Color.GRAY);
        // The live label is both the price to position by and the text shown in the box.
        drawPriceLine(canvas, this, label, label, labelColor);
    }

    /**
     * 在价格处画一条横向虚线，右端画带底色的文字；价格超出可见范围时贴在上/下边
     */
    static void drawPriceLine(Canvas canvas, BarLineChartBase<?> chart, String price, String text, int color) {
        float value;
        try {
            // A null or non-numeric price throws here, so nothing is drawn for it.
            value = Float.parseFloat(price);
        } catch (Exception e) {
            return;
        }
        float[] p = {0f, value};
        // Converts the point (0, value) from value space to screen pixels in place; only the y
        // result is used.
        chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(p);
        float left = chart.getViewPortHandler().contentLeft(), right = chart.getViewPortHandler().contentRight();
        // Clamps y into the content area. For example, with a content top of 20, a bottom of 400
        // and a price that maps to 450, y becomes 400 and the line sits on the bottom edge.
        float y = Math.max(chart.getViewPortHandler().contentTop(), Math.min(chart.getViewPortHandler().contentBottom(), p[1]));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The dash pattern is 3dp drawn followed by a 3dp gap.
        paint.setPathEffect(new DashPathEffect(new float[]{Utils.convertDpToPixel(3f), Utils.convertDpToPixel(3f)}, 0));
        canvas.drawLine(left, y, right, y, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(Utils.convertDpToPixel(10f));
        // The box is the text width plus 3dp on each side, and the text size plus 3dp above and
        // below.
        float pad = Utils.convertDpToPixel(3f), w = paint.measureText(text) + 2 * pad, h = paint.getTextSize() + 2 * pad;
        // The box touches the right edge of the content area and is centered vertically on the
        // line, using the same paint color as the line.
        canvas.drawRect(right - w, y - h / 2, right, y + h / 2, paint);
        paint.setColor(Color.WHITE);
        // Placing the baseline a third of the text size below the line centers the text roughly in
        // the box; with 30px text the baseline is 10px below y.
        canvas.drawText(text, right - w + pad, y + paint.getTextSize() / 3, paint);
    }
}
