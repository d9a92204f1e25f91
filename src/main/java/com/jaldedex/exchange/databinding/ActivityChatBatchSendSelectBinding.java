/*
 * Holds the app bar, toolbar and title, two action buttons and two lists of
 * activity_chat_batch_send_select. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component, and all end in ViewDataBinding with
 * the layout id. The fields are set once in the constructor and carry no listeners or data, so
 * callers wire adapters and clicks themselves.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityChatBatchSendSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Two separate RecyclerViews; this binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final RecyclerView rvSelect;

  /**
   * An androidx Toolbar, the type expected when it is set as an AppCompat activity's action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityChatBatchSendSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView btnAll, TextView btnConfirm,
      RecyclerView rvChats, RecyclerView rvSelect, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAll = btnAll;
    this.btnConfirm = btnConfirm;
    this.rvChats = rvChats;
    this.rvSelect = rvSelect;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityChatBatchSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBatchSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBatchSendSelectBinding>inflateInternal(inflater, R.layout.activity_chat_batch_send_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view unattached and without container layout
   * parameters.
   */
  @NonNull
  public static ActivityChatBatchSendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBatchSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBatchSendSelectBinding>inflateInternal(inflater, R.layout.activity_chat_batch_send_select, null, false, component);
  }

  /**
   * Binds to an already inflated view; its layout must be activity_chat_batch_send_select for the
   * cast to hold.
   */
  public static ActivityChatBatchSendSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBatchSendSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatBatchSendSelectBinding)bind(component, view, R.layout.activity_chat_batch_send_select);
  }
}
