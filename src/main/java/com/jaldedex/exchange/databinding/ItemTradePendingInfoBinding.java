/*
 * Gives typed, final references to the fifteen views of the item_trade_pending_info layout, so
 * callers reach them without findViewById. An instance comes either from an inflate overload,
 * which builds a new view tree from that layout, or from bind, which wraps a tree already built
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to a
 * sibling that takes one, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. Because the class is abstract, the object returned
 * is a subclass instance that the data binding library builds.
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

public abstract class ItemTradePendingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClosing;

  @NonNull
  public final ConstraintLayout clHoldPrice;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView slTagTv;

  @NonNull
  public final TextView slTv;

  @NonNull
  public final TextView tpTagTv;

  @NonNull
  public final TextView tpTv;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceHint;

  @NonNull
  public final TextView tvPendingFinish;

  @NonNull
  public final TextView tvPendingPrice;

  @NonNull
  public final TextView tvPendingPriceTitle;

  @NonNull
  public final TextView tvPendingTime;

  @NonNull
  public final TextView tvPendingUpdate;

  /**
   * Called by the subclass once it has found every view; each field is set here exactly once, and
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemTradePendingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClosing, ConstraintLayout clHoldPrice, Guideline guideLine, ImageView lineIv,
      TextView slTagTv, TextView slTv, TextView tpTagTv, TextView tpTv, TextView tvCurrentPrice,
      TextView tvCurrentPriceHint, TextView tvPendingFinish, TextView tvPendingPrice,
      TextView tvPendingPriceTitle, TextView tvPendingTime, TextView tvPendingUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClosing = clClosing;
    this.clHoldPrice = clHoldPrice;
    this.guideLine = guideLine;
    this.lineIv = lineIv;
    this.slTagTv = slTagTv;
    this.slTv = slTv;
    this.tpTagTv = tpTagTv;
    this.tpTv = tpTv;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceHint = tvCurrentPriceHint;
    this.tvPendingFinish = tvPendingFinish;
    this.tvPendingPrice = tvPendingPrice;
    this.tvPendingPriceTitle = tvPendingPriceTitle;
    this.tvPendingTime = tvPendingTime;
    this.tvPendingUpdate = tvPendingUpdate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new root view, and the
   * view is not added to it.
   */
  @NonNull
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradePendingInfoBinding>inflateInternal(inflater, R.layout.item_trade_pending_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root view carries no parent
   * layout parameters until it is added somewhere.
   */
  @NonNull
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradePendingInfoBinding>inflateInternal(inflater, R.layout.item_trade_pending_info, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, so the views keep
   * whatever state they already have.
   */
  public static ItemTradePendingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradePendingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from item_trade_pending_info;
    // the library picks the binding class by this layout id.
    return (ItemTradePendingInfoBinding)bind(component, view, R.layout.item_trade_pending_info);
  }
}
