/*
 * Holds the views of the chat settings screen: group icon and name, member and description rows,
 * remark and group texts with their hints, a settings row with up-chat and do-not-disturb
 * switches, and the exit button. The class is abstract, and ActivityChatSettingBindingImpl
 * supplies the concrete instance that maps view ids to these fields. The inflate and bind
 * overloads both end in the ViewDataBinding helpers with activity_chat_setting fixed. Callers read
 * and change the widgets directly through the final fields.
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

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExitGroup;

  @NonNull
  public final ConstraintLayout clGroupDescription;

  @NonNull
  public final ConstraintLayout clGroupMember;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final LinearLayoutCompat llGroupSetting;

  /**
   * Typed as a plain View, so anything inside the title area has to be reached through this view,
   * not through its own field.
   */
  @NonNull
  public final View rlTitle;

  /**
   * A Switch; callers read its state with isChecked and react to toggles through a change listener
   * on this field.
   */
  @NonNull
  public final Switch switchDoNotDisturb;

  @NonNull
  public final Switch switchUpChat;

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
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupUpChat;

  /**
   * Also a plain View; only generic View operations apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The sixteen view parameters follow the alphabetical order of the field names, and the Impl
   * passes its mapped array entries in this same order. For example, btnExitGroup receives
   * bindings[16] and rlTitle receives bindings[1].
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExitGroup, ConstraintLayout clGroupDescription, ConstraintLayout clGroupMember,
      ImageView ivGroupIcon, LinearLayoutCompat llGroupSetting, View rlTitle, Switch switchDoNotDisturb,
      Switch switchUpChat, TextView tvChatGroup, TextView tvChatGroupHint, TextView tvChatRemark,
      TextView tvChatRemarkHint, TextView tvGroupDoNotDisturb, TextView tvGroupName,
      TextView tvGroupUpChat, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitGroup = btnExitGroup;
    this.clGroupDescription = clGroupDescription;
    this.clGroupMember = clGroupMember;
    this.ivGroupIcon = ivGroupIcon;
    this.llGroupSetting = llGroupSetting;
    this.rlTitle = rlTitle;
    this.switchDoNotDisturb = switchDoNotDisturb;
    this.switchUpChat = switchUpChat;
    this.tvChatGroup = tvChatGroup;
    this.tvChatGroupHint = tvChatGroupHint;
    this.tvChatRemark = tvChatRemark;
    this.tvChatRemarkHint = tvChatRemarkHint;
    this.tvGroupDoNotDisturb = tvGroupDoNotDisturb;
    this.tvGroupName = tvGroupName;
    this.tvGroupUpChat = tvGroupUpChat;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the Impl instance that the library creates for this layout, typed as the abstract
    // parent.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout parameters from the XML are left unapplied until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already attached to the view if there is one; otherwise it maps the
    // existing tree, which must come from activity_chat_setting.
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
