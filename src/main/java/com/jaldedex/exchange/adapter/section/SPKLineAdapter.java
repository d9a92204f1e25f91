/*
 * Builds the chart pages for a price detail view: each TimeBean.DataBean entry gives a tab titled
 * by its description and a chart fragment for its type. Settings stored in fields by the
 * constructor choose which chart class every page uses and what extra values it gets. The shorter
 * constructors chain into the full one with defaults, and a separate constructor turns on the
 * open-price line.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baselibrary.json.TimeBean;
import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.ui.quotes.view.detail.line.KLineFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.line.NewKLineFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.line.TLineChartFragment;

import java.util.List;

/**
 * K线适配器
 * @Package com.jaldedex.exchange.adapter.section
 */
public class SPKLineAdapter extends SectionsBaseAdapter<TimeBean.DataBean> {


    private String strCode;
    private String strPrice;
    private boolean isHorizontal;//是否横屏
    private int priceScale;
    private boolean indexChart;
    private boolean isNewKLine;
    private boolean isShowOpenLine;
    private String openPrice;

    public SPKLineAdapter(Context context, List<TimeBean.DataBean> list, String strCode, String strPrice, boolean isHorizontal, FragmentManager fm, int priceScale) {
        // Defaults to no index chart at position 0 and to the older K-line page.
        this(false, context, list, strCode, strPrice, isHorizontal, fm, priceScale);
    }
    public SPKLineAdapter(boolean initIndexChart, Context context, List<TimeBean.DataBean> list, String strCode, String strPrice, boolean isHorizontal, FragmentManager fm, int priceScale) {
        this(initIndexChart,context, list, strCode, strPrice, isHorizontal, fm, priceScale,false);
    }

    /**
     * The full form leaves isShowOpenLine false and openPrice null, so KLineFragment gets no open
     * line from adapters built this way.
     */
    public SPKLineAdapter(boolean initIndexChart,Context context, List<TimeBean.DataBean> list, String strCode, String strPrice, boolean isHorizontal, FragmentManager fm, int priceScale,boolean isNewKLine) {
        super(context, list, fm);
        this.strCode = strCode;
        this.strPrice = strPrice;
        this.isHorizontal = isHorizontal;
        this.priceScale = priceScale;
        this.indexChart = initIndexChart;
        this.isNewKLine = isNewKLine;
    }

    /**
     * The only route that sets the open line; it fixes horizontal, index chart and new K-line to
     * false, so every page is a KLineFragment.
     */
    public SPKLineAdapter(Context context, List<TimeBean.DataBean> list, String strCode, String strPrice,                         FragmentManager fm, int priceScale,boolean isShowOpenLine,String openPrice) {
        super(context, list, fm);
        this.strCode = strCode;
        this.strPrice = strPrice;
        this.isHorizontal = false;
        this.priceScale = priceScale;
        this.indexChart = false;
        this.isNewKLine = false;
        this.isShowOpenLine = isShowOpenLine;
        this.openPrice = openPrice;
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getDesc();
    }

    @Override
    protected Fragment getFragment(int position) {
        // Checked first: with indexChart set, position 0 is a time-line chart whatever isNewKLine
        // says, and position 1 onward falls to the next rules.
        if (indexChart && position == 0){
             // The entry's type is turned into its String form by concatenation with an empty
             // string.
             return TLineChartFragment.newInstance(list.get(position).getType()+"", strCode, strPrice,priceScale);
        }
        if (isNewKLine) {
            return NewKLineFragment.newInstance(list.get(position).getType()+"", strCode, strPrice,isHorizontal,priceScale);
        }
        // The default page, and the only one that receives the open-line flag and price.
        return KLineFragment.newInstance(list.get(position).getType()+"", strCode, strPrice,isHorizontal,priceScale,isShowOpenLine,openPrice);
    }

}
