/*
 * Holds typed references to the views of the group admin list layout and offers static ways to
 * inflate that layout or bind to an existing view of it. The inflate and bind overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.activity_group_admin_list to the base class helpers.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupAdminListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupMember;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Plain View type, so callers get only View methods without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvGroupAdmin;

  /**
   * Called by a subclass with views it has resolved; each one is stored unchanged in its final
   * field.
   */
  protected ActivityGroupAdminListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupMember, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View rlTitle, TextView tvGroupAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMember = clGroupMember;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvGroupAdmin = tvGroupAdmin;
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityGroupAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityGroupAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAdminListBinding>inflateInternal(inflater, R.layout.activity_group_admin_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAdminListBinding>inflateInternal(inflater, R.layout.activity_group_admin_list, null, false, component);
  }

  public static ActivityGroupAdminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from R.layout.activity_group_admin_list.
   */
  @Deprecated
  public static ActivityGroupAdminListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupAdminListBinding)bind(component, view, R.layout.activity_group_admin_list);
  }
}
