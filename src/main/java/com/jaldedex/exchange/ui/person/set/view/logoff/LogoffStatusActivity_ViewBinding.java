/*
 * Binds LogoffStatusActivity's tv_back_settings view to its onViewClicked handler through a
 * debouncing click listener; unbind removes that listener and drops both references.
 */
package com.jaldedex.exchange.ui.person.set.view.logoff;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class LogoffStatusActivity_ViewBinding implements Unbinder {
  private LogoffStatusActivity target;

  private View tvBackSettingsView;

  @UiThread
  public LogoffStatusActivity_ViewBinding(LogoffStatusActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffStatusActivity_ViewBinding(final LogoffStatusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_settings, "method 'onViewClicked'");
    tvBackSettingsView = view;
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
    LogoffStatusActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvBackSettingsView.setOnClickListener(null);
    tvBackSettingsView = null;
  }
}
