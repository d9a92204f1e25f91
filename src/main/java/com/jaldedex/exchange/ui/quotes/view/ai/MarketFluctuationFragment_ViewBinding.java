/*
 * Wires three header views of MarketFluctuationFragment, the update-time text, the left line and
 * the left icon, to its onTvUpdateClick method through ButterKnife's debounced click listeners.
 * The constructor looks up each view and keeps a reference so unbind can detach the listeners.
 * Calling unbind a second time throws IllegalStateException, because target is already null.
 */
package com.jaldedex.exchange.ui.quotes.view.ai;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MarketFluctuationFragment_ViewBinding implements Unbinder {
    private MarketFluctuationFragment target;

    private View viewTvUpdateTime;

    private View viewTvUpdateLeftLine;

    private View viewIvUpdateLeft;

    public MarketFluctuationFragment_ViewBinding(final MarketFluctuationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source; the description names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_update_time, "method 'onTvUpdateClick'");
        viewTvUpdateTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvUpdateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_left_line, "method 'onTvUpdateClick'");
        viewTvUpdateLeftLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvUpdateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_left, "method 'onTvUpdateClick'");
        viewIvUpdateLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvUpdateClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewTvUpdateTime.setOnClickListener(null);
        viewTvUpdateTime = null;
        viewTvUpdateLeftLine.setOnClickListener(null);
        viewTvUpdateLeftLine = null;
        viewIvUpdateLeft.setOnClickListener(null);
        viewIvUpdateLeft = null;
    }
}
