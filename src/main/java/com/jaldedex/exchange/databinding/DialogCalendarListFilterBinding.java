/*
 * Exposes the two RecyclerViews of R.layout.dialog_calendar_list_filter, rvCountry and rvLevel, as
 * final fields set in the constructor. Static factories inflate the layout or bind an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated ones, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;

public abstract class DialogCalendarListFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvLevel;

  /**
   * The RecyclerViews come from slots 1 and 2 of DialogCalendarListFilterBindingImpl's mapped
   * array.
   */
  protected DialogCalendarListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCountry, RecyclerView rvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.rvLevel = rvLevel;
  }

  @NonNull
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarListFilterBinding>inflateInternal(inflater, R.layout.dialog_calendar_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the dialog view is inflated detached.
    return ViewDataBinding.<DialogCalendarListFilterBinding>inflateInternal(inflater, R.layout.dialog_calendar_list_filter, null, false, component);
  }

  public static DialogCalendarListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view before the cast.
    return (DialogCalendarListFilterBinding)bind(component, view, R.layout.dialog_calendar_list_filter);
  }
}
