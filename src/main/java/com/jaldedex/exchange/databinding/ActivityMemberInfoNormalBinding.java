/*
 * Abstract binding for the activity_member_info_normal layout that exposes eight identified views
 * as final fields: member icon and name, a group-setting row with one Switch and a text, an exit
 * control and the title. Inflate methods build the layout through ViewDataBinding.inflateInternal
 * and bind methods wrap an existing view, with component-less overloads passing
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor.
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

public abstract class ActivityMemberInfoNormalBinding extends ViewDataBinding {
  /**
   * A TextView used as the exit control, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnExitGroup;

  @NonNull
  public final ConstraintLayout clGroupMember;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final LinearLayoutCompat llGroupSetting;

  /**
   * Plain View type; title-specific calls need a cast.
   */
  @NonNull
  public final View rlTitle;

  /**
   * The only toggle in this layout; its checked state is read directly from the Switch.
   */
  @NonNull
  public final Switch switchBanned;

  @NonNull
  public final TextView tvGroupUpChat;

  @NonNull
  public final TextView tvMemberName;

  /**
   * A subclass must pass the views in exactly this order; the two TextViews share a type, so
   * swapping them would compile but cross the fields.
   */
  protected ActivityMemberInfoNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExitGroup, ConstraintLayout clGroupMember,
      ImageView ivMemberIcon, LinearLayoutCompat llGroupSetting, View rlTitle, Switch switchBanned,
      TextView tvGroupUpChat, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitGroup = btnExitGroup;
    this.clGroupMember = clGroupMember;
    this.ivMemberIcon = ivMemberIcon;
    this.llGroupSetting = llGroupSetting;
    this.rlTitle = rlTitle;
    this.switchBanned = switchBanned;
    this.tvGroupUpChat = tvGroupUpChat;
    this.tvMemberName = tvMemberName;
  }

  @NonNull
  public static ActivityMemberInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false gives a detached hierarchy.
    return ViewDataBinding.<ActivityMemberInfoNormalBinding>inflateInternal(inflater, R.layout.activity_member_info_normal, null, false, component);
  }

  @NonNull
  public static ActivityMemberInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the hierarchy is added to root.
    return ViewDataBinding.<ActivityMemberInfoNormalBinding>inflateInternal(inflater, R.layout.activity_member_info_normal, root, attachToRoot, component);
  }

  public static ActivityMemberInfoNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is made against the activity_member_info_normal layout id.
    return (ActivityMemberInfoNormalBinding)bind(component, view, R.layout.activity_member_info_normal);
  }
}
