/*
 * Looks up the tab strip and pager of PaymentHistoryActivity by id, assigns them to its fields,
 * and clears those fields again in unbind.
 */
package com.jaldedex.exchange.ui.charge.view.history;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {
    private PaymentHistoryActivity target;

    public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not of the requested class,
        // naming the field in the message.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so it can be cleared first; a second unbind then finds null
        // and throws.
        PaymentHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
    }
}
