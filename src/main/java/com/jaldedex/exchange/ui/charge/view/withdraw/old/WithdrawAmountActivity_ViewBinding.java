/*
 * Finds the withdraw-amount screen's views by resource id, stores them in the activity's fields,
 * and sends clicks from four of them to activity handlers. Each lookup is required, so the
 * constructor must run after the activity's content view is set. The clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after it clears the activity's
 * references. Only the first unbind call works; a second one throws.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawAmountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and later unbind calls use that null to detect
   * bindings that are already cleared.
   */
  private WithdrawAmountActivity target;

  /**
   * The views that have click listeners are kept here as plain Views, because unbind detaches
   * their listeners after the activity's own fields are nulled.
   */
  private View viewWithdrawAll;

  private View viewWithdrawNext;

  private View viewRiskHint;

  private View viewSafeEnvironment;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole view tree
   * can be found.
   */
  public WithdrawAmountActivity_ViewBinding(WithdrawAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawAmountActivity_ViewBinding(final WithdrawAmountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description appears in that exception's message.
    target.editWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_amount, "field 'editWithdrawAmount'", EditText.class);
    // Fetched as a plain View first because the same view is both stored in the activity field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onAllClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    viewWithdrawAll = view;
    // The debouncing listener lets a fast second tap through to the handler only after the first
    // click has been dispatched. A double tap therefore does not call onAllClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked(p0);
      }
    });
    // The next button is wired the same way and forwards to onConfirmClicked.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_next, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
    target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_next, "field 'btnWithdrawNext'", Button.class);
    viewWithdrawNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvWithdrawError = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_error, "field 'tvWithdrawError'", TextView.class);
    target.tvWithdrawRisk = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk, "field 'tvWithdrawRisk'", TextView.class);
    // The whole risk-hint container is clickable, not only the text inside it.
    view = Utils.findRequiredView(source, R.id.cl_risk_hint, "field 'clRiskHint' and method 'onRiskHintClicked'");
    target.clRiskHint = Utils.castView(view, R.id.cl_risk_hint, "field 'clRiskHint'", ConstraintLayout.class);
    viewRiskHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRiskHintClicked(p0);
      }
    });
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.withdrawPrompt = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_prompt, "field 'withdrawPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_safe_environment, "field 'rlSafeEnvironment' and method 'showSafeDialog'");
    target.rlSafeEnvironment = Utils.castView(view, R.id.rl_safe_environment, "field 'rlSafeEnvironment'", RelativeLayout.class);
    viewSafeEnvironment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showSafeDialog takes no argument, so the clicked view is not passed on.
        target.showSafeDialog();
      }
    });
    target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so that this.target can be cleared before the activity's fields
    // are nulled.
    WithdrawAmountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editWithdrawAmount = null;
    target.tvWithdrawAll = null;
    target.btnWithdrawNext = null;
    target.tvWithdrawAmount = null;
    target.tvWithdrawError = null;
    target.tvWithdrawRisk = null;
    target.clRiskHint = null;
    target.tvWithdrawTip = null;
    target.withdrawPrompt = null;
    target.rlSafeEnvironment = null;
    target.tvSafeEnvironment = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the anonymous listeners.
    viewWithdrawAll.setOnClickListener(null);
    viewWithdrawAll = null;
    viewWithdrawNext.setOnClickListener(null);
    viewWithdrawNext = null;
    viewRiskHint.setOnClickListener(null);
    viewRiskHint = null;
    viewSafeEnvironment.setOnClickListener(null);
    viewSafeEnvironment = null;
  }
}
