/*
 * Connects the withdraw-amount screen's fields to their views and forwards taps on its clickable
 * views to the screen's handler methods. The constructor looks up each required view by id in the
 * source tree, stores typed references into the activity's fields and attaches a debounced click
 * listener to each clickable view. The clickable views are also kept in this object's own fields
 * so that `unbind` can detach their listeners later. `unbind` may run only once per binding, and a
 * second call throws.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class NewOptionWithdrawAmountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which marks the binding as cleared and makes any later `unbind` call
   * fail.
   */
  private NewOptionWithdrawAmountActivity target;

  /**
   * This field and the five after it hold the views that got click listeners, so `unbind` can
   * remove those listeners.
   */
  private View riskHintView;

  private View selectPaymentTypeView;

  private View rulesView;

  private View confirmView;

  private View allView;

  private View safeEnvironmentView;

  public NewOptionWithdrawAmountActivity_ViewBinding(NewOptionWithdrawAmountActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewOptionWithdrawAmountActivity_ViewBinding(final NewOptionWithdrawAmountActivity target, View source) {
    this.target = target;

    // The description string is only used in the exception message thrown when the id is missing
    // or the view has the wrong type.
    target.editWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_amount, "field 'editWithdrawAmount'", EditText.class);
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvWithdrawRisk = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk, "field 'tvWithdrawRisk'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is looked up once as a plain view and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.cl_risk_hint, "field 'clRiskHint' and method 'onRiskHintClicked'");
    target.clRiskHint = Utils.castView(view, R.id.cl_risk_hint, "field 'clRiskHint'", ConstraintLayout.class);
    riskHintView = view;
    // `DebouncingOnClickListener` drops clicks that arrive in quick succession, so a double tap
    // calls `onRiskHintClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRiskHintClicked(p0);
      }
    });
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.withdrawPrompt = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_prompt, "field 'withdrawPrompt'", TextView.class);
    target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.img_option, "field 'imgOption'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_select_payment_type, "field 'clSelectPaymentType' and method 'onOptionClicked'");
    target.clSelectPaymentType = Utils.castView(view, R.id.cl_select_payment_type, "field 'clSelectPaymentType'", ConstraintLayout.class);
    selectPaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    target.ivOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_option_img, "field 'ivOptionImg'", ImageView.class);
    // The rules, confirm, withdraw-all and safe-environment views only get click listeners; no
    // field on the activity is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_rules, "method 'onShowRules'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRules(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_next, "method 'onConfirmClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onAllClicked'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe_environment, "method 'showSafeDialog'");
    safeEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `showSafeDialog` takes no argument, so the clicked view `p0` is dropped here.
        target.showSafeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    NewOptionWithdrawAmountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so the guard above catches any repeated call.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after teardown.
    target.editWithdrawAmount = null;
    target.tvWithdrawAmount = null;
    target.tvWithdrawRisk = null;
    target.clRiskHint = null;
    target.tvWithdrawTip = null;
    target.withdrawPrompt = null;
    target.tvSafeEnvironment = null;
    target.tvOptionName = null;
    target.imgOption = null;
    target.clSelectPaymentType = null;
    target.ivOptionImg = null;

    // Removing each listener drops the anonymous listener's reference back to the activity before
    // the view reference itself is cleared.
    riskHintView.setOnClickListener(null);
    riskHintView = null;
    selectPaymentTypeView.setOnClickListener(null);
    selectPaymentTypeView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    allView.setOnClickListener(null);
    allView = null;
    safeEnvironmentView.setOnClickListener(null);
    safeEnvironmentView = null;
  }
}
