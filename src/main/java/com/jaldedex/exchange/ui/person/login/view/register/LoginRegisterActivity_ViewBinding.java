/*
 * Connects LoginRegisterActivity's view fields and click handler to views found under a root view,
 * and undoes this in unbind. The constructor finds each required view by id and stores it in the
 * matching activity field. Fifteen views also get a debounced listener that passes the tapped view
 * to the activity's single onClick method, so that one method receives every tap bound here. Five
 * of those clickable views have no activity field and are reachable only through the private View
 * fields below. unbind clears every activity field, then detaches and drops every listener, and
 * can run only once.
 */
package com.jaldedex.exchange.ui.person.login.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.EmailAutoCompleteTextView;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  /**
   * Each View field holds a clickable view so unbind can remove its listener; ten match an
   * activity field and five exist only here.
   */
  private View spPhoneCodeView;

  private View btnPassView;

  private View btnClearView;

  private View btnRegisterView;

  private View btnNewPassView;

  private View btnSendCodeView;

  private View phoneWayTvView;

  private View emailWayTvView;

  private View btnEmailClearView;

  private View codeHintTvView;

  /**
   * From here on the views are bound only for clicks; the activity keeps no field for them.
   */
  private View backIvView;

  private View tvGoLoginView;

  private View facebookLoginView;

  private View copyTvView;

  private View googleLoginView;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field text in its message when the id is absent
    // or the view is not of the given type.
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    View view;
    // Views that are both fields and click sources are found once with findRequiredView and then
    // cast with castView, so one object serves both roles.
    view = Utils.findRequiredView(source, R.id.sp_phone_code, "field 'spPhoneCode' and method 'onClick'");
    target.spPhoneCode = Utils.castView(view, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    spPhoneCodeView = view;
    // Like every listener here, the debounced wrapper ignores a click that comes too soon after a
    // handled one, and it forwards the view so onClick receives which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clEditPassInfo is only stored; no listener is attached to it.
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnClear shares the same onClick entry as btnPass; what each one does is decided there, not
    // in this binding.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_register goes to the same onClick as the smaller controls; here only the passed view
    // sets it apart.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegisterHint = Utils.findRequiredViewAsType(source, R.id.tv_register_hint, "field 'tvRegisterHint'", TextView.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_new_pass, "field 'btnNewPass' and method 'onClick'");
    target.btnNewPass = Utils.castView(view, R.id.btn_new_pass, "field 'btnNewPass'", ImageView.class);
    btnNewPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNewPassError = Utils.findRequiredViewAsType(source, R.id.tv_new_pass_error, "field 'tvNewPassError'", TextView.class);
    target.clEditNewPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_new_pass_info, "field 'clEditNewPassInfo'", ConstraintLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // btnSendCode is stored for the activity's own use and also forwards its taps to onClick.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.clEditCodeInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_code_info, "field 'clEditCodeInfo'", ConstraintLayout.class);
    // The invitation checkbox is bound as a plain field; no listener is attached to it here.
    target.cbRegisterInvitation = Utils.findRequiredViewAsType(source, R.id.cb_register_invitation, "field 'cbRegisterInvitation'", CheckBox.class);
    target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'editInvitationCode'", EditText.class);
    target.llInvitationInfo = Utils.findRequiredViewAsType(source, R.id.ll_invitation_info, "field 'llInvitationInfo'", LinearLayout.class);
    // The phone and email way options forward to onClick like the other controls.
    view = Utils.findRequiredView(source, R.id.phone_way_tv, "field 'phoneWayTv' and method 'onClick'");
    target.phoneWayTv = Utils.castView(view, R.id.phone_way_tv, "field 'phoneWayTv'", TextView.class);
    phoneWayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_way_tv, "field 'emailWayTv' and method 'onClick'");
    target.emailWayTv = Utils.castView(view, R.id.email_way_tv, "field 'emailWayTv'", TextView.class);
    emailWayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editEmail is bound as EmailAutoCompleteTextView, so the view with this id must be that type
    // or a subclass of it.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EmailAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_email_clear, "field 'btnEmailClear' and method 'onClick'");
    target.btnEmailClear = Utils.castView(view, R.id.btn_email_clear, "field 'btnEmailClear'", ImageView.class);
    btnEmailClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // emailLayout and phoneLayout are stored without listeners.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
    // codeHintTv is a TextView that is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.code_hint_tv, "field 'codeHintTv' and method 'onClick'");
    target.codeHintTv = Utils.castView(view, R.id.code_hint_tv, "field 'codeHintTv'", TextView.class);
    codeHintTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_iv and the four views after it use findRequiredView alone: no field is assigned, only
    // the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_login, "method 'onClick'");
    tvGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login, "method 'onClick'");
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_tv, "method 'onClick'");
    copyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // google_login is the last click source; its View field is also the last one released in
    // unbind.
    view = Utils.findRequiredView(source, R.id.google_login, "method 'onClick'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the body can still null out the
    // activity's views.
    LoginRegisterActivity target = this.target;
    // Calling unbind again throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, so the activity holds no view references after unbinding.
    target.editUsername = null;
    target.editPassword = null;
    target.tvUserError = null;
    target.tvPassError = null;
    target.spPhoneCode = null;
    target.clEditPassInfo = null;
    target.btnPass = null;
    target.btnClear = null;
    target.btnRegister = null;
    target.tvRegisterHint = null;
    target.editNewPassword = null;
    target.btnNewPass = null;
    target.tvNewPassError = null;
    target.clEditNewPassInfo = null;
    target.editCode = null;
    target.btnSendCode = null;
    target.tvCodeError = null;
    target.clEditCodeInfo = null;
    target.cbRegisterInvitation = null;
    target.editInvitationCode = null;
    target.llInvitationInfo = null;
    target.phoneWayTv = null;
    target.emailWayTv = null;
    target.editEmail = null;
    target.btnEmailClear = null;
    target.emailLayout = null;
    target.phoneLayout = null;
    target.codeHintTv = null;

    // Each stored view gets a null listener before its reference is dropped, so the view no longer
    // holds the listener that captures target.
    spPhoneCodeView.setOnClickListener(null);
    spPhoneCodeView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnNewPassView.setOnClickListener(null);
    btnNewPassView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    phoneWayTvView.setOnClickListener(null);
    phoneWayTvView = null;
    emailWayTvView.setOnClickListener(null);
    emailWayTvView = null;
    btnEmailClearView.setOnClickListener(null);
    btnEmailClearView = null;
    codeHintTvView.setOnClickListener(null);
    codeHintTvView = null;
    // The five click-only views are released the same way; without these fields their listeners
    // could not be removed.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvGoLoginView.setOnClickListener(null);
    tvGoLoginView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    copyTvView.setOnClickListener(null);
    copyTvView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
  }
}
