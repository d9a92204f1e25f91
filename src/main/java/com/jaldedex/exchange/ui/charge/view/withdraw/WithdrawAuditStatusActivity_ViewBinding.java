/*
 * Connects WithdrawAuditStatusActivity's annotated fields to views found by id under a root view:
 * a payment info list and container, a SetpsView status, order text views and two buttons. The
 * one-argument constructor uses the activity window's decor view as the root. Both the confirm and
 * cancel buttons call the same onViewClicked, so the activity must tell them apart by the View it
 * receives. unbind nulls every field and removes both listeners, and it may be called only once.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.setps.SetpsView;
import com.jaldedex.exchange.R;

public class WithdrawAuditStatusActivity_ViewBinding implements Unbinder {
    private WithdrawAuditStatusActivity target;

    /**
     * The two button views are kept only so unbind can remove their click listeners.
     */
    private View btnConfirmView;
    private View btnCancelView;

    public WithdrawAuditStatusActivity_ViewBinding(WithdrawAuditStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawAuditStatusActivity_ViewBinding(final WithdrawAuditStatusActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the stated type, so the
        // layout must contain every one of these views.
        target.rvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rv_payment_info, "field 'rvPaymentInfo'", RecyclerView.class);
        target.setpsStatus = Utils.findRequiredViewAsType(source, R.id.setps_status, "field 'setpsStatus'", SetpsView.class);
        target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        // btn_confirm is both stored in a field and wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        // The debouncing listener lets through only one click at a time, so quick double taps do
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'llPaymentInfo'", LinearLayout.class);
        target.tvOrderErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_order_error_hint, "field 'tvOrderErrorHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // Same handler as the confirm button, and the clicked View is passed so the activity can
        // check which button it was.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawAuditStatusActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPaymentInfo = null;
        target.setpsStatus = null;
        target.tvOrderHint = null;
        target.tvOrderAmount = null;
        target.btnConfirm = null;
        target.llPaymentInfo = null;
        target.tvOrderErrorHint = null;
        target.btnCancel = null;

        // Both listeners are removed so clicks after unbind cannot reach the activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;

    }
}
