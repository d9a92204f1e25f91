/*
 * Holds the typed handles for the dialog_change_quotes layout (a close ImageView, a TabLayout and
 * a ViewPager) and the static ways to obtain them. The inflate and bind overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and hand it to their deprecated
 * counterparts. Those counterparts call inflateInternal or bind with R.layout.dialog_change_quotes
 * and cast the result. DialogChangeQuotesBindingImpl fills the fields through the protected
 * constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;

public abstract class DialogChangeQuotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TabLayout quotesListTabs;

  @NonNull
  public final ViewPager quotesListViewPager;

  /**
   * Each view is stored once in a final field; _localFieldCount is the number of observed fields
   * the subclass tracks, which DialogChangeQuotesBindingImpl passes as 0.
   */
  protected DialogChangeQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TabLayout quotesListTabs, ViewPager quotesListViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.quotesListTabs = quotesListTabs;
    this.quotesListViewPager = quotesListViewPager;
  }

  @NonNull
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_change_quotes with the given component, and the
    // generic type argument fixes the returned binding type.
    return ViewDataBinding.<DialogChangeQuotesBinding>inflateInternal(inflater, R.layout.dialog_change_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root receives no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogChangeQuotesBinding>inflateInternal(inflater, R.layout.dialog_change_quotes, null, false, component);
  }

  public static DialogChangeQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_change_quotes; the returned ViewDataBinding is cast to
    // this type.
    return (DialogChangeQuotesBinding)bind(component, view, R.layout.dialog_change_quotes);
  }
}
