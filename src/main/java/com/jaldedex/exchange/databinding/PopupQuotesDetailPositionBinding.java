/*
 * Exposes typed references to the views of the popup_quotes_detail_position layout: a TabLayout
 * with a ViewPager, two LinearLayoutCompat containers, an ImageView and two TextViews. The seven
 * fields are final and filled once by the constructor. Static inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout's resource id, bind overloads wrap a view
 * already inflated from it, and overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public abstract class PopupQuotesDetailPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPositionShow;

  @NonNull
  public final LinearLayoutCompat llBottomPositionShow;

  @NonNull
  public final LinearLayoutCompat llPositionList;

  /**
   * The tab bar and the pager are separate fields and this class does not link them, so tab
   * selection and page changes stay independent until a caller connects them.
   */
  @NonNull
  public final TabLayout popupTab;

  @NonNull
  public final ViewPager popupViewPager;

  @NonNull
  public final TextView tvPositionTotalProfit;

  @NonNull
  public final TextView tvSymbolAndCount;

  protected PopupQuotesDetailPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPositionShow, LinearLayoutCompat llBottomPositionShow,
      LinearLayoutCompat llPositionList, TabLayout popupTab, ViewPager popupViewPager,
      TextView tvPositionTotalProfit, TextView tvSymbolAndCount) {
    // The base class stores the root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPositionShow = ivPositionShow;
    this.llBottomPositionShow = llBottomPositionShow;
    this.llPositionList = llPositionList;
    this.popupTab = popupTab;
    this.popupViewPager = popupViewPager;
    this.tvPositionTotalProfit = tvPositionTotalProfit;
    this.tvSymbolAndCount = tvSymbolAndCount;
  }

  @NonNull
  public static PopupQuotesDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupQuotesDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent lets the root's layout params be resolved; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<PopupQuotesDetailPositionBinding>inflateInternal(inflater, R.layout.popup_quotes_detail_position, root, attachToRoot, component);
  }

  @NonNull
  public static PopupQuotesDetailPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupQuotesDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place the returned root view, for example as a popup's
    // content.
    return ViewDataBinding.<PopupQuotesDetailPositionBinding>inflateInternal(inflater, R.layout.popup_quotes_detail_position, null, false, component);
  }

  public static PopupQuotesDetailPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupQuotesDetailPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a popup_quotes_detail_position inflated with data binding for
    // the cast to hold.
    return (PopupQuotesDetailPositionBinding)bind(component, view, R.layout.popup_quotes_detail_position);
  }
}
