/*
 * One row layout shared by several AI top-ten rankings. The type string, fixed at construction,
 * chooses which parts each row shows. VOLUME_TOP shows total volume in main_color with no chart.
 * CONTINUE_RISE_FALL shows the percent plus a day-count badge coloured by direction. Any other
 * type shows the percent and draws a line chart from the bean's diagram list through initChart.
 * Bid, ask and symbol are set for every type.
 */
package com.jaldedex.exchange.adapter.quotes.ai;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.ui.quotes.presenter.AIMarketPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public class MarketTopTenAdapter extends BaseQuickAdapter<AIListItemBean, BaseViewHolder> {

    /**
     * Compared with AiTopType constant names via equals, so it must match an enum name exactly.
     */
    private String type;

    public MarketTopTenAdapter(List<AIListItemBean> data, String type) {
        super(R.layout.item_market_top_ten, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, AIListItemBean item) {
        // stripTrailingZeros then toPlainString turns 1.2300 into "1.23" and prints 100 as "100"
        // rather than "1E+2".
        holder.setText(R.id.tv_top_ten_symbol_bid, getContext().getString(R.string.Market_Bid) + ":" + item.getBidPrice().stripTrailingZeros().toPlainString());
        holder.setText(R.id.tv_top_ten_symbol_ask, getContext().getString(R.string.Market_Ask) + ":" + item.getAskPrice().stripTrailingZeros().toPlainString());
        holder.setText(R.id.tv_top_ten_symbol_code, item.getSymbol());
        if (type.equals(AIMarketPresenter.AiTopType.VOLUME_TOP.name())) {
            // No stripTrailingZeros here, so trailing zeros in the volume stay visible.
            holder.setText(R.id.tv_top_ten_symbol_value, item.getTotalVolume().toPlainString());
            holder.setTextColor(R.id.tv_top_ten_symbol_value, ContextCompat.getColor(getContext(), R.color.main_color));
            // BaseViewHolder.setVisible(false) makes the view invisible, so it still keeps its
            // space.
            holder.setVisible(R.id.v_top_ten_chart_view, false);
        } else {
            holder.setText(R.id.tv_top_ten_symbol_value, item.getVolatilityPercentData());
            // The colour compares bid price with previous close rather than using the percent's
            // sign.
            holder.setTextColor(R.id.tv_top_ten_symbol_value, ContextCompat.getColor(getContext(), PriceColorUtil.getColorValue(item.getBidPrice(), item.getPreClose())));
            if (type.equals(AIMarketPresenter.AiTopType.CONTINUE_RISE_FALL.name())) {
                holder.setVisible(R.id.ll_top_ten_days, true);
                holder.setVisible(R.id.v_top_ten_chart_view, false);
                // The day count is concatenated straight onto the Days string with no separator.
                holder.setText(R.id.tv_top_ten_days, item.getContinueDays() + getContext().getString(R.string.Days));
                // Only a direction of exactly "UP" counts as a rise, and any other value is styled
                // as a fall.
                holder.getView(R.id.ll_top_ten_days).setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellLightBackgroundColor(item.getDirection().equals("UP"))));
                holder.setTextColor(R.id.tv_top_ten_days, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getDirection().equals("UP"))));
                ((ImageView) holder.getView(R.id.iv_top_ten_triangle)).setImageResource(item.getDirection().equals("UP") ? R.drawable.gray_triangle_top : R.drawable.gray_triangle);
                ((ImageView) holder.getView(R.id.iv_top_ten_triangle)).setImageTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(item.getDirection().equals("UP"))));
            } else {
                // Chart visibility is not set in this branch.
                initChart(item, holder.getView(R.id.v_top_ten_chart_view));
            }
        }
        // Applied for every type after the branch.
        UIUtils.setTextBold((TextView) holder.getView(R.id.tv_top_ten_symbol_code));
    }

    //初始化图表
    public void initChart(AIListItemBean mInfoBean, LineChartView chartView) {
        // Any exception while building the chart is caught and logged, so one bad bean does not
        // abort the bind.
        try {
            //分时图
            if (mInfoBean != null && mInfoBean.getDiagramList() != null) {
                // DataUtils converts the diagram list, keyed by symbol, into the point array the
                // chart draws.
                float[][] chartPoints = DataUtils.getInstance().getFloatArr(mInfoBean.getSymbol(), mInfoBean.getDiagramList());
                // The chart is configured only when the conversion yields at least one point.
                if (chartPoints.length > 0) {
                    chartView.setLineColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(mInfoBean.getDirection().equals("UP"))));
                    // The fill start colour is the line colour with its alpha set to 144.
                    chartView.setStartColor(PriceColorUtil.setAlphaComponent(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(mInfoBean.getDirection().equals("UP"))), 144));
                    // The dashed reference line sits at the close value of the first diagram
                    // point.
                    chartView.setDashLineY(mInfoBean.getDiagramList().get(0).getC().floatValue());
                    chartView.setDashLineColor(ContextCompat.getColor(getContext(), R.color.trans));
                    // The point count is taken from the diagram list size, not from the converted
                    // array.
                    chartView.setPointCount(mInfoBean.getDiagramList().size());
                    chartView.setPoints(chartPoints);
                }
            }
        } catch (Exception e) {
            // Records the bean's contents in the Crashlytics log before the exception itself, so
            // the report shows the data that failed.
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + mInfoBean.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }
}
