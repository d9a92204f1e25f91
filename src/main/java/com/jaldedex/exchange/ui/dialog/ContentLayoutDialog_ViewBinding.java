/*
 * Binds ContentLayoutDialog's content container, both buttons and the bottom bar, and routes
 * button clicks to onOpenClicked and onClicked through debouncing listeners. unbind clears the
 * dialog's four fields and both listeners, and it can run only once.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ContentLayoutDialog_ViewBinding implements Unbinder {
    private ContentLayoutDialog target;

    private View btnConfirmView;
    private View btnCancelView;

    public ContentLayoutDialog_ViewBinding(final ContentLayoutDialog target, View source) {
        this.target = target;

        // content_layout_add is cast to ViewGroup, so any container type in the layout works. A
        // missing view throws IllegalStateException with the given description.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout_add, "field 'contentLayout'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
        // The local variable is reused for the cancel button; btnConfirmView has already kept its
        // own reference for unbind.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // contentLayoutBottom has no click handler, so only the field is assigned.
        target.contentLayoutBottom = Utils.findRequiredViewAsType(source, R.id.content_layout_bottom, "field 'contentLayoutBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ContentLayoutDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.btnConfirm = null;
        target.btnCancel = null;
        target.contentLayoutBottom = null;

        // Removing the listeners drops the anonymous classes that hold the captured target, so the
        // views no longer reference the dialog.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
