/*
 * Fills the RecyclerView and confirm Button fields of WithdrawOptionListDialog and wires confirm
 * and cancel to onConfirmClicked and onCloseClicked through debouncing listeners. unbind clears
 * both fields and listeners, and throws if called a second time.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawOptionListDialog_ViewBinding implements Unbinder {
  private WithdrawOptionListDialog target;

  private View btnConfirmView;

  private View btnCancelView;

  public WithdrawOptionListDialog_ViewBinding(final WithdrawOptionListDialog target, View source) {
    this.target = target;

    View view;
    target.rcOptionList = Utils.findRequiredViewAsType(source, R.id.rc_option_list, "field 'rcOptionList'", RecyclerView.class);
    // One lookup serves two uses: the view is cast to Button for the btnConfirm field and also
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCloseClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so the dialog's fields can still be cleared after this.target is nulled.
    WithdrawOptionListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOptionList = null;
    target.btnConfirm = null;

    // Detaching listeners releases the anonymous classes that hold the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
