/*
 * Wires the dialog's two buttons to onCancel and onContinue through debounced click listeners, and
 * keeps the views so that unbind can detach them. Calling unbind twice throws.
 */
package com.jaldedex.exchange.ui.home.view.live.overlay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OverlaySettingDialog_ViewBinding implements Unbinder {
  private OverlaySettingDialog target;

  private View view7f0a00b4;

  private View view7f0a00c2;

  public OverlaySettingDialog_ViewBinding(final OverlaySettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    view7f0a00b4 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops them from keeping the dialog reachable through the views after
    // unbinding.
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
  }
}
