/*
 * Wires the order-finish dialog's views and click handlers onto a TradeOrderFinishDialog through
 * Butter Knife, and removes them again in unbind. The constructor fills four TextView fields and
 * attaches debounced listeners that call onGoPlaceed and onClick. The two clickable views are kept
 * in fields so that unbind can detach their listeners later. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TradeOrderFinishDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TradeOrderFinishDialog target;

    private View view7f0e037c;
    private View view7f0e0374;

    public TradeOrderFinishDialog_ViewBinding(final TradeOrderFinishDialog target, View source) {
        this.target = target;

        View view;
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvLotsOrientation = Utils.findRequiredViewAsType(source, R.id.tv_lots_orientation, "field 'tvLotsOrientation'", TextView.class);
        target.tvCommodityLots = Utils.findRequiredViewAsType(source, R.id.tv_commodity_lots, "field 'tvCommodityLots'", TextView.class);
        target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
        // findRequiredView fails at bind time if the layout lacks this id, so a missing button
        // shows up at once and not on the first click.
        view = Utils.findRequiredView(source, R.id.tv_goon, "method 'onGoPlaceed'");
        view7f0e037c = view;
        // DebouncingOnClickListener drops rapid repeat taps, so onGoPlaceed is not fired twice by
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoPlaceed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        view7f0e0374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TradeOrderFinishDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommodityName = null;
        target.tvLotsOrientation = null;
        target.tvCommodityLots = null;
        target.tvCommodityPrice = null;

        // Detaching the listeners stops the anonymous classes, which capture target, from holding
        // the dialog after unbinding.
        view7f0e037c.setOnClickListener(null);
        view7f0e037c = null;
        view7f0e0374.setOnClickListener(null);
        view7f0e0374 = null;
    }
}
