/*
 * Abstract binding for the activity_logoff_verify_code layout that exposes its nine identified
 * views, including a VerifyCodeView, as final fields. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one. A subclass supplies the views to the protected
 * constructor.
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

import com.baselibrary.verify.VerifyCodeView;
import com.jaldedex.exchange.R;

public abstract class ActivityLogoffVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final LinearLayout llBtnInfo;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitleVerifyCode;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Parameter order must match the order a subclass passes its views in; the five TextViews and
   * two Buttons share types, so swapping two of them would compile but wire the wrong view to a
   * field.
   */
  protected ActivityLogoffVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnVerifyCode, LinearLayout llBtnInfo,
      View rlTitle, TextView tvCodeError, TextView tvHint, TextView tvTitleVerifyCode,
      TextView tvVerifyTitle, VerifyCodeView verifyCodeView) {
    // _localFieldCount sizes the superclass's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnVerifyCode = btnVerifyCode;
    this.llBtnInfo = llBtnInfo;
    this.rlTitle = rlTitle;
    this.tvCodeError = tvCodeError;
    this.tvHint = tvHint;
    this.tvTitleVerifyCode = tvTitleVerifyCode;
    this.tvVerifyTitle = tvVerifyTitle;
    this.verifyCodeView = verifyCodeView;
  }

  @NonNull
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached hierarchy.
    return ViewDataBinding.<ActivityLogoffVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_code, null, false, component);
  }

  @NonNull
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityLogoffVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_logoff_verify_code, root, attachToRoot, component);
  }

  public static ActivityLogoffVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made against the activity_logoff_verify_code layout id.
    return (ActivityLogoffVerifyCodeBinding)bind(component, view, R.layout.activity_logoff_verify_code);
  }
}
