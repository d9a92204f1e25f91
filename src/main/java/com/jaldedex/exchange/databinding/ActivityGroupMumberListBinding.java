/*
 * Gives typed access to the id-bearing views of R.layout.activity_group_mumber_list. These include
 * an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, two RecyclerViews (recyclerView
 * and recyclerViewAdmin), and count and action text views. The static inflate and bind methods
 * call ViewDataBinding.inflateInternal or bind with this layout id. The library then builds the
 * concrete subclass, which passes the views it found to the protected constructor. The fields are
 * final, so a binding keeps pointing at the views of the tree it was made for.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupMumberListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Here btn_delete is a Button, while the edit layout's binding passes its btn_delete as a
   * TextView, so the same id can carry different types in different layouts.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CoordinatorLayout cdlHomeInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llMoreInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAdmin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvMemberAdd;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberRemove;

  /**
   * Parameter order is alphabetical by field name, not layout order. The concrete class maps slot
   * numbers onto it; for example, appBar comes from slot 5 and tvMemberRemove from slot 15.
   */
  protected ActivityGroupMumberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Button btnDelete, CoordinatorLayout cdlHomeInfo,
      ImageView ivMore, LinearLayoutCompat llDelete, LinearLayoutCompat llMoreInfo,
      RecyclerView recyclerView, RecyclerView recyclerViewAdmin, SmartRefreshLayout refreshLayout,
      View rlTitle, CollapsingToolbarLayout toolbarLayout, TextView tvAdminCount,
      TextView tvMemberAdd, TextView tvMemberCount, TextView tvMemberRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnDelete = btnDelete;
    this.cdlHomeInfo = cdlHomeInfo;
    this.ivMore = ivMore;
    this.llDelete = llDelete;
    this.llMoreInfo = llMoreInfo;
    this.recyclerView = recyclerView;
    this.recyclerViewAdmin = recyclerViewAdmin;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.toolbarLayout = toolbarLayout;
    this.tvAdminCount = tvAdminCount;
    this.tvMemberAdd = tvMemberAdd;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberRemove = tvMemberRemove;
  }

  @NonNull
  public static ActivityGroupMumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params, and the new tree joins it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMumberListBinding>inflateInternal(inflater, R.layout.activity_group_mumber_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMumberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the XML root are not applied until the
    // view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMumberListBinding>inflateInternal(inflater, R.layout.activity_group_mumber_list, null, false, component);
  }

  public static ActivityGroupMumberListBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_group_mumber_list; the returned binding is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMumberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupMumberListBinding)bind(component, view, R.layout.activity_group_mumber_list);
  }
}
