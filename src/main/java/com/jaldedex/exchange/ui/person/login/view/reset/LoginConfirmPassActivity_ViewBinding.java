/*
 * Binds LoginConfirmPassActivity's two password inputs, their error texts, two layouts and three
 * buttons from the view tree into the activity's fields. btn_pass and btn_new_pass go to
 * onPassClicked and onNewPassClicked, and btn_save goes to onViewClicked, all through debouncing
 * listeners. The three clicked views are also kept here so unbind can detach their listeners after
 * clearing every bound field. Each id must be present, or the lookup throws with the field
 * description.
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

public class LoginConfirmPassActivity_ViewBinding implements Unbinder {
  private LoginConfirmPassActivity target;

  /**
   * The btn_pass view, kept so unbind can remove its listener.
   */
  private View view2131361919;

  /**
   * The btn_new_pass view, kept for the same reason.
   */
  private View view2131361920;

  /**
   * The btn_save view, kept for the same reason.
   */
  private View view2131361922;

  public LoginConfirmPassActivity_ViewBinding(LoginConfirmPassActivity target) {
    // The decor view is the lookup root, so all ids must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginConfirmPassActivity_ViewBinding(final LoginConfirmPassActivity target, View source) {
    this.target = target;

    View view;
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    // newPassLayout is bound from the id cl_edit_pass_info, so the field name and id differ.
    target.newPassLayout = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'newPassLayout'", ConstraintLayout.class);
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'passLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onPassClicked'");
    // Stored as an ImageView, so this view in the layout must be an ImageView or the cast fails.
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassClicked(p0);
      }
    });
    // Same pattern as btn_pass: one lookup feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_new_pass, "field 'btnNewPass' and method 'onNewPassClicked'");
    target.btnNewPass = Utils.castView(view, R.id.btn_new_pass, "field 'btnNewPass'", ImageView.class);
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewPassClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    // btn_save goes to onViewClicked, which handles only this button here.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131361922 = view;
    // Debouncing drops repeated taps, so one quick double tap on save gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginConfirmPassActivity target = this.target;
    // Throws on a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewPass = null;
    target.editPassword = null;
    target.tvUserError = null;
    target.tvPassError = null;
    target.newPassLayout = null;
    target.passLayout = null;
    target.btnPass = null;
    target.btnNewPass = null;
    target.btnSave = null;

    // Every click listener is removed before its reference is dropped, so no button keeps a route
    // to the activity.
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
  }
}
