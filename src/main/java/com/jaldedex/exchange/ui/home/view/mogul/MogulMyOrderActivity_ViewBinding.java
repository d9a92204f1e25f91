/*
 * Binds the tabs and view pager of MogulMyOrderActivity with ButterKnife and clears both activity
 * fields on unbind.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class MogulMyOrderActivity_ViewBinding implements Unbinder {

    private MogulMyOrderActivity target;

    public MogulMyOrderActivity_ViewBinding(MogulMyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MogulMyOrderActivity_ViewBinding(MogulMyOrderActivity target, View source) {
        this.target = target;

        // Throws if either id is missing under source or has the wrong view type, so the layout
        // must contain both views.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        MogulMyOrderActivity target = this.target;
        // unbind can run only once; a second call throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
    }
}
