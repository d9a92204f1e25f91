/*
 * Connects the search activity's fields to views looked up by id in its layout and routes taps on
 * the dimmed background and the cancel button to its handlers. The constructor does all binding at
 * once, and any listed id missing from the layout makes the lookup throw. unbind reverses the
 * work: it nulls the fields and detaches both listeners, and it may run only once.
 */
package com.jaldedex.exchange.ui.quotes.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class QuotationSearchActivity_ViewBinding implements Unbinder {
    private QuotationSearchActivity target;

    private View imgBlackBgView;
    private View btnSearchCancelView;

    public QuotationSearchActivity_ViewBinding(QuotationSearchActivity target) {
        // Uses the activity window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public QuotationSearchActivity_ViewBinding(final QuotationSearchActivity target, View source) {
        this.target = target;

        target.editQuotesSearch = Utils.findRequiredViewAsType(source, R.id.edit_quotes_search, "field 'editQuotesSearch'", EditText.class);
        target.rvEditeSearch = Utils.findRequiredViewAsType(source, R.id.rv_edite_search, "field 'rvEditeSearch'", RecyclerView.class);
        target.clSearchTab = Utils.findRequiredViewAsType(source, R.id.cl_search_tab, "field 'clSearchTab'", ConstraintLayout.class);
        target.clRvList = Utils.findRequiredViewAsType(source, R.id.cl_rv_list, "field 'clRvList'", ConstraintLayout.class);
        // This view is both a field and a click target, so it is found once as a plain View and
        // cast separately.
        View view = Utils.findRequiredView(source, R.id.img_black_bg, "field 'imgBlackBg' and method 'onhiddenView'");
        target.imgBlackBg = Utils.castView(view, R.id.img_black_bg, "field 'imgBlackBg'", ImageView.class);
        imgBlackBgView = view;
        // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap
        // runs onhiddenView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onhiddenView(p0);
            }
        });
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The cancel button has no field, only a handler, so just the view reference is kept to
        // detach its listener later.
        view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'onCancelView'");
        btnSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuotationSearchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, activity code that still runs (such as the focus listener) must
        // tolerate null views.
        target.editQuotesSearch = null;
        target.rvEditeSearch = null;
        target.clSearchTab = null;
        target.clRvList = null;
        target.imgBlackBg = null;
        target.tabs = null;
        target.viewPager = null;

        imgBlackBgView.setOnClickListener(null);
        imgBlackBgView = null;
        btnSearchCancelView.setOnClickListener(null);
        btnSearchCancelView = null;
    }
}
