/*
 * Exposes the group-creation screen's widgets: the group-name input, save button, search area, add
 * control, chat-add and confirm rows, a list inside a pull-to-refresh container, the title area
 * and an include-chat hint. The class keeps no bindable variables, so screen code reads input such
 * as etInputGroupName's text and fills the RecyclerView itself. Each inflate and bind overload
 * resolves to the ViewDataBinding helpers with activity_create_group fixed, using the default
 * component unless one is passed.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clSearchInfo;

  @NonNull
  public final EditText etInputGroupName;

  /**
   * Typed as a TextView, so only TextView operations such as setText and click listeners apply to
   * it.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final LinearLayoutCompat llChatAdd;

  @NonNull
  public final LinearLayoutCompat llConfirmInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain View, so its children are not available as fields.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvIncludeChatHint;

  /**
   * The ten views are positional and follow the alphabetical order of the fields. A subclass
   * passing them out of order would fail with a ClassCastException only where the types differ,
   * and in the other cases would silently swap views.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout clSearchInfo, EditText etInputGroupName, TextView ivAdd,
      LinearLayoutCompat llChatAdd, LinearLayoutCompat llConfirmInfo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View rlTitle, TextView tvIncludeChatHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clSearchInfo = clSearchInfo;
    this.etInputGroupName = etInputGroupName;
    this.ivAdd = ivAdd;
    this.llChatAdd = llChatAdd;
    this.llConfirmInfo = llConfirmInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvIncludeChatHint = tvIncludeChatHint;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is often null, and the nullable component parameter accepts it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root immediately, and root must not
    // be null.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout parameters from the XML root are ignored until the caller attaches the returned view.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_create_group tree, reusing any binding stored on its
    // root.
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
