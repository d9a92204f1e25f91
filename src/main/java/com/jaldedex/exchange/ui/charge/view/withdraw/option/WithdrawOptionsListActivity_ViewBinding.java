/*
 * Binds the btnOptionType field of WithdrawOptionsListActivity and sends its clicks to
 * onConfirmClicked, and sends clicks on service_tv to onServiceClicked. Both views are kept here
 * so unbind can detach their listeners after clearing the target's field. A second unbind throws.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawOptionsListActivity_ViewBinding implements Unbinder {

    private WithdrawOptionsListActivity target;

    private View btnOptionTypeView;
    private View serviceTvView;

    public WithdrawOptionsListActivity_ViewBinding(WithdrawOptionsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawOptionsListActivity_ViewBinding(final WithdrawOptionsListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found; the string names the field and method
        // that needed it, for the error message.
        view = Utils.findRequiredView(source, R.id.btn_option_type, "field 'btnOptionType' and method 'onConfirmClicked'");
        target.btnOptionType = Utils.castView(view, R.id.btn_option_type, "field 'btnOptionType'", Button.class);
        btnOptionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClicked(p0);
            }
        });
        // service_tv is bound only for its click, so it is stored here and not on the target.
        view = Utils.findRequiredView(source, R.id.service_tv, "method 'onServiceClicked'");
        serviceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the target's field be cleared after this.target is nulled.
        WithdrawOptionsListActivity target = this.target;
        if (target == null) 
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnOptionType = null;

        // Removing the listeners drops the anonymous listeners, and with them their references to
        // the target.
        btnOptionTypeView.setOnClickListener(null);
        btnOptionTypeView = null;
        serviceTvView.setOnClickListener(null);
        serviceTvView = null;
    }
}
