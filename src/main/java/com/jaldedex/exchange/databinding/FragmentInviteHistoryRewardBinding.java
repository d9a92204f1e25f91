/*
 * Gives typed access to four views of the fragment_invite_history_reward layout: a RecyclerView, a
 * SmartRefreshLayout and two TextViews, tvTotalCash and tvTotalCashHint. The final fields are set
 * once through the protected constructor by a concrete subclass. The static factories either
 * inflate R.layout.fragment_invite_history_reward or bind to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload that takes one, and that overload calls into ViewDataBinding.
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

public abstract class FragmentInviteHistoryRewardBinding extends ViewDataBinding {

// views
@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;

/**
 * Both labels are separate final fields, so each can be set without looking it up in the view
 * tree.
 */
@NonNull
public final TextView tvTotalCash;

@NonNull
public final TextView tvTotalCashHint;


/**
 * Arguments must arrive in the declared order. The two TextView parameters share a type, so
 * passing them swapped would compile but bind the wrong labels.
 */
protected FragmentInviteHistoryRewardBinding(Object _bindingComponent, View _root,
     int _localFieldCount
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
    , TextView tvTotalCash
    , TextView tvTotalCashHint
    ) {
  super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.tvTotalCash = tvTotalCash;
            this.tvTotalCashHint = tvTotalCashHint;
  }




  @NonNull
  public static FragmentInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root view
    // stays unattached.
    return ViewDataBinding.<FragmentInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.fragment_invite_history_reward, root, attachToRoot, component);
  }


  @NonNull
  public static FragmentInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply until the caller adds the view.
    return ViewDataBinding.<FragmentInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.fragment_invite_history_reward, null, false, component);
  }


  public static FragmentInviteHistoryRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteHistoryRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_invite_history_reward, because the
    // base selects the binding class by this layout id.
    return (FragmentInviteHistoryRewardBinding)bind(component, view, R.layout.fragment_invite_history_reward);
  }

}
