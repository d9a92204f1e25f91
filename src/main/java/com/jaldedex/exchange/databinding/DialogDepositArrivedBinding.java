/*
 * Declares the ten typed view handles of the dialog_deposit_arrived layout: a confirm Button,
 * image views for the close icon, cash bonus, level, VIP and x2, and matching text views. The
 * static inflate and bind methods give the only ways to obtain a binding. The variants without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which call
 * inflateInternal or bind with R.layout.dialog_deposit_arrived. DialogDepositArrivedBindingImpl
 * supplies the views in constructor order.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class DialogDepositArrivedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCashBonus;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivX2;

  @NonNull
  public final TextView tvCashBonus;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvX2;

  /**
   * The argument order is the contract with DialogDepositArrivedBindingImpl, which passes slots 1
   * to 10 in this sequence. Swapping two views of the same type, such as ivLevel and ivVip, would
   * compile but bind the wrong views.
   */
  protected DialogDepositArrivedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, ImageView ivCashBonus, ImageView ivDialogClose, ImageView ivLevel, ImageView ivVip, ImageView ivX2, TextView tvCashBonus, TextView tvLevel, TextView tvVip, TextView tvX2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivCashBonus = ivCashBonus;
    this.ivDialogClose = ivDialogClose;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
    this.ivX2 = ivX2;
    this.tvCashBonus = tvCashBonus;
    this.tvLevel = tvLevel;
    this.tvVip = tvVip;
    this.tvX2 = tvX2;
  }

  @NonNull
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_deposit_arrived with the given component and returns the binding
    // typed as DialogDepositArrivedBinding.
    return ViewDataBinding.<DialogDepositArrivedBinding>inflateInternal(inflater, R.layout.dialog_deposit_arrived, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<DialogDepositArrivedBinding>inflateInternal(inflater, R.layout.dialog_deposit_arrived, null, false, component);
  }

  public static DialogDepositArrivedBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDepositArrivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dialog_deposit_arrived; the generic result is cast to this
    // class.
    return (DialogDepositArrivedBinding)bind(component, view, R.layout.dialog_deposit_arrived);
  }
}
