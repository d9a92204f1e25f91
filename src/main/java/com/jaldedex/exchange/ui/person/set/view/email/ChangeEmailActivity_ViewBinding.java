/*
 * Binds the send-code button, the verification-code input and related labels of a
 * ChangeEmailActivity to its fields, and hooks up two click handlers. The send-code button calls
 * onViewClicked and the change-email button calls onClicked, so each handler serves exactly one
 * button. The lookups throw at construction if a required id is absent or has the wrong type.
 * unbind nulls the seven fields and both listeners, and it throws on a second call.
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

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  private ChangeEmailActivity target;

  private View btnSendCodeView;

  private View btnChangeEmailView;

  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
    // The decor view covers the entire window, so the ids are searched throughout the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
    this.target = target;

    View view;
    // This button is looked up first because its view is needed both for the field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleChangeEmailCode = Utils.findRequiredViewAsType(source, R.id.tv_title_change_email_code, "field 'tvTitleChangeEmailCode'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.clChangeEmailInfo = Utils.findRequiredViewAsType(source, R.id.cl_change_email_info, "field 'clChangeEmailInfo'", ConstraintLayout.class);
    target.tvHintCode = Utils.findRequiredViewAsType(source, R.id.tv_hint_code, "field 'tvHintCode'", TextView.class);
    // The listener forwards the clicked view to onClicked, which is a different method from the
    // one the send-code button uses.
    view = Utils.findRequiredView(source, R.id.btn_change_email, "field 'btnChangeEmail' and method 'onClicked'");
    target.btnChangeEmail = Utils.castView(view, R.id.btn_change_email, "field 'btnChangeEmail'", Button.class);
    btnChangeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailActivity target = this.target;
    // Clearing target before the fields makes this binding single-use, so any unbind after the
    // first throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendCode = null;
    target.tvTitleChangeEmailCode = null;
    target.editCode = null;
    target.imgLine2 = null;
    target.clChangeEmailInfo = null;
    target.tvHintCode = null;
    target.btnChangeEmail = null;

    // Detaching the listeners stops them from calling into the activity after its fields have been
    // cleared.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnChangeEmailView.setOnClickListener(null);
    btnChangeEmailView = null;
  }
}
