/*
 * Declares the tab strip and view pager handles of layout_quotes_detail_drawer together with its
 * static inflate and bind entry points. The overloads without a component parameter forward to the
 * ones with DataBindingUtil.getDefaultComponent(). Those pass the layout resource to
 * ViewDataBinding, which constructs the concrete binding and supplies both views through the
 * protected constructor. Linking the TabLayout to the ViewPager is not done here.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;

public abstract class LayoutQuotesDetailDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout quotesListTabs;

  @NonNull
  public final ViewPager quotesListViewPager;

  /**
   * The two views are stored as given, and both are declared non-null, so a subclass must supply
   * both.
   */
  protected LayoutQuotesDetailDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout quotesListTabs, ViewPager quotesListViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quotesListTabs = quotesListTabs;
    this.quotesListViewPager = quotesListViewPager;
  }

  @NonNull
  public static LayoutQuotesDetailDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotesDetailDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<LayoutQuotesDetailDrawerBinding>inflateInternal(inflater, R.layout.layout_quotes_detail_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuotesDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotesDetailDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutQuotesDetailDrawerBinding>inflateInternal(inflater, R.layout.layout_quotes_detail_drawer, null, false, component);
  }

  public static LayoutQuotesDetailDrawerBinding bind(@NonNull View view) {
    // Reuses an already inflated view of this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuotesDetailDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to come from layout_quotes_detail_drawer for this cast to hold.
    return (LayoutQuotesDetailDrawerBinding)bind(component, view, R.layout.layout_quotes_detail_drawer);
  }
}
