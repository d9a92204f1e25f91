/*
 * Declares the typed holder for the trade holding item layout, exposing nineteen views as final
 * fields: four ConstraintLayout groups, a Guideline, two ImageViews and twelve TextViews. No
 * bindable variable is declared, so the class gives callers direct typed access to views and binds
 * no data. The inflate and bind factories choose item_trade_hold_info and a binding component,
 * then delegate to ViewDataBinding. ViewDataBinding builds the concrete subclass, which supplies
 * every view.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ItemTradeHoldInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClosing;

  @NonNull
  public final ConstraintLayout clHoldPrice;

  /**
   * The subclass maps slot 0, the root view of the inflated item, to this field.
   */
  @NonNull
  public final ConstraintLayout clTradeInfo;

  /**
   * Comes from slot 1, which the subclass fills without its id table and whose tag it clears.
   */
  @NonNull
  public final ConstraintLayout clTradeOrderInfo;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView profitRateTv;

  @NonNull
  public final TextView slTagTv;

  @NonNull
  public final TextView slTv;

  @NonNull
  public final TextView tpTagTv;

  @NonNull
  public final TextView tpTv;

  @NonNull
  public final TextView tvClosing;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvHoldTime;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvPushMogulOrder;

  @NonNull
  public final TextView tvTradeSlTp;

  /**
   * Receives every view already found in the inflated hierarchy. Each field is final and assigned
   * once here, so callers can read the views but cannot replace them.
   */
  protected ItemTradeHoldInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClosing, ConstraintLayout clHoldPrice, ConstraintLayout clTradeInfo,
      ConstraintLayout clTradeOrderInfo, Guideline guideLine, ImageView imgArrow, ImageView lineIv,
      TextView profitRateTv, TextView slTagTv, TextView slTv, TextView tpTagTv, TextView tpTv,
      TextView tvClosing, TextView tvCommodityPrice, TextView tvCurrentPrice, TextView tvHoldTime,
      TextView tvOpenPrice, TextView tvPushMogulOrder, TextView tvTradeSlTp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClosing = clClosing;
    this.clHoldPrice = clHoldPrice;
    this.clTradeInfo = clTradeInfo;
    this.clTradeOrderInfo = clTradeOrderInfo;
    this.guideLine = guideLine;
    this.imgArrow = imgArrow;
    this.lineIv = lineIv;
    this.profitRateTv = profitRateTv;
    this.slTagTv = slTagTv;
    this.slTv = slTv;
    this.tpTagTv = tpTagTv;
    this.tpTv = tpTv;
    this.tvClosing = tvClosing;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHoldTime = tvHoldTime;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPushMogulOrder = tvPushMogulOrder;
    this.tvTradeSlTp = tvTradeSlTp;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached, and root only provides its layout
    // params.
    return ViewDataBinding.<ItemTradeHoldInfoBinding>inflateInternal(inflater, R.layout.item_trade_hold_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemTradeHoldInfoBinding>inflateInternal(inflater, R.layout.item_trade_hold_info, null, false, component);
  }

  public static ItemTradeHoldInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeHoldInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from item_trade_hold_info.
    return (ItemTradeHoldInfoBinding)bind(component, view, R.layout.item_trade_hold_info);
  }
}
