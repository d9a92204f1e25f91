/*
 * Holds six Switch references for R.layout.activity_test, assigned once in the constructor and
 * read through public final fields. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and return the result
 * as this type.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchAddres;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final Switch switchData;

  @NonNull
  public final Switch switchHeader;

  @NonNull
  public final Switch switchNetLog;

  @NonNull
  public final Switch switchToken;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityTestBindingImpl passes 0 because it
   * observes no fields.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch switchAddres, Switch switchAuto, Switch switchData, Switch switchHeader, Switch switchNetLog, Switch switchToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAddres = switchAddres;
    this.switchAuto = switchAuto;
    this.switchData = switchData;
    this.switchHeader = switchHeader;
    this.switchNetLog = switchNetLog;
    this.switchToken = switchToken;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the cast then narrows
    // it to this type.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
