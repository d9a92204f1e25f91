/*
 * Looks up the phone-number and verification-code views of an AddNewMobileActivity, stores them in
 * its fields, and attaches click listeners to four views. All four listeners call the same
 * onClick(View) method and pass the clicked view, so that method must tell the sources apart from
 * its argument. btn_reset_next gets only a listener and no activity field. Every lookup is
 * required and throws if the id is missing or the type does not match. unbind clears the
 * activity's fields and the listeners, and it fails if it is called a second time.
 */
package com.jaldedex.exchange.ui.person.set.view.email;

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

public class AddNewMobileActivity_ViewBinding implements Unbinder {
  private AddNewMobileActivity target;

  /**
   * Each of these four view fields exists only so unbind can remove the matching click listener.
   */
  private View spPhoneCodeView;

  private View btnClearView;

  private View btnSendCodeView;

  private View btnResetNextView;

  public AddNewMobileActivity_ViewBinding(AddNewMobileActivity target) {
    // The lookups run against the window's decor view, so the activity's layout must already be
    // inflated when this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewMobileActivity_ViewBinding(final AddNewMobileActivity target, View source) {
    this.target = target;

    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sp_phone_code, "field 'spPhoneCode' and method 'onClick'");
    // castView checks the found view against TextView, so this country-code picker must be a
    // TextView or one of its subclasses in the layout.
    target.spPhoneCode = Utils.castView(view, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    spPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear button is an ImageView, yet it shares onClick with the text buttons, so any
    // branching in onClick cannot depend on the view's type.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.clEditCodeInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_code_info, "field 'clEditCodeInfo'", ConstraintLayout.class);
    // The description mentions only the method because this button has no field, which also
    // explains why unbind sets no target field for it.
    view = Utils.findRequiredView(source, R.id.btn_reset_next, "method 'onClick'");
    btnResetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewMobileActivity target = this.target;
    // Nulling target first means a repeated unbind throws IllegalStateException before it touches
    // the listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLayout = null;
    target.editUsername = null;
    target.tvUserError = null;
    target.spPhoneCode = null;
    target.btnClear = null;
    target.btnSendCode = null;
    target.editCode = null;
    target.tvCodeError = null;
    target.clEditCodeInfo = null;

    // Four listeners are set in the constructor, and each one is removed here.
    spPhoneCodeView.setOnClickListener(null);
    spPhoneCodeView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnResetNextView.setOnClickListener(null);
    btnResetNextView = null;
  }
}
