/*
 * Binds the two buttons of VerifyCodeActivity through ButterKnife. btn_verify_code calls
 * onViewClicked and btn_Confirm calls onConfirmClicked, each with the clicked view and behind a
 * debouncing listener. The constructor finds both views under source, and unbind may run only
 * once.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  private View btnVerifyCodeView;

  private View btnConfirmView;

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "method 'onViewClicked'");
    btnVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local view is reused for the second lookup, while each field keeps its own
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_Confirm, "method 'onConfirmClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are removed so that the views stop calling into the activity after target is
    // cleared.
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
