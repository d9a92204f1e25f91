/*
 * Holds typed references to the views of the activity_mogul_tab_info layout and exposes inflate
 * and bind factories for it. The views are a title bar, a header image, a TabLayout with a
 * MyViewPager, rule and title texts, and a bottom panel with a button. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. References are final and supplied once, through the protected
 * constructor, by a subclass.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so the subclass supplies the views it finds in the inflated tree.
 */
public abstract class ActivityMogulTabInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckInfo;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final ImageView ivRankingTopBg;

  /**
   * rlTitle and viewLine are typed as plain View, so callers get only View methods unless they
   * cast.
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

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Each view is stored under the parameter of the same name. _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected ActivityMogulTabInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckInfo, ConstraintLayout clBg, ConstraintLayout clBottomInfo,
      ImageView ivRankingTopBg, View rlTitle, TabLayout tabs, TextView tvRules,
      TextView tvTitleRight, View viewLine, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckInfo = btnCheckInfo;
    this.clBg = clBg;
    this.clBottomInfo = clBottomInfo;
    this.ivRankingTopBg = ivRankingTopBg;
    this.rlTitle = rlTitle;
    this.tabs = tabs;
    this.tvRules = tvRules;
    this.tvTitleRight = tvTitleRight;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Detached inflation, with a null parent and attachToRoot false, so the caller adds the
    // returned root to a container itself.
    return ViewDataBinding.<ActivityMogulTabInfoBinding>inflateInternal(inflater, R.layout.activity_mogul_tab_info, null, false, component);
  }

  @NonNull
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, layout parameters for the layout's root element come from that parent
    // even when attachToRoot is false.
    return ViewDataBinding.<ActivityMogulTabInfoBinding>inflateInternal(inflater, R.layout.activity_mogul_tab_info, root, attachToRoot, component);
  }

  public static ActivityMogulTabInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMogulTabInfoBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityMogulTabInfoBinding)bind(component, view, R.layout.activity_mogul_tab_info);
  }
}
