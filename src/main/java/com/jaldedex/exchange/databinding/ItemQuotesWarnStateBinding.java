/*
 * Declares the typed holder for the warning state item layout, with one RadioButton field and a
 * bindable ListCheckBoxBean slot. The inflate and bind factories choose item_quotes_warn_state and
 * a binding component, then delegate to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass, which sets the field and binds the bean.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.ListCheckBoxBean;

public abstract class ItemQuotesWarnStateBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbtnWarnState;

  /**
   * Set by the subclass's setItemBean and read when its binding pass runs.
   */
  @Bindable
  protected ListCheckBoxBean mItemBean;

  protected ItemQuotesWarnStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbtnWarnState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtnWarnState = rbtnWarnState;
  }

  /**
   * Null is allowed, and the radio button then shows as unchecked.
   */
  public abstract void setItemBean(@Nullable ListCheckBoxBean itemBean);

  @Nullable
  public ListCheckBoxBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemQuotesWarnStateBinding>inflateInternal(inflater, R.layout.item_quotes_warn_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemQuotesWarnStateBinding>inflateInternal(inflater, R.layout.item_quotes_warn_state, null, false, component);
  }

  public static ItemQuotesWarnStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_quotes_warn_state.
    return (ItemQuotesWarnStateBinding)bind(component, view, R.layout.item_quotes_warn_state);
  }
}
