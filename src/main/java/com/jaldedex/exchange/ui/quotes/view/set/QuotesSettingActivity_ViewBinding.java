/*
 * Binds the activity's view fields to their views in the layout and clears them again when
 * unbound. One constructor binds against the window's decor view, the other against a given root
 * view, and unbind sets every bound field back to null.
 */
package com.jaldedex.exchange.ui.quotes.view.set;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.jaldedex.exchange.utils.view.PriceView;

public class QuotesSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
     */
    private QuotesSettingActivity target;

    public QuotesSettingActivity_ViewBinding(QuotesSettingActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QuotesSettingActivity_ViewBinding(QuotesSettingActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under the root view and the view to have the given
        // type; the quoted field name identifies the field when a lookup fails.
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", PriceView.class);
        target.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", PriceView.class);
        target.tvSpreadValue = Utils.findRequiredViewAsType(source, R.id.tv_spread_value, "field 'tvSpreadValue'", TextView.class);
        target.clQuotesBidInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_bid_info, "field 'clQuotesBidInfo'", TextView.class);
        target.clQuotesAskInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_ask_info, "field 'clQuotesAskInfo'", TextView.class);
        target.tvQuotesTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_top_price, "field 'tvQuotesTopPrice'", TextView.class);
        target.tvQuotesBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bottom_price, "field 'tvQuotesBottomPrice'", TextView.class);
        target.tvQuotesDescription = Utils.findRequiredViewAsType(source, R.id.tv_quotes_description, "field 'tvQuotesDescription'", TextView.class);
        target.tvQuotesLimit = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
        target.tvQuotesTime = Utils.findRequiredViewAsType(source, R.id.tv_quotes_time, "field 'tvQuotesTime'", TextView.class);
        target.moneyColorRv = Utils.findRequiredViewAsType(source, R.id.money_color_recycler_view, "field 'moneyColorRv'", RecyclerView.class);
        target.quotesListStyleRecyclerView = Utils.findRequiredViewAsType(source, R.id.quotes_list_style_recycler_view, "field 'quotesListStyleRecyclerView'", RecyclerView.class);
        // viewCover is declared as a plain View, so it is looked up without a type check.
        target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
        target.switchShining = Utils.findRequiredViewAsType(source, R.id.switch_shining, "field 'switchShining'", Switch.class);
        target.switchListHolder = Utils.findRequiredViewAsType(source, R.id.switch_list_holder, "field 'switchListHolder'", Switch.class);
        target.tvPriceShining = Utils.findRequiredViewAsType(source, R.id.tv_price_shining, "field 'tvPriceShining'", TextView.class);
    }

    @Override
    public void unbind() {
        QuotesSettingActivity target = this.target;
        // A second call fails fast instead of nulling fields that are already cleared.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // The target reference is cleared before the fields, so any later unbind call hits the
        // check above.
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity no longer holds the
        // views once this returns.
        target.chartView = null;
        target.tvBidPrice = null;
        target.tvAskPrice = null;
        target.tvSpreadValue = null;
        target.clQuotesBidInfo = null;
        target.clQuotesAskInfo = null;
        target.tvQuotesTopPrice = null;
        target.tvQuotesBottomPrice = null;
        target.tvQuotesDescription = null;
        target.tvQuotesLimit = null;
        target.tvQuotesTime = null;
        target.moneyColorRv = null;
        target.quotesListStyleRecyclerView = null;
        target.viewCover = null;
        target.switchShining = null;
        target.switchListHolder = null;
        target.tvPriceShining = null;
    }
}
