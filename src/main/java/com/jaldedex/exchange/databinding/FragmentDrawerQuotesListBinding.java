/*
 * Exposes typed references to the RecyclerView and SmartRefreshLayout of the
 * fragment_drawer_quotes_list layout, along with static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin does the work
 * through ViewDataBinding. The class is abstract and its constructor protected, so code outside
 * the package gets instances only through these factories.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDrawerQuotesListBinding extends ViewDataBinding {

// views
@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;


/**
 * A concrete subclass calls this after locating both views and must pass them in the declared
 * order. _localFieldCount tells the ViewDataBinding base how many observable fields it has to
 * track.
 */
protected FragmentDrawerQuotesListBinding(Object _bindingComponent, View _root,
     int _localFieldCount
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
    ) {
  super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
  }




  @NonNull
  public static FragmentDrawerQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil, and it is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_drawer_quotes_list against root. With attachToRoot false, root
    // only supplies layout parameters and the returned binding's root view is not added to it.
    return ViewDataBinding.<FragmentDrawerQuotesListBinding>inflateInternal(inflater, R.layout.fragment_drawer_quotes_list, root, attachToRoot, component);
  }


  @NonNull
  public static FragmentDrawerQuotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view gets no parent layout parameters,
    // and the caller has to attach it.
    return ViewDataBinding.<FragmentDrawerQuotesListBinding>inflateInternal(inflater, R.layout.fragment_drawer_quotes_list, null, false, component);
  }


  public static FragmentDrawerQuotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawerQuotesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_drawer_quotes_list inflation,
    // because the base bind picks the binding class by this layout id.
    return (FragmentDrawerQuotesListBinding)bind(component, view, R.layout.fragment_drawer_quotes_list);
  }

}
