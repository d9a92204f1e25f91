/*
 * Binds TradePlaceOKDialog's RecyclerView and push button through Butter Knife, and routes taps on
 * the push, close and look-note views to onPushOrder, onClose and onGoPlaceed. Each clickable view
 * is stored in a field so that unbind can later detach its debounced listener. Construction must
 * come before unbind, which may be called once only.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TradePlaceOKDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which marks the bindings as cleared.
     */
    private TradePlaceOKDialog target;

    private View view7f0e0376;
    private View view7f0e0234;
    private View view7f0e0394;

    public TradePlaceOKDialog_ViewBinding(final TradePlaceOKDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the tvPushOrder field and its click handler, so the same view is
        // cast and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_push_order, "field 'tvPushOrder' and method 'onPushOrder'");
        // castView checks that the found view really is a TextView before it is stored in the
        // field.
        target.tvPushOrder = Utils.castView(view, R.id.tv_push_order, "field 'tvPushOrder'", TextView.class);
        view7f0e0376 = view;
        // The debounced listener ignores taps that come in too quickly after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPushOrder(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClose'");
        view7f0e0234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_note, "method 'onGoPlaceed'");
        view7f0e0394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoPlaceed(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TradePlaceOKDialog target = this.target;
        // Calling unbind twice throws, not silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvPushOrder = null;

        // Listeners are cleared before the references are dropped, so the views no longer call
        // into the released dialog.
        view7f0e0376.setOnClickListener(null);
        view7f0e0376 = null;
        view7f0e0234.setOnClickListener(null);
        view7f0e0234 = null;
        view7f0e0394.setOnClickListener(null);
        view7f0e0394 = null;
    }
}
