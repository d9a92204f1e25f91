/*
 * Connects five views of QuotesWarnAllActivity to its click handlers and detaches them again on
 * unbind. Lookup starts from the view passed in, or from the window's decor view when only the
 * activity is given. Each view field keeps a reference so that unbind can remove its listener, and
 * unbind may run only once per instance.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesWarnAllActivity_ViewBinding implements Unbinder {
  private QuotesWarnAllActivity target;

  private View view7f0a06dd;

  private View view7f0a0b55;

  private View view7f0a0378;

  private View view7f0a0201;

  private View view7f0a0202;

  public QuotesWarnAllActivity_ViewBinding(QuotesWarnAllActivity target) {
    // Using the decor view as the root searches the whole window, so this needs the layout to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public QuotesWarnAllActivity_ViewBinding(final QuotesWarnAllActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the handler in the error that findRequiredView raises when the
    // id is not in the layout.
    view = Utils.findRequiredView(source, R.id.swich_warn, "method 'onSubsrcibeClicked'");
    view7f0a06dd = view;
    // A debouncing listener ignores rapid repeat clicks, so the subscribe request is not sent
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubsrcibeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warn_open, "method 'onOpenClicked'");
    view7f0a0b55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
    view7f0a0378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_warn_all_info, "method 'onAllClicked'");
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_warn_delete_info, "method 'onDeleteClicked'");
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is cleared on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed and each reference dropped, so the views no longer point back into
    // the activity.
    view7f0a06dd.setOnClickListener(null);
    view7f0a06dd = null;
    view7f0a0b55.setOnClickListener(null);
    view7f0a0b55 = null;
    view7f0a0378.setOnClickListener(null);
    view7f0a0378 = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
  }
}
