/*
 * Binds RegisterSucOpenDialog's step text and three clickable views to the inflated layout. The
 * constructor finds each view by id and keeps each clickable one in its own field. It attaches
 * debouncing listeners: the open button forwards to onOpenClicked, and both the close icon and the
 * later text forward to onCloseClicked, matching the two ids in that method's annotation. unbind
 * may run only once, and it nulls the dialog's field and detaches every listener.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class RegisterSucOpenDialog_ViewBinding implements Unbinder {
    private RegisterSucOpenDialog target;

    private View view7f0a05a0;
    private View view7f0a0210;
    private View view7f0a0477;

    public RegisterSucOpenDialog_ViewBinding(final RegisterSucOpenDialog target, View source) {
        this.target = target;

        View view;
        // Throws if step_tv2 is absent from source or is not a TextView.
        target.stepTv2 = Utils.findRequiredViewAsType(source, R.id.step_tv2, "field 'stepTv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_btn, "method 'onOpenClicked'");
        view7f0a05a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked();
            }
        });
        // The close icon and the later text share one handler, but each gets its own listener and
        // field so that unbind can clear both.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
        view7f0a0210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.later_tv, "method 'onCloseClicked'");
        view7f0a0477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterSucOpenDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepTv2 = null;

        // Detaching the listeners means the views no longer keep the dialog reachable.
        view7f0a05a0.setOnClickListener(null);
        view7f0a05a0 = null;
        view7f0a0210.setOnClickListener(null);
        view7f0a0210 = null;
        view7f0a0477.setOnClickListener(null);
        view7f0a0477 = null;
    }
}
