/*
 * Wires the fragment's back-to-today and filter views to onBackTodayClick and onFilterClick
 * through debounced click listeners, and unbind removes those listeners again.
 */
package com.jaldedex.exchange.ui.community.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FinanceCalendarFragment_ViewBinding implements Unbinder {
  private FinanceCalendarFragment target;

  private View tvBackTodayView;

  private View tvFilterView;

  public FinanceCalendarFragment_ViewBinding(final FinanceCalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with this id; the string names the method
    // the view was bound for.
    view = Utils.findRequiredView(source, R.id.tv_back_today, "method 'onBackTodayClick'");
    tvBackTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTodayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onFilterClick'");
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The first one clears the listeners and view references so the views
    // no longer reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvBackTodayView.setOnClickListener(null);
    tvBackTodayView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
