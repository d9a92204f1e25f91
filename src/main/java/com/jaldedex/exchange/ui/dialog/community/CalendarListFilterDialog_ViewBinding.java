/*
 * Attaches one shared handler, onViewClick, to the filter dialog's reset, confirm and cancel
 * controls, keeping the views only so unbind can detach them. The dialog gets no view fields from
 * this class. Because the handler receives the tapped view, it is left to the handler to tell the
 * three apart.
 */
package com.jaldedex.exchange.ui.dialog.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CalendarListFilterDialog_ViewBinding implements Unbinder {
  private CalendarListFilterDialog target;

  private View tvCalendarResetView;

  private View tvConfirmView;

  private View tvCalendarCancelView;

  @UiThread
  public CalendarListFilterDialog_ViewBinding(final CalendarListFilterDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_calendar_reset, "method 'onViewClick'");
    tvCalendarResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same handler as reset, so a tap here reaches onViewClick with the confirm view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_cancel, "method 'onViewClick'");
    tvCalendarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarListFilterDialog target = this.target;
    // A second unbind fails here, before any listener is cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so the views stop holding the dialog through the anonymous listeners.
    tvCalendarResetView.setOnClickListener(null);
    tvCalendarResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCalendarCancelView.setOnClickListener(null);
    tvCalendarCancelView = null;
  }
}
