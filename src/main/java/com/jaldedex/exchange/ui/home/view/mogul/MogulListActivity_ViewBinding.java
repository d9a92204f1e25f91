/*
 * Connects MogulListActivity to its layout with ButterKnife. The constructor stores three views in
 * the activity's fields and gives the rules text and the check-info button click listeners that
 * call the activity's handlers. unbind may be called only once: it nulls the activity fields and
 * removes both listeners.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class MogulListActivity_ViewBinding implements Unbinder {

    private MogulListActivity target;

    /**
     * Kept so that unbind can detach the listeners set in the constructor.
     */
    private View tvRulesView;
    private View btnCheckInfoView;


    public MogulListActivity_ViewBinding(MogulListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MogulListActivity_ViewBinding(final MogulListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // type, and names the field in the message.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onRulesClicked'");
        tvRulesView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // settled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRulesClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_check_info, "method 'onDemoHintClicked'");
        btnCheckInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDemoHintClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MogulListActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
        target.tvTitleRight = null;

        tvRulesView.setOnClickListener(null);
        tvRulesView = null;
        btnCheckInfoView.setOnClickListener(null);
        btnCheckInfoView = null;
    }
}
