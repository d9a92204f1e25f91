/*
 * Wires views from a LogoffVerifyCodeActivity layout into the activity's fields and sends two
 * button clicks to its handlers. The constructor looks up each required view under the given root
 * and assigns the fields. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind then clears every field and may run only once per binding.
 */
package com.jaldedex.exchange.ui.person.set.view.logoff;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.verify.VerifyCodeView;
import com.jaldedex.exchange.R;

public class LogoffVerifyCodeActivity_ViewBinding implements Unbinder {
  private LogoffVerifyCodeActivity target;

  private View btnVerifyCodeView;
  private View btnConfirmView;

  public LogoffVerifyCodeActivity_ViewBinding(LogoffVerifyCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogoffVerifyCodeActivity_ViewBinding(final LogoffVerifyCodeActivity target, View source) {
    this.target = target;

    target.tvTitleVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_title_verify_code, "field 'tvTitleVerifyCode'", TextView.class);
    // One lookup feeds both the field and the click handler; the view is also kept in
    // btnVerifyCodeView so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onViewClicked'");
    target.btnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'", Button.class);
    btnVerifyCodeView = view;
    // The debouncing listener suppresses repeated taps in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    target.tvVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    // btn_confirm has no field on the activity; only its click is bound, forwarding to
    // onRegisterClicked.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onRegisterClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoffVerifyCodeActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleVerifyCode = null;
    target.btnVerifyCode = null;
    target.verifyCodeView = null;
    target.tvVerifyTitle = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
