/*
 * Holds final, typed references to the views of the activity_live_stream_list layout, plus the
 * LiveStreamListViewModel variable bound to it. Each static inflate overload inflates that layout
 * through ViewDataBinding.inflateInternal. Each bind overload wraps a view tree that was already
 * inflated from it. In both cases the data binding library builds the concrete binding, and that
 * binding's constructor passes the matched views up to this class. The view fields are fixed at
 * construction; only mViewModel changes, through the subclass's setViewModel.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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

public abstract class ActivityLiveStreamListBinding extends ViewDataBinding {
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
  public final ImageView rlTitle;

  @NonNull
  public final TabLayout tabsHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Null until a view model is set; getViewModel returns whatever reference was stored last.
   */
  @Bindable
  protected LiveStreamListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the base class must track. Views are
   * assigned in parameter order, so a subclass must pass them in exactly this order. Swapping two
   * views of the same type, such as tvHint1 and tvHint2, would compile and mix them up.
   */
  protected ActivityLiveStreamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, UltraViewPager bannerLive, CoordinatorLayout cdlHomeInfo,
      ConstraintLayout clHomeLiveStreamEnter, CardView livestreamRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView rlTitle, TabLayout tabsHistory, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle, TextView tvHint1,
      TextView tvHint2, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerLive = bannerLive;
    this.cdlHomeInfo = cdlHomeInfo;
    this.clHomeLiveStreamEnter = clHomeLiveStreamEnter;
    this.livestreamRoot = livestreamRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tabsHistory = tabsHistory;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LiveStreamListViewModel viewModel);

  @Nullable
  public LiveStreamListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters. The default component is the one set through
   * DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static ActivityLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the library creates and returns.
    return ViewDataBinding.<ActivityLiveStreamListBinding>inflateInternal(inflater, R.layout.activity_live_stream_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveStreamListBinding>inflateInternal(inflater, R.layout.activity_live_stream_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_live_stream_list. The library reads the
   * view's layout tag to pick the binding and throws if the tag is missing or names another
   * layout.
   */
  public static ActivityLiveStreamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a plain ViewDataBinding, so the cast narrows it; it holds because
    // the layout id fixes the binding class.
    return (ActivityLiveStreamListBinding)bind(component, view, R.layout.activity_live_stream_list);
  }
}
