/*
 * Gives typed access to a dialog layout holding two buttons, btnCancel and btnConfirm, and three
 * text views for the title, content and hint. No bindable variables are declared, so callers set
 * texts and click listeners on these fields directly. Instances come from the inflate overloads,
 * which create the views from R.layout.dialog_withdraw_charge_content_info. They can also come
 * from bind, which wraps a view tree already inflated from that layout.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

/**
 * Abstract; the library supplies the concrete class that finds the five views in the layout and
 * passes them to the constructor.
 */
public abstract class DialogWithdrawChargeContentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogHint;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The fields are final, so the same view objects stay in place for the lifetime of the binding.
   */
  protected DialogWithdrawChargeContentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, TextView tvDialogContent,
      TextView tvDialogHint, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogHint = tvDialogHint;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * root and attachToRoot follow LayoutInflater: true adds the views to root, false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawChargeContentInfoBinding>inflateInternal(inflater, R.layout.dialog_withdraw_charge_content_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and must be placed by the
   * caller.
   */
  @NonNull
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawChargeContentInfoBinding>inflateInternal(inflater, R.layout.dialog_withdraw_charge_content_info, null, false, component);
  }

  /**
   * Uses the same default component as the inflate shorthands.
   */
  public static DialogWithdrawChargeContentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWithdrawChargeContentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's loosely typed result is cast back to this class.
    return (DialogWithdrawChargeContentInfoBinding)bind(component, view, R.layout.dialog_withdraw_charge_content_info);
  }
}
