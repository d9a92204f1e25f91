package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupChatStartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * clEditInfo is a LinearLayoutCompat, so it can only be cast to that type or a supertype.
   */
  @NonNull
  public final LinearLayoutCompat clEditInfo;

  @NonNull
  public final EditText etInputGroupName;

  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlTitle is exposed as a plain View, so callers must cast it to reach any more specific API.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final RecyclerView rvConfirm;

  /**
   * Keep this parameter order aligned with the subclass call that reads bindings[]. The two
   * EditTexts, three LinearLayoutCompats and two RecyclerViews share types, so a swap would
   * compile but bind the wrong view.
   */
  protected ActivityGroupChatStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayoutCompat clEditInfo,
      EditText etInputGroupName, EditText etInputSearch, ImageView ivGroupIcon,
      LinearLayoutCompat llConfirm, LinearLayoutCompat llSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View rlTitle, RecyclerView rvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clEditInfo = clEditInfo;
    this.etInputGroupName = etInputGroupName;
    this.etInputSearch = etInputSearch;
    this.ivGroupIcon = ivGroupIcon;
    this.llConfirm = llConfirm;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvConfirm = rvConfirm;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot true, the new tree becomes a
   * child of root.
   */
  public static ActivityGroupChatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need to add data binding dependencies to base artifact which
   * may result in a circular dependency.
   *
   * <p>If using Data Binding in your layout / base artifact, it is recommended
   * to use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid
   * passing null.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root view the binding is attached to.
   * @param attachToRoot Whether the root view passed (if not null) should be the parent of the
   *     inflated View.
   * @param bindingComponent The plugin component holding DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on activity_group_chat_start being the resource inflated. Any other layout
    // yields another binding type.
    return (ActivityGroupChatStartBinding)inflateInternal(inflater, R.layout.activity_group_chat_start, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent, so parent layout params are not applied to the root.
   */
  @NonNull
  public static ActivityGroupChatStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need to add data binding dependencies to base artifact which
   * may result in a circular dependency.
   *
   * <p>If using Data Binding in your layout / base artifact, it is recommended
   * to use {@link #inflate(LayoutInflater)} to avoid passing null.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The plugin component holding DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false mirrors the one-argument overload. The caller must attach the
    // returned root itself.
    return (ActivityGroupChatStartBinding)inflateInternal(inflater, R.layout.activity_group_chat_start, null, false, bindingComponent);
  }

  /**
   * The argument must be the root of a tree inflated from activity_group_chat_start. Views from
   * other layouts are not valid.
   */
  public static ActivityGroupChatStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need to add data binding dependencies to base artifact which
   * may result in a circular dependency.
   *
   * <p>If using Data Binding in your layout / base artifact, it is recommended
   * to use {@link #bind(View)} to avoid passing null.
   *
   * @param view The view to bind
   * @param bindingComponent The plugin component holding DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGroupChatStartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This layout id and the cast target must refer to the same layout.
    return (ActivityGroupChatStartBinding)bind(bindingComponent, view, R.layout.activity_group_chat_start);
  }
}
