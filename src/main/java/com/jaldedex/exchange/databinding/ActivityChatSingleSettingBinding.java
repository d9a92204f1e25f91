/*
 * Binds the single-chat settings layout without keeping any child view references, so the binding
 * gives access only to its root view through the ViewDataBinding methods. The inflate overloads
 * create the tree from activity_chat_single_setting, and the bind overloads wrap an existing one.
 * The calls without a component use DataBindingUtil's default.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityChatSingleSettingBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the observable field count, because no child views are
   * stored as fields.
   */
  protected ActivityChatSingleSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-attached result must be added to a parent by the caller.
    return ViewDataBinding.<ActivityChatSingleSettingBinding>inflateInternal(inflater, R.layout.activity_chat_single_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSingleSettingBinding>inflateInternal(inflater, R.layout.activity_chat_single_setting, null, false, component);
  }

  public static ActivityChatSingleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSingleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view, or maps it fresh when the view comes from
    // this layout.
    return (ActivityChatSingleSettingBinding)bind(component, view, R.layout.activity_chat_single_setting);
  }
}
