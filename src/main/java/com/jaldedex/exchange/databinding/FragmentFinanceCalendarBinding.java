/*
 * Gives typed access to sixteen views of the fragment_finance_calendar layout: an app bar with a
 * collapsing toolbar, a CoordinatorLayout, a CheckBox, week and month MyViewPagers each held in
 * its own NestedScrollView, six TextViews, a RecyclerView and a SmartRefreshLayout. The fields are
 * final and are set once by the protected constructor, which a concrete subclass calls after
 * matching views from the inflated layout. The static inflate and bind factories resolve
 * R.layout.fragment_finance_calendar through ViewDataBinding. Each overload without a component
 * argument forwards DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFinanceCalendarBinding extends ViewDataBinding {

// views
@NonNull
public final AppBarLayout appbar;

@NonNull
public final CheckBox cbMonthWeek;

/**
 * Both this and appbar are held so code can reach the scrolling container and the bar inside it
 * separately.
 */
@NonNull
public final CoordinatorLayout cdlCalendarInfo;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final CollapsingToolbarLayout toolbarLayout;

@NonNull
public final TextView tvBackToday;

@NonNull
public final TextView tvDate;

@NonNull
public final TextView tvDateDay;

@NonNull
public final TextView tvFilter;

@NonNull
public final TextView tvFirstDaySun;

@NonNull
public final TextView tvLastDaySun;

@NonNull
public final MyViewPager viewPagerMonth;

/**
 * The week and month pagers are each paired with a separate scroll container field, so the pager
 * and its parent can be addressed independently.
 */
@NonNull
public final NestedScrollView viewPagerMonthParent;

@NonNull
public final MyViewPager viewPagerWeek;

@NonNull
public final NestedScrollView viewPagerWeekParent;


/**
 * Parameters follow the field names in alphabetical order, not the order of views in the layout. A
 * subclass must put each view in exactly its slot. The two MyViewPager and the two
 * NestedScrollView parameters share types, so swapping them would still compile and only fail at
 * runtime behaviour.
 */
protected FragmentFinanceCalendarBinding(Object _bindingComponent, View _root,
     int _localFieldCount
    , AppBarLayout appbar
    , CheckBox cbMonthWeek
    , CoordinatorLayout cdlCalendarInfo
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
    , CollapsingToolbarLayout toolbarLayout
    , TextView tvBackToday
    , TextView tvDate
    , TextView tvDateDay
    , TextView tvFilter
    , TextView tvFirstDaySun
    , TextView tvLastDaySun
    , MyViewPager viewPagerMonth
    , NestedScrollView viewPagerMonthParent
    , MyViewPager viewPagerWeek
    , NestedScrollView viewPagerWeekParent
    ) {
  super(_bindingComponent, _root, _localFieldCount);
            this.appbar = appbar;
            this.cbMonthWeek = cbMonthWeek;
            this.cdlCalendarInfo = cdlCalendarInfo;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.toolbarLayout = toolbarLayout;
            this.tvBackToday = tvBackToday;
            this.tvDate = tvDate;
            this.tvDateDay = tvDateDay;
            this.tvFilter = tvFilter;
            this.tvFirstDaySun = tvFirstDaySun;
            this.tvLastDaySun = tvLastDaySun;
            this.viewPagerMonth = viewPagerMonth;
            this.viewPagerMonthParent = viewPagerMonthParent;
            this.viewPagerWeek = viewPagerWeek;
            this.viewPagerWeekParent = viewPagerWeekParent;
  }




  @NonNull
  public static FragmentFinanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both paths inflate through the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_finance_calendar against root. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentFinanceCalendarBinding>inflateInternal(inflater, R.layout.fragment_finance_calendar, root, attachToRoot, component);
  }


  @NonNull
  public static FragmentFinanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so no parent layout parameters apply until the caller
    // attaches it.
    return ViewDataBinding.<FragmentFinanceCalendarBinding>inflateInternal(inflater, R.layout.fragment_finance_calendar, null, false, component);
  }


  public static FragmentFinanceCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_finance_calendar. The base bind chooses the binding
    // class by this layout id and returns any binding already stored on the view.
    return (FragmentFinanceCalendarBinding)bind(component, view, R.layout.fragment_finance_calendar);
  }

}
