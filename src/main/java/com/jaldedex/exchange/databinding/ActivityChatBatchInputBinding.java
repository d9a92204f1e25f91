/*
 * Gives typed access to the three views of activity_chat_batch_input and creates the binding by
 * inflating that layout or by binding a view already inflated from it. Every creation path ends in
 * ViewDataBinding with that layout id, with DataBindingUtil's default component filled in when
 * none is passed.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.ExpandableTextView;

public abstract class ActivityChatBatchInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutInputContainer;

  @NonNull
  public final TextView tvSendTitle;

  /**
   * The app's own ExpandableTextView rather than a platform TextView, so its expand behaviour
   * comes from that class.
   */
  @NonNull
  public final ExpandableTextView tvSendUsers;

  /**
   * Each view is stored once in a final field, so the references are fixed for the binding's
   * lifetime.
   */
  protected ActivityChatBatchInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutInputContainer, TextView tvSendTitle,
      ExpandableTextView tvSendUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInputContainer = layoutInputContainer;
    this.tvSendTitle = tvSendTitle;
    this.tvSendUsers = tvSendUsers;
  }

  /**
   * root only provides layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityChatBatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBatchInputBinding>inflateInternal(inflater, R.layout.activity_chat_batch_input, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view must be added to a container by the caller.
   */
  @NonNull
  public static ActivityChatBatchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBatchInputBinding>inflateInternal(inflater, R.layout.activity_chat_batch_input, null, false, component);
  }

  public static ActivityChatBatchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBatchInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBatchInputBinding)bind(component, view, R.layout.activity_chat_batch_input);
  }
}
