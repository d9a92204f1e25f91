/*
 * Binds PushInfoDialog's title, content, cancel and confirm views into its fields and sends button
 * clicks to onClicked and onOpenClicked through debounced listeners. Only the two buttons get
 * listeners, so only they are kept here. unbind nulls all four fields, detaches both listeners and
 * throws if called a second time.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class PushInfoDialog_ViewBinding implements Unbinder {
    private PushInfoDialog target;

    private View btnCancelView;
    private View btnConfirmView;

    public PushInfoDialog_ViewBinding(final PushInfoDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step, throwing if the id is missing or the
        // view is not a TextView.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        // The button view is fetched once and reused for both the field and the listener.
        View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // Debounced so a quick double tap on cancel runs onClicked once, keeping the stored
        // dismissal count from rising twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PushInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled first, so a second unbind hits the guard.
        this.target = null;

        target.tvDialogTitle = null;
        target.tvDialogContent = null;
        target.btnCancel = null;
        target.btnConfirm = null;

        // Listeners are removed so a late click cannot reach the released dialog.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
