/*
 * Declares the handle for one price-alert row: three TextViews for hint, price and title, plus the
 * QuotesWarnBean held in mItemBean. The subclass supplies the views and implements setItemBean to
 * store the bean and schedule a refresh; getItemBean returns the stored value. inflate builds the
 * tree from R.layout.item_quotes_warn, and bind wraps an existing root view.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;

public abstract class ItemQuotesWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWarnHint;

  @NonNull
  public final TextView tvWarnPrice;

  @NonNull
  public final TextView tvWarnTitle;

  @Bindable
  protected QuotesWarnBean mItemBean;

  /**
   * The TextViews arrive in this fixed order, and the subclass's array slots must follow it.
   */
  protected ItemQuotesWarnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWarnHint, TextView tvWarnPrice, TextView tvWarnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWarnHint = tvWarnHint;
    this.tvWarnPrice = tvWarnPrice;
    this.tvWarnTitle = tvWarnTitle;
  }

  /**
   * The annotation allows null; each implementation decides how a null bean is shown.
   */
  public abstract void setItemBean(@Nullable QuotesWarnBean itemBean);

  @Nullable
  public QuotesWarnBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component in place of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemQuotesWarnBinding>inflateInternal(inflater, R.layout.item_quotes_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row without a parent.
    return ViewDataBinding.<ItemQuotesWarnBinding>inflateInternal(inflater, R.layout.item_quotes_warn, null, false, component);
  }

  public static ItemQuotesWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id; the view is expected to be this layout's root.
    return (ItemQuotesWarnBinding)bind(component, view, R.layout.item_quotes_warn);
  }
}
