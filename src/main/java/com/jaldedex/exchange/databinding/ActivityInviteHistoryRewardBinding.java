/*
 * Gives typed access to the reward-history screen views: a list, a pull-to-refresh container, a
 * title view and two total-cash texts. The binding is built either by inflating
 * R.layout.activity_invite_history_reward or by binding an existing view of that layout. Every
 * factory converges on the ViewDataBinding helpers with that one layout id.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInviteHistoryRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvTotalCash;

  @NonNull
  public final TextView tvTotalCashHint;

  /**
   * The views arrive already resolved from the hierarchy, and this class only stores them. rlTitle
   * is typed as a plain View, so callers that need layout-specific methods must cast it
   * themselves.
   */
  protected ActivityInviteHistoryRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View rlTitle, TextView tvTotalCash, TextView tvTotalCashHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvTotalCash = tvTotalCash;
    this.tvTotalCashHint = tvTotalCashHint;
  }

  @NonNull
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the hierarchy comes back unattached whatever attachToRoot says. With a
    // root and attachToRoot true, it is added to that parent.
    return ViewDataBinding.<ActivityInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.activity_invite_history_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.activity_invite_history_reward, null, false, component);
  }

  /**
   * Relies on the registered default component, which is null when none is set. view must come
   * from this layout.
   */
  public static ActivityInviteHistoryRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteHistoryRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInviteHistoryRewardBinding)bind(component, view, R.layout.activity_invite_history_reward);
  }
}
