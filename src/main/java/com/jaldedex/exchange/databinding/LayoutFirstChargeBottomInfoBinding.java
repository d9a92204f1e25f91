/*
 * Holds typed references to the six views of layout_first_charge_bottom_info, including the
 * btnFirstCharge button, so callers can set text and listeners without looking views up. The
 * inflate overloads build a new tree from that layout, and bind wraps an existing one. Each
 * overload lacking a component passes DataBindingUtil.getDefaultComponent() on to the one that has
 * it.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class LayoutFirstChargeBottomInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirstCharge;

  @NonNull
  public final ConstraintLayout clFirstChargeBottomInfo;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvCashBackNum;

  @NonNull
  public final TextView tvChargeAmountNum;

  /**
   * Assigns each final field once. The subclass must pass the views in this parameter order, since
   * four of them share the TextView type.
   */
  protected LayoutFirstChargeBottomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFirstCharge, ConstraintLayout clFirstChargeBottomInfo,
      TextView serviceTv, TextView tvCashBack, TextView tvCashBackNum, TextView tvChargeAmountNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirstCharge = btnFirstCharge;
    this.clFirstChargeBottomInfo = clFirstChargeBottomInfo;
    this.serviceTv = serviceTv;
    this.tvCashBack = tvCashBack;
    this.tvCashBackNum = tvCashBackNum;
    this.tvChargeAmountNum = tvChargeAmountNum;
  }

  /**
   * When attachToRoot is true and root is not null, the new tree is added to root before the
   * binding is returned.
   */
  @NonNull
  public static LayoutFirstChargeBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstChargeBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstChargeBottomInfoBinding>inflateInternal(inflater, R.layout.layout_first_charge_bottom_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add binding.getRoot() to a container.
   */
  @NonNull
  public static LayoutFirstChargeBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstChargeBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstChargeBottomInfoBinding>inflateInternal(inflater, R.layout.layout_first_charge_bottom_info, null, false, component);
  }

  public static LayoutFirstChargeBottomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from layout_first_charge_bottom_info for the cast to
   * hold.
   */
  @Deprecated
  public static LayoutFirstChargeBottomInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFirstChargeBottomInfoBinding)bind(component, view, R.layout.layout_first_charge_bottom_info);
  }
}
