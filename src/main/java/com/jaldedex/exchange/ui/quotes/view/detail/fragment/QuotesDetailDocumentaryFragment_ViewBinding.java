/*
 * Binds QuotesDetailDocumentaryFragment's tab row and line view from the fragment's inflated view.
 * unbind clears them so the fragment keeps no views after teardown.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesDetailDocumentaryFragment_ViewBinding implements Unbinder {
    private QuotesDetailDocumentaryFragment target;

    public QuotesDetailDocumentaryFragment_ViewBinding(QuotesDetailDocumentaryFragment target, View source) {
        this.target = target;

        target.tabScroll = Utils.findRequiredViewAsType(source, R.id.tab_scroll, "field 'tabScroll'", LinearLayoutCompat.class);
        // findRequiredView throws when the id is missing from source, rather than leaving lineView
        // null.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    }

    @Override
    public void unbind() {
        QuotesDetailDocumentaryFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabScroll = null;
        target.lineView = null;
    }
}
