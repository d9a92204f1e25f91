/*
 * Declares final typed references to the 42 views with IDs in the activity_trade_process layout,
 * plus the same inflate and bind factories as the other binding classes in this package. The
 * protected constructor takes the views in the alphabetical order of the fields.
 * ActivityTradeProcessBindingImpl calls it with entries picked out of its mapped view array, so
 * parameter order and array order differ. Inflating or binding goes through ViewDataBinding with
 * R.layout.activity_trade_process, which leads to the concrete subclass that supplies the views.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityTradeProcessBinding extends ViewDataBinding {
  /**
   * Two LinearLayoutCompat containers. The Impl takes them from slots 17 and 11 of its mapped
   * array, not from the first two slots.
   */
  @NonNull
  public final LinearLayoutCompat clProfitToday;

  @NonNull
  public final LinearLayoutCompat clTradeIndo;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as an anchor for constraints.
   * Moving it through this reference can therefore shift views that are constrained to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTriangleTop;

  /**
   * rbLine, rbMonth and rbWeek are filled from slots 32, 33 and 31 in the Impl, so their field
   * order is not their slot order.
   */
  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  /**
   * Filled from slot 30 in the Impl, just before the three RadioButton slots 31 to 33.
   */
  @NonNull
  public final RadioGroup rgWeekMonth;

  /**
   * Typed as plain View (slot 1 in the Impl), so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View rlTitle;

  /**
   * From here on the fields are 32 TextViews. Names that end in Hint or Last are separate views
   * with their own slots; for example, tvTradeRate is slot 40 and tvTradeRateLast is slot 41.
   */
  @NonNull
  public final TextView tvMogulCheck;

  @NonNull
  public final TextView tvMogulTime;

  @NonNull
  public final TextView tvMogulTitle;

  /**
   * The three tvProfitRanking values take slots 20 to 22, and their Hint views take slots 23 to
   * 25, so each value and its Hint are three slots apart.
   */
  @NonNull
  public final TextView tvProfitRankingPositionCloseTimes;

  @NonNull
  public final TextView tvProfitRankingPositionCloseTimesHint;

  @NonNull
  public final TextView tvProfitRankingTradeLot;

  @NonNull
  public final TextView tvProfitRankingTradeLotHint;

  @NonNull
  public final TextView tvProfitRankingTradeProfite;

  @NonNull
  public final TextView tvProfitRankingTradeProfiteHint;

  @NonNull
  public final TextView tvRankingCheck;

  @NonNull
  public final TextView tvRankingNow;

  @NonNull
  public final TextView tvRankingTime;

  @NonNull
  public final TextView tvRankingTitle;

  @NonNull
  public final TextView tvTradeCloseNumber;

  @NonNull
  public final TextView tvTradeCloseNumberLast;

  @NonNull
  public final TextView tvTradeLoss;

  @NonNull
  public final TextView tvTradeLossLast;

  @NonNull
  public final TextView tvTradeLotsNumber;

  @NonNull
  public final TextView tvTradeLotsNumberLast;

  /**
   * The tvTradeProcess group spans slots 4 to 16 in the Impl, mixed with the image and container
   * slots 10 and 11.
   */
  @NonNull
  public final TextView tvTradeProcessCurrentLeverage;

  @NonNull
  public final TextView tvTradeProcessCycle;

  @NonNull
  public final TextView tvTradeProcessDays;

  @NonNull
  public final TextView tvTradeProcessHint;

  @NonNull
  public final TextView tvTradeProcessLot;

  @NonNull
  public final TextView tvTradeProcessProfit;

  @NonNull
  public final TextView tvTradeProcessProfitTime;

  @NonNull
  public final TextView tvTradeProcessProfitTimeHint;

  @NonNull
  public final TextView tvTradeProcessRegister;

  @NonNull
  public final TextView tvTradeProcessRegisterHint;

  @NonNull
  public final TextView tvTradeProcessTradeTimes;

  @NonNull
  public final TextView tvTradeRate;

  @NonNull
  public final TextView tvTradeRateLast;

  /**
   * Takes the root and then the views in field order. _localFieldCount sizes the base class's set
   * of watched observable fields, and ActivityTradeProcessBindingImpl passes 0.
   */
  protected ActivityTradeProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clProfitToday, LinearLayoutCompat clTradeIndo,
      Guideline guideline1, ImageView ivBg, ImageView ivTriangleTop, RadioButton rbLine,
      RadioButton rbMonth, RadioButton rbWeek, RadioGroup rgWeekMonth, View rlTitle,
      TextView tvMogulCheck, TextView tvMogulTime, TextView tvMogulTitle,
      TextView tvProfitRankingPositionCloseTimes,
      TextView tvProfitRankingPositionCloseTimesHint, TextView tvProfitRankingTradeLot,
      TextView tvProfitRankingTradeLotHint, TextView tvProfitRankingTradeProfite,
      TextView tvProfitRankingTradeProfiteHint, TextView tvRankingCheck, TextView tvRankingNow,
      TextView tvRankingTime, TextView tvRankingTitle, TextView tvTradeCloseNumber,
      TextView tvTradeCloseNumberLast, TextView tvTradeLoss, TextView tvTradeLossLast,
      TextView tvTradeLotsNumber, TextView tvTradeLotsNumberLast,
      TextView tvTradeProcessCurrentLeverage, TextView tvTradeProcessCycle,
      TextView tvTradeProcessDays, TextView tvTradeProcessHint, TextView tvTradeProcessLot,
      TextView tvTradeProcessProfit, TextView tvTradeProcessProfitTime,
      TextView tvTradeProcessProfitTimeHint, TextView tvTradeProcessRegister,
      TextView tvTradeProcessRegisterHint, TextView tvTradeProcessTradeTimes,
      TextView tvTradeRate, TextView tvTradeRateLast) {
    // The base constructor runs first, so the view fields are still null while it runs. Each
    // assignment below then fixes one field for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfitToday = clProfitToday;
    this.clTradeIndo = clTradeIndo;
    this.guideline1 = guideline1;
    this.ivBg = ivBg;
    this.ivTriangleTop = ivTriangleTop;
    this.rbLine = rbLine;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgWeekMonth = rgWeekMonth;
    this.rlTitle = rlTitle;
    this.tvMogulCheck = tvMogulCheck;
    this.tvMogulTime = tvMogulTime;
    this.tvMogulTitle = tvMogulTitle;
    this.tvProfitRankingPositionCloseTimes = tvProfitRankingPositionCloseTimes;
    this.tvProfitRankingPositionCloseTimesHint = tvProfitRankingPositionCloseTimesHint;
    this.tvProfitRankingTradeLot = tvProfitRankingTradeLot;
    this.tvProfitRankingTradeLotHint = tvProfitRankingTradeLotHint;
    this.tvProfitRankingTradeProfite = tvProfitRankingTradeProfite;
    this.tvProfitRankingTradeProfiteHint = tvProfitRankingTradeProfiteHint;
    this.tvRankingCheck = tvRankingCheck;
    this.tvRankingNow = tvRankingNow;
    this.tvRankingTime = tvRankingTime;
    this.tvRankingTitle = tvRankingTitle;
    this.tvTradeCloseNumber = tvTradeCloseNumber;
    this.tvTradeCloseNumberLast = tvTradeCloseNumberLast;
    this.tvTradeLoss = tvTradeLoss;
    this.tvTradeLossLast = tvTradeLossLast;
    this.tvTradeLotsNumber = tvTradeLotsNumber;
    this.tvTradeLotsNumberLast = tvTradeLotsNumberLast;
    this.tvTradeProcessCurrentLeverage = tvTradeProcessCurrentLeverage;
    this.tvTradeProcessCycle = tvTradeProcessCycle;
    this.tvTradeProcessDays = tvTradeProcessDays;
    this.tvTradeProcessHint = tvTradeProcessHint;
    this.tvTradeProcessLot = tvTradeProcessLot;
    this.tvTradeProcessProfit = tvTradeProcessProfit;
    this.tvTradeProcessProfitTime = tvTradeProcessProfitTime;
    this.tvTradeProcessProfitTimeHint = tvTradeProcessProfitTimeHint;
    this.tvTradeProcessRegister = tvTradeProcessRegister;
    this.tvTradeProcessRegisterHint = tvTradeProcessRegisterHint;
    this.tvTradeProcessTradeTimes = tvTradeProcessTradeTimes;
    this.tvTradeRate = tvTradeRate;
    this.tvTradeRateLast = tvTradeRateLast;
  }

  /**
   * The tree is added to root only when attachToRoot is true. Otherwise root may be null and
   * serves at most for layout parameters.
   */
  @NonNull
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeProcessBinding>inflateInternal(inflater, R.layout.activity_trade_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and forwarded unchanged. The overload above supplies
   * DataBindingUtil's default component, which stays null unless one was set.
   */
  @NonNull
  @Deprecated
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeProcessBinding>inflateInternal(inflater, R.layout.activity_trade_process, null, false, component);
  }

  /**
   * Wraps views that already exist, for instance from a layout inflated by other means. It builds
   * no new views and works from the IDs found in the given tree.
   */
  public static ActivityTradeProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of the base bind helper to this type.
    return (ActivityTradeProcessBinding)bind(component, view, R.layout.activity_trade_process);
  }
}
