/*
 * Bundles typed references to the thirteen views of the item_withdraw_option layout into one
 * object. Callers build it by inflating the layout through an inflate overload, or by handing an
 * existing view tree to bind, and then read the public final fields. The short overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component do the
 * actual work through ViewDataBinding with R.layout.item_withdraw_option.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ItemWithdrawOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChargeTypeInfo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLine;

  /**
   * Typed as a TextView, not an ImageView, so text can be set on it directly.
   */
  @NonNull
  public final TextView ivOptionHot;

  @NonNull
  public final ImageView ivOptionIcon;

  @NonNull
  public final LinearLayoutCompat llHotParent;

  @NonNull
  public final LinearLayoutCompat llIvLine;

  @NonNull
  public final TextView tvFirstChargeTime;

  @NonNull
  public final TextView tvOptionCashSign;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionLimit;

  @NonNull
  public final TextView tvOptionStatus;

  @NonNull
  public final TextView tvOptionStatusHint;

  @NonNull
  public final TextView tvOptionTitle;

  /**
   * Stores the views in the order the parameters are declared. Several share the TextView type, so
   * a subclass passing them in a different order would still compile but give fields the wrong
   * views.
   */
  protected ItemWithdrawOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChargeTypeInfo, View ivLine, TextView ivOptionHot, ImageView ivOptionIcon,
      LinearLayoutCompat llHotParent, LinearLayoutCompat llIvLine, TextView tvFirstChargeTime,
      TextView tvOptionCashSign, TextView tvOptionContent, TextView tvOptionLimit,
      TextView tvOptionStatus, TextView tvOptionStatusHint, TextView tvOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChargeTypeInfo = clChargeTypeInfo;
    this.ivLine = ivLine;
    this.ivOptionHot = ivOptionHot;
    this.ivOptionIcon = ivOptionIcon;
    this.llHotParent = llHotParent;
    this.llIvLine = llIvLine;
    this.tvFirstChargeTime = tvFirstChargeTime;
    this.tvOptionCashSign = tvOptionCashSign;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionLimit = tvOptionLimit;
    this.tvOptionStatus = tvOptionStatus;
    this.tvOptionStatusHint = tvOptionStatusHint;
    this.tvOptionTitle = tvOptionTitle;
  }

  /**
   * root may be null; when it is given and attachToRoot is true, the inflated tree is added to it
   * and takes its layout parameters from it.
   */
  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, null, false, component);
  }

  /**
   * Use for a tree that already exists; the view passed must be the root of a tree inflated from
   * item_withdraw_option for the cast in the two-argument form to hold.
   */
  public static ItemWithdrawOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawOptionBinding)bind(component, view, R.layout.item_withdraw_option);
  }
}
