/*
 * Connects USDTOptionsListActivity's annotated fields to views found by id under a root view, and
 * wires the confirm button to onConfirmClicked through a debouncing click listener. The
 * one-argument constructor uses the activity window's decor view as the root. unbind nulls the
 * fields and removes the listener, and it may run only once.
 */
package com.jaldedex.exchange.ui.charge.view.usdt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class USDTOptionsListActivity_ViewBinding implements Unbinder {
    private USDTOptionsListActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View btnOptionTypeView;

    public USDTOptionsListActivity_ViewBinding(USDTOptionsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public USDTOptionsListActivity_ViewBinding(final USDTOptionsListActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the layout has no
        // btn_option_type.
        view = Utils.findRequiredView(source, R.id.btn_option_type, "field 'btnOptionType' and method 'onConfirmClicked'");
        target.btnOptionType = Utils.castView(view, R.id.btn_option_type, "field 'btnOptionType'", Button.class);
        btnOptionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClicked(p0);
            }
        });
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
        target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
        target.tvNotAvailable = Utils.findRequiredViewAsType(source, R.id.tv_not_available, "field 'tvNotAvailable'", TextView.class);
    }

    @Override
    public void unbind() {
        USDTOptionsListActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOptionType = null;
        target.recyclerView2 = null;
        target.tvAvailable = null;
        target.tvNotAvailable = null;

        // Removing the listener stops later clicks from reaching an activity whose bindings were
        // cleared.
        btnOptionTypeView.setOnClickListener(null);
        btnOptionTypeView = null;

    }
}
