/*
 * Hosts two MPAndroidChart charts that share one KLineDataParse. setData or refreshData parses the
 * bars, draw() rebuilds both charts' data from the parsed indicator arrays, and uodateInfo writes
 * the two legend rows. A Selection listener on each chart mirrors the crosshair onto the other
 * chart and records its index in selected. A Bridge on each chart copies the visible window across
 * after a pan or zoom. isShown() tests subChart for null, and every public method passes that gate
 * before touching a view.
 */
package com.landavo.chart.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.OnEdgeListener;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jaldedex.exchange.R;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.dataparse.KLineDataParse;
import com.landavo.chart.enums.EIndex;
import com.landavo.chart.listener.ChangeChartKLineEvent;
import com.landavo.chart.listener.ChartDoubleClick;
import com.landavo.chart.listener.ChartGestureListener;
import com.landavo.chart.listener.ChartIndexParamsProvider;
import com.landavo.chart.listener.KChartIndexChangeListener;
import com.landavo.chart.listener.KChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * K 线图：主图为蜡烛与主图指标（MA/EMA/BOLL），副图为 MACD/KDJ/RSI，两图同步平移缩放与十字线。
 * 点副图切换副图指标，点主图指标说明切换主图指标。设置可在视图创建前调用，创建后再应用。
 */
public class KChartFragment extends Fragment {
    /**
     * One color per result row. Each indicator has three rows, so row n of any indicator uses
     * LINE_COLORS[n] in both lines() and info().
     */
    private static final int[] LINE_COLORS = {Color.rgb(245, 166, 35), Color.rgb(74, 144, 226), Color.rgb(189, 16, 224)};
    /**
     * Upper bound on bars in the window opened by showLatest; a shorter list shows all its bars.
     */
    private static final int VISIBLE_COUNT = 60;

    /**
     * Final and never reset by onDestroyView, so parsed data survives view recreation and is
     * redrawn in onCreateView.
     */
    private final KLineDataParse mData = new KLineDataParse();
    private KChartValueSelectedListener valueSelectedListener;
    private KChartIndexChangeListener indexChangeListener;
    private ChartIndexParamsProvider paramsProvider;
    private ChartGestureListener gestureListener;
    private OnEdgeListener edgeListener;
    protected EIndex mainIndex = EIndex.MA;
    protected EIndex subIndex = EIndex.MACD;
    /**
     * Decimal places for the left axis, the main legend and the MACD legend.
     */
    private int priceScale = 2;
    /**
     * Color resource ids; 0 means unset and color() falls back to the defaults given in draw().
     */
    private int riseColorRes;
    private int fallColorRes;
    /**
     * Bar index under the crosshair, or -1 when nothing is highlighted.
     */
    private int selected = -1;
    /**
     * Shared by both Bridge instances, so a window copied into one chart is not copied straight
     * back.
     */
    private boolean syncing;
    /**
     * label, labelColor, showOpen and openPrice are stored here and pushed into mainChart by
     * applyLabels, so values set while no view exists are kept.
     */
    private String label;
    private int labelColor = Color.GRAY;
    private boolean showOpen;
    private String openPrice;
    protected PriceChart mainChart;
    protected CombinedChart subChart;
    private TextView mainInfo;
    private TextView subInfo;

    public static KChartFragment newInstance() {
        return new KChartFragment();
    }

