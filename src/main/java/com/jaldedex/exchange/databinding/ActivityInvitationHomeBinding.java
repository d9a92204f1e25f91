/*
 * Gives typed access to the views of R.layout.activity_invitation_home. Each view the layout names
 * gets one public final field, set once by the protected constructor. Static factories either
 * inflate the layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper keyed by that layout id, which returns the concrete subclass that found
 * the views. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.AutoPollRecyclerView;

/**
 * Abstract so that the library helpers can return the subclass that locates the views; callers
 * hold this type and read the fields directly.
 */
public abstract class ActivityInvitationHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView btnShareInvite;

  @NonNull
  public final TextView btnShareQr;

  @NonNull
  public final ImageView ivCodeCopy;

  @NonNull
  public final ImageView ivLinkCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutFriendCash;

  @NonNull
  public final LinearLayout layoutInvitationProgress;

  @NonNull
  public final LinearLayout layoutInviteCodeLink;

  @NonNull
  public final LinearLayout layoutInviterBind;

  /**
   * Declared as plain View, so the layout may use any view class for layout_inviter_bind_line
   * without breaking the cast made while binding.
   */
  @NonNull
  public final View layoutInviterBindLine;

  /**
   * AutoPollRecyclerView is the app's own RecyclerView subclass; the view at rv_invitation_cash
   * must be of that type, or the cast made while binding throws ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView rvInvitationCash;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvFriendCashNew;

  @NonNull
  public final TextView tvInvitationCash;

  @NonNull
  public final TextView tvInvitationCashTip;

  @NonNull
  public final TextView tvInvitationCodeValue;

  @NonNull
  public final TextView tvInvitationLinkValue;

  @NonNull
  public final TextView tvInvitationSubTitle;

  @NonNull
  public final TextView tvKycTitle;

  @NonNull
  public final TextView tvProgressNew;

  @NonNull
  public final TextView tvStepTip2;

  @NonNull
  public final TextView tvStepTip3;

  /**
   * Views arrive in the same order as slots 1 to 25 of the concrete class. _localFieldCount sizes
   * the table of observed fields kept by ViewDataBinding, and the concrete class passes 0.
   */
  protected ActivityInvitationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAuth, TextView btnGuide, TextView btnRule, TextView btnShareInvite, TextView btnShareQr, ImageView ivCodeCopy, ImageView ivLinkCopy, ImageView ivShare, LinearLayout layoutFriendCash, LinearLayout layoutInvitationProgress, LinearLayout layoutInviteCodeLink, LinearLayout layoutInviterBind, View layoutInviterBindLine, AutoPollRecyclerView rvInvitationCash, TextView tvBindState, TextView tvFriendCashNew, TextView tvInvitationCash, TextView tvInvitationCashTip, TextView tvInvitationCodeValue, TextView tvInvitationLinkValue, TextView tvInvitationSubTitle, TextView tvKycTitle, TextView tvProgressNew, TextView tvStepTip2, TextView tvStepTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnGuide = btnGuide;
    this.btnRule = btnRule;
    this.btnShareInvite = btnShareInvite;
    this.btnShareQr = btnShareQr;
    this.ivCodeCopy = ivCodeCopy;
    this.ivLinkCopy = ivLinkCopy;
    this.ivShare = ivShare;
    this.layoutFriendCash = layoutFriendCash;
    this.layoutInvitationProgress = layoutInvitationProgress;
    this.layoutInviteCodeLink = layoutInviteCodeLink;
    this.layoutInviterBind = layoutInviterBind;
    this.layoutInviterBindLine = layoutInviterBindLine;
    this.rvInvitationCash = rvInvitationCash;
    this.tvBindState = tvBindState;
    this.tvFriendCashNew = tvFriendCashNew;
    this.tvInvitationCash = tvInvitationCash;
    this.tvInvitationCashTip = tvInvitationCashTip;
    this.tvInvitationCodeValue = tvInvitationCodeValue;
    this.tvInvitationLinkValue = tvInvitationLinkValue;
    this.tvInvitationSubTitle = tvInvitationSubTitle;
    this.tvKycTitle = tvKycTitle;
    this.tvProgressNew = tvProgressNew;
    this.tvStepTip2 = tvStepTip2;
    this.tvStepTip3 = tvStepTip3;
  }

  @NonNull
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is an untyped Object; the helper inflates the layout through
   * DataBindingUtil and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationHomeBinding>inflateInternal(inflater, R.layout.activity_invitation_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationHomeBinding>inflateInternal(inflater, R.layout.activity_invitation_home, null, false, component);
  }

  /**
   * The view must have been inflated from activity_invitation_home, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityInvitationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityInvitationHomeBinding)bind(component, view, R.layout.activity_invitation_home);
  }
}
