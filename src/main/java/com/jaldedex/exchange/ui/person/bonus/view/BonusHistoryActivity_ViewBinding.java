/*
 * Binds BonusHistoryActivity's tabs and viewPager fields to the views with the matching ids,
 * looked up under the window's decor view by default, and clears them on unbind. Each lookup
 * throws if the id is missing or the view has another type. A second unbind throws because target
 * is already null.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class BonusHistoryActivity_ViewBinding implements Unbinder {
    private BonusHistoryActivity target;

    public BonusHistoryActivity_ViewBinding(BonusHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BonusHistoryActivity_ViewBinding(BonusHistoryActivity target, View source) {
        this.target = target;
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        BonusHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
