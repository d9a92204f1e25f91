/*
 * Connects the two buttons of WithdrawCardInfoActivity to onBackClicked and onConfirmClicked
 * without writing any view fields on the activity. It keeps both views so unbind can detach their
 * listeners, and a second unbind throws.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawCardInfoActivity_ViewBinding implements Unbinder {

    private WithdrawCardInfoActivity target;

    private View backEditView;
    private View confirmView;

    public WithdrawCardInfoActivity_ViewBinding(WithdrawCardInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawCardInfoActivity_ViewBinding(final WithdrawCardInfoActivity target, View source) {
        this.target = target;

        View view;
        // Only the method is bound, so the view is stored here and not in a target field.
        view = Utils.findRequiredView(source, R.id.btn_back_edit, "method 'onBackClicked'");
        backEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw_confirm, "method 'onConfirmClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) 
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // No target fields need clearing, so the target is only nulled to mark the bindings as
        // cleared.
        target = null;

        backEditView.setOnClickListener(null);
        backEditView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
