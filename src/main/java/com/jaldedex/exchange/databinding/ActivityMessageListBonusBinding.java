/*
 * Abstract binding for the activity_message_list_bonus layout that holds a title view, a
 * TabLayout, a divider view and a ViewPager as final fields. Inflate methods create the layout
 * through ViewDataBinding.inflateInternal and bind methods attach to a view already inflated from
 * it, with component-less overloads using DataBindingUtil.getDefaultComponent().
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMessageListBonusBinding extends ViewDataBinding {
  @NonNull
  public final View clTitle;

  /**
   * The TabLayout and the ViewPager are separate fields; the tabs follow the pages only once
   * calling code links the two.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are stored in the order received, so a subclass must pass them in this order; clTitle
   * and topLine are both View and would swap silently.
   */
  protected ActivityMessageListBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clTitle, TabLayout tabs, View topLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tabs = tabs;
    this.topLine = topLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns a hierarchy attached to nothing.
    return ViewDataBinding.<ActivityMessageListBonusBinding>inflateInternal(inflater, R.layout.activity_message_list_bonus, null, false, component);
  }

  @NonNull
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new hierarchy is added to root.
    return ViewDataBinding.<ActivityMessageListBonusBinding>inflateInternal(inflater, R.layout.activity_message_list_bonus, root, attachToRoot, component);
  }

  public static ActivityMessageListBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup is tied to the activity_message_list_bonus layout id.
    return (ActivityMessageListBonusBinding)bind(component, view, R.layout.activity_message_list_bonus);
  }
}
