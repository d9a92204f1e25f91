/*
 * Declares the typed handle for the position-row layout: eight TextViews that an implementing
 * subclass hands in through the constructor after locating them in the inflated tree. The static
 * inflate methods create the view tree from R.layout.item_quotes_position_layout and return its
 * binding, while bind wraps a view that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class ItemQuotesPositionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClosing;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvLotsOrientation;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOrientationCode;

  @NonNull
  public final TextView tvProfit;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The argument order
   * of the TextViews fixes which array slot the subclass must pass for each field.
   */
  protected ItemQuotesPositionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClosing, TextView tvCommodityName, TextView tvCurrentPrice, TextView tvLots, TextView tvLotsOrientation, TextView tvOpenPrice, TextView tvOrientationCode, TextView tvProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClosing = tvClosing;
    this.tvCommodityName = tvCommodityName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLots = tvLots;
    this.tvLotsOrientation = tvLotsOrientation;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOrientationCode = tvOrientationCode;
    this.tvProfit = tvProfit;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the binding class registered for its id, so
    // the returned object is the concrete subclass.
    return ViewDataBinding.<ItemQuotesPositionLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_position_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuotesPositionLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_position_layout, null, false, component);
  }

  /**
   * Looks up the binding through the layout id passed below, so the view is expected to be the
   * root of this same layout.
   */
  public static ItemQuotesPositionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesPositionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id selects this class's implementation.
    return (ItemQuotesPositionLayoutBinding)bind(component, view, R.layout.item_quotes_position_layout);
  }
}
