/*
 * Exposes the id-bearing views of R.layout.activity_group_mumber_delete as public final fields and
 * creates instances through inflate or bind. Two RecyclerView fields, recyclerView and rvDelete,
 * come from separate ids. A concrete binding must pass them in the constructor's order so that
 * each list lands on its own field. All factory paths delegate to ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupMumberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final RecyclerView rvDelete;

  @NonNull
  public final TextView tvAllChatHint;

  /**
   * Arguments are stored exactly as given. Two parameters share the RecyclerView type and two
   * share LinearLayoutCompat, so swapping them still compiles but mixes up the views.
   */
  protected ActivityGroupMumberDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, EditText etInputSearch, LinearLayoutCompat llDelete,
      LinearLayoutCompat llSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View rlTitle, RecyclerView rvDelete, TextView tvAllChatHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etInputSearch = etInputSearch;
    this.llDelete = llDelete;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvDelete = rvDelete;
    this.tvAllChatHint = tvAllChatHint;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only provides layout
   * params.
   */
  @NonNull
  public static ActivityGroupMumberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMumberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMumberDeleteBinding>inflateInternal(inflater, R.layout.activity_group_mumber_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMumberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMumberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree that the caller must add to a parent itself.
    return ViewDataBinding.<ActivityGroupMumberDeleteBinding>inflateInternal(inflater, R.layout.activity_group_mumber_delete, null, false, component);
  }

  public static ActivityGroupMumberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMumberDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityGroupMumberDeleteBinding)bind(component, view, R.layout.activity_group_mumber_delete);
  }
}
