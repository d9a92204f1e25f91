/*
 * Hooks MasterSendMsgDialog's send button and close icon to onRewardClicked and onCloseClicked
 * through debouncing click listeners, and keeps both views so unbind can remove the listeners.
 * Unlike the gift binding, it assigns no fields on the dialog. unbind nulls the target first, so a
 * second call finds it null and throws IllegalStateException.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MasterSendMsgDialog_ViewBinding implements Unbinder {
  private MasterSendMsgDialog target;

  private View sendBtnView;

  private View closeIvView;

  public MasterSendMsgDialog_ViewBinding(final MasterSendMsgDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onRewardClicked'");
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, though onCloseClicked does not use it.
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterSendMsgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
