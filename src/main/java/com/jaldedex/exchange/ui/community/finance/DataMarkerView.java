/*
 * Draws a popup over the highlighted point of a line chart, filled from the list of history
 * records handed to the constructor. refreshContent picks a record by the highlight's x index and
 * writes its date and its actual, forecast and previous values, showing "--" for any empty value.
 * getXOffset and getYOffset place the popup using the chart's viewport bounds instead of the touch
 * point alone.
 */
package com.jaldedex.exchange.ui.community.finance;

import android.content.Context;
import android.widget.TextView;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.FinanceHistoryListBean;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class DataMarkerView extends MarkerView {

    /**
     * Must be in the same order as the chart's x indices, because records are looked up by
     * position and not taken from the Entry.
     */
    private List<FinanceHistoryListBean> mData;

    private Highlight highlight;

    private final TextView todayValueTv;
    private final TextView forecastValueTv;

    private final TextView previousValueTv;
    private final TextView timeTv;


    public DataMarkerView(Context context, ViewPortHandler viewPortHandler, List<FinanceHistoryListBean> dataBeans) {
        super(context, R.layout.layout_finance_detail_marker_view);
        this.mData = dataBeans;
        timeTv = findViewById(R.id.time_tv);
        todayValueTv = findViewById(R.id.today_value_tv);
        forecastValueTv = findViewById(R.id.forecast_value_tv);
        previousValueTv = findViewById(R.id.previous_value_tv);
        setViewPortHandler(viewPortHandler);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        this.highlight = highlight;
        // Using the x index instead of the entry lets a point map to its record even when some
        // records were left out of the entries, since the remaining entries keep their original
        // indices.
        int dataIndex = highlight.getXIndex();
        // An index outside mData, or any failure while formatting, is swallowed and leaves the
        // previous text on screen.
        try {
            FinanceHistoryListBean bean = mData.get(dataIndex);
            timeTv.setText(DateFormatUtils.long2Str(bean.getEventTime(), "yy-MM-dd"));
            todayValueTv.setText(TextUtils.isEmpty(bean.getActualOriginal()) ? "--" : bean.getActualOriginal());
            forecastValueTv.setText(TextUtils.isEmpty(bean.getForecastOriginal()) ? "--" : bean.getForecastOriginal());
            previousValueTv.setText(!TextUtils.isEmpty(bean.getPreviousOriginal()) ? bean.getPreviousOriginal() : "--");

        } catch (Exception ignored) {

        }
    }


    @Override
    public float getXOffset(float xpos) {
        // The result depends on which half of the chart the touch falls in. With a chart width of
        // 400, xpos 250 returns contentRight minus the marker width, while xpos 100 returns
        // contentLeft.
        if (xpos > mViewPortHandler.getChartWidth() / 2) {
            return mViewPortHandler.contentRight() - getWidth();
        } else {
            return mViewPortHandler.contentLeft();
        }
    }

    @Override
    public float getYOffset(float ypos) {
        // ypos is ignored, so the popup always goes to the top edge of the content area.
        return mViewPortHandler.contentTop();
    }

}
