/*
 * Gives typed access to the views of the layout_title_refresh_recycler_with_loading layout: a
 * RecyclerView, a SmartRefreshLayout and a title view, each held in a final field that the
 * constructor sets once. Callers either inflate the layout through a static inflate overload, each
 * of which ends in ViewDataBinding.inflateInternal with this layout's resource id, or wrap an
 * already inflated view through bind. Overloads without a component argument pass
 * DataBindingUtil's default component, so the two paths behave alike unless a component is
 * supplied.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutTitleRefreshRecyclerWithLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlTitle;

  protected LayoutTitleRefreshRecyclerWithLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View rlTitle) {
    // The base class keeps the root view and the count of observed local fields, which sizes its
    // array of field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflating against the given parent lets the root's XML layout params be resolved; the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutTitleRefreshRecyclerWithLoadingBinding>inflateInternal(inflater, R.layout.layout_title_refresh_recycler_with_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's XML layout params are not resolved against any parent, and the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<LayoutTitleRefreshRecyclerWithLoadingBinding>inflateInternal(inflater, R.layout.layout_title_refresh_recycler_with_loading, null, false, component);
  }

  public static LayoutTitleRefreshRecyclerWithLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleRefreshRecyclerWithLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, inflated with data binding; the cast relies on the
    // library returning the subclass mapped to this layout id.
    return (LayoutTitleRefreshRecyclerWithLoadingBinding)bind(component, view, R.layout.layout_title_refresh_recycler_with_loading);
  }
}
