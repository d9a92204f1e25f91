/*
 * Connects DocumentaryFragment to its layout through ButterKnife: the constructor looks up tabs
 * and cb_type in the source view, stores them in the fragment's fields, and routes cb_type clicks
 * to onClick through a debouncing listener. unbind undoes this.
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class DocumentaryFragment_ViewBinding implements Unbinder {
    private DocumentaryFragment target;

    private View cbTypeView;

    public DocumentaryFragment_ViewBinding(final DocumentaryFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        // A required lookup, so a layout without cb_type fails here instead of leaving the field
        // null.
        View cbTypeView = Utils.findRequiredView(source, R.id.cb_type, "field 'cbType' and method 'onClick'");
        target.cbType = Utils.castView(cbTypeView, R.id.cb_type, "field 'cbType'", CheckBox.class);
        this.cbTypeView = cbTypeView;
        cbTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        DocumentaryFragment target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.cbType = null;

        // The click listener is removed so the view stops calling into the fragment after
        // unbinding.
        cbTypeView.setOnClickListener(null);
        cbTypeView = null;
    }
}
