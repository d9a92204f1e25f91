/*
 * Binds the audit status screen's views to fields of an AuditStatusActivity and routes clicks on
 * the problem layout to its onViewClicked, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id and throws if one is missing. unbind clears every field and
 * the click listener, and it can succeed only once.
 */
package com.jaldedex.exchange.ui.charge.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.setps.SetpsView;
import com.jaldedex.exchange.R;

public class AuditStatusActivity_ViewBinding implements Unbinder {
    private AuditStatusActivity target;

    /**
     * Kept so that unbind can detach the click listener from the problem layout.
     */
    private View view;

    @UiThread
    public AuditStatusActivity_ViewBinding(AuditStatusActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditStatusActivity_ViewBinding(final AuditStatusActivity target, View source) {
        this.target = target;

        target.rvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rv_payment_info, "field 'rvPaymentInfo'", RecyclerView.class);
        target.setpsStatus = Utils.findRequiredViewAsType(source, R.id.setps_status, "field 'setpsStatus'", SetpsView.class);
        target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        // The same view becomes the problemLayout field and the click source.
        // DebouncingOnClickListener ignores taps that arrive before it re-enables after a click.
        view = Utils.findRequiredView(source, R.id.problem_layout, "field 'problemLayout' and method 'onViewClicked'");
        target.problemLayout = Utils.castView(view, R.id.problem_layout, "field 'problemLayout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'llPaymentInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditStatusActivity target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPaymentInfo = null;
        target.setpsStatus = null;
        target.tvOrderHint = null;
        target.tvOrderAmount = null;
        target.problemLayout = null;
        target.llPaymentInfo = null;

        // Removing the listener stops the view from holding the anonymous listener, which
        // references the activity.
        view.setOnClickListener(null);
        view = null;
    }
}
