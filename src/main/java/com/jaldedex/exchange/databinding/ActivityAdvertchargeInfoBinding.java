/*
 * Exposes the views of the activity_advertcharge_info layout as final fields, together with an
 * AdvertViewModel variable that the layout reads. A subclass must supply setViewModel, which
 * stores the model in mViewModel for getViewModel to return and schedules a rebind. Instances are
 * obtained through the static inflate and bind methods, all of which end in ViewDataBinding with
 * this layout id; the versions without a component argument use DataBindingUtil's default one. The
 * views are set once in the constructor, so they never change for a given binding.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel;

public abstract class ActivityAdvertchargeInfoBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final LayoutFirstChargeBottomInfoBinding bottom;

  @NonNull
  public final ConstraintLayout clAdvertLayout;

  @NonNull
  public final LinearLayout clFirstChargeChannelInfo;

  @NonNull
  public final LinearLayout clFirstChargeEditInfo;

  @NonNull
  public final ConstraintLayout clFirstChargeRewardInfo;

  @NonNull
  public final ConstraintLayout clFirstChargeTitleInfo;

  @NonNull
  public final CustomizeMarqueeView cmvCharge;

  @NonNull
  public final EditText editFirstAmount;

  @NonNull
  public final ImageView imgFirstTop;

  /**
   * Declared as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvFirstChargeChannel;

  @NonNull
  public final RecyclerView rvFirstChargeReward;

  @NonNull
  public final TextView tvAmontHint;

  @NonNull
  public final TextView tvEditChargeHintText;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFirstChargeChannelTitle;

  @NonNull
  public final TextView tvFirstChargeContent;

  @NonNull
  public final TextView tvFirstChargeEditTitle;

  @NonNull
  public final TextView tvFirstChargeRewardTitle;

  @NonNull
  public final TextView tvFirstChargeRewartHint;

  @NonNull
  public final TextView tvFirstChargeTime;

  @NonNull
  public final TextView tvFirstChargeTitle;

  @NonNull
  public final TextView tvHint1;

  @Bindable
  protected AdvertViewModel mViewModel;

  /**
   * Arguments arrive in the order the implementation pulls them out of its view array, and each is
   * assigned to the final field of the same name.
   */
  protected ActivityAdvertchargeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFirstChargeBottomInfoBinding bottom,
      ConstraintLayout clAdvertLayout, LinearLayout clFirstChargeChannelInfo,
      LinearLayout clFirstChargeEditInfo, ConstraintLayout clFirstChargeRewardInfo,
      ConstraintLayout clFirstChargeTitleInfo, CustomizeMarqueeView cmvCharge,
      EditText editFirstAmount, ImageView imgFirstTop, View rlTitle, RecyclerView rvAmount,
      RecyclerView rvFirstChargeChannel, RecyclerView rvFirstChargeReward, TextView tvAmontHint,
      TextView tvEditChargeHintText, TextView tvEnter, TextView tvFirstChargeChannelTitle,
      TextView tvFirstChargeContent, TextView tvFirstChargeEditTitle,
      TextView tvFirstChargeRewardTitle, TextView tvFirstChargeRewartHint,
      TextView tvFirstChargeTime, TextView tvFirstChargeTitle, TextView tvHint1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clAdvertLayout = clAdvertLayout;
    this.clFirstChargeChannelInfo = clFirstChargeChannelInfo;
    this.clFirstChargeEditInfo = clFirstChargeEditInfo;
    this.clFirstChargeRewardInfo = clFirstChargeRewardInfo;
    this.clFirstChargeTitleInfo = clFirstChargeTitleInfo;
    this.cmvCharge = cmvCharge;
    this.editFirstAmount = editFirstAmount;
    this.imgFirstTop = imgFirstTop;
    this.rlTitle = rlTitle;
    this.rvAmount = rvAmount;
    this.rvFirstChargeChannel = rvFirstChargeChannel;
    this.rvFirstChargeReward = rvFirstChargeReward;
    this.tvAmontHint = tvAmontHint;
    this.tvEditChargeHintText = tvEditChargeHintText;
    this.tvEnter = tvEnter;
    this.tvFirstChargeChannelTitle = tvFirstChargeChannelTitle;
    this.tvFirstChargeContent = tvFirstChargeContent;
    this.tvFirstChargeEditTitle = tvFirstChargeEditTitle;
    this.tvFirstChargeRewardTitle = tvFirstChargeRewardTitle;
    this.tvFirstChargeRewartHint = tvFirstChargeRewartHint;
    this.tvFirstChargeTime = tvFirstChargeTime;
    this.tvFirstChargeTitle = tvFirstChargeTitle;
    this.tvHint1 = tvHint1;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, so the layout reflects it
   * on the next binding pass; null is allowed and clears it.
   */
  public abstract void setViewModel(@Nullable AdvertViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a model.
   */
  @Nullable
  public AdvertViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, which inflates
   * activity_advertcharge_info under root.
   */
  @NonNull
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertchargeInfoBinding>inflateInternal(inflater, R.layout.activity_advertcharge_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a container
   * itself.
   */
  @NonNull
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertchargeInfoBinding>inflateInternal(inflater, R.layout.activity_advertcharge_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_advertcharge_info instead of inflating a new one;
   * the cast below relies on the layout id given to ViewDataBinding.
   */
  public static ActivityAdvertchargeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertchargeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvertchargeInfoBinding)bind(component, view, R.layout.activity_advertcharge_info);
  }
}
