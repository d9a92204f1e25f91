/*
 * Declares the typed binding for activity_push_setting. It exposes a ConstraintLayout and a
 * RecyclerView as non-null fields. The static inflate and bind methods create the concrete binding
 * through ViewDataBinding. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWarnTopInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the two views it found in the inflated tree. _localFieldCount is the
   * number of observable fields the base tracks.
   */
  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWarnTopInfo, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWarnTopInfo = clWarnTopInfo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_push_setting under root, attached if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned tree is not attached to anything.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the existing view, cast to this type. view should be the root of
    // activity_push_setting.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
