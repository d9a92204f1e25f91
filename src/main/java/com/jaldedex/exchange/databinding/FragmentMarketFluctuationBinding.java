/*
 * Gives typed access to six id-carrying views of fragment_market_fluctuation: an ImageView, three
 * TextViews, a RecyclerView and a SmartRefreshLayout. The static inflate overloads create a new
 * tree from the layout and bind wraps one that already exists; overloads without a component
 * forward DataBindingUtil's default one. No layout variables are declared, so callers fill these
 * views directly through the public fields.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketFluctuationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpdateLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvUpdateLeftLine;

  @NonNull
  public final TextView tvUpdateRange;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The concrete subclass passes the views it has located in name order; the three TextView
   * parameters share a type, so swapping them would compile but attach text to the wrong view.
   */
  protected FragmentMarketFluctuationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUpdateLeft, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvUpdateLeftLine, TextView tvUpdateRange,
      TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdateLeft = ivUpdateLeft;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvUpdateLeftLine = tvUpdateLeftLine;
    this.tvUpdateRange = tvUpdateRange;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; whatever attachToRoot is, the binding
    // refers to the layout's own root view rather than to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketFluctuationBinding>inflateInternal(inflater, R.layout.fragment_market_fluctuation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the tree comes back detached, and the caller must add the
    // root to a container itself.
    return ViewDataBinding.<FragmentMarketFluctuationBinding>inflateInternal(inflater, R.layout.fragment_market_fluctuation, null, false, component);
  }

  public static FragmentMarketFluctuationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketFluctuationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's general result; view should be the root of a tree inflated
    // from fragment_market_fluctuation.
    return (FragmentMarketFluctuationBinding)bind(component, view, R.layout.fragment_market_fluctuation);
  }
}
