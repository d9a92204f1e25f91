/*
 * Connects WarnInfoDialog's close and go views to its onCancel and onGoCancel methods through
 * debouncing click listeners, and unbind detaches them again.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WarnInfoDialog_ViewBinding implements Unbinder {
  private WarnInfoDialog target;

  private View tvClose;

  private View tvGo;

  public WarnInfoDialog_ViewBinding(final WarnInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such view; the description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCancel'");
    tvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onGoCancel'");
    tvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvClose.setOnClickListener(null);
    tvClose = null;
    tvGo.setOnClickListener(null);
    tvGo = null;
  }
}
