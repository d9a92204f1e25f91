/*
 * Holds the single btnStartBatch view of activity_chat_batch_send_record and is created by
 * inflating that layout or by binding a view already inflated from it. The overloads without a
 * component argument supply DataBindingUtil's default component, and all paths pass the layout id
 * to ViewDataBinding.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityChatBatchSendRecordBinding extends ViewDataBinding {
  /**
   * An AppCompatTextView; this binding installs no listener on it, so callers wire its clicks
   * themselves.
   */
  @NonNull
  public final AppCompatTextView btnStartBatch;

  protected ActivityChatBatchSendRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnStartBatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartBatch = btnStartBatch;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the root view is returned
   * unattached.
   */
  @NonNull
  public static ActivityChatBatchSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBatchSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBatchSendRecordBinding>inflateInternal(inflater, R.layout.activity_chat_batch_send_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBatchSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBatchSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBatchSendRecordBinding>inflateInternal(inflater, R.layout.activity_chat_batch_send_record, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating; the cast relies on the view
   * matching activity_chat_batch_send_record.
   */
  public static ActivityChatBatchSendRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBatchSendRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatBatchSendRecordBinding)bind(component, view, R.layout.activity_chat_batch_send_record);
  }
}
