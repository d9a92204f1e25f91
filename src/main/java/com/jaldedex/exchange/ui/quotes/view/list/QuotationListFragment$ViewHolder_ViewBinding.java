/*
 * Binds the footer holder's add-symbol layout to its clAdd field, and clears that field on unbind.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotationListFragment$ViewHolder_ViewBinding implements Unbinder {
  private QuotationListFragment.ViewHolder target;

  public QuotationListFragment$ViewHolder_ViewBinding(QuotationListFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the footer layout has no cl_add_symbol view.
    target.clAdd = Utils.findRequiredViewAsType(source, R.id.cl_add_symbol, "field 'clAdd'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuotationListFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local first, so the field can be cleared after this binding is
    // detached.
    this.target = null;

    target.clAdd = null;
  }
}
