/*
 * Connects the content text, confirm button and cancel button of WithdrawFirstChargeHintDialog to
 * its onHintClicked, onOpenClicked and onClicked methods. The constructor finds each view in
 * source by id, keeps it and sets a DebouncingOnClickListener that forwards the tapped view;
 * unbind removes these listeners once.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawFirstChargeHintDialog_ViewBinding implements Unbinder {
  private WithdrawFirstChargeHintDialog target;

  private View tvDialogContentView;

  private View btnConfirmView;

  private View btnCancelView;

  public WithdrawFirstChargeHintDialog_ViewBinding(final WithdrawFirstChargeHintDialog target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the member for the error thrown when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.tv_dialog_content, "method 'onHintClicked'");
    tvDialogContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onOpenClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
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
  public void unbind() {
    // A second unbind throws instead of running silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, and nulling the
    // fields lets the views go too.
    tvDialogContentView.setOnClickListener(null);
    tvDialogContentView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
