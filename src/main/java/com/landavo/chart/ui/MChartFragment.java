/*
 * Hosts an MChartView and keeps its own copy of the data, line color, label, label color and open
 * price. Setters called before the view exists, or after it is destroyed, only store their value,
 * and onCreateView applies the stored values to the new view. Setters called while the view exists
 * also forward the value at once. A value selection is turned from the chart's x index back into
 * the matching TLineBean from the view's list before it reaches the outside listener.
 */
package com.landavo.chart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jaldedex.exchange.R;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.listener.ChartGestureListener;
import com.landavo.chart.listener.TChartValueSelectedListener;

import java.util.List;

/**
 * 分时图页面；设置可在视图创建前调用，创建后再应用
 */
public class MChartFragment extends Fragment {
    private TChartValueSelectedListener valueSelectedListener;
    private ChartGestureListener gestureListener;
    private List<TLineBean> data;
    private String label;
    private int lineColor;
    private int labelColor;
    private String openPrice;
    private MChartView chartView;

    public static MChartFragment newInstance() {
        return new MChartFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.chart_fragment_m, container, false);
        chartView = root.findViewById(R.id.chart_m_view);
        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (valueSelectedListener != null) {
                    // MChartView.setData builds entry i from bean i with x index i, so the
                    // highlight's x index is also the position of that bean in getTLineList().
                    valueSelectedListener.onValueSelected(chartView.getTLineList().get(h.getXIndex()));
                }
            }

            @Override
            public void onNothingSelected() {
                if (valueSelectedListener != null) valueSelectedListener.onNothingSelected();
            }
        });
        // listener() reads the field on each call instead of capturing it, so a gesture listener
        // set after the view is created is still returned.
        chartView.setOnChartGestureListener(new ChartTouchBridge() {
            @Override
            ChartGestureListener listener() {
                return gestureListener;
            }
        });
        // A stored color of 0 counts as never set, so the view keeps its own default blue line
        // color.
        if (lineColor != 0) chartView.setLineColor(lineColor);
        if (data != null) chartView.setData(data);
        // The open price and label are passed even when null, because the view's drawPriceLine
        // draws nothing for a null or non-numeric price.
        chartView.setOpenPrice(openPrice);
        chartView.refreshLabel(label, labelColor);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view makes later setters only store their values, and those values are
        // applied again when the view is next created.
        chartView = null;
    }

    public void setChartValueSelectedListener(TChartValueSelectedListener listener) {
        valueSelectedListener = listener;
    }

    public void setChartGestureListener(ChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setData(List<TLineBean> list) {
        data = list;
        if (chartView != null) chartView.setData(list);
    }

    /**
     * 实时价格标签；lineColor 为分时线颜色
     */
    public void setLabel(String price, int lineColor, int labelColor) {
        // The line color and label color are stored with the label so a recreated view gets all
        // three back.
        label = price;
        this.lineColor = lineColor;
        this.labelColor = labelColor;
        if (chartView != null) {
            chartView.setLineColor(lineColor);
            chartView.refreshLabel(price, labelColor);
        }
    }

    public void setOpenPrice(String price) {
        openPrice = price;
        if (chartView != null) chartView.setOpenPrice(price);
    }
}
