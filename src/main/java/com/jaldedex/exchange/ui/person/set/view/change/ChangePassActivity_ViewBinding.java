/*
 * Connects a ChangePassActivity to its layout. The constructor resolves twenty-one views by id
 * into the activity's fields and hooks debounced listeners on the old, current and new password
 * toggles and on the change button, each calling its own activity method. unbind undoes all of it,
 * and once it has run, any further call throws.
 */
package com.jaldedex.exchange.ui.person.set.view.change;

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

public class ChangePassActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state is what makes a repeated unbind fail.
   */
  private ChangePassActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View oldPassButtonView;

  private View passButtonView;

  private View newPassButtonView;

  private View changePassButtonView;

  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted field name when the id
    // is missing or the view has the wrong class, so layout and field types must stay in step.
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
    target.tvOldPassError = Utils.findRequiredViewAsType(source, R.id.tv_old_pass_error, "field 'tvOldPassError'", TextView.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.imgLine1 = Utils.findRequiredViewAsType(source, R.id.img_line1, "field 'imgLine1'", ImageView.class);
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    target.clOldPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_old_pass_info, "field 'clOldPassInfo'", ConstraintLayout.class);
    View view;
    // The description names both the field and the method, so a missing view reports what it would
    // have fed.
    view = Utils.findRequiredView(source, R.id.btn_old_pass, "field 'btnOldPass' and method 'onOldPassClicked'");
    target.btnOldPass = Utils.castView(view, R.id.btn_old_pass, "field 'btnOldPass'", ImageView.class);
    oldPassButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled on the main thread, so rapid taps call onOldPassClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldPassClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onPassClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    passButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_pass, "field 'btnNewPass' and method 'onNewPassClicked'");
    target.btnNewPass = Utils.castView(view, R.id.btn_new_pass, "field 'btnNewPass'", ImageView.class);
    newPassButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewPassClicked(p0);
      }
    });
    target.tvPassTitle = Utils.findRequiredViewAsType(source, R.id.tv_pass_title, "field 'tvPassTitle'", TextView.class);
    target.tvPassContent = Utils.findRequiredViewAsType(source, R.id.tv_pass_content, "field 'tvPassContent'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.clPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_pass_info, "field 'clPassInfo'", ConstraintLayout.class);
    target.tvHintOldPass = Utils.findRequiredViewAsType(source, R.id.tv_hint_old_pass, "field 'tvHintOldPass'", TextView.class);
    target.tvHintPass = Utils.findRequiredViewAsType(source, R.id.tv_hint_pass, "field 'tvHintPass'", TextView.class);
    target.tvHintNewPass = Utils.findRequiredViewAsType(source, R.id.tv_hint_new_pass, "field 'tvHintNewPass'", TextView.class);
    // The change button maps to onViewClicked, so the activity must keep a method with that name
    // and a View parameter.
    view = Utils.findRequiredView(source, R.id.btn_change_pass, "field 'btnChangePass' and method 'onViewClicked'");
    target.btnChangePass = Utils.castView(view, R.id.btn_change_pass, "field 'btnChangePass'", Button.class);
    changePassButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity no longer refers to the bound views.
    target.editNewPass = null;
    target.editPassword = null;
    target.tvUserError = null;
    target.tvPassError = null;
    target.editOldPassword = null;
    target.tvOldPassError = null;
    target.imgLine2 = null;
    target.imgLine1 = null;
    target.clEditPassInfo = null;
    target.clOldPassInfo = null;
    target.btnOldPass = null;
    target.btnPass = null;
    target.btnNewPass = null;
    target.tvPassTitle = null;
    target.tvPassContent = null;
    target.imgLine = null;
    target.clPassInfo = null;
    target.tvHintOldPass = null;
    target.tvHintPass = null;
    target.tvHintNewPass = null;
    target.btnChangePass = null;

    // Detaching the listeners releases the anonymous objects that capture target.
    oldPassButtonView.setOnClickListener(null);
    oldPassButtonView = null;
    passButtonView.setOnClickListener(null);
    passButtonView = null;
    newPassButtonView.setOnClickListener(null);
    newPassButtonView = null;
    changePassButtonView.setOnClickListener(null);
    changePassButtonView = null;
  }
}
