/*
 * Declares the list and refresh-container fields of the fragment_position_pending_list layout and
 * the static factories that create its binding. Every inflate overload ends in inflateInternal
 * with that layout id, and every bind overload ends in the base bind lookup. Component-free
 * overloads delegate by filling in DataBindingUtil's default component.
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

public abstract class FragmentPositionPendingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are stored exactly as passed; the local field count tells the base class how many
   * observed fields the subclass tracks.
   */
  protected FragmentPositionPendingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is false, root is used only for layout params and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped to the base inflation.
    return ViewDataBinding.<FragmentPositionPendingListBinding>inflateInternal(inflater, R.layout.fragment_position_pending_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view receives no layout params from one.
   */
  @NonNull
  public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPositionPendingListBinding>inflateInternal(inflater, R.layout.fragment_position_pending_list, null, false, component);
  }

  /**
   * Wraps a view that must be the root of an already inflated fragment_position_pending_list
   * layout.
   */
  public static FragmentPositionPendingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionPendingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPositionPendingListBinding)bind(component, view, R.layout.fragment_position_pending_list);
  }
}
