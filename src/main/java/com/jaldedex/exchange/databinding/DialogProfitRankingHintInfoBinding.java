/*
 * Gives typed access to the twelve views of the profit-ranking hint dialog layout. It can create
 * that access by inflating the layout, or by attaching to a view tree that already holds it. Every
 * inflate and bind overload ends in one of two library entry points, inflateInternal or bind,
 * always with R.layout.dialog_profit_ranking_hint_info. The library's concrete subclass fills the
 * final view fields through the protected constructor. No bindable variables are declared, so
 * callers read the view fields and set text or listeners on them directly.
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

import com.jaldedex.exchange.R;

/**
 * Abstract so that only the library's concrete subclass, which knows how the layout's views are
 * indexed, is instantiated; callers keep using this type.
 */
public abstract class DialogProfitRankingHintInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnProfitRankingDialogRankingTrade;

  @NonNull
  public final ConstraintLayout clRankingDialogContent;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivProfitRankingDialogBg;

  @NonNull
  public final TextView tvInRankingHint;

  @NonNull
  public final TextView tvProfitRankingDialogProfit;

  @NonNull
  public final TextView tvProfitRankingDialogRankingCashBonus;

  @NonNull
  public final TextView tvProfitRankingDialogRankingHint;

  @NonNull
  public final TextView tvProfitRankingDialogRankingValue;

  @NonNull
  public final TextView tvProfitRankingDialogSubTitle;

  @NonNull
  public final TextView tvProfitRankingDialogTitle;

  /**
   * The constructor only stores what it is given, so arguments passed in the wrong order would put
   * the wrong view into a field with no check here.
   */
  protected DialogProfitRankingHintInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnProfitRankingDialogRankingTrade,
      ConstraintLayout clRankingDialogContent, ConstraintLayout dialogBg, ImageView ivDialogClose,
      ImageView ivProfitRankingDialogBg, TextView tvInRankingHint,
      TextView tvProfitRankingDialogProfit, TextView tvProfitRankingDialogRankingCashBonus,
      TextView tvProfitRankingDialogRankingHint, TextView tvProfitRankingDialogRankingValue,
      TextView tvProfitRankingDialogSubTitle, TextView tvProfitRankingDialogTitle) {
    // _localFieldCount tells the base class how many observable fields it has to watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfitRankingDialogRankingTrade = btnProfitRankingDialogRankingTrade;
    this.clRankingDialogContent = clRankingDialogContent;
    this.dialogBg = dialogBg;
    this.ivDialogClose = ivDialogClose;
    this.ivProfitRankingDialogBg = ivProfitRankingDialogBg;
    this.tvInRankingHint = tvInRankingHint;
    this.tvProfitRankingDialogProfit = tvProfitRankingDialogProfit;
    this.tvProfitRankingDialogRankingCashBonus = tvProfitRankingDialogRankingCashBonus;
    this.tvProfitRankingDialogRankingHint = tvProfitRankingDialogRankingHint;
    this.tvProfitRankingDialogRankingValue = tvProfitRankingDialogRankingValue;
    this.tvProfitRankingDialogSubTitle = tvProfitRankingDialogSubTitle;
    this.tvProfitRankingDialogTitle = tvProfitRankingDialogTitle;
  }

  /**
   * Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none was
   * registered.
   */
  @NonNull
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root,
    // with false root only supplies layout parameters, and a null root leaves the view without
    // them.
    return ViewDataBinding.<DialogProfitRankingHintInfoBinding>inflateInternal(inflater, R.layout.dialog_profit_ranking_hint_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and the caller must place it,
   * for example as a dialog's content view.
   */
  @NonNull
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false are what make the one-argument inflate return a detached view.
    return ViewDataBinding.<DialogProfitRankingHintInfoBinding>inflateInternal(inflater, R.layout.dialog_profit_ranking_hint_info, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from the same layout; it uses the same default component as
   * the inflate shorthands.
   */
  public static DialogProfitRankingHintInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProfitRankingHintInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a loosely typed binding, so the result is cast back to this class before
    // it is returned.
    return (DialogProfitRankingHintInfoBinding)bind(component, view, R.layout.dialog_profit_ranking_hint_info);
  }
}
