/*
 * Exposes typed references to the ten id-carrying views of fragment_live_stream_list (app bar,
 * banner pager, refresh layout, list, history tabs, view pager and their containers), plus one
 * bindable LiveStreamListViewModel variable. Instances come from the static inflate overloads,
 * which build the tree from the layout, or from bind, which wraps a tree already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component on. The view model is
 * stored through the abstract setViewModel, which the concrete subclass implements, and is read
 * back through getViewModel.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.viewpager.MyViewPager;
import com.baselibrary.viewpager.ultraviewpager.UltraViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveStreamListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UltraViewPager bannerLive;

  @NonNull
  public final CoordinatorLayout cdlHomeInfo;

  @NonNull
  public final ConstraintLayout clHomeLiveStreamEnter;

  @NonNull
  public final CardView livestreamRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabsHistory;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Backing field of the bindable viewModel variable; it stays null until setViewModel is called,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected LiveStreamListViewModel mViewModel;

  /**
   * The subclass passes the views it found in this exact order; the parameters are sorted by name,
   * and a swap between two parameters of the same type would compile but wire the wrong view.
   */
  protected FragmentLiveStreamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, UltraViewPager bannerLive,
      CoordinatorLayout cdlHomeInfo, ConstraintLayout clHomeLiveStreamEnter,
      CardView livestreamRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TabLayout tabsHistory, CollapsingToolbarLayout toolbarLayout, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerLive = bannerLive;
    this.cdlHomeInfo = cdlHomeInfo;
    this.clHomeLiveStreamEnter = clHomeLiveStreamEnter;
    this.livestreamRoot = livestreamRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabsHistory = tabsHistory;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass; callers supply the model either here or through
   * setVariable with the view model's variable id.
   */
  public abstract void setViewModel(@Nullable LiveStreamListViewModel viewModel);

  @Nullable
  public LiveStreamListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so both
    // produce the same binding type for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveStreamListBinding>inflateInternal(inflater, R.layout.fragment_live_stream_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add binding's root to a
    // container itself.
    return ViewDataBinding.<FragmentLiveStreamListBinding>inflateInternal(inflater, R.layout.fragment_live_stream_list, null, false, component);
  }

  public static FragmentLiveStreamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveStreamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type; view should be
    // the root of a tree inflated from fragment_live_stream_list.
    return (FragmentLiveStreamListBinding)bind(component, view, R.layout.fragment_live_stream_list);
  }
}
