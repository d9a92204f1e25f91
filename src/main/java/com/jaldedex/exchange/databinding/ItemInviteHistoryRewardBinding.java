/*
 * Defines typed, non-null references to the views of the item_invite_history_reward layout, with
 * static factories to inflate or bind it. The protected constructor stores views passed by a
 * generated subclass, whose id-to-slot table decides which view lands in which field. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass R.layout.item_invite_history_reward. No variables are declared, so row contents
 * are filled through the fields.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ItemInviteHistoryRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentDetail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llCashCount;

  @NonNull
  public final LinearLayoutCompat llFragmentParent;

  @NonNull
  public final LinearLayoutCompat llGetListShow;

  @NonNull
  public final LinearLayoutCompat llLotsCount;

  @NonNull
  public final LinearLayoutCompat llPersonCount;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLotsCount;

  @NonNull
  public final TextView tvPersonCount;

  /**
   * The subclass casts its slot array in this parameter order. The five LinearLayoutCompats and
   * four TextViews share types, so a reordering compiles yet misassigns views.
   */
  protected ItemInviteHistoryRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentDetail, ImageView ivArrow,
      LinearLayoutCompat llCashCount, LinearLayoutCompat llFragmentParent,
      LinearLayoutCompat llGetListShow, LinearLayoutCompat llLotsCount,
      LinearLayoutCompat llPersonCount, TextView tvCashCount, TextView tvDate, TextView tvLotsCount,
      TextView tvPersonCount) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentDetail = flFragmentDetail;
    this.ivArrow = ivArrow;
    this.llCashCount = llCashCount;
    this.llFragmentParent = llFragmentParent;
    this.llGetListShow = llGetListShow;
    this.llLotsCount = llLotsCount;
    this.llPersonCount = llPersonCount;
    this.tvCashCount = tvCashCount;
    this.tvDate = tvDate;
    this.tvLotsCount = tvLotsCount;
    this.tvPersonCount = tvPersonCount;
  }

  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.item_invite_history_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_* attributes are not applied against
    // a container.
    return ViewDataBinding.<ItemInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.item_invite_history_reward, null, false, component);
  }

  @NonNull
  public static ItemInviteHistoryRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteHistoryRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_invite_history_reward view and casts the result.
    return (ItemInviteHistoryRewardBinding)bind(component, view, R.layout.item_invite_history_reward);
  }
}
