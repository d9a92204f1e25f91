/*
 * Stores the dialog's list view in its recyclerView field and clears it on unbind. No listeners
 * are attached, and a second unbind throws IllegalStateException.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawAccountTypeDialog_ViewBinding implements Unbinder {
  private WithdrawAccountTypeDialog target;

  @UiThread
  public WithdrawAccountTypeDialog_ViewBinding(final WithdrawAccountTypeDialog target, View source) {
    this.target = target;

    // Fails at once if the layout lacks the id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawAccountTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
