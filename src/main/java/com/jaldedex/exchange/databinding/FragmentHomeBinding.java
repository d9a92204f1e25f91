/*
 * Declares the home screen's binding type, made of public final view references that the
 * constructor fills once, plus static factories that inflate R.layout.fragment_home or bind a view
 * that is already inflated. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with the fragment_home layout ID. Because the
 * class is abstract, what those calls return is an instance of a subclass for that layout, cast to
 * this type.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.baselibrary.viewpager.ultraviewpager.UltraViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UltraViewPager bannerLive;

  /**
   * bottom is typed as LayoutMainBottomInfoBinding rather than as a View, so its views are reached
   * through that object.
   */
  @NonNull
  public final LayoutMainBottomInfoBinding bottom;

  @NonNull
  public final CoordinatorLayout cdlHomeInfo;

  @NonNull
  public final ConstraintLayout clHomeMessageInfo;

  @NonNull
  public final ConstraintLayout clHomeTitleInfo;

  @NonNull
  public final LinearLayout clLiveBannerInfo;

  @NonNull
  public final CustomizeMarqueeView cmvProfit;

  @NonNull
  public final FrameLayout homeContainerLayout;

  @NonNull
  public final ImageView imgHomeBlueLine2;

  @NonNull
  public final ImageView imgHomeCoupon;

  @NonNull
  public final ImageView imgHomeCouponUnread;

  @NonNull
  public final ImageView imgHomeMessage;

  @NonNull
  public final ImageView imgHomeMessageUnread;

  @NonNull
  public final View liveLineView;

  @NonNull
  public final LinearLayout llHomeInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBannerBottom;

  @NonNull
  public final RecyclerView rvFunctionEntray;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvHomePopularActivities;

  @NonNull
  public final ImageView tvHomeTitle;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking, and each other
   * argument is stored in the field of the same name. Several arguments share a type, such as the
   * five ImageViews and three RecyclerViews, so a caller that passes them in the wrong order still
   * compiles but wires fields to the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, UltraViewPager bannerLive, LayoutMainBottomInfoBinding bottom, CoordinatorLayout cdlHomeInfo, ConstraintLayout clHomeMessageInfo, ConstraintLayout clHomeTitleInfo, LinearLayout clLiveBannerInfo, CustomizeMarqueeView cmvProfit, FrameLayout homeContainerLayout, ImageView imgHomeBlueLine2, ImageView imgHomeCoupon, ImageView imgHomeCouponUnread, ImageView imgHomeMessage, ImageView imgHomeMessageUnread, View liveLineView, LinearLayout llHomeInfo, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RecyclerView rvBannerBottom, RecyclerView rvFunctionEntray, CollapsingToolbarLayout toolbarLayout, TextView tvHomePopularActivities, ImageView tvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerLive = bannerLive;
    this.bottom = bottom;
    this.cdlHomeInfo = cdlHomeInfo;
    this.clHomeMessageInfo = clHomeMessageInfo;
    this.clHomeTitleInfo = clHomeTitleInfo;
    this.clLiveBannerInfo = clLiveBannerInfo;
    this.cmvProfit = cmvProfit;
    this.homeContainerLayout = homeContainerLayout;
    this.imgHomeBlueLine2 = imgHomeBlueLine2;
    this.imgHomeCoupon = imgHomeCoupon;
    this.imgHomeCouponUnread = imgHomeCouponUnread;
    this.imgHomeMessage = imgHomeMessage;
    this.imgHomeMessageUnread = imgHomeMessageUnread;
    this.liveLineView = liveLineView;
    this.llHomeInfo = llHomeInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBannerBottom = rvBannerBottom;
    this.rvFunctionEntray = rvFunctionEntray;
    this.toolbarLayout = toolbarLayout;
    this.tvHomePopularActivities = tvHomePopularActivities;
    this.tvHomeTitle = tvHomeTitle;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home into root and returns the binding for it, typed as
    // this class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params apply to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view with the fragment_home layout ID and casts it to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
