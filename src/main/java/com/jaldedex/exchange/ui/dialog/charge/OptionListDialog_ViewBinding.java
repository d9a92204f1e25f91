/*
 * Wires an OptionListDialog to its inflated layout. The constructor finds the option list and the
 * two buttons inside source, stores them on the dialog's fields and routes button clicks to the
 * dialog's handlers. The clicked views are kept in this object so unbind can detach their
 * listeners and drop every reference it set, after which the binding cannot be used again.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OptionListDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks the binding as already released.
     */
    private OptionListDialog target;

    private View view2131361985;

    private View view2131361972;

    public OptionListDialog_ViewBinding(final OptionListDialog target, View source) {
        this.target = target;

        View view;
        target.rcOptionList = Utils.findRequiredViewAsType(source, R.id.rc_option_list, "field 'rcOptionList'", RecyclerView.class);
        // One lookup serves both the btnConfirm field and the click listener. The description
        // string names both uses, so a missing view reports what needed it.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131361985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClicked(p0);
            }
        });
        // Cancel is bound only for clicks, so the dialog gets no field for it.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCloseClicked'");
        view2131361972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OptionListDialog target = this.target;
        // A second unbind call fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcOptionList = null;
        target.btnConfirm = null;

        view2131361985.setOnClickListener(null);
        view2131361985 = null;
        view2131361972.setOnClickListener(null);
        view2131361972 = null;
    }
}
