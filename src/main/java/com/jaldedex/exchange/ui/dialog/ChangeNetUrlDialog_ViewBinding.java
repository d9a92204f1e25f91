/*
 * Wires the two ChangeNetUrlDialog buttons to its click methods and removes that wiring on unbind.
 * No fields of the dialog are assigned. Only the button views are kept here, so unbind can detach
 * their listeners.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ChangeNetUrlDialog_ViewBinding implements Unbinder {
    private ChangeNetUrlDialog target;

    private View btnTest1View;
    private View btnTest2View;

    public ChangeNetUrlDialog_ViewBinding(final ChangeNetUrlDialog target, View source) {
        this.target = target;

        View btnTest1;
        View btnTest2;
        // findRequiredView throws if btn_test1 is absent from source; the description string is
        // used only in that error message.
        btnTest1 = Utils.findRequiredView(source, R.id.btn_test1, "method 'onOpenClicked'");
        btnTest1View = btnTest1;
        btnTest1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
        btnTest2 = Utils.findRequiredView(source, R.id.btn_test2, "method 'onClicked'");
        btnTest2View = btnTest2;
        btnTest2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws because target was already set to null by the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnTest1View.setOnClickListener(null);
        btnTest1View = null;
        btnTest2View.setOnClickListener(null);
        btnTest2View = null;
    }
}
