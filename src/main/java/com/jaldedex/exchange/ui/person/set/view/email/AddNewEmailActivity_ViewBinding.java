/*
 * Looks up a fixed set of views in an AddNewEmailActivity layout, stores them in the activity's
 * fields, and routes clicks on two buttons to the activity's handlers. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one accepts any
 * root view. Each lookup is required, so a missing id or a view of the wrong type throws during
 * construction, and the quoted description in the call names the binding that failed. unbind
 * reverses everything and may run only once.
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
import com.jaldedex.exchange.utils.view.ServiceCenterView;

public class AddNewEmailActivity_ViewBinding implements Unbinder {
  private AddNewEmailActivity target;

  /**
   * Held so unbind can detach this view's click listener after the activity's own field has been
   * nulled.
   */
  private View btnSendCodeView;

  private View btnResetNextView;

  public AddNewEmailActivity_ViewBinding(AddNewEmailActivity target) {
    // getDecorView needs the activity's window, so build the binding only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewEmailActivity_ViewBinding(final AddNewEmailActivity target, View source) {
    this.target = target;

    target.tvHintEmail = Utils.findRequiredViewAsType(source, R.id.tv_hint_email, "field 'tvHintEmail'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvHintCode = Utils.findRequiredViewAsType(source, R.id.tv_hint_code, "field 'tvHintCode'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    View view;
    // The description names both the field and the handler, so a missing btn_send_code reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewVerifyClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap reaches onViewVerifyClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVerifyClicked(p0);
      }
    });
    target.tvVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    target.scvServiceCenter = Utils.findRequiredViewAsType(source, R.id.scv_service_center, "field 'scvServiceCenter'", ServiceCenterView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_next, "field 'btnResetNext' and method 'onViewClicked'");
    target.btnResetNext = Utils.castView(view, R.id.btn_reset_next, "field 'btnResetNext'", Button.class);
    btnResetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewEmailActivity target = this.target;
    // Because target is cleared before any other work, a second unbind fails fast here instead of
    // dereferencing nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintEmail = null;
    target.editEmail = null;
    target.tvUserError = null;
    target.tvHintCode = null;
    target.editCode = null;
    target.tvPassError = null;
    target.imgLine2 = null;
    target.clEditPassInfo = null;
    target.btnSendCode = null;
    target.tvVerifyTitle = null;
    target.scvServiceCenter = null;
    target.btnResetNext = null;

    // Removing the listeners drops the anonymous classes' references to the old target, so the
    // views no longer keep the activity reachable.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnResetNextView.setOnClickListener(null);
    btnResetNextView = null;
  }
}
