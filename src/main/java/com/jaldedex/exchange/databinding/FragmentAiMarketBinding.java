/*
 * Gives typed access to a fragment layout made of a TabLayout, a MyViewPager and a plain View
 * named lineView. No variables are declared, so a rebind changes nothing and callers work with the
 * three fields directly. The inflate overloads create the views from R.layout.fragment_ai_market,
 * while bind wraps a tree already inflated from that layout.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAiMarketBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  /**
   * tabs and viewPager are independent fields; nothing here links the tab strip to the pager, so
   * the caller has to connect them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Stores the three views as given; a wrong argument order would go unnoticed here.
   */
  protected FragmentAiMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TabLayout tabs, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAiMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the container only lends layout parameters, which matches how a
    // fragment usually returns its view to the system.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAiMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiMarketBinding>inflateInternal(inflater, R.layout.fragment_ai_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root, so the returned view has no parent and no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAiMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiMarketBinding>inflateInternal(inflater, R.layout.fragment_ai_market, null, false, component);
  }

  public static FragmentAiMarketBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAiMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast back to this class.
    return (FragmentAiMarketBinding)bind(component, view, R.layout.fragment_ai_market);
  }
}
