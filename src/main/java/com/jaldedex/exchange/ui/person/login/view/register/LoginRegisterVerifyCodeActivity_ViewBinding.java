/*
 * Binds LoginRegisterVerifyCodeActivity's views by id and routes its two buttons to the activity's
 * click methods. The constructor looks up the title, verify button, code input, error text and
 * verify title and stores them in the activity's fields. It also attaches debouncing listeners to
 * btn_verify_code and btn_register. unbind nulls those fields and removes both listeners, and it
 * can run only once.
 */
package com.jaldedex.exchange.ui.person.login.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.verify.VerifyCodeView;
import com.jaldedex.exchange.R;

public class LoginRegisterVerifyCodeActivity_ViewBinding implements Unbinder {
  private LoginRegisterVerifyCodeActivity target;

  /**
   * Holds the verify button so unbind can detach its listener; the name matches the id.
   */
  private View view2131361957;

  /**
   * Holds the register button only for unbind, since the activity keeps no field for it.
   */
  private View view2131362045;

  public LoginRegisterVerifyCodeActivity_ViewBinding(LoginRegisterVerifyCodeActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterVerifyCodeActivity_ViewBinding(final LoginRegisterVerifyCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_title_verify_code, "field 'tvTitleVerifyCode'", TextView.class);
    // One lookup serves both the field and the click listener; the description string appears in
    // the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onViewClicked'");
    target.btnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'", Button.class);
    view2131361957 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap sends one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.tvVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    // Only looked up for its listener; no activity field is set.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegisterVerifyCodeActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleVerifyCode = null;
    target.btnVerifyCode = null;
    target.verifyCodeView = null;
    target.tvCodeError = null;
    target.tvVerifyTitle = null;

    // Listeners are detached so the stored views stop calling back into the finished activity.
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
  }
}
