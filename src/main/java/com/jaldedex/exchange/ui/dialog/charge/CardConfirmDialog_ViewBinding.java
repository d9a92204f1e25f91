/*
 * Connects a CardConfirmDialog to its inflated layout. The constructor looks up five views by id
 * and assigns them to the dialog's package-private fields, then wires the confirm and cancel
 * buttons to onOpenClicked and onClicked through debouncing click listeners. unbind undoes all of
 * this and may run only once.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CardConfirmDialog_ViewBinding implements Unbinder {
  private CardConfirmDialog target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View btnConfirmView;
  private View btnCancelView;

  @UiThread
  public CardConfirmDialog_ViewBinding(final CardConfirmDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // string names the field in that error.
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvIsseur = Utils.findRequiredViewAsType(source, R.id.tv_isseur, "field 'tvIsseur'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvwithdrawHint = Utils.findRequiredViewAsType(source, R.id.tvwithdraw_hint, "field 'tvwithdrawHint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onOpenClicked'");
    btnConfirmView = view;
    // The debouncing listener drops a click that follows too quickly after the last one, so a
    // double tap does not confirm twice.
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
    CardConfirmDialog target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCard = null;
    target.tvAmount = null;
    target.tvIsseur = null;
    target.tvDialogTitle = null;
    target.tvwithdrawHint = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
