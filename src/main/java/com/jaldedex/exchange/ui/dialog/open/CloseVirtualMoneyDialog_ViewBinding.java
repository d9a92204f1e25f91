/*
 * Wires the confirm dialog's two buttons for ButterKnife: continue goes to onClicked and cancel
 * goes to onFinishClicked, each through a debouncing listener. No dialog fields are bound, so
 * unbind only detaches the two listeners and drops the view references. Calling unbind twice
 * throws.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CloseVirtualMoneyDialog_ViewBinding implements Unbinder {
  private CloseVirtualMoneyDialog target;

  private View view7f0a00c2;

  private View view7f0a00b4;

  /**
   * Both lookups throw if the layout lacks btn_continue or btn_cancel.
   */
  public CloseVirtualMoneyDialog_ViewBinding(final CloseVirtualMoneyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClicked'");
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onFinishClicked'");
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
