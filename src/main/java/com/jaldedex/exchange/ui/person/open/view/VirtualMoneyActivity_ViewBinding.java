/*
 * Attaches VirtualMoneyActivity's two click handlers, close_iv to onViewClicked and open_layout to
 * onOpenLayoutClicked, each through a debouncing listener. Neither view is stored on the activity,
 * so only the views are kept here for unbind. unbind detaches both listeners and throws if it is
 * called twice.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class VirtualMoneyActivity_ViewBinding implements Unbinder {
  private VirtualMoneyActivity target;

  private View closeIvView;

  private View openLayoutView;

  public VirtualMoneyActivity_ViewBinding(VirtualMoneyActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VirtualMoneyActivity_ViewBinding(final VirtualMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
    // The debouncing listener filters rapid repeat clicks, so one tap cannot finish the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_layout, "method 'onOpenLayoutClicked'");
    openLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenLayoutClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VirtualMoneyActivity target = this.target;
    // The cleared target marks a finished unbind, so a repeat call fails here before touching the
    // already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    openLayoutView.setOnClickListener(null);
    openLayoutView = null;
  }
}
