/*
 * Binds the chat-forward screen layout and exposes its back image, list, pull-to-refresh container
 * and title text as final fields. Each inflate and bind overload hands the fixed layout id to the
 * ViewDataBinding helpers and returns a binding tied to that layout. The shorter overloads supply
 * DataBindingUtil's default component, while the deprecated ones take the component as an
 * argument. The class is abstract, so a concrete subclass must supply the constructor call that
 * maps the views.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChatForwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * A concrete subclass calls this after it has found the views. The four references are assigned
   * once here and stay fixed for the life of the binding.
   */
  protected ActivityChatForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to build layout parameters, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityChatForwardBinding>inflateInternal(inflater, R.layout.activity_chat_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the XML root element are not applied until
    // the caller places the view in a container.
    return ViewDataBinding.<ActivityChatForwardBinding>inflateInternal(inflater, R.layout.activity_chat_forward, null, false, component);
  }

  public static ActivityChatForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatForwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_chat_forward tree. The cast depends on the library
    // returning the binding made for that layout.
    return (ActivityChatForwardBinding)bind(component, view, R.layout.activity_chat_forward);
  }
}
