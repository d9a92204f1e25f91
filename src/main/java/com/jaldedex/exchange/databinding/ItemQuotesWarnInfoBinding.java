/*
 * Declares the typed holder for the quotes warning item layout, with five child views exposed as
 * final fields and a bindable QuotesWarnBean slot. The static inflate and bind factories choose
 * item_quotes_warn_info and a binding component, then pass the work to ViewDataBinding.
 * ViewDataBinding returns the concrete subclass, which fills these fields and applies the bean to
 * them.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;

/**
 * Abstract so that the subclass supplies setItemBean and the binding pass. The view fields are
 * assigned once in the constructor and cannot be reassigned afterwards.
 */
public abstract class ItemQuotesWarnInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSwitchBg;

  @NonNull
  public final Switch swichWarn;

  @NonNull
  public final TextView tvWarnHint;

  @NonNull
  public final TextView tvWarnPrice;

  @NonNull
  public final TextView tvWarnTitle;

  @Bindable
  protected QuotesWarnBean mItemBean;

  /**
   * Receives views that were already located in the inflated hierarchy. _localFieldCount is the
   * number of observed fields, which the subclass passes as 0.
   */
  protected ItemQuotesWarnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSwitchBg, Switch swichWarn, TextView tvWarnHint, TextView tvWarnPrice,
      TextView tvWarnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSwitchBg = imgSwitchBg;
    this.swichWarn = swichWarn;
    this.tvWarnHint = tvWarnHint;
    this.tvWarnPrice = tvWarnPrice;
    this.tvWarnTitle = tvWarnTitle;
  }

  /**
   * A null bean is accepted, and the switch then shows as unchecked.
   */
  public abstract void setItemBean(@Nullable QuotesWarnBean itemBean);

  @Nullable
  public QuotesWarnBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemQuotesWarnInfoBinding>inflateInternal(inflater, R.layout.item_quotes_warn_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemQuotesWarnInfoBinding>inflateInternal(inflater, R.layout.item_quotes_warn_info, null, false, component);
  }

  public static ItemQuotesWarnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_quotes_warn_info.
    return (ItemQuotesWarnInfoBinding)bind(component, view, R.layout.item_quotes_warn_info);
  }
}
