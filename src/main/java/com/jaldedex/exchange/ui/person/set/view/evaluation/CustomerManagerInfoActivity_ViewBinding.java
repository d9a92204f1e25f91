/*
 * Connects the contract button of CustomerManagerInfoActivity to onContractClick through
 * ButterKnife, passing the clicked view. unbind removes the listener and clears both references,
 * and calling it a second time throws.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CustomerManagerInfoActivity_ViewBinding implements Unbinder {
  private CustomerManagerInfoActivity target;

  private View btnContractView;

  public CustomerManagerInfoActivity_ViewBinding(CustomerManagerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerManagerInfoActivity_ViewBinding(final CustomerManagerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names onContractClick if btn_contract is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_contract, "method 'onContractClick'");
    btnContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContractClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnContractView.setOnClickListener(null);
    btnContractView = null;
  }
}
