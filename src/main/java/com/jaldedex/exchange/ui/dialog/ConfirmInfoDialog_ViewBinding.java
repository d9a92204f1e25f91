/*
 * Puts the dialog's title text and its confirm and cancel buttons into the dialog's own fields.
 * Confirm taps go to onOpenClicked and cancel taps to onClicked. Unbind reverses this once: it
 * nulls the three fields and removes both listeners, and a second call throws.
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

public class ConfirmInfoDialog_ViewBinding implements Unbinder {
  private ConfirmInfoDialog target;

  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public ConfirmInfoDialog_ViewBinding(final ConfirmInfoDialog target, View source) {
    this.target = target;

    View view;
    // The title id fills a field named tvContent; because the dialog's fields are written
    // directly, they cannot be private.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvContent'", TextView.class);
    // One lookup serves both the field and the listener, so a missing id fails once, with a
    // message naming both uses.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    // castView throws IllegalStateException unless the view found under btn_confirm is a Button or
    // a subclass of it.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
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
    ConfirmInfoDialog target = this.target;
    // Copying to a local first lets the dialog's fields be nulled after this.target is cleared; a
    // repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    // Removing listeners drops the anonymous listeners, which hold the dialog through the captured
    // target parameter.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
