/*
 * Holds typed references to the id-bearing views of R.layout.activity_group_list and provides
 * static factories that build an instance, either by inflating that layout or by binding an
 * existing root view. The fields are final and set once in the protected constructor, which the
 * library's concrete binding calls with the views it found. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind ends in ViewDataBinding.bind. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllChatsEdit;

  @NonNull
  public final LinearLayoutCompat llAllChats;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rlTitle;

  protected ActivityGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllChatsEdit, LinearLayoutCompat llAllChats, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllChatsEdit = ivAllChatsEdit;
    this.llAllChats = llAllChats;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and the inflated tree is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params on the XML root are not applied
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, null, false, component);
  }

  public static ActivityGroupListBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_group_list layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupListBinding)bind(component, view, R.layout.activity_group_list);
  }
}
