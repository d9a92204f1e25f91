/*
 * Exposes eleven views of R.layout.dialog_calendar_remind as final fields: an ImageView, a
 * StarsView2, eight TextViews and a RecyclerView. The constructor stores each argument and passes
 * the binding component, root and local field count to ViewDataBinding. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.StarsView2;

public abstract class DialogCalendarRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final StarsView2 starsView;

  @NonNull
  public final TextView tvCalendarContent;

  @NonNull
  public final TextView tvCalendarRemind;

  @NonNull
  public final TextView tvCalendarRemindTime;

  @NonNull
  public final TextView tvCalendarRemindTimeTitle;

  @NonNull
  public final TextView tvCalendarTime;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemindCancel;

  @NonNull
  public final RecyclerView viewTimePicker;

  /**
   * Argument order must match the order in which the caller passes its cast views; swapping two
   * TextView arguments would still compile but bind the wrong view.
   */
  protected DialogCalendarRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlag, StarsView2 starsView, TextView tvCalendarContent, TextView tvCalendarRemind, TextView tvCalendarRemindTime, TextView tvCalendarRemindTimeTitle, TextView tvCalendarTime, TextView tvCalendarTitle, TextView tvConfirm, TextView tvRemindCancel, RecyclerView viewTimePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.starsView = starsView;
    this.tvCalendarContent = tvCalendarContent;
    this.tvCalendarRemind = tvCalendarRemind;
    this.tvCalendarRemindTime = tvCalendarRemindTime;
    this.tvCalendarRemindTimeTitle = tvCalendarRemindTimeTitle;
    this.tvCalendarTime = tvCalendarTime;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvConfirm = tvConfirm;
    this.tvRemindCancel = tvRemindCancel;
    this.viewTimePicker = viewTimePicker;
  }

  @NonNull
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogCalendarRemindBinding>inflateInternal(inflater, R.layout.dialog_calendar_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached for the caller to place.
    return ViewDataBinding.<DialogCalendarRemindBinding>inflateInternal(inflater, R.layout.dialog_calendar_remind, null, false, component);
  }

  public static DialogCalendarRemindBinding bind(@NonNull View view) {
    // Fills in the default component and calls the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and the returned binding is cast to this
    // type.
    return (DialogCalendarRemindBinding)bind(component, view, R.layout.dialog_calendar_remind);
  }
}
