/*
 * Binds the rules view of the trade ranking screen to its activity with Butter Knife: the
 * constructor looks up the required view and forwards debounced clicks to onTvRuleClick, and
 * unbind detaches the listener and drops both references.
 */
package com.jaldedex.exchange.ui.home.view.ranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TradeRankingActivity_ViewBinding implements Unbinder {
    private TradeRankingActivity target;

    private View tvRuleView;

    public TradeRankingActivity_ViewBinding(TradeRankingActivity target) {
        // Searches the whole window by using its decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public TradeRankingActivity_ViewBinding(final TradeRankingActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onTvRuleClick'");
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvRuleClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
    }
}
