/*
 * Connects the confirm button of the feedback/evaluation screen to its onClick through
 * ButterKnife. The constructor finds the view and attaches a debouncing listener; unbind detaches
 * the listener and drops the references.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CustomerFeedbackOrEvaluationActivity_ViewBinding implements Unbinder {
  private CustomerFeedbackOrEvaluationActivity target;

  private View btnFeedbackConfirmView;

  public CustomerFeedbackOrEvaluationActivity_ViewBinding(
      CustomerFeedbackOrEvaluationActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerFeedbackOrEvaluationActivity_ViewBinding(
      final CustomerFeedbackOrEvaluationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_feedback_confirm, "method 'onClick'");
    btnFeedbackConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnFeedbackConfirmView.setOnClickListener(null);
    btnFeedbackConfirmView = null;
  }
}
