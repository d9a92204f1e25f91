/*
 * Finds the required recycler_view_type view and stores it in the fragment's recyclerViewType
 * field, failing at bind time if the layout lacks it. Unbinding nulls the field, and a second
 * unbind throws.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesDetailMarketAnalysisFragment_ViewBinding implements Unbinder {
  private QuotesDetailMarketAnalysisFragment target;

  public QuotesDetailMarketAnalysisFragment_ViewBinding(QuotesDetailMarketAnalysisFragment target,
      View source) {
    this.target = target;

    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the field can still be cleared after this.target is set to null.
    QuotesDetailMarketAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
  }
}
