/*
 * Declares the handle for an item layout whose one named child is an ItemWarnInfoView, exposed as
 * itemView for callers to configure directly. The implementing subclass locates that view and
 * passes it to the constructor. The static inflate methods build the tree from
 * R.layout.item_quotes_warn_all_info_view, optionally attaching it to a parent, and bind wraps an
 * existing root view. The overloads without a component use DataBindingUtil's default.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemWarnInfoView;

public abstract class ItemQuotesWarnAllInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ItemWarnInfoView itemView;

  /**
   * Passes the observable-field count up to ViewDataBinding and keeps the custom view reference.
   */
  protected ItemQuotesWarnAllInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemWarnInfoView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  @NonNull
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the new view.
    return ViewDataBinding.<ItemQuotesWarnAllInfoViewBinding>inflateInternal(inflater, R.layout.item_quotes_warn_all_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached; the caller must add the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuotesWarnAllInfoViewBinding>inflateInternal(inflater, R.layout.item_quotes_warn_all_info_view, null, false, component);
  }

  public static ItemQuotesWarnAllInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnAllInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this class's implementation, so the cast matches.
    return (ItemQuotesWarnAllInfoViewBinding)bind(component, view, R.layout.item_quotes_warn_all_info_view);
  }
}
