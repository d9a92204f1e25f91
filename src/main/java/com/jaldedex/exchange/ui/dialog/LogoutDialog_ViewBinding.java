/*
 * Binds LogoutDialog's confirm and cancel TextViews into its fields and sends their clicks to
 * onOpenClicked and onClicked through debounced listeners. unbind nulls those fields and removes
 * both listeners, and a second call throws IllegalStateException.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class LogoutDialog_ViewBinding implements Unbinder {
    private LogoutDialog target;

    /**
     * Held so unbind can detach the listeners after the target reference is cleared.
     */
    private View btnConfirmView;
    private View btnCancelView;

    public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
        this.target = target;

        // Throws if btn_confirm is missing; castView then throws if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        // The debouncing listener drops a click that follows another too closely, so one double
        // tap posts one confirm event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogoutDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the cleanup, so a repeat call hits the guard above.
        this.target = null;

        target.btnConfirm = null;
        target.btnCancel = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
