/*
 * Declares the handle for the all-warnings list item: two ConstraintLayouts, an ImageView, a
 * RecyclerView and two TextViews, plus a QuotesWarnAllBean held in mItemBean. An implementing
 * subclass supplies the views through the constructor and implements setItemBean, which stores the
 * bean and schedules the view update. getItemBean returns whatever was last stored. The static
 * inflate and bind methods create or wrap the item_quotes_warn_all_info view tree, defaulting to
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;

public abstract class ItemQuotesWarnAllInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clQuotesTitleInfo;

  @NonNull
  public final ImageView imgWarn;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBid;

  @Bindable
  protected QuotesWarnAllBean mItemBean;

  /**
   * The view arguments arrive already cast from the subclass's mapped array, in this fixed order.
   */
  protected ItemQuotesWarnAllInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ConstraintLayout clQuotesTitleInfo, ImageView imgWarn, RecyclerView recyclerView2, TextView tvAsk, TextView tvBid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clQuotesTitleInfo = clQuotesTitleInfo;
    this.imgWarn = imgWarn;
    this.recyclerView2 = recyclerView2;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
  }

  /**
   * Implementations store the bean and mark it dirty. The annotation allows null.
   */
  public abstract void setItemBean(@Nullable QuotesWarnAllBean itemBean);

  @Nullable
  public QuotesWarnAllBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class, so the generic return type matches.
    return ViewDataBinding.<ItemQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.item_quotes_warn_all_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root keeps no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.item_quotes_warn_all_info, null, false, component);
  }

  public static ItemQuotesWarnAllInfoBinding bind(@NonNull View view) {
    // Wraps an existing view that is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnAllInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up through the layout id, which makes the cast hold.
    return (ItemQuotesWarnAllInfoBinding)bind(component, view, R.layout.item_quotes_warn_all_info);
  }
}
