/*
 * Binds the customer service dialog's claim button and close icon to onClaimClicked and
 * onCloseClicked for ButterKnife. Debouncing listeners keep quick repeated taps from firing twice.
 * No dialog fields are injected, so unbind removes both listeners and view references, and a
 * second unbind throws IllegalStateException.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
  private CustomerServiceDialog target;

  private View view7f0a020b;

  private View view7f0a0210;

  /**
   * The lookup throws if claim_btn or close_iv is missing from source.
   */
  public CustomerServiceDialog_ViewBinding(final CustomerServiceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.claim_btn, "method 'onClaimClicked'");
    view7f0a020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    view7f0a0210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a020b.setOnClickListener(null);
    view7f0a020b = null;
    view7f0a0210.setOnClickListener(null);
    view7f0a0210 = null;
  }
}
