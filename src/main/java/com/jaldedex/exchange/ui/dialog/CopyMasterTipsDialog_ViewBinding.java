/*
 * Connects btn_tv in CopyMasterTipsDialog to onOpenClicked through a debouncing listener and
 * detaches it on unbind; no dialog fields are assigned.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CopyMasterTipsDialog_ViewBinding implements Unbinder {
    private CopyMasterTipsDialog target;

    private View btnTvView;

    public CopyMasterTipsDialog_ViewBinding(final CopyMasterTipsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_tv is missing; the string appears only in that error.
        view = Utils.findRequiredView(source, R.id.btn_tv, "method 'onOpenClicked'");
        btnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated unbind throws because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnTvView.setOnClickListener(null);
        btnTvView = null;
    }
}
