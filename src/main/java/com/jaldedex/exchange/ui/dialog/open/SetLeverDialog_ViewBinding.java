/*
 * Binds SetLeverDialog's title, list and hint views to the inflated layout by id. It also attaches
 * a debouncing click listener on the confirm text that forwards the clicked view to onClicked.
 * unbind can be called only once, and it nulls the three fields, detaches the listener and drops
 * the dialog reference.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class SetLeverDialog_ViewBinding implements Unbinder {
    private SetLeverDialog target;

    private View view7f0a08e6;

    public SetLeverDialog_ViewBinding(final SetLeverDialog target, View source) {
        this.target = target;

        View view;
        target.tvLeverTitle = Utils.findRequiredViewAsType(source, R.id.tv_lever_title, "field 'tvLeverTitle'", TextView.class);
        // rv_lever must be a RecyclerView, because initData sets an adapter on it and lays it out
        // as a grid.
        target.rvLever = Utils.findRequiredViewAsType(source, R.id.rv_lever, "field 'rvLever'", RecyclerView.class);
        target.tvLeverHintText = Utils.findRequiredViewAsType(source, R.id.tv_lever_hint_text, "field 'tvLeverHintText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_lever_confirm, "method 'onClicked'");
        view7f0a08e6 = view;
        // Debouncing means a quick double tap on confirm runs onClicked once, so the selection is
        // posted a single time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetLeverDialog target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeverTitle = null;
        target.rvLever = null;
        target.tvLeverHintText = null;

        // Removing the listener releases the confirm view's hold on the dialog.
        view7f0a08e6.setOnClickListener(null);
        view7f0a08e6 = null;
    }
}
