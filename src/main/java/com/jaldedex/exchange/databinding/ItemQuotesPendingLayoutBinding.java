/*
 * Types the views of the item_quotes_pending_layout layout: seven TextViews held as public final
 * references, with no bindable variables. The constructor stores whichever views the caller hands
 * it. The static inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind
 * with this layout, and the shorter forms fill in DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

/**
 * With no bindable values here, callers set the text of these TextViews directly.
 */
public abstract class ItemQuotesPendingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvLotsOrientation;

  @NonNull
  public final TextView tvOrientationCode;

  @NonNull
  public final TextView tvPendingFinish;

  @NonNull
  public final TextView tvPendingPrice;

  /**
   * All seven view parameters share the TextView type, so passing them in a different order would
   * still compile but swap which field holds which view.
   */
  protected ItemQuotesPendingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCommodityName, TextView tvCurrentPrice, TextView tvLots, TextView tvLotsOrientation, TextView tvOrientationCode, TextView tvPendingFinish, TextView tvPendingPrice) {
    // The local field count is passed straight to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommodityName = tvCommodityName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLots = tvLots;
    this.tvLotsOrientation = tvLotsOrientation;
    this.tvOrientationCode = tvOrientationCode;
    this.tvPendingFinish = tvPendingFinish;
    this.tvPendingPrice = tvPendingPrice;
  }

  /**
   * With attachToRoot false, the parent only provides layout params, and the caller attaches the
   * returned root.
   */
  @NonNull
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuotesPendingLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_pending_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must place the root in a container.
   */
  @NonNull
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuotesPendingLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_pending_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating another one.
   */
  public static ItemQuotesPendingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesPendingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuotesPendingLayoutBinding)bind(component, view, R.layout.item_quotes_pending_layout);
  }
}
