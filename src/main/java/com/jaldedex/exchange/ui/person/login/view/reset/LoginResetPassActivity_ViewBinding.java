/*
 * Binds LoginResetPassActivity's inputs for username, password and email, their error texts, clear
 * buttons, the phone-code selector and three layouts into the activity's fields. btn_send_code,
 * sp_phone_code, btn_clear and btn_email_clear all call the same onClick, so that method has to
 * tell them apart by the view it receives. btn_reset_next calls onViewClicked on its own. Every
 * listener is debounced, so fast repeat taps are dropped. The five clicked views are also kept
 * here so unbind can detach them. unbind clears all thirteen fields and those listeners, and a
 * second call throws.
 */
package com.jaldedex.exchange.ui.person.login.view.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.EmailAutoCompleteTextView;

public class LoginResetPassActivity_ViewBinding implements Unbinder {
  private LoginResetPassActivity target;

  /**
   * The btn_send_code view, kept for unbind.
   */
  private View view2131361917;

  /**
   * The sp_phone_code view, kept for unbind.
   */
  private View view2131362117;

  /**
   * The btn_clear view, kept for unbind.
   */
  private View view2131361918;

  /**
   * The btn_reset_next view, kept for unbind.
   */
  private View view2131362173;

  /**
   * The btn_email_clear view, kept for unbind.
   */
  private View view2131361916;

  public LoginResetPassActivity_ViewBinding(LoginResetPassActivity target) {
    // Looks views up from the window's decor view, so they must all be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginResetPassActivity_ViewBinding(final LoginResetPassActivity target, View source) {
    this.target = target;

    View view;
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    // The first of four views routed to onClick; it gets the clicked view, so it can check which
    // one was tapped.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_phone_code, "field 'spPhoneCode' and method 'onClick'");
    // The phone-code selector is a TextView with a click listener, not a spinner, and it also goes
    // to onClick.
    target.spPhoneCode = Utils.castView(view, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    view2131362117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field, with no listener.
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    // btn_clear is an ImageView and shares onClick with the other three.
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only view here routed to onViewClicked rather than onClick.
    view = Utils.findRequiredView(source, R.id.btn_reset_next, "field 'btnResetNext' and method 'onViewClicked'");
    target.btnResetNext = Utils.castView(view, R.id.btn_reset_next, "field 'btnResetNext'", Button.class);
    view2131362173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the app's EmailAutoCompleteTextView, so the layout view at edit_email must be that
    // type.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EmailAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_email_clear, "field 'btnEmailClear' and method 'onClick'");
    // Shares onClick, so onClick must tell btn_email_clear apart from btn_clear.
    target.btnEmailClear = Utils.castView(view, R.id.btn_email_clear, "field 'btnEmailClear'", ImageView.class);
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // emailLayout and phoneLayout are bound together, so the activity can show either layout.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoginResetPassActivity target = this.target;
    // A repeat call throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUsername = null;
    target.tvUserError = null;
    target.editPassword = null;
    target.tvPassError = null;
    target.btnSendCode = null;
    target.spPhoneCode = null;
    target.clEditPassInfo = null;
    target.btnClear = null;
    target.btnResetNext = null;
    target.editEmail = null;
    target.btnEmailClear = null;
    target.emailLayout = null;
    target.phoneLayout = null;

    // Each stored clickable view loses its listener and then its reference, in the same order as
    // binding.
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131362117.setOnClickListener(null);
    view2131362117 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    view2131362173.setOnClickListener(null);
    view2131362173 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
  }
}
