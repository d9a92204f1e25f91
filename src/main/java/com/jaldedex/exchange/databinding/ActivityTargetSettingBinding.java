/*
 * Exposes the four views with IDs of the activity_target_setting layout as final fields: a
 * TextView, two RecyclerViews and a View. It also offers inflate and bind factories for that
 * layout. Inflating builds a new tree from R.layout.activity_target_setting, while binding wraps a
 * tree already inflated from it. Either way ViewDataBinding creates the concrete subclass, whose
 * constructor hands the found views to the protected constructor here.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;

public abstract class ActivityTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDefault;

  @NonNull
  public final RecyclerView navigationRv;

  /**
   * Declared as plain View, so code that uses it gets no subtype methods without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final RecyclerView settingRv;

  protected ActivityTargetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDefault, RecyclerView navigationRv, View rlTitle,
      RecyclerView settingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefault = btnDefault;
    this.navigationRv = navigationRv;
    this.rlTitle = rlTitle;
    this.settingRv = settingRv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters for the new root, and it may be null.
   */
  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetSettingBinding>inflateInternal(inflater, R.layout.activity_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetSettingBinding>inflateInternal(inflater, R.layout.activity_target_setting, null, false, component);
  }

  public static ActivityTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and passes it on unchanged, together with the layout ID that
   * selects which binding is built for the view.
   */
  @Deprecated
  public static ActivityTargetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTargetSettingBinding)bind(component, view, R.layout.activity_target_setting);
  }
}
