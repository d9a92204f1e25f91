/*
 * Holds typed references to the two id-carrying views of the fragment_live_quotes_list layout, a
 * RecyclerView and a SmartRefreshLayout, and offers static ways to get an instance. The inflate
 * overloads build a new view tree from that layout, while bind wraps a tree already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component on to
 * the ones that take it.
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

public abstract class FragmentLiveQuotesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass calls this once it has located the views; each reference is stored in the field of
   * the same name and, being final, stays tied to this one inflation.
   */
  protected FragmentLiveQuotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever attachToRoot is, the returned binding refers to the layout's own root view, not to
    // the root parent passed in.
    return ViewDataBinding.<FragmentLiveQuotesListBinding>inflateInternal(inflater, R.layout.fragment_live_quotes_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveQuotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree comes back detached, and layout
    // parameters declared on its root element are not applied, because there is no parent to build
    // them from.
    return ViewDataBinding.<FragmentLiveQuotesListBinding>inflateInternal(inflater, R.layout.fragment_live_quotes_list, null, false, component);
  }

  public static FragmentLiveQuotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveQuotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type; view should be
    // the root of a tree inflated from fragment_live_quotes_list.
    return (FragmentLiveQuotesListBinding)bind(component, view, R.layout.fragment_live_quotes_list);
  }
}
