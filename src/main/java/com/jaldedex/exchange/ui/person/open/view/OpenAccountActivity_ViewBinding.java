/*
 * Binds OpenAccountActivity's annotated fields to views found by id in a given root, by default
 * the window's decor view, and routes clicks on back_iv and service_iv to viewClick. unbind undoes
 * all of this and may be called only once.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountActivity_ViewBinding implements Unbinder {
  private OpenAccountActivity target;

  private View backIvView;
  private View serviceIvView;

  public OpenAccountActivity_ViewBinding(OpenAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenAccountActivity_ViewBinding(final OpenAccountActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id throws, with the quoted field or method name in its
    // message, instead of leaving the field null.
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.page_tv, "field 'pageTv'", TextView.class);
    target.stepLine2 = Utils.findRequiredView(source, R.id.step_line_2, "field 'stepLine2'");
    target.stepLine3 = Utils.findRequiredView(source, R.id.step_line_3, "field 'stepLine3'");
    target.emailStep = Utils.findRequiredViewAsType(source, R.id.email_step_view, "field 'emailStep'", ViewStub.class);
    target.privacyStep = Utils.findRequiredViewAsType(source, R.id.privacy_step_view, "field 'privacyStep'", ViewStub.class);
    target.depositStep = Utils.findRequiredViewAsType(source, R.id.deposit_step_view, "field 'depositStep'", ViewStub.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'viewClick'");
    backIvView = view;
    // DebouncingOnClickListener drops repeat clicks that land before the main thread has moved on
    // from the first one, so a fast double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'viewClick'");
    serviceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; the fields and listeners
    // are then nulled so the binding holds no view or activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTv = null;
    target.stepLine2 = null;
    target.stepLine3 = null;
    target.emailStep = null;
    target.privacyStep = null;
    target.depositStep = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    serviceIvView.setOnClickListener(null);
    serviceIvView = null;
  }
}
