/*
 * Declares the two typed view fields of the fragment_news_info layout and the static factories
 * that create its binding. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload ends in the base bind call for an existing view.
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

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;

public abstract class FragmentNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final MyViewPager vpNews;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and both views are
   * stored exactly as passed.
   */
  protected FragmentNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewTab, MyViewPager vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTab = recyclerViewTab;
    this.vpNews = vpNews;
  }

  /**
   * Uses the default component set on DataBindingUtil. When attachToRoot is false, root still
   * supplies layout params without receiving the view.
   */
  @NonNull
  public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped to the base inflation.
    return ViewDataBinding.<FragmentNewsInfoBinding>inflateInternal(inflater, R.layout.fragment_news_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsInfoBinding>inflateInternal(inflater, R.layout.fragment_news_info, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of a fragment_news_info layout, using
   * the default component.
   */
  public static FragmentNewsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsInfoBinding)bind(component, view, R.layout.fragment_news_info);
  }
}
