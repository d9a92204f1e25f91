/*
 * Binds KYCBackDialog for ButterKnife. The title and first-step text views go into the dialog's
 * fields, and the give-up button is stored in btnGiveUp and also wired to onGiveUpClicked. The
 * continue button and the close icon share onCloseClicked, each with its own debouncing listener,
 * so three listener-holding views are kept for unbind. unbind clears the three dialog fields and
 * all listeners, and a second call throws.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class KYCBackDialog_ViewBinding implements Unbinder {
  private KYCBackDialog target;

  private View view7f0a00d5;

  private View view7f0a00c2;

  private View view7f0a0210;

  public KYCBackDialog_ViewBinding(final KYCBackDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stepTv1 = Utils.findRequiredViewAsType(source, R.id.step_tv1, "field 'stepTv1'", TextView.class);
    // The view is looked up once as a plain View for the listener, then cast to TextView for the
    // field; the cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btnGiveUp' and method 'onGiveUpClicked'");
    target.btnGiveUp = Utils.castView(view, R.id.btn_give_up, "field 'btnGiveUp'", TextView.class);
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiveUpClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onCloseClicked'");
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCloseClicked takes no parameter, so the clicked view is dropped.
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    view7f0a0210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the dialog's fields be cleared after this.target has been set to null.
    KYCBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.stepTv1 = null;
    target.btnGiveUp = null;

    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a0210.setOnClickListener(null);
    view7f0a0210 = null;
  }
}
