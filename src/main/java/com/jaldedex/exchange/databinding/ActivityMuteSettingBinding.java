/*
 * Gives typed access to the mute setting screen's views: a title bar, a Switch with a hint text, a
 * SmartRefreshLayout and a RecyclerView. It also provides factories that inflate or bind
 * R.layout.activity_mute_setting. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMuteSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final Switch switchAllMute;

  @NonNull
  public final TextView tvAllMuteHint;

  /**
   * A subclass must pass every view, because each field is final and assigned once here.
   */
  protected ActivityMuteSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View rlTitle,
      Switch switchAllMute, TextView tvAllMuteHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.switchAllMute = switchAllMute;
    this.tvAllMuteHint = tvAllMuteHint;
  }

  @NonNull
  public static ActivityMuteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMuteSettingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityMuteSettingBinding>inflateInternal(inflater, R.layout.activity_mute_setting, null, false, component);
  }

  @NonNull
  public static ActivityMuteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMuteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root lets LayoutInflater build the root element's layout parameters from that
    // parent even when attachToRoot is false.
    return ViewDataBinding.<ActivityMuteSettingBinding>inflateInternal(inflater, R.layout.activity_mute_setting, root, attachToRoot, component);
  }

  public static ActivityMuteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMuteSettingBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (ActivityMuteSettingBinding)bind(component, view, R.layout.activity_mute_setting);
  }
}
