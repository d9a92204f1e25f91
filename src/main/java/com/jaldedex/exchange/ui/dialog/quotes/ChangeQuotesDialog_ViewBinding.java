/*
 * Connects the close image in ChangeQuotesDialog's layout to onCancel through a debouncing click
 * listener. unbind detaches that listener and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ChangeQuotesDialog_ViewBinding implements Unbinder {
  private ChangeQuotesDialog target;

  private View imgCloseView;

  public ChangeQuotesDialog_ViewBinding(final ChangeQuotesDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout and names the bound method in
    // its message.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCancel'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
