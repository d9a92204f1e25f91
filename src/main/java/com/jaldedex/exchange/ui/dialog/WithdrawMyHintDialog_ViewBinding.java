/*
 * Hooks the three clickable views of WithdrawMyHintDialog to its onHintClicked, onOpenClicked and
 * onClicked methods with debounced listeners, keeping each view so that unbind can remove its
 * listener. No fields are assigned on the dialog, which reaches its views through its binding
 * object.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawMyHintDialog_ViewBinding implements Unbinder {
  private WithdrawMyHintDialog target;

  private View tvDialogContentView;

  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public WithdrawMyHintDialog_ViewBinding(final WithdrawMyHintDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, so the layout must contain
    // tv_dialog_content, btn_confirm and btn_cancel.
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
  @CallSuper
  public void unbind() {
    // A second call fails here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvDialogContentView.setOnClickListener(null);
    tvDialogContentView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
