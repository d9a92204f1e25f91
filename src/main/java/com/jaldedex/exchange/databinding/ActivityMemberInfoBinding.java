/*
 * Abstract binding for the activity_member_info layout that exposes twenty-two identified views as
 * final fields: name, nickname, real name, phone and user-id texts, remark and group rows, two
 * Switch toggles and action views. Static inflate methods create the layout via
 * ViewDataBinding.inflateInternal, and bind methods wrap a view already inflated from it.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that accept it. A subclass resolves the views and hands them to the protected constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite acting as a button, so it exposes only TextView methods.
   */
  @NonNull
  public final TextView btnExitGroup;

  /**
   * A LinearLayoutCompat container rather than a Button, so click listeners go on the whole row.
   */
  @NonNull
  public final LinearLayoutCompat btnSendMsg;

  @NonNull
  public final ConstraintLayout clGroupDescription;

  @NonNull
  public final ConstraintLayout clGroupMember;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final LinearLayoutCompat llGroupSetting;

  /**
   * Declared as plain View; title-specific calls need a cast.
   */
  @NonNull
  public final View rlTitle;

  /**
   * The two Switch fields hold toggle state; reading isChecked on them gives the current setting
   * shown to the user.
   */
  @NonNull
  public final Switch switchBanned;

  @NonNull
  public final Switch switchSetAdmin;

  @NonNull
  public final TextView tvChatGroup;

  @NonNull
  public final TextView tvChatGroupHint;

  @NonNull
  public final TextView tvChatRemark;

  @NonNull
  public final TextView tvChatRemarkHint;

  @NonNull
  public final TextView tvGroupDoNotDisturb;

  @NonNull
  public final TextView tvGroupUpChat;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNickname;

  @NonNull
  public final TextView tvMemberPhoneNum;

  @NonNull
  public final TextView tvMemberRealName;

  @NonNull
  public final TextView tvMemberUserId;

  /**
   * The two line views are typed as plain View, with no widget behaviour beyond View.
   */
  @NonNull
  public final View viewBottomNameLine;

  @NonNull
  public final View viewLine;

  /**
   * The order here must match the subclass call exactly; fourteen parameters are TextViews, so
   * reordering any of them would compile yet bind the wrong text view to a field.
   */
  protected ActivityMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExitGroup, LinearLayoutCompat btnSendMsg, ConstraintLayout clGroupDescription,
      ConstraintLayout clGroupMember, ImageView ivMemberIcon, LinearLayoutCompat llGroupSetting,
      View rlTitle, Switch switchBanned, Switch switchSetAdmin, TextView tvChatGroup,
      TextView tvChatGroupHint, TextView tvChatRemark, TextView tvChatRemarkHint,
      TextView tvGroupDoNotDisturb, TextView tvGroupUpChat, TextView tvMemberName,
      TextView tvMemberNickname, TextView tvMemberPhoneNum, TextView tvMemberRealName,
      TextView tvMemberUserId, View viewBottomNameLine, View viewLine) {
    // Passes the observable-field count up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitGroup = btnExitGroup;
    this.btnSendMsg = btnSendMsg;
    this.clGroupDescription = clGroupDescription;
    this.clGroupMember = clGroupMember;
    this.ivMemberIcon = ivMemberIcon;
    this.llGroupSetting = llGroupSetting;
    this.rlTitle = rlTitle;
    this.switchBanned = switchBanned;
    this.switchSetAdmin = switchSetAdmin;
    this.tvChatGroup = tvChatGroup;
    this.tvChatGroupHint = tvChatGroupHint;
    this.tvChatRemark = tvChatRemark;
    this.tvChatRemarkHint = tvChatRemarkHint;
    this.tvGroupDoNotDisturb = tvGroupDoNotDisturb;
    this.tvGroupUpChat = tvGroupUpChat;
    this.tvMemberName = tvMemberName;
    this.tvMemberNickname = tvMemberNickname;
    this.tvMemberPhoneNum = tvMemberPhoneNum;
    this.tvMemberRealName = tvMemberRealName;
    this.tvMemberUserId = tvMemberUserId;
    this.viewBottomNameLine = viewBottomNameLine;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a hierarchy not attached to any container.
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, null, false, component);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, root, attachToRoot, component);
  }

  public static ActivityMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed to the activity_member_info layout id.
    return (ActivityMemberInfoBinding)bind(component, view, R.layout.activity_member_info);
  }
}
