/*
 * Holds typed references to the views of the layout_withdraw_info layout: three ConstraintLayout
 * containers, the withdraw amount input, two LinearLayoutCompat rows, ten TextViews and a
 * guideline. All eighteen fields are final and assigned once in the constructor, whose argument
 * order is how a concrete binding hands over the views it found in the inflated tree. The static
 * inflate and bind overloads mirror each other: those without a component fetch DataBindingUtil's
 * default component, and all inflation goes through ViewDataBinding.inflateInternal with the
 * layout_withdraw_info resource id.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class LayoutWithdrawInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ConstraintLayout clHintInfo;

  @NonNull
  public final ConstraintLayout clRiskHint;

  /**
   * The only editable view in this binding; its text is whatever the user typed, so callers read
   * it rather than bind to it.
   */
  @NonNull
  public final EditText editWithdrawAmount;

  /**
   * A Guideline draws nothing and only anchors ConstraintLayout children, so changing its position
   * through this field moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayoutCompat llWithdrawAmountInfo;

  @NonNull
  public final LinearLayoutCompat llWithdrawAmountInfoParent;

  @NonNull
  public final TextView tvUsdProfitNum;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawAmountHint;

  @NonNull
  public final TextView tvWithdrawError;

  @NonNull
  public final TextView tvWithdrawHintDialog;

  @NonNull
  public final TextView tvWithdrawPrompt;

  @NonNull
  public final TextView tvWithdrawRisk;

  @NonNull
  public final TextView tvWithdrawServiceAmount;

  @NonNull
  public final TextView tvWithdrawServiceCharge;

  @NonNull
  public final TextView tvWithdrawTotalAmount;

  /**
   * Parameter order must match the order in which LayoutWithdrawInfoBindingImpl passes its
   * bindings array, e.g. clHintInfo is the second view argument and receives bindings[5], the slot
   * registered for R.id.cl_hint_info; swapping two parameters of the same type would silently
   * attach the wrong views.
   */
  protected LayoutWithdrawInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccountInfo, ConstraintLayout clHintInfo, ConstraintLayout clRiskHint,
      EditText editWithdrawAmount, Guideline guideline1, LinearLayoutCompat llWithdrawAmountInfo,
      LinearLayoutCompat llWithdrawAmountInfoParent, TextView tvUsdProfitNum, TextView tvWithdrawAll,
      TextView tvWithdrawAmount, TextView tvWithdrawAmountHint, TextView tvWithdrawError,
      TextView tvWithdrawHintDialog, TextView tvWithdrawPrompt, TextView tvWithdrawRisk,
      TextView tvWithdrawServiceAmount, TextView tvWithdrawServiceCharge,
      TextView tvWithdrawTotalAmount) {
    // The base class stores the root view and the number of observed local fields, here passed as
    // 0 by the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountInfo = clAccountInfo;
    this.clHintInfo = clHintInfo;
    this.clRiskHint = clRiskHint;
    this.editWithdrawAmount = editWithdrawAmount;
    this.guideline1 = guideline1;
    this.llWithdrawAmountInfo = llWithdrawAmountInfo;
    this.llWithdrawAmountInfoParent = llWithdrawAmountInfoParent;
    this.tvUsdProfitNum = tvUsdProfitNum;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawAmountHint = tvWithdrawAmountHint;
    this.tvWithdrawError = tvWithdrawError;
    this.tvWithdrawHintDialog = tvWithdrawHintDialog;
    this.tvWithdrawPrompt = tvWithdrawPrompt;
    this.tvWithdrawRisk = tvWithdrawRisk;
    this.tvWithdrawServiceAmount = tvWithdrawServiceAmount;
    this.tvWithdrawServiceCharge = tvWithdrawServiceCharge;
    this.tvWithdrawTotalAmount = tvWithdrawTotalAmount;
  }

  @NonNull
  public static LayoutWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent lets the root's layout params be resolved; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutWithdrawInfoBinding>inflateInternal(inflater, R.layout.layout_withdraw_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutWithdrawInfoBinding>inflateInternal(inflater, R.layout.layout_withdraw_info, null, false, component);
  }

  public static LayoutWithdrawInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithdrawInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_withdraw_info inflated with data binding for the cast
    // to hold.
    return (LayoutWithdrawInfoBinding)bind(component, view, R.layout.layout_withdraw_info);
  }
}
