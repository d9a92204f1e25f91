/*
 * Hosts a line chart of an event's history values. setmData appends the given records, reverses
 * the whole list and rebuilds the chart: each record whose actual value parses becomes a point at
 * its list index, and only the first and last labels carry dates. A DataMarkerView sharing the
 * same list is attached so the popup can show the full record for a touched point. initViews
 * styles the chart once, so setmData must run only after the views are bound, because it writes to
 * lineChart.
 */
package com.jaldedex.exchange.ui.community.finance;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.FinanceHistoryListBean;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.landavo.base.app.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinanceChartFragment extends BaseFragment {

    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * Filled only by setmData, and kept for the fragment's lifetime. The marker view holds a
     * reference to this same list.
     */
    private List<FinanceHistoryListBean> mData = new ArrayList<>();


    public void setmData(List<FinanceHistoryListBean> data) {
        // Calls accumulate, and each call reverses the combined list. For example, [A,B] gives
        // [B,A], and a later call with [C] gives [B,A,C], which reverses to [C,A,B].
        mData.addAll(data);
        Collections.reverse(mData);
        // lineChart is null until the view binding has run, so a call made before initViews would
        // fail here.
        initLineData();
    }


    public FinanceChartFragment() {
        // Required empty public constructor
    }


    public static FinanceChartFragment newInstance() {
        FinanceChartFragment fragment = new FinanceChartFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_finance_chart;
    }

    @Override
    protected void initViews() {
        initLineUI();

    }

    @Override
    protected void initData() {


    }


    /**
     * 填充数据
     */
    private void initLineData() {
        List<ILineDataSet> dataSets = new ArrayList<>();
        List<Entry> lineEntryList = new ArrayList<>();
        List<String> xData = new ArrayList<>();
        int len = mData.size();
        for (int i = 0; i < len; i++) {
            FinanceHistoryListBean bean = mData.get(i);
            String numStr = bean.getActualNum();
            // A value that fails to parse (null, empty or non-numeric, as for an event not yet
            // published) is left out of the entries, but keeps its label, so labels stay in step
            // with the x indices.
            try {
                // Only the first and last points get an "MM-dd" label. Every other label is an
                // empty string, so the axis shows just the two end dates.
                if (i == 0 || i == len - 1) {
                    xData.add(DateFormatUtils.long2Str(bean.getEventTime(), "MM-dd"));
                } else {
                    xData.add("");
                }
                float num = Float.parseFloat(numStr);
                // The x index is the record's position in mData, which is the same index
                // DataMarkerView uses to look up the record.
                lineEntryList.add(new Entry(num, i));

            } catch (Exception ignored) {

            }
        }

        // A data set is always added, even when it is empty because no value parsed.
        dataSets.add(setLine(lineEntryList));
        LineData lineData = new LineData(xData, dataSets);
        lineChart.setData(lineData);
        // The marker receives mData itself rather than a copy of it, so its index lookups follow
        // the list order produced by setmData.
        lineChart.addMarkerView(new DataMarkerView(getContext(), lineChart.getViewPortHandler(), mData));
        lineChart.invalidate();

    }

    private LineDataSet setLine(List<Entry> entryList) {
        LineDataSet lineDataSet = new LineDataSet(entryList, "");
        //高亮线为虚线
        lineDataSet.setHighLightColor(ContextCompat.getColor(getContext(),R.color.tab_text_color));
        // The highlight line is drawn dashed: 10 units on, 5 units off, with no phase shift.
        lineDataSet.enableDashedHighlightLine(10, 5, 0);
        //高亮线宽度
        lineDataSet.setHighlightLineWidth(1.5f);
        //不显示十字线
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // Both the horizontal highlight and the touch highlight are turned off, so only the
        // vertical dashed line marks the selected point.
        lineDataSet.setDrawHorizontalTouchHighlightIndicator(false);
        //不显示点数值
        lineDataSet.setDrawValues(false);
        //显示点
        lineDataSet.setDrawCircles(true);
        //点的半径
        lineDataSet.setCircleRadius(3f);
        //线宽
        lineDataSet.setLineWidth(1.5f);
        //点的颜色
        lineDataSet.setCircleColor(ContextCompat.getColor(getContext(),R.color.main_color));
        lineDataSet.setColor(ContextCompat.getColor(getContext(),R.color.main_color));
        //是否填充底色
        lineDataSet.setDrawFilled(false);

        lineDataSet.setDrawLastPoint(false);
        //左Y轴为标准轴
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        return lineDataSet;

    }

    /***
     * 初始化折线图的UI
     */
    private void initLineUI() {

        lineChart.setTouchEnabled(true);
        // Scaling is off while dragging stays on, so a drag moves the highlight across points
        // instead of zooming.
        lineChart.setScaleEnabled(false);
        //不显示边框
        lineChart.setDrawBorders(false);
        //设置可拖拽
        lineChart.setDragEnabled(true);
        //设置滚动后高亮显示
        lineChart.setHighlightPerDragEnabled(true);

        // Movement stops as soon as the finger lifts, with no fling.
        lineChart.setDragDecelerationEnabled(false);
        //不显示描述
        lineChart.setDescription("");

        lineChart.setNoDataText("");
        //不可双击放大
        lineChart.setDoubleTapToZoomEnabled(false);
        //双指分别控制X、Y轴的缩放,默认true
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);
        // Adds 5 units of extra space below the content, which keeps the bottom axis labels clear
        // of the edge.
        lineChart.setExtraOffsets(0f, 0f, 0f, 5f);

        Legend lineChartLegend = lineChart.getLegend();
        //不显示图例
        lineChartLegend.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        //不显示x轴网格线
        xAxis.setDrawGridLines(false);
        //不显示x轴线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(),R.color.color_gray));
        // Keeps the first and last labels inside the chart. These are the only labels that carry
        // text.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis yLeftAxis = lineChart.getAxisLeft();
        yLeftAxis.setDrawAxisLine(false);
        yLeftAxis.setTextSize(10f);
        yLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //y轴网格线
        yLeftAxis.setGridColor(ContextCompat.getColor(getContext(),R.color.item_gray_bg));
        yLeftAxis.setTextColor(ContextCompat.getColor(getContext(),R.color.color_gray));
        // Asks for 5 labels on the left axis without forcing exact spacing.
        yLeftAxis.setLabelCount(5, false);


        YAxis yRightAxis = lineChart.getAxisRight();
        // The data set is tied to the left axis, so the right axis stays hidden.
        yRightAxis.setEnabled(false);

    }


    /**
     * 登录改变
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginChangeEvent event) {

    }


}