    protected int getLayoutId() {
        return R.layout.chart_fragment_k;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        mainChart = root.findViewById(R.id.chart_k_main);
        subChart = root.findViewById(R.id.chart_k_sub);
        mainInfo = root.findViewById(R.id.chart_k_main_info);
        subInfo = root.findViewById(R.id.chart_k_sub_info);
        // Both charts get the same base setup. The edge callback reads edgeListener when it fires,
        // so a listener set later still receives it.
        for (BarLineChartBase<?> chart : new BarLineChartBase<?>[]{mainChart, subChart}) {
            MChartView.setup(chart);
            chart.setAutoScaleMinMaxEnabled(true);
            chart.setScaleYEnabled(false);
            chart.setOnEdgeListener(new OnEdgeListener() {
                @Override
                public void edgeLoad(float edgeRange, boolean leftEdge) {
                    if (edgeListener != null) edgeListener.edgeLoad(edgeRange, leftEdge);
                }
            });
        }
        // The sub chart hides x labels and turns off highlight-per-tap, because its single tap
        // cycles the sub indicator instead.
        subChart.getXAxis().setDrawLabels(false);
        subChart.setHighlightPerTapEnabled(false);
        subChart.getAxisLeft().setLabelCount(3, false);
        // The formatter reads priceScale on every call, so a later setData with another scale
        // changes the axis without rebuilding it.
        mainChart.getAxisLeft().setValueFormatter((value, axis) -> format(value, priceScale));
        // Each chart's Selection points at the other chart, so a highlight on either chart is
        // mirrored.
        mainChart.setOnChartValueSelectedListener(new Selection(subChart));
        subChart.setOnChartValueSelectedListener(new Selection(mainChart));
        // The main chart's double-tap reaches the parent fragment only when that fragment
        // implements ChartDoubleClick.
        mainChart.setOnChartGestureListener(new Bridge(mainChart, subChart) {
            @Override
            void onDoubleTap() {
                if (getParentFragment() instanceof ChartDoubleClick) {
                    ((ChartDoubleClick) getParentFragment()).onDoubleClick();
                }
            }
        });
        subChart.setOnChartGestureListener(new Bridge(subChart, mainChart) {
            @Override
            void onTap() {
                changeIndex(next(subIndex));
            }
        });
        // Tapping the main legend cycles the main-chart indicators: MA to EMA to BOLL and back to
        // MA.
        mainInfo.setOnClickListener(v -> changeIndex(next(mainIndex)));
        // Replays state stored while no view existed; data parsed earlier is drawn and scrolled to
        // the newest bars.
        applyLabels();
        if (mData.getKLineList() != null) {
            draw();
            showLatest();
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the views makes isShown() false, so later calls update only stored state until
        // onCreateView runs again.
        mainChart = null;
        subChart = null;
        mainInfo = subInfo = null;
    }

    public void setChartValueSelectedListener(KChartValueSelectedListener listener) {
        valueSelectedListener = listener;
    }

    public void setIndexChangeListener(KChartIndexChangeListener listener) {
        indexChangeListener = listener;
    }

    public void setChartIndexParamsProvider(ChartIndexParamsProvider provider) {
        paramsProvider = provider;
    }

    public void setChartGestureListener(ChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnEdgeListener(OnEdgeListener listener) {
        edgeListener = listener;
    }

    public KLineDataParse getmData() {
        return mData;
    }

    /**
     * 新数据：重算指标，显示最新的一段
     */
    public void setData(List<KLineBean> list, int priceScale, @ColorRes int riseColor, @ColorRes int fallColor) {
        this.priceScale = priceScale;
        riseColorRes = riseColor;
        fallColorRes = fallColor;
        selected = -1;
        // A null list is replaced with an empty one so getKLineList() stays non-null and draw()
        // can iterate it.
        mData.parseKLine(list == null ? new ArrayList<>() : list, paramsProvider);
        if (isShown()) {
            draw();
            showLatest();
        }
    }

    /**
     * 最后一根更新或追加后重画；正在看最新一根时窗口跟着右移
     */
    public void refreshData(List<KLineBean> list) {
        mData.parseKLine(list, paramsProvider);
        if (!isShown()) return;
        // Bar count before this update, taken from the chart because mData already holds the new
        // list.
        int old = mainChart.getData() == null ? 0 : mainChart.getData().getXValCount();
        // True when the last old bar is in view; e.g. with 100 old bars, a highest visible index
        // of 99 qualifies.
        boolean atEnd = mainChart.getHighestVisibleXIndex() >= old - 1;
        draw();
        if (list.size() > old && atEnd) {
            // Shifts the window right by the number of added bars and keeps its width; e.g. going
            // from 100 to 101 bars moves low x from 39.5 to 40.5. An in-place update of the last
            // bar leaves the window where it is.
            mainChart.setXWindow(mainChart.getLowX() + list.size() - old, mainChart.getVisibleXRange());
            subChart.setXWindow(mainChart.getLowX(), mainChart.getVisibleXRange());
        }
    }

    public void notifyChartIndexParamChange(EIndex index) {
        if (mData.getKLineList() == null || index == null) return;
        // Recomputes only this indicator from the stored list; the others keep their earlier
        // arrays.
        mData.parseIndex(index, paramsProvider);
        if (isShown()) draw();
    }

    public void setShowOpenLabel(boolean show) {
        showOpen = show;
        // applyLabels pushes the new value into the main chart when a view exists; otherwise
        // onCreateView applies it later.
        applyLabels();
    }

    public void setOpenPrice(String price) {
        openPrice = price;
        applyLabels();
    }

    /**
     * 实时价格标签
     */
    public void refreshLabel(String price, int color) {
        label = price;
        labelColor = color;
        applyLabels();
    }

    /**
     * 指标说明行显示十字线所在（没有时为最后一根）K 线的指标值
     */
    public void uodateInfo() {
        if (!isShown()) return;
        List<KLineBean> list = mData.getKLineList();
        // Falls back to the last bar when nothing is selected. With an empty or missing list, i
        // becomes -1 and info() prints only the tags.
        int i = selected >= 0 ? selected : list == null ? -1 : list.size() - 1;
        mainInfo.setText(info(mainIndex, i, priceScale));
        // KDJ and RSI use two decimals whatever priceScale is; MACD rows are price differences and
        // use priceScale.
        subInfo.setText(info(subIndex, i, subIndex == EIndex.MACD ? priceScale : 2));
    }

    public void invalidate() {
        if (isShown()) {
            mainChart.invalidate();
            subChart.invalidate();
        }
    }

    public void clear() {
        // Parsing an empty list leaves every indicator with three empty rows, so later draws and
        // legends show no bars instead of stale ones.
        mData.parseKLine(new ArrayList<>(), paramsProvider);
        selected = -1;
        if (isShown()) {
            mainChart.clear();
            subChart.clear();
            uodateInfo();
        }
    }

    /**
     * 切换主图或副图指标，通知监听并发出 ChangeChartKLineEvent
     */
    protected void changeIndex(EIndex index) {
        // isMain() decides which slot changes, so one method serves both the legend tap and the
        // sub chart tap.
        if (index.isMain()) {
            mainIndex = index;
        } else {
            subIndex = index;
        }
        if (isShown() && mData.getKLineList() != null) draw();
        // The hook, the listener and the ChangeChartKLineEvent all fire even when no view exists,
        // in that order.
        onIndexShown();
        if (indexChangeListener != null) indexChangeListener.onIndexChange(index);
        EventBus.getDefault().post(new ChangeChartKLineEvent(index.getTag()));
    }

    /**
     * Hook for subclasses, called after each indicator switch whether or not a redraw happened.
     */
    protected void onIndexShown() {
    }

    private boolean isShown() {
        return subChart != null;
    }

    private void applyLabels() {
        if (!isShown()) return;
        mainChart.label = label;
        mainChart.labelColor = labelColor;
        // openPrice reaches the chart only while showOpen is true; otherwise the chart's openPrice
        // is null.
        mainChart.openPrice = showOpen ? openPrice : null;
        mainChart.invalidate();
    }

    /**
     * Scans forward from index, wrapping around, and returns the first value on the same chart.
     * For example, RSI (ordinal 5) skips MA, EMA and BOLL and returns MACD. It returns index
     * itself when index is alone on its chart.
     */
    private static EIndex next(EIndex index) {
        EIndex[] all = EIndex.values();
        for (int i = 1; i < all.length; i++) {
            EIndex e = all[(index.ordinal() + i) % all.length];
            if (e.isMain() == index.isMain()) return e;
        }
        return index;
    }

    private void showLatest() {
        int count = mData.getKLineList().size();
        // For example, 100 bars give range 60 and low x 39.5, so the window ends half a slot past
        // the last index 99. 10 bars give range 10 and low -0.5. With no bars, range is held at 1.
        float range = Math.max(1, Math.min(VISIBLE_COUNT, count));
        mainChart.setXWindow(count - 0.5f - range, range);
        // The sub chart takes the main chart's low x so both show the same bars.
        subChart.setXWindow(mainChart.getLowX(), range);
    }

    private int color(int res, int def) {
        // Needs an attached fragment because requireContext() throws when there is none.
        return res == 0 ? def : ContextCompat.getColor(requireContext(), res);
    }

    private void draw() {
        // Rebuilds both charts from scratch and needs mData to hold a list; every indicator must
        // already be parsed for it.
        List<KLineBean> list = mData.getKLineList();
        int rise = color(riseColorRes, Color.rgb(38, 166, 154)), fall = color(fallColorRes, Color.rgb(239, 83, 80));
        List<String> xVals = new ArrayList<>();
        List<CandleEntry> candles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            KLineBean k = list.get(i);
            xVals.add(k.dateStr);
            // x index i is also the index into every indicator row, and the KLineBean is attached
            // as entry data.
            candles.add(new CandleEntry(i, k.high, k.low, k.open, k.close, k));
        }
        CandleDataSet candleSet = new CandleDataSet(candles, "K");
        candleSet.setIncreasingColor(rise);
        candleSet.setDecreasingColor(fall);
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setShadowColor(Color.GRAY);
        candleSet.setShadowColorSameAsCandle(true);
        candleSet.setBodySpace(0.1f);
        candleSet.setDrawValues(false);
        candleSet.setHighLightColor(Color.GRAY);
        CombinedData main = new CombinedData(xVals);
        main.setData(new CandleData(xVals, candleSet));
        main.setData(new LineData(xVals, lines(mainIndex, 0)));
        mainChart.setData(main);

        CombinedData sub = new CombinedData(xVals);
        float[][] values = mData.getIndexLines(subIndex);
        // MACD shows its third row, the histogram, as bars colored rise for values ≥ 0 and fall
        // for negative ones.
        if (subIndex == EIndex.MACD) {
            List<BarEntry> bars = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < values[2].length; i++) {
                bars.add(new BarEntry(values[2][i], i));
                colors.add(values[2][i] >= 0 ? rise : fall);
            }
            BarDataSet barSet = new BarDataSet(bars, "MACD");
            barSet.setColors(colors);
            barSet.setDrawValues(false);
            barSet.setHighLightColor(Color.GRAY);
            sub.setData(new BarData(xVals, barSet));
        }
        // For MACD, lines() skips the last row because it is already shown as bars; KDJ and RSI
        // draw all three rows as lines.
        sub.setData(new LineData(xVals, lines(subIndex, subIndex == EIndex.MACD ? 1 : 0)));
        subChart.setData(sub);
        // A kept selection is dropped when the new data is shorter; otherwise it is highlighted
        // again on both charts.
        if (selected >= list.size()) selected = -1;
        if (selected >= 0) {
            mainChart.highlightValue(new Highlight(selected, 0));
            subChart.highlightValue(new Highlight(selected, 0));
        }
        uodateInfo();
    }

