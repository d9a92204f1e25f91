/*
 * Connects the dialog's btn_tv view to onBtnClick when built on the UI thread. It keeps the view
 * so that unbind can later remove the listener and drop both references.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TradeExplainWarningDialog_ViewBinding implements Unbinder {
  private TradeExplainWarningDialog target;

  private View btnTvView;

  @UiThread
  public TradeExplainWarningDialog_ViewBinding(final TradeExplainWarningDialog target,
      View source) {
    this.target = target;

    View view;
    // This throws if the layout has no btn_tv, and the message names the onBtnClick method.
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'onBtnClick'");
    btnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails at once instead of touching the already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTvView.setOnClickListener(null);
    btnTvView = null;
  }
}
