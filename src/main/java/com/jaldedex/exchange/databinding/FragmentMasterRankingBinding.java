/*
 * Gives typed access to the twenty-two id-carrying parts of fragment_master_ranking: nineteen
 * views, among them an app bar, refresh layout, list, RadioGroup and three RadioButtons, plus
 * three bindings for the first-, second- and third-place sections. The static inflate overloads
 * build the tree from the layout and bind wraps one already inflated; overloads without a
 * component forward DataBindingUtil's default one. No layout variables are declared, so callers
 * write to the views through these fields.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMasterRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout cdlHomeInfo;

  @NonNull
  public final ConstraintLayout chooseAmountLayout;

  @NonNull
  public final ConstraintLayout clRankingInfo;

  /**
   * clTop1, clTop2 and clTop3 are binding objects of their own layout types rather than views, so
   * the views inside those sections are reached through each binding's own fields.
   */
  @NonNull
  public final LayoutMogulRankingNo1Binding clTop1;

  @NonNull
  public final LayoutMogulRankingNo2Binding clTop2;

  @NonNull
  public final LayoutMogulRankingNo3Binding clTop3;

  @NonNull
  public final TextView currentAmountTv;

  @NonNull
  public final TextView demoAmountTv;

  @NonNull
  public final TextView liveAmountTv;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final ConstraintLayout llHomeInfo;

  @NonNull
  public final FrameLayout masterRankingContainerLayout;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tabsMaster is a RadioGroup, not a TabLayout, so selection is read and changed through
   * RadioGroup's checked-id methods rather than tab callbacks.
   */
  @NonNull
  public final RadioGroup tabsMaster;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCheckAllRanking;

  /**
   * The subclass must pass the parts in this name-sorted order; several share a type (three
   * ConstraintLayouts, three TextViews, three RadioButtons, two LinearLayoutCompats), so a swapped
   * argument would compile but bind the wrong view.
   */
  protected FragmentMasterRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat amountLayout, AppBarLayout appBar,
      CoordinatorLayout cdlHomeInfo, ConstraintLayout chooseAmountLayout,
      ConstraintLayout clRankingInfo, LayoutMogulRankingNo1Binding clTop1,
      LayoutMogulRankingNo2Binding clTop2, LayoutMogulRankingNo3Binding clTop3,
      TextView currentAmountTv, TextView demoAmountTv, TextView liveAmountTv,
      LinearLayoutCompat llBg, ConstraintLayout llHomeInfo, FrameLayout masterRankingContainerLayout,
      RadioButton rbLine, RadioButton rbMonth, RadioButton rbWeek, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RadioGroup tabsMaster,
      CollapsingToolbarLayout toolbarLayout, TextView tvCheckAllRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.appBar = appBar;
    this.cdlHomeInfo = cdlHomeInfo;
    this.chooseAmountLayout = chooseAmountLayout;
    this.clRankingInfo = clRankingInfo;
    this.clTop1 = clTop1;
    this.clTop2 = clTop2;
    this.clTop3 = clTop3;
    this.currentAmountTv = currentAmountTv;
    this.demoAmountTv = demoAmountTv;
    this.liveAmountTv = liveAmountTv;
    this.llBg = llBg;
    this.llHomeInfo = llHomeInfo;
    this.masterRankingContainerLayout = masterRankingContainerLayout;
    this.rbLine = rbLine;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabsMaster = tabsMaster;
    this.toolbarLayout = toolbarLayout;
    this.tvCheckAllRanking = tvCheckAllRanking;
  }

  @NonNull
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; whatever attachToRoot is, the result
    // refers to the layout's own root view rather than to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMasterRankingBinding>inflateInternal(inflater, R.layout.fragment_master_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the tree comes back detached, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<FragmentMasterRankingBinding>inflateInternal(inflater, R.layout.fragment_master_ranking, null, false, component);
  }

  public static FragmentMasterRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasterRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's general result; view should be the root of a tree inflated
    // from fragment_master_ranking.
    return (FragmentMasterRankingBinding)bind(component, view, R.layout.fragment_master_ranking);
  }
}