    /**
     * 指标线（跳过 NaN）；MACD 的柱另画，只取前 count-1 条
     */
    private List<ILineDataSet> lines(EIndex index, int skipLast) {
        float[][] values = mData.getIndexLines(index);
        String[] names = mData.getIndexNames(index);
        List<ILineDataSet> sets = new ArrayList<>();
        for (int n = 0; n < values.length - skipLast; n++) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < values[n].length; i++) {
                // NaN points are left out rather than drawn, so an MA20 line starts at bar 19.
                if (!Float.isNaN(values[n][i])) entries.add(new Entry(values[n][i], i));
            }
            // A row with no defined values, such as MA20 over fewer than 20 bars, adds no data set
            // at all.
            if (entries.isEmpty()) continue;
            LineDataSet set = new LineDataSet(entries, names[n]);
            set.setColor(LINE_COLORS[n]);
            set.setLineWidth(1f);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setHighlightEnabled(false);
            sets.add(set);
        }
        return sets;
    }

    private CharSequence info(EIndex index, int i, int scale) {
        // Produces text like "MA  MA5:12.34  MA10:12.10  MA20:11.98", where each row's text is
        // colored like its line.
        SpannableStringBuilder sb = new SpannableStringBuilder(index.getTag());
        float[][] values = mData.getIndexLines(index);
        String[] names = mData.getIndexNames(index);
        if (values == null || i < 0) return sb;
        for (int n = 0; n < values.length; n++) {
            int start = sb.length();
            // An index past the row's end prints "--", as a NaN value does through format().
            sb.append("  ").append(names[n]).append(":").append(i < values[n].length ? format(values[n][i], scale) : "--");
            sb.setSpan(new ForegroundColorSpan(LINE_COLORS[n]), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    private static String format(float value, int scale) {
        // Locale.US keeps a dot as the decimal separator. A negative scale is treated as 0, so
        // format(12.345f, -1) gives "12".
        return Float.isNaN(value) ? "--" : String.format(Locale.US, "%." + Math.max(0, scale) + "f", value);
    }

    /**
     * Records the crosshair index, refreshes the legend, then reports the KLineBean at that index,
     * or nothing for -1.
     */
    private void select(int xIndex) {
        selected = xIndex;
        uodateInfo();
        if (valueSelectedListener == null) return;
        if (xIndex >= 0) {
            valueSelectedListener.onValueSelected(mData.getKLineList().get(xIndex));
        } else {
            valueSelectedListener.onNothingSelected();
        }
    }

    /**
     * 一张图选中时，另一张图在同一位置显示十字线
     */
    private class Selection implements OnChartValueSelectedListener {
        private final BarLineChartBase<?> other;

        Selection(BarLineChartBase<?> other) {
            this.other = other;
        }

        @Override
        public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
            // Highlights the same x index on the other chart at data set 0, whichever data set was
            // hit on this one.
            other.highlightValue(new Highlight(h.getXIndex(), 0));
            select(h.getXIndex());
        }

        @Override
        public void onNothingSelected() {
            other.highlightValue(null);
            select(-1);
        }
    }

    /**
     * 平移缩放后让另一张图显示同一段
     */
    private class Bridge extends ChartTouchBridge {
        private final BarLineChartBase<?> from;
        private final BarLineChartBase<?> to;

        Bridge(BarLineChartBase<?> from, BarLineChartBase<?> to) {
            this.from = from;
            this.to = to;
        }

        @Override
        ChartGestureListener listener() {
            // Read at callback time, so setChartGestureListener takes effect even after the view
            // exists.
            return gestureListener;
        }

        @Override
        void onMoved() {
            if (syncing) return;
            syncing = true;
            // Copies the source chart's low x and visible range into the target chart.
            to.setXWindow(from.getLowX(), from.getVisibleXRange());
            syncing = false;
        }
    }

    /**
     * 主图：蜡烛与指标线之上画实时价格标签和开盘价线
     */
    public static class PriceChart extends CombinedChart {
        /**
         * Set by KChartFragment.applyLabels; openPrice is null while the open label is off.
         */
        String label;
        int labelColor;
        String openPrice;

        public PriceChart(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void drawChart(Canvas canvas) {
            // Drawn after the base chart so both lines sit on top; the open price line is drawn
            // first and the live label line over it.
            super.drawChart(canvas);
            if (openPrice != null) {
                MChartView.drawPriceLine(canvas, this, openPrice, getContext().getString(R.string.chart_open, openPrice), Color.GRAY);
            }
            MChartView.drawPriceLine(canvas, this, label, label, labelColor);
        }
    }
}
