/*
 * Binds WithdrawDeductBonusDialog to its layout. The constructor resolves the title, both buttons,
 * the checkbox and the content text onto the dialog's fields. It routes confirm clicks to
 * onOpenClicked and cancel clicks to onClicked through debounced listeners. The two button views
 * are held here so unbind can remove their listeners after nulling every field. Once unbound, the
 * binding refuses a second unbind with an IllegalStateException.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawDeductBonusDialog_ViewBinding implements Unbinder {
    private WithdrawDeductBonusDialog target;

    private View view2131361985;

    private View view2131361972;

    public WithdrawDeductBonusDialog_ViewBinding(final WithdrawDeductBonusDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
        // The confirm button is looked up once. That view fills btnConfirm after a type check and
        // also receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131361985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
        // Cancel is treated the same way: one view becomes both the btnCancel field and the source
        // of onClicked calls.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view2131361972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // The checkbox and content text are bound only as fields. The dialog sets the checkbox's
        // change listener itself in initViews.
        target.cbDialogShowExplain = Utils.findRequiredViewAsType(source, R.id.cb_dialog_show_explain, "field 'cbDialogShowExplain'", CheckBox.class);
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawDeductBonusDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnConfirm = null;
        target.btnCancel = null;
        target.cbDialogShowExplain = null;
        target.tvDialogContent = null;

        // Only the two click listeners were set here, so only those two are cleared. The checkbox
        // listener belongs to the dialog.
        view2131361985.setOnClickListener(null);
        view2131361985 = null;
        view2131361972.setOnClickListener(null);
        view2131361972 = null;
    }
}
