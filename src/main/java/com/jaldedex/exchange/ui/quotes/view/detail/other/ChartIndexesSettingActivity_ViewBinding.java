/*
 * Finds the chart-index settings screen's navigation list, setting list and default button inside
 * a root view. It stores the two lists on the activity and sends button clicks to the activity's
 * onViewClicked. unbind undoes every step and may run only once per binding. The activity's layout
 * must already be inflated, because Butter Knife's required lookups throw when an id is missing.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ChartIndexesSettingActivity_ViewBinding implements Unbinder {
  private ChartIndexesSettingActivity target;

  /**
   * Kept only so unbind can detach the click listener. The activity gets no field for this button.
   */
  private View btnDefaultView;

  @UiThread
  public ChartIndexesSettingActivity_ViewBinding(ChartIndexesSettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartIndexesSettingActivity_ViewBinding(final ChartIndexesSettingActivity target, View source) {
    this.target = target;

    View view;
    target.navigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
    target.settingRv = Utils.findRequiredViewAsType(source, R.id.setting_rv, "field 'settingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_default, "method 'onViewClicked'");
    btnDefaultView = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before the current one
    // has been handled, so a fast double tap calls onViewClicked once.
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
    ChartIndexesSettingActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationRv = null;
    target.settingRv = null;

    // Clearing the listener removes the anonymous class, and with it the reference to the
    // activity, from the button.
    btnDefaultView.setOnClickListener(null);
    btnDefaultView = null;
  }
}
