/*
 * Connects SubscribeDialog's view fields and button clicks to the inflated layout, and undoes that
 * on unbind. The constructor looks up each required view by id and keeps the two buttons in its
 * own fields as well. It routes their clicks through debouncing listeners to onOpenClicked and
 * onClicked.
 */
package com.jaldedex.exchange.ui.dialog.analysis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class SubscribeDialog_ViewBinding implements Unbinder {
  private SubscribeDialog target;

  private View viewBtnConfirm;
  private View viewBtnCancel;

  public SubscribeDialog_ViewBinding(final SubscribeDialog target, View source) {
    this.target = target;

    target.tvDialogContentMsg = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content_msg, "field 'tvDialogContentMsg'", TextView.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    View view;
    // Each button is fetched once as a plain View, so the same reference fills the dialog field
    // and is kept for detaching the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeDialog target = this.target;
    // The target is cleared first, so a second call throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogContentMsg = null;
    target.tvDialogContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    // Detaching the listeners drops their references to the dialog.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
