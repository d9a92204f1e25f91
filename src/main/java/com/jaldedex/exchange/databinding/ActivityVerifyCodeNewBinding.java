/*
 * Exposes the two Buttons of R.layout.activity_verify_code_new as final fields set in the
 * constructor. The inflate and bind factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants. Those inflate
 * through ViewDataBinding.inflateInternal or bind an existing view by layout id.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityVerifyCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnVerifyCode;

  /**
   * Each Button is stored as given; ActivityVerifyCodeNewBindingImpl passes them from slots 1 and
   * 2 of its mapped array.
   */
  protected ActivityVerifyCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnVerifyCode = btnVerifyCode;
  }

  @NonNull
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a fresh inflation of the layout, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVerifyCodeNewBinding>inflateInternal(inflater, R.layout.activity_verify_code_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeNewBinding>inflateInternal(inflater, R.layout.activity_verify_code_new, null, false, component);
  }

  public static ActivityVerifyCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast narrows the library's generic binding to this
    // type.
    return (ActivityVerifyCodeNewBinding)bind(component, view, R.layout.activity_verify_code_new);
  }
}
