/*
 * Binds the RecyclerView for the follow-order rule screen through ButterKnife. The constructor
 * looks up R.id.recycler_view under a root view and stores it in the activity, and unbind clears
 * it again.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FollowOrderRuleActivity_ViewBinding implements Unbinder {

    private FollowOrderRuleActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the RecyclerView must be
     * somewhere in that window.
     */
    public FollowOrderRuleActivity_ViewBinding(FollowOrderRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FollowOrderRuleActivity_ViewBinding(FollowOrderRuleActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FollowOrderRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
