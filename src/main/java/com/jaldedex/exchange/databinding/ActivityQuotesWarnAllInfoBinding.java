/*
 * Exposes a typed reference to each view of layout activity_quotes_warn_all_info, as public final
 * fields. The layout declares no bindable variables, so there are no setters or getters, and the
 * views carry no values from this class. Callers get an instance from inflate or bind, then work
 * with the fields directly. The overloads that take a component are deprecated and pass that
 * component to the data binding library; the others use the default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityQuotesWarnAllInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clBottomInfo;

  @NonNull
  public final ConstraintLayout clSwitchInfo;

  @NonNull
  public final ConstraintLayout clWarnAllInfo;

  @NonNull
  public final ConstraintLayout clWarnDeleteInfo;

  @NonNull
  public final ConstraintLayout clWarnTopInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgWarnAllSelect;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final Switch swichWarn;

  @NonNull
  public final TabLayout tabsWarn;

  @NonNull
  public final TextView tvWarnDelete;

  @NonNull
  public final TextView tvWarnOpen;

  @NonNull
  public final TextView tvWarnTitle;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Stores each view as given. The subclass casts them from the mapped view array, so a field
   * whose type does not match the layout fails at that cast.
   */
  protected ActivityQuotesWarnAllInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clBottomInfo, ConstraintLayout clSwitchInfo,
      ConstraintLayout clWarnAllInfo, ConstraintLayout clWarnDeleteInfo,
      ConstraintLayout clWarnTopInfo, ImageView imgClose, ImageView imgLine,
      ImageView imgWarnAllSelect, View rlTitle, Switch swichWarn, TabLayout tabsWarn,
      TextView tvWarnDelete, TextView tvWarnOpen, TextView tvWarnTitle, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomInfo = clBottomInfo;
    this.clSwitchInfo = clSwitchInfo;
    this.clWarnAllInfo = clWarnAllInfo;
    this.clWarnDeleteInfo = clWarnDeleteInfo;
    this.clWarnTopInfo = clWarnTopInfo;
    this.imgClose = imgClose;
    this.imgLine = imgLine;
    this.imgWarnAllSelect = imgWarnAllSelect;
    this.rlTitle = rlTitle;
    this.swichWarn = swichWarn;
    this.tabsWarn = tabsWarn;
    this.tvWarnDelete = tvWarnDelete;
    this.tvWarnOpen = tvWarnOpen;
    this.tvWarnTitle = tvWarnTitle;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for activity_quotes_warn_all_info through inflateInternal, which looks up
   * the concrete class registered for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_all_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_all_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_quotes_warn_all_info, instead of
   * inflating again.
   */
  public static ActivityQuotesWarnAllInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesWarnAllInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuotesWarnAllInfoBinding)bind(component, view, R.layout.activity_quotes_warn_all_info);
  }
}
