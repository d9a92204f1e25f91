/*
 * Declares typed references to the views of the friend cashback layout and static entry points
 * that inflate it or attach to an existing instance. Each public field is final and set once in
 * the protected constructor from views a subclass has resolved. Two of the fields are bindings of
 * included layouts rather than views. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. For inflation those overloads
 * call inflateInternal with R.layout.activity_friend_cashback; the bind overload passes that
 * layout id to the base bind.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendCashbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final CoordinatorLayout cdlInvitationInfo;

  /**
   * Binding of an included layout, not a view; its own views are reached through its fields.
   */
  @NonNull
  public final LayoutInvitationCashInfoBinding clInvitationCashInfo;

  /**
   * Also an included layout's binding; the subclass registers it as a child alongside
   * clInvitationCashInfo.
   */
  @NonNull
  public final LayoutInvitationMyInfoBinding clInvitationMyInfo;

  @NonNull
  public final FrameLayout flFragmentDetail;

  @NonNull
  public final LinearLayoutCompat llMyInfo;

  @NonNull
  public final NestedScrollView nvFriendMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAmountVolume;

  @NonNull
  public final TextView tvAvailableCash;

  @NonNull
  public final TextView tvCountFall;

  @NonNull
  public final TextView tvDaysFall;

  @NonNull
  public final TextView tvFriendMsg;

  @NonNull
  public final TextView tvHideRule;

  @NonNull
  public final TextView tvMonthDetail;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleShow;

  /**
   * Called only by a subclass after it has mapped the views. _localFieldCount is the number of
   * fields that subclass observes, and each argument is stored unchanged in its matching final
   * field.
   */
  protected ActivityFriendCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView btnGet, CoordinatorLayout cdlInvitationInfo,
      LayoutInvitationCashInfoBinding clInvitationCashInfo,
      LayoutInvitationMyInfoBinding clInvitationMyInfo, FrameLayout flFragmentDetail,
      LinearLayoutCompat llMyInfo, NestedScrollView nvFriendMsg, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View rlTitle, CollapsingToolbarLayout toolbarLayout,
      TextView tvAmountVolume, TextView tvAvailableCash, TextView tvCountFall, TextView tvDaysFall,
      TextView tvFriendMsg, TextView tvHideRule, TextView tvMonthDetail, TextView tvRule,
      TextView tvRuleShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnGet = btnGet;
    this.cdlInvitationInfo = cdlInvitationInfo;
    this.clInvitationCashInfo = clInvitationCashInfo;
    this.clInvitationMyInfo = clInvitationMyInfo;
    this.flFragmentDetail = flFragmentDetail;
    this.llMyInfo = llMyInfo;
    this.nvFriendMsg = nvFriendMsg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.toolbarLayout = toolbarLayout;
    this.tvAmountVolume = tvAmountVolume;
    this.tvAvailableCash = tvAvailableCash;
    this.tvCountFall = tvCountFall;
    this.tvDaysFall = tvDaysFall;
    this.tvFriendMsg = tvFriendMsg;
    this.tvHideRule = tvHideRule;
    this.tvMonthDetail = tvMonthDetail;
    this.tvRule = tvRule;
    this.tvRuleShow = tvRuleShow;
  }

  /**
   * Inflates with no parent, the same as passing null and false, so no parent layout parameters
   * are applied.
   */
  @NonNull
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the overload above. The untyped component is passed through to inflateInternal
   * together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendCashbackBinding>inflateInternal(inflater, R.layout.activity_friend_cashback, root, attachToRoot, component);
  }

  /**
   * Like the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendCashbackBinding>inflateInternal(inflater, R.layout.activity_friend_cashback, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, instead of inflating a new one.
   */
  public static ActivityFriendCashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendCashbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendCashbackBinding)bind(component, view, R.layout.activity_friend_cashback);
  }
}
