/*
 * Wires the three buttons of CalendarRemindDialog to its onConfirmClick method. Each required view
 * is looked up in the source view and kept in a field. It is then given a debouncing click
 * listener that forwards the click to the dialog. unbind clears those listeners and references.
 */
package com.jaldedex.exchange.ui.dialog.community;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CalendarRemindDialog_ViewBinding implements Unbinder {

  private CalendarRemindDialog target;

  private View viewConfirm;

  private View viewCalendarCancel;

  private View viewRemindCancel;

  public CalendarRemindDialog_ViewBinding(final CalendarRemindDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_cancel, "method 'onConfirmClick'");
    viewCalendarCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_cancel, "method 'onConfirmClick'");
    viewRemindCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCalendarCancel.setOnClickListener(null);
    viewCalendarCancel = null;
    viewRemindCancel.setOnClickListener(null);
    viewRemindCancel = null;
  }
}
