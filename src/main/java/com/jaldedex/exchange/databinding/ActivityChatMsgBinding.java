/*
 * Gives typed access to the chat message screen: the app bar, toolbar, title text and title row,
 * sub-info text, call, more and do-not-disturb icons, and the layoutInputContainer frame. The
 * class declares no bindable variables, so it holds only view references. The inflate overloads
 * build a new tree from activity_chat_msg, and the bind overloads wrap a tree that already exists.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated forms, which take it directly.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnChatCall;

  @NonNull
  public final ImageView btnChatMore;

  @NonNull
  public final ImageView ivChatDnd;

  @NonNull
  public final FrameLayout layoutInputContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleLayout;

  @NonNull
  public final TextView tvChatSubInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The nine views are
   * positional arguments, so a subclass must pass them in exactly this order or the casts will
   * place the wrong widget in a field.
   */
  protected ActivityChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btnChatCall, ImageView btnChatMore, ImageView ivChatDnd,
      FrameLayout layoutInputContainer, Toolbar toolbar, TextView toolbarTitle,
      LinearLayout toolbarTitleLayout, TextView tvChatSubInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnChatCall = btnChatCall;
    this.btnChatMore = btnChatMore;
    this.ivChatDnd = ivChatDnd;
    this.layoutInputContainer = layoutInputContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.tvChatSubInfo = tvChatSubInfo;
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none has been set, and the nullable component
    // parameter accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is returned already wrapped in the binding, so callers take the root
    // through the binding instead of inflating separately.
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, R.layout.activity_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so this overload suits a screen that passes the returned root
    // view to setContentView itself.
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, R.layout.activity_chat_msg, null, false, component);
  }

  public static ActivityChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from activity_chat_msg, because the library checks the
    // layout tag before it hands back a binding.
    return (ActivityChatMsgBinding)bind(component, view, R.layout.activity_chat_msg);
  }
}
