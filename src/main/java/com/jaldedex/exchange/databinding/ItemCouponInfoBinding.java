/*
 * Exposes the views of the item_coupon_info layout as final fields, plus static factories for
 * inflating or binding it. A generated subclass finds the views and hands them to the protected
 * constructor, which stores each one once. The two-argument and one-argument inflate and the
 * single-argument bind supply the default component, then forward to the deprecated overloads that
 * name R.layout.item_coupon_info. No variables are declared, so callers fill the coupon texts and
 * images through the fields.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ItemCouponInfoBinding extends ViewDataBinding {
  /**
   * A Guideline is a positioning helper inside a ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgHalfRoundBottom;

  @NonNull
  public final ImageView imgHalfRoundTop;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCouponCurrent;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponReceive;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTimeHint;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponType;

  /**
   * Argument order must match the subclass call. The eight TextViews and four ImageViews share
   * types, so a swap would not be caught when compiling.
   */
  protected ItemCouponInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, ImageView imgHalfRoundBottom, ImageView imgHalfRoundTop,
      ImageView imgLine, ImageView imgRound, TextView tvCouponContent, TextView tvCouponCurrent,
      TextView tvCouponMoney, TextView tvCouponReceive, TextView tvCouponTime,
      TextView tvCouponTimeHint, TextView tvCouponTitle, TextView tvCouponType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.imgHalfRoundBottom = imgHalfRoundBottom;
    this.imgHalfRoundTop = imgHalfRoundTop;
    this.imgLine = imgLine;
    this.imgRound = imgRound;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponCurrent = tvCouponCurrent;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponReceive = tvCouponReceive;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTimeHint = tvCouponTimeHint;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponType = tvCouponType;
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponInfoBinding>inflateInternal(inflater, R.layout.item_coupon_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is not added to any container.
    return ViewDataBinding.<ItemCouponInfoBinding>inflateInternal(inflater, R.layout.item_coupon_info, null, false, component);
  }

  @NonNull
  public static ItemCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated item_coupon_info view and casts the result to this type.
    return (ItemCouponInfoBinding)bind(component, view, R.layout.item_coupon_info);
  }
}
