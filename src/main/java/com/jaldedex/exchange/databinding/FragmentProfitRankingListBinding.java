/*
 * Declares fifteen typed view fields for the fragment_profit_ranking_list layout and the static
 * factories that create its binding. A subclass fills every field once through the protected
 * constructor, and the fields are final afterwards. The inflate overloads reach inflateInternal
 * with that layout id, while the bind overloads reach the base bind lookup for an existing view.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProfitRankingListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDateCheck;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final ConstraintLayout clDateInfo;

  @NonNull
  public final Guideline guideline1;

  /**
   * Of the fields whose names start with iv, only ivHeadIcon is an ImageView; the others are
   * declared as TextView.
   */
  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final TextView ivRankingName;

  @NonNull
  public final TextView ivRankingNumber;

  @NonNull
  public final TextView ivRankingNumberHint;

  @NonNull
  public final TextView ivRankingProfit;

  @NonNull
  public final TextView ivRankingProfitHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final View viewLine;

  /**
   * Views come in field-name order, not screen order, and a subclass must pass them in exactly
   * this order because several adjacent parameters share a type (for example, five TextViews from
   * ivRankingName to ivRankingProfitHint), so a swap would still compile.
   */
  protected FragmentProfitRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDateCheck, ConstraintLayout clBottomInfo,
      ConstraintLayout clDateInfo, Guideline guideline1, ImageView ivHeadIcon,
      TextView ivRankingName, TextView ivRankingNumber, TextView ivRankingNumberHint,
      TextView ivRankingProfit, TextView ivRankingProfitHint, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvProfit, TextView tvReward, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDateCheck = cbDateCheck;
    this.clBottomInfo = clBottomInfo;
    this.clDateInfo = clDateInfo;
    this.guideline1 = guideline1;
    this.ivHeadIcon = ivHeadIcon;
    this.ivRankingName = ivRankingName;
    this.ivRankingNumber = ivRankingNumber;
    this.ivRankingNumberHint = ivRankingNumberHint;
    this.ivRankingProfit = ivRankingProfit;
    this.ivRankingProfitHint = ivRankingProfitHint;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvProfit = tvProfit;
    this.tvReward = tvReward;
    this.viewLine = viewLine;
  }

  /**
   * When attachToRoot is false, root only supplies layout params; when true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped to the base inflation.
    return ViewDataBinding.<FragmentProfitRankingListBinding>inflateInternal(inflater, R.layout.fragment_profit_ranking_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view receives no container layout params.
   */
  @NonNull
  public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitRankingListBinding>inflateInternal(inflater, R.layout.fragment_profit_ranking_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profit_ranking_list layout that was already inflated.
   */
  public static FragmentProfitRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfitRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so it depends on the view belonging to this
    // layout.
    return (FragmentProfitRankingListBinding)bind(component, view, R.layout.fragment_profit_ranking_list);
  }
}
