/*
 * Binds NewWithdrawAmountActivity's annotated view fields and click methods to views in a layout,
 * and releases them again. The constructor looks up each id, casts it to the field's type and
 * attaches a debounced click listener that forwards to the matching activity method. Views that
 * get listeners are also kept here so unbind can detach them. unbind clears the target's fields
 * and listeners once; a second call throws.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.after;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class NewWithdrawAmountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private NewWithdrawAmountActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View btnWithdrawNextView;

  private View clRiskHintView;

  private View clWithdrawAddCardInfoView;

  private View tvWithdrawCardUpdateView;

  private View tvWithdrawAllView;

  private View rlSafeEnvironmentView;

  @UiThread
  public NewWithdrawAmountActivity_ViewBinding(NewWithdrawAmountActivity target) {
    // Binds against the activity window's decor view, so the activity's layout must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWithdrawAmountActivity_ViewBinding(final NewWithdrawAmountActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw with a message naming the field or method when the id is
    // missing or the view has another type.
    target.editWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_amount, "field 'editWithdrawAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_next, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
    target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_next, "field 'btnWithdrawNext'", Button.class);
    btnWithdrawNextView = view;
    // DebouncingOnClickListener drops a click that follows another before its debounce resets, so
    // a fast double tap calls onConfirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvWithdrawError = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_error, "field 'tvWithdrawError'", TextView.class);
    target.tvWithdrawRisk = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk, "field 'tvWithdrawRisk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_risk_hint, "field 'clRiskHint' and method 'onRiskHintClicked'");
    target.clRiskHint = Utils.castView(view, R.id.cl_risk_hint, "field 'clRiskHint'", ConstraintLayout.class);
    clRiskHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRiskHintClicked(p0);
      }
    });
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.withdrawPrompt = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_prompt, "field 'withdrawPrompt'", TextView.class);
    target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
    target.tvWithdrawCardNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_card_num, "field 'tvWithdrawCardNum'", TextView.class);
    target.clWithdrawCardInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_card_info, "field 'clWithdrawCardInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_withdraw_add_card_info, "field 'clWithdrawAddCardInfo' and method 'onAddCardClicked'");
    target.clWithdrawAddCardInfo = Utils.castView(view, R.id.cl_withdraw_add_card_info, "field 'clWithdrawAddCardInfo'", ConstraintLayout.class);
    clWithdrawAddCardInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardClicked(p0);
      }
    });
    target.tvWithdrawCardHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_card_hint, "field 'tvWithdrawCardHint'", TextView.class);
    // tv_withdraw_card_update, tv_withdraw_all and rl_safe_environment only have click methods, so
    // no target field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_card_update, "method 'onCardClicked'");
    tvWithdrawCardUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onAllClicked'");
    tvWithdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe_environment, "method 'showSafeDialog'");
    rlSafeEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showSafeDialog takes no view, so the clicked view is not passed on.
        target.showSafeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWithdrawAmountActivity target = this.target;
    // Guards against a second unbind: target is nulled first, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references.
    target.editWithdrawAmount = null;
    target.btnWithdrawNext = null;
    target.tvWithdrawAmount = null;
    target.tvWithdrawError = null;
    target.tvWithdrawRisk = null;
    target.clRiskHint = null;
    target.tvWithdrawTip = null;
    target.withdrawPrompt = null;
    target.tvSafeEnvironment = null;
    target.tvWithdrawCardNum = null;
    target.clWithdrawCardInfo = null;
    target.clWithdrawAddCardInfo = null;
    target.tvWithdrawCardHint = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, each of which
    // references target.
    btnWithdrawNextView.setOnClickListener(null);
    btnWithdrawNextView = null;
    clRiskHintView.setOnClickListener(null);
    clRiskHintView = null;
    clWithdrawAddCardInfoView.setOnClickListener(null);
    clWithdrawAddCardInfoView = null;
    tvWithdrawCardUpdateView.setOnClickListener(null);
    tvWithdrawCardUpdateView = null;
    tvWithdrawAllView.setOnClickListener(null);
    tvWithdrawAllView = null;
    rlSafeEnvironmentView.setOnClickListener(null);
    rlSafeEnvironmentView = null;
  }
}
