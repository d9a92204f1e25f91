/*
 * Binds the activity's two open-account TextViews and routes their clicks, keeping the found views
 * so unbind can later detach the listeners. The constructor fills the activity fields and must run
 * before showData touches them, and unbind clears everything and may run only once.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesOpenAccountActivity_ViewBinding implements Unbinder {
    private QuotesOpenAccountActivity target;

    private View openAccountView;
    private View openAccountDemoView;

    public QuotesOpenAccountActivity_ViewBinding(QuotesOpenAccountActivity target) {
        // Uses the window's decor view as the search root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    public QuotesOpenAccountActivity_ViewBinding(final QuotesOpenAccountActivity target, View source) {
        this.target = target;

        View view;
        // Fails with this description if the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_open_account, "field 'tvOpenAccount' and method 'onOpenClicked'");
        target.tvOpenAccount = Utils.castView(view, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
        openAccountView = view;
        // The debouncing listener ignores taps that follow a handled tap too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_account_demo, "field 'tvOpenAccountDemo' and method 'onDemoClicked'");
        target.tvOpenAccountDemo = Utils.castView(view, R.id.tv_open_account_demo, "field 'tvOpenAccountDemo'", TextView.class);
        openAccountDemoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDemoClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuotesOpenAccountActivity target = this.target;
        // A second call throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOpenAccount = null;
        target.tvOpenAccountDemo = null;

        // Removing the listeners drops their references to the activity.
        openAccountView.setOnClickListener(null);
        openAccountView = null;
        openAccountDemoView.setOnClickListener(null);
        openAccountDemoView = null;
    }
}
