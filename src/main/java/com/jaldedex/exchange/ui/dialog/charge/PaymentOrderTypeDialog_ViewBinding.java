/*
 * Binds PaymentOrderTypeDialog to its layout. The constructor resolves the two hint texts and the
 * continue button and assigns them to the dialog's fields. It also attaches debounced click
 * listeners, so continue reaches onClicked and cancel reaches onFinishClicked. The clicked views
 * are held here so unbind can remove the listeners and null the dialog's fields; calling unbind a
 * second time throws.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class PaymentOrderTypeDialog_ViewBinding implements Unbinder {
    private PaymentOrderTypeDialog target;

    private View view2131361986;

    private View view2131361972;

    public PaymentOrderTypeDialog_ViewBinding(final PaymentOrderTypeDialog target, View source) {
        this.target = target;

        View view;
        target.tvOrderHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_hint_title, "field 'tvOrderHintTitle'", TextView.class);
        target.tvOrderHintContent = Utils.findRequiredViewAsType(source, R.id.tv_order_hint_content, "field 'tvOrderHintContent'", TextView.class);
        // One lookup serves both the btnContinue field and the listener, and castView checks that
        // the view really is a Button.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        view2131361986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // Cancel has no field on the dialog, only the handler.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onFinishClicked'");
        view2131361972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentOrderTypeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderHintTitle = null;
        target.tvOrderHintContent = null;
        target.btnContinue = null;

        // Listeners are removed before the stored views are dropped, so the views no longer reach
        // the dialog through the anonymous listeners.
        view2131361986.setOnClickListener(null);
        view2131361986 = null;
        view2131361972.setOnClickListener(null);
        view2131361972 = null;
    }
}
