/*
 * Gives typed access to the eight views with IDs of the activity_trade_ranking layout, among them
 * a Material TabLayout and a MyViewPager. It creates or attaches the binding through inflate and
 * bind. Both factory paths pass R.layout.activity_trade_ranking to ViewDataBinding, which builds
 * the concrete subclass that supplies the views to the protected constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTradeRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivRankingTopBg;

  /**
   * rlTitle and viewLine are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewLine;

  /**
   * Typed as MyViewPager, so callers can use that class's own methods directly without a cast.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Protected and reached only through a subclass. The eight view arguments arrive in the same
   * order as the fields and are each stored once.
   */
  protected ActivityTradeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivRankingTopBg, View rlTitle, TabLayout tabs, TextView tvRules,
      TextView tvTitleRight, View viewLine, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivRankingTopBg = ivRankingTopBg;
    this.rlTitle = rlTitle;
    this.tabs = tabs;
    this.tvRules = tvRules;
    this.tvTitleRight = tvTitleRight;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * When root is non-null it supplies layout parameters for the new root, and the new root is
   * attached to it only if attachToRoot is true.
   */
  @NonNull
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeRankingBinding>inflateInternal(inflater, R.layout.activity_trade_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload. The component-free overload above calls it with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeRankingBinding>inflateInternal(inflater, R.layout.activity_trade_ranking, null, false, component);
  }

  public static ActivityTradeRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper works from the given view and R.layout.activity_trade_ranking, and the
    // cast narrows its result to this type.
    return (ActivityTradeRankingBinding)bind(component, view, R.layout.activity_trade_ranking);
  }
}
