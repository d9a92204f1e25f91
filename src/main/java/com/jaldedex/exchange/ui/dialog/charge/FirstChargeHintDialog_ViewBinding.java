/*
 * Wires FirstChargeHintDialog's charge and cancel buttons to onChargeClicked and onClicked through
 * debouncing click listeners. No fields are assigned, because the dialog declares no bound views.
 * unbind removes both listeners and throws if called a second time.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FirstChargeHintDialog_ViewBinding implements Unbinder {
  private FirstChargeHintDialog target;

  private View btnChargeView;
  private View btnCancelView;

  @UiThread
  public FirstChargeHintDialog_ViewBinding(final FirstChargeHintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onChargeClicked'");
    btnChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChargeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the target reference is cleared here, because no views were assigned into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
