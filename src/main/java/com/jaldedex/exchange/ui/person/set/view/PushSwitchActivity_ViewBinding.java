/*
 * Wires PushSwitchActivity's two banner controls to their click handlers in the ButterKnife style.
 * The constructor finds each view in the activity's decor view and sets a debouncing listener.
 * unbind removes the listeners, clears the references and throws if called twice.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class PushSwitchActivity_ViewBinding implements Unbinder {
  private PushSwitchActivity target;

  /**
   * The views are kept only so unbind can remove their click listeners.
   */
  private View warnOpenView;
  private View closeView;

  public PushSwitchActivity_ViewBinding(PushSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushSwitchActivity_ViewBinding(final PushSwitchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_warn_open, "method 'onOpenClicked'");
    warnOpenView = view;
    // Both handlers use DebouncingOnClickListener, which drops a repeat click arriving before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSwitchActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    warnOpenView.setOnClickListener(null);
    warnOpenView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
