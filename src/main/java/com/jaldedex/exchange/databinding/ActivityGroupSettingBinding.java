/*
 * Holds final references to the id-bearing views of R.layout.activity_group_setting. These include
 * four ConstraintLayout sections, an EditText for the group name, two ImageViews, three Switch
 * fields, many TextViews, and a RecyclerView inside a SmartRefreshLayout. Instances come from the
 * static inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or
 * from bind, which wraps an existing root view of that layout. In both cases the library builds
 * the concrete subclass, whose constructor passes the views it found to the protected constructor
 * here. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite the btn prefix, so Button-specific methods are not available through
   * this field.
   */
  @NonNull
  public final TextView btnExitGroup;

  @NonNull
  public final ConstraintLayout clAdminSetting;

  @NonNull
  public final ConstraintLayout clGroupDescription;

  @NonNull
  public final ConstraintLayout clGroupMember;

  @NonNull
  public final ConstraintLayout clProhibitionSetting;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final ImageView ivGroupNameEdit;

  @NonNull
  public final LinearLayoutCompat llGroupSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlTitle;

  /**
   * The three Switch fields are android.widget.Switch, so their styling and checked-change
   * listener APIs are those of the platform widget.
   */
  @NonNull
  public final Switch switchAdminMsgOnly;

  @NonNull
  public final Switch switchDoNotDisturb;

  @NonNull
  public final Switch switchUpChat;

  @NonNull
  public final TextView tvGroupAdmin;

  @NonNull
  public final TextView tvGroupAdminHint;

  @NonNull
  public final TextView tvGroupAdminMsgOnly;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupDescriptionArrow;

  @NonNull
  public final TextView tvGroupDescriptionHint;

  @NonNull
  public final TextView tvGroupDoNotDisturb;

  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvGroupMemberHint;

  @NonNull
  public final TextView tvGroupProhibitionHint;

  @NonNull
  public final TextView tvGroupUpChat;

  /**
   * Declared as a plain View; only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views follow alphabetical field order. With twelve TextView-typed and four ConstraintLayout
   * parameters, a misordered call still compiles but binds fields to the wrong views.
   */
  protected ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExitGroup, ConstraintLayout clAdminSetting, ConstraintLayout clGroupDescription,
      ConstraintLayout clGroupMember, ConstraintLayout clProhibitionSetting, EditText etGroupName,
      ImageView ivGroupIcon, ImageView ivGroupNameEdit, LinearLayoutCompat llGroupSetting,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View rlTitle,
      Switch switchAdminMsgOnly, Switch switchDoNotDisturb, Switch switchUpChat,
      TextView tvGroupAdmin, TextView tvGroupAdminHint, TextView tvGroupAdminMsgOnly,
      TextView tvGroupDescription, TextView tvGroupDescriptionArrow,
      TextView tvGroupDescriptionHint, TextView tvGroupDoNotDisturb, TextView tvGroupMemberCount,
      TextView tvGroupMemberHint, TextView tvGroupProhibitionHint, TextView tvGroupUpChat,
      View viewLine) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitGroup = btnExitGroup;
    this.clAdminSetting = clAdminSetting;
    this.clGroupDescription = clGroupDescription;
    this.clGroupMember = clGroupMember;
    this.clProhibitionSetting = clProhibitionSetting;
    this.etGroupName = etGroupName;
    this.ivGroupIcon = ivGroupIcon;
    this.ivGroupNameEdit = ivGroupNameEdit;
    this.llGroupSetting = llGroupSetting;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.switchAdminMsgOnly = switchAdminMsgOnly;
    this.switchDoNotDisturb = switchDoNotDisturb;
    this.switchUpChat = switchUpChat;
    this.tvGroupAdmin = tvGroupAdmin;
    this.tvGroupAdminHint = tvGroupAdminHint;
    this.tvGroupAdminMsgOnly = tvGroupAdminMsgOnly;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupDescriptionArrow = tvGroupDescriptionArrow;
    this.tvGroupDescriptionHint = tvGroupDescriptionHint;
    this.tvGroupDoNotDisturb = tvGroupDoNotDisturb;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvGroupMemberHint = tvGroupMemberHint;
    this.tvGroupProhibitionHint = tvGroupProhibitionHint;
    this.tvGroupUpChat = tvGroupUpChat;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout params, and the tree is attached to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded as given, together with the layout id.
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are dropped and the tree is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    // view must already be the root of an inflated activity_group_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for view, and it is cast to this type.
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
