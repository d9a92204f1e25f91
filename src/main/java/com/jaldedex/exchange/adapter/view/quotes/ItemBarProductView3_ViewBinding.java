/*
 * Binds ItemBarProductView3's annotated fields to views inside a source view, wires the holder
 * header's click to onViewClick, and undoes both in unbind. Construction must happen after the
 * layout exists, because every lookup uses ButterKnife's required-view helpers, which throw when
 * an id is absent or the view has the wrong type. unbind clears every field and the listener. It
 * can succeed only once: a second call finds target null and throws IllegalStateException.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.LineChartView;

public class ItemBarProductView3_ViewBinding implements Unbinder {
    private ItemBarProductView3 target;

    /**
     * Kept separately because unbind nulls the target's llQuotationHolderTop field before it
     * removes the click listener.
     */
    private View llQuotationHolderTopView;

    public ItemBarProductView3_ViewBinding(ItemBarProductView3 target) {
        // The target itself serves as the source, so ids are looked up within the item view's own
        // hierarchy.
        this(target, target);
    }

    public ItemBarProductView3_ViewBinding(final ItemBarProductView3 target, View source) {
        this.target = target;

        target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
        target.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", TextView.class);
        target.tvQuotesClose = Utils.findRequiredViewAsType(source, R.id.tv_quotes_close, "field 'tvQuotesClose'", TextView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", LinearLayoutCompat.class);
        target.tvQuotesLimit = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
        target.tvBidHint = Utils.findRequiredViewAsType(source, R.id.tv_bid_hint, "field 'tvBidHint'", TextView.class);
        target.tvAskHint = Utils.findRequiredViewAsType(source, R.id.tv_ask_hint, "field 'tvAskHint'", TextView.class);
        target.llBidInfo = Utils.findRequiredViewAsType(source, R.id.ll_bid_info, "field 'llBidInfo'", LinearLayoutCompat.class);
        target.llAskInfo = Utils.findRequiredViewAsType(source, R.id.ll_ask_info, "field 'llAskInfo'", LinearLayoutCompat.class);
        target.tvPriceChg = Utils.findRequiredViewAsType(source, R.id.tv_price_chg, "field 'tvPriceChg'", TextView.class);
        target.clQuotationHolderView = Utils.findRequiredViewAsType(source, R.id.cl_quotation_holder_view, "field 'clQuotationHolderView'", ConstraintLayout.class);
        View view;
        // The header is fetched once as a plain View so that the same instance can be cast into
        // the field and also given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop' and method 'onViewClick'");
        target.llQuotationHolderTop = Utils.castView(view, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop'", LinearLayoutCompat.class);
        llQuotationHolderTopView = view;
        // DebouncingOnClickListener lets only the first of several taps arriving together reach
        // onViewClick, so one burst toggles the holder list just one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.holderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'holderRecyclerView'", RecyclerView.class);
        target.tvQuotationHolderCount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_holder_count, "field 'tvQuotationHolderCount'", TextView.class);
        target.tvQuotationHolderProfitCount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_holder_profit_count, "field 'tvQuotationHolderProfitCount'", TextView.class);
        target.cbShowHoldList = Utils.findRequiredViewAsType(source, R.id.cb_show_hold_list, "field 'cbShowHoldList'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ItemBarProductView3 target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuotesName = null;
        target.tvBidPrice = null;
        target.tvAskPrice = null;
        target.tvQuotesClose = null;
        target.clItem = null;
        target.tvQuotesLimit = null;
        target.chartView = null;
        target.tvBidHint = null;
        target.tvAskHint = null;
        target.llBidInfo = null;
        target.llAskInfo = null;
        target.tvPriceChg = null;
        target.clQuotationHolderView = null;
        target.llQuotationHolderTop = null;
        target.holderRecyclerView = null;
        target.tvQuotationHolderCount = null;
        target.tvQuotationHolderProfitCount = null;
        target.cbShowHoldList = null;

        // Clearing the listener releases the anonymous click handler, which captured the old
        // target.
        llQuotationHolderTopView.setOnClickListener(null);
        llQuotationHolderTopView = null;
    }
}
