/*
 * ButterKnife binding that finds the recycler_view_type view in the source view and stores it in
 * the fragment's recyclerViewType field; unbind clears that field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.jaldedex.exchange.ui.home.view.analysis;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MarketAnalysisFragment_ViewBinding implements Unbinder {
  private MarketAnalysisFragment target;

  public MarketAnalysisFragment_ViewBinding(MarketAnalysisFragment target, View source) {
    this.target = target;

    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
  }
}
