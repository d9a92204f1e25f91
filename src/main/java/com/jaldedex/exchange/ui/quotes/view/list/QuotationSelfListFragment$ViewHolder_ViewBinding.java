/*
 * Binds the add-symbol layout in the watchlist footer view to the ViewHolder field, and unbind
 * clears that field again.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotationSelfListFragment$ViewHolder_ViewBinding implements Unbinder {
  private QuotationSelfListFragment.ViewHolder target;

  public QuotationSelfListFragment$ViewHolder_ViewBinding(QuotationSelfListFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.clAdd = Utils.findRequiredViewAsType(source, R.id.cl_add_symbol, "field 'clAdd'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuotationSelfListFragment.ViewHolder target = this.target;
    // The target is nulled before the field, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAdd = null;
  }
}
