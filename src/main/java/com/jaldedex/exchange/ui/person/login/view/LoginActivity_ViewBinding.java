/*
 * Fills LoginActivity's view fields from its layout and routes clicks on thirteen views to the
 * activity's single onClick method through ButterKnife listeners. The constructor does all lookups
 * up front, so a missing or mistyped view fails at bind time with a message naming the field or
 * method. Each clickable view is also kept in its own field so that unbind can detach its
 * listener. unbind then clears the activity's view fields and those listeners, and it may be
 * called only once.
 */
package com.jaldedex.exchange.ui.person.login.view;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses a null value to detect a second call.
   */
  private LoginActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners.
   */
  private View btnLoginView;

  private View spPhoneCodeView;

  private View btnClearView;

  private View btnPassView;

  private View tvTestView;

  private View btnEmailClearView;

  private View phoneWayTvView;

  private View emailWayTvView;

  private View backIvView;

  private View tvRegisterView;

  private View tvForgetCodeView;

  private View facebookLoginView;

  private View googleLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view serves as the search root, so the content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view while it is cast, stored and wired.
    View view;
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // findRequiredView throws if the id is absent, and castView throws if the type differs. Both
    // messages carry the quoted field and method description.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // Each listener forwards the clicked view itself, so onClick tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Error labels and plain layouts are bound as fields only and get no click listener.
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_phone_code, "field 'spPhoneCode' and method 'onClick'");
    target.spPhoneCode = Utils.castView(view, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    spPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClick'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email_clear, "field 'btnEmailClear' and method 'onClick'");
    target.btnEmailClear = Utils.castView(view, R.id.btn_email_clear, "field 'btnEmailClear'", ImageView.class);
    btnEmailClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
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
    // The email field binds to the app's own EmailAutoCompleteTextView type, so the layout must
    // declare that class for the cast to succeed.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EmailAutoCompleteTextView.class);
    // Back, register, forgot-password and both social buttons exist only as click sources. They
    // get no activity field, and only their View is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_code, "method 'onClick'");
    tvForgetCodeView = view;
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
    LoginActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before any field is reset.
    this.target = null;

    // Resets every bound field so the activity holds no views after unbinding. Code that uses
    // these fields afterwards would see null.
    target.editUsername = null;
    target.editPassword = null;
    target.btnLogin = null;
    target.tvUserError = null;
    target.tvPassError = null;
    target.spPhoneCode = null;
    target.clEditPassInfo = null;
    target.btnClear = null;
    target.btnPass = null;
    target.tvTest = null;
    target.btnEmailClear = null;
    target.emailLayout = null;
    target.phoneLayout = null;
    target.phoneWayTv = null;
    target.emailWayTv = null;
    target.editEmail = null;

    // Removing each listener drops the inner class that references the activity, and the stored
    // View is then released.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    spPhoneCodeView.setOnClickListener(null);
    spPhoneCodeView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    btnEmailClearView.setOnClickListener(null);
    btnEmailClearView = null;
    phoneWayTvView.setOnClickListener(null);
    phoneWayTvView = null;
    emailWayTvView.setOnClickListener(null);
    emailWayTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetCodeView.setOnClickListener(null);
    tvForgetCodeView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
  }
}
