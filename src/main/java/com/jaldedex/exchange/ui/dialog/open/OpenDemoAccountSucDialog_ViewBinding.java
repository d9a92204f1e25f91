/*
 * Binds an OpenDemoAccountSucDialog with ButterKnife. Debounced taps on the trade button go to
 * onTradeClicked, and taps on the close icon go to onCloseClicked. No dialog fields are set.
 * unbind() removes both listeners and throws if it is called again.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenDemoAccountSucDialog_ViewBinding implements Unbinder {
  private OpenDemoAccountSucDialog target;

  private View toTradeBtnView;
  private View closeIvView;

  /**
   * Both ids are required, so binding fails with an exception if to_trade_btn or close_iv is
   * missing from the layout.
   */
  public OpenDemoAccountSucDialog_ViewBinding(final OpenDemoAccountSucDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.to_trade_btn, "method 'onTradeClicked'");
    toTradeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTradeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenDemoAccountSucDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toTradeBtnView.setOnClickListener(null);
    toTradeBtnView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
