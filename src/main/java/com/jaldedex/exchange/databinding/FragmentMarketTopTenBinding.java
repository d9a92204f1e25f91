/*
 * Gives typed access to seven id-carrying views of fragment_market_top_ten: a ConstraintLayout
 * Guideline, a TabLayout, three TextViews, a RecyclerView and a SmartRefreshLayout. The static
 * inflate overloads build the tree from the layout and bind wraps one already inflated; overloads
 * without a component forward DataBindingUtil's default one. No layout variables are declared, so
 * all content is set through the public fields.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketTopTenBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing; it has a field
   * because it carries an id in the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvUpdateRange;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateTrend;

  /**
   * Parameters are in name order, matching the fields; the three TextViews share a type, so a
   * swapped argument would compile yet wire the wrong view.
   */
  protected FragmentMarketTopTenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabs, TextView tvUpdateRange,
      TextView tvUpdateTime, TextView tvUpdateTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.tvUpdateRange = tvUpdateRange;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTrend = tvUpdateTrend;
  }

  @NonNull
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the result refers to the layout's own
    // root view, whether or not it was attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketTopTenBinding>inflateInternal(inflater, R.layout.fragment_market_top_ten, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the tree comes back detached, and layout parameters on its
    // root element are not applied.
    return ViewDataBinding.<FragmentMarketTopTenBinding>inflateInternal(inflater, R.layout.fragment_market_top_ten, null, false, component);
  }

  public static FragmentMarketTopTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketTopTenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general result; view should be the root of a tree inflated
    // from fragment_market_top_ten.
    return (FragmentMarketTopTenBinding)bind(component, view, R.layout.fragment_market_top_ten);
  }
}
