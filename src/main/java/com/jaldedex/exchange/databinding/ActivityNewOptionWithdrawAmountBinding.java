/*
 * Holds typed references to the views of the withdrawal amount screen, a title bar, option image
 * and name, rule and tip texts, a payment type panel and a next button, plus the binding of an
 * included amount section. Static factories inflate R.layout.activity_new_option_withdraw_amount
 * or bind an existing view. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones that call ViewDataBinding
 * with the layout id. All fields are final and set once by a subclass through the protected
 * constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityNewOptionWithdrawAmountBinding extends ViewDataBinding {
  /**
   * amount is typed as another binding class, not a view, so the included section's views are
   * reached through amount's own fields.
   */
  @NonNull
  public final LayoutWithdrawInfoBinding amount;

  @NonNull
  public final Button btnWithdrawNext;

  @NonNull
  public final ConstraintLayout clSelectPaymentType;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView ivOptionImg;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionTitleHint;

  @NonNull
  public final TextView tvWithdrawRules;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * Arguments are stored under fields of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityNewOptionWithdrawAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutWithdrawInfoBinding amount, Button btnWithdrawNext,
      ConstraintLayout clSelectPaymentType, ImageView imgOption, ImageView ivOptionImg,
      LinearLayout llBtn, View rlTitle, TextView tvOptionName, TextView tvOptionTitleHint,
      TextView tvWithdrawRules, TextView tvWithdrawTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnWithdrawNext = btnWithdrawNext;
    this.clSelectPaymentType = clSelectPaymentType;
    this.imgOption = imgOption;
    this.ivOptionImg = ivOptionImg;
    this.llBtn = llBtn;
    this.rlTitle = rlTitle;
    this.tvOptionName = tvOptionName;
    this.tvOptionTitleHint = tvOptionTitleHint;
    this.tvWithdrawRules = tvWithdrawRules;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @NonNull
  public static ActivityNewOptionWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOptionWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Detached inflation with a null parent and attachToRoot false, so the caller adds the
    // returned root to a container.
    return ViewDataBinding.<ActivityNewOptionWithdrawAmountBinding>inflateInternal(inflater, R.layout.activity_new_option_withdraw_amount, null, false, component);
  }

  @NonNull
  public static ActivityNewOptionWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOptionWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, the root element's layout parameters come from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityNewOptionWithdrawAmountBinding>inflateInternal(inflater, R.layout.activity_new_option_withdraw_amount, root, attachToRoot, component);
  }

  public static ActivityNewOptionWithdrawAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOptionWithdrawAmountBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityNewOptionWithdrawAmountBinding)bind(component, view, R.layout.activity_new_option_withdraw_amount);
  }
}
