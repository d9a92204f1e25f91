/*
 * Binds an OpenAccountBackDialog with ButterKnife. The constructor fills the four text views and
 * the give up field, and it attaches debounced click listeners. Give up goes to onGiveUpClicked,
 * while both continue and the close icon go to onCloseClicked. unbind() nulls every field it set
 * and removes every listener, and it works only once.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountBackDialog_ViewBinding implements Unbinder {
  private OpenAccountBackDialog target;

  private View btnGiveUpView;
  private View btnContinueView;
  private View closeIvView;

  public OpenAccountBackDialog_ViewBinding(final OpenAccountBackDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view that is not a TextView stops
    // binding with an exception naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.stepTv1 = Utils.findRequiredViewAsType(source, R.id.step_tv1, "field 'stepTv1'", TextView.class);
    target.stepTv2 = Utils.findRequiredViewAsType(source, R.id.step_tv2, "field 'stepTv2'", TextView.class);
    // btn_give_up serves as both a field and a click target. It is found once, cast to TextView
    // for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btnGiveUp' and method 'onGiveUpClicked'");
    target.btnGiveUp = Utils.castView(view, R.id.btn_give_up, "field 'btnGiveUp'", TextView.class);
    btnGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiveUpClicked(p0);
      }
    });
    // Continue and the close icon have separate listeners that both call onCloseClicked. That
    // method takes no View, so p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onCloseClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.stepTv1 = null;
    target.stepTv2 = null;
    target.btnGiveUp = null;

    btnGiveUpView.setOnClickListener(null);
    btnGiveUpView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
