/*
 * Binds a confirm button and a content text onto the position-close dialog and hooks the confirm
 * and cancel buttons to no-argument handlers. Only confirm is stored on the dialog. Cancel is kept
 * here just so its listener can be removed. Unbind runs once and throws on a second call.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class PositionCloseDialog_ViewBinding implements Unbinder {
  private PositionCloseDialog target;

  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public PositionCloseDialog_ViewBinding(final PositionCloseDialog target, View source) {
    this.target = target;

    View view;
    // A missing btn_confirm throws IllegalStateException with a message naming both the field and
    // onConfirmClick.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because onConfirmClick takes no argument.
        target.onConfirmClick();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    // No dialog field receives the cancel button, so unbind only removes its listener and has no
    // field to null for it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionCloseDialog target = this.target;
    // Reached on a repeat unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two dialog fields are nulled before the listeners are removed.
    target.btnConfirm = null;
    target.tvContent = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
