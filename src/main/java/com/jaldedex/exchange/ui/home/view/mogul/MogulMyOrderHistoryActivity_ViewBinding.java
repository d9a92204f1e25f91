/*
 * Binds the tabs and view pager of MogulMyOrderHistoryActivity through ButterKnife and nulls them
 * on unbind; it has no click bindings.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class MogulMyOrderHistoryActivity_ViewBinding implements Unbinder {

    private MogulMyOrderHistoryActivity target;

    /**
     * Searches from the window's decor view, which is the root of the activity's whole window.
     */
    public MogulMyOrderHistoryActivity_ViewBinding(MogulMyOrderHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MogulMyOrderHistoryActivity_ViewBinding(MogulMyOrderHistoryActivity target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        MogulMyOrderHistoryActivity target = this.target;
        // Throws on a second call, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
    }
}
