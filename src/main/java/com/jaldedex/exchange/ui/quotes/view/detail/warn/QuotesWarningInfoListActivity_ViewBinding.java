/*
 * Connects the alert screen's "open notifications" text and close icon to onOpenClicked and
 * onCloseClicked through debouncing click listeners, and removes both links on unbind.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesWarningInfoListActivity_ViewBinding implements Unbinder {
  private QuotesWarningInfoListActivity target;

  private View tvWarnOpenView;
  private View imgCloseView;

  public QuotesWarningInfoListActivity_ViewBinding(QuotesWarningInfoListActivity target) {
    // Uses the window's decor view as the root, so both ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuotesWarningInfoListActivity_ViewBinding(final QuotesWarningInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the handler in its message.
    view = Utils.findRequiredView(source, R.id.tv_warn_open, "method 'onOpenClicked'");
    tvWarnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvWarnOpenView.setOnClickListener(null);
    tvWarnOpenView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
