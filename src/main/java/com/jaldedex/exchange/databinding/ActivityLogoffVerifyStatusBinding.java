/*
 * Abstract binding for the activity_logoff_verify_status layout that holds its four identified
 * views, a submit Button, a button container, a title View and a hint TextView, as final fields.
 * Inflate methods build the layout through ViewDataBinding.inflateInternal and bind methods attach
 * to an existing view, with component-less overloads using DataBindingUtil.getDefaultComponent().
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityLogoffVerifyStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBtnInfo;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments are stored in the order given, so a subclass must pass the views in exactly this
   * order.
   */
  protected ActivityLogoffVerifyStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, LinearLayout llBtnInfo, View rlTitle, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llBtnInfo = llBtnInfo;
    this.rlTitle = rlTitle;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false yields a detached hierarchy.
    return ViewDataBinding.<ActivityLogoffVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_status, null, false, component);
  }

  @NonNull
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root.
    return ViewDataBinding.<ActivityLogoffVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_status, root, attachToRoot, component);
  }

  public static ActivityLogoffVerifyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffVerifyStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid since the lookup is tied to the activity_logoff_verify_status layout id.
    return (ActivityLogoffVerifyStatusBinding)bind(component, view, R.layout.activity_logoff_verify_status);
  }
}
