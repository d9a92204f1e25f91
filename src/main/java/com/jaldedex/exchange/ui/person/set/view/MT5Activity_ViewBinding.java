/*
 * Assigns MT5Activity's recyclerView field from the layout and routes taps on but_back to
 * onViewClicked through a debouncing listener. unbind clears the field, removes the listener and
 * throws if it is called a second time. A missing id makes the constructor throw with the member's
 * name.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MT5Activity_ViewBinding implements Unbinder {
  private MT5Activity target;

  private View butBackView;

  @UiThread
  public MT5Activity_ViewBinding(MT5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MT5Activity_ViewBinding(final MT5Activity target, View source) {
    this.target = target;

    View view;
    // The activity's recyclerView is set directly, so it must be accessible from this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.but_back, "method 'onViewClicked'");
    butBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MT5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's recyclerView reference is dropped as well, so the activity must not use it
    // after unbind.
    target.recyclerView = null;

    butBackView.setOnClickListener(null);
    butBackView = null;
  }
}
