/*
 * Declares handles to the ten views of the quotes detail top layout plus one bindable
 * SymbolDetailBean property, and the static factories that inflate or attach the binding. The
 * property is read through getInfoBean and set through the abstract setInfoBean, so the concrete
 * subclass decides how a new bean reaches the views. Factories lacking a component forward to
 * overloads with DataBindingUtil.getDefaultComponent(). Those give
 * R.layout.layout_quotes_detail_new_top to ViewDataBinding, which builds the subclass. The
 * subclass then fills the final view fields through the protected constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;

public abstract class LayoutQuotesDetailNewTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuotesDetailTop;

  @NonNull
  public final LinearLayout llQuotesDetailTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvQuotesCurrentPrice;

  @NonNull
  public final TextView tvQuotesCurrentPriceMargin;

  @NonNull
  public final TextView tvQuotesCurrentPriceMarginPercentage;

  @NonNull
  public final TextView tvQuotesName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeHint;

  @Bindable
  protected SymbolDetailBean mInfoBean;

  /**
   * Views arrive in name order, so the root LinearLayout is the second argument, after the
   * ConstraintLayout.
   */
  protected LayoutQuotesDetailNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQuotesDetailTop, LinearLayout llQuotesDetailTop, TextView tvAmount, TextView tvAmountHint, TextView tvQuotesCurrentPrice, TextView tvQuotesCurrentPriceMargin, TextView tvQuotesCurrentPriceMarginPercentage, TextView tvQuotesName, TextView tvVolume, TextView tvVolumeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuotesDetailTop = clQuotesDetailTop;
    this.llQuotesDetailTop = llQuotesDetailTop;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvQuotesCurrentPrice = tvQuotesCurrentPrice;
    this.tvQuotesCurrentPriceMargin = tvQuotesCurrentPriceMargin;
    this.tvQuotesCurrentPriceMarginPercentage = tvQuotesCurrentPriceMarginPercentage;
    this.tvQuotesName = tvQuotesName;
    this.tvVolume = tvVolume;
    this.tvVolumeHint = tvVolumeHint;
  }

  /**
   * The subclass below stores the bean, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setInfoBean(@Nullable SymbolDetailBean infoBean);

  @Nullable
  public SymbolDetailBean getInfoBean() {
    // Returns the last bean set, or null if none has been set yet.
    return mInfoBean;
  }

  @NonNull
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates against root's layout parameters and attaches only if attachToRoot is true.
    return ViewDataBinding.<LayoutQuotesDetailNewTopBinding>inflateInternal(inflater, R.layout.layout_quotes_detail_new_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller attaches the view, and the bean starts unset.
    return ViewDataBinding.<LayoutQuotesDetailNewTopBinding>inflateInternal(inflater, R.layout.layout_quotes_detail_new_top, null, false, component);
  }

  public static LayoutQuotesDetailNewTopBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuotesDetailNewTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from layout_quotes_detail_new_top.
    return (LayoutQuotesDetailNewTopBinding)bind(component, view, R.layout.layout_quotes_detail_new_top);
  }
}
