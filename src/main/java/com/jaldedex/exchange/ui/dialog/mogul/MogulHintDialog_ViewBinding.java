/*
 * Connects MogulHintDialog to its view. The constructor fills the four TextView fields and the
 * push-status CheckBox from the source view, and sends debounced clicks on the check-info button
 * to onClick. unbind clears those fields and the click listener, and throws IllegalStateException
 * if the bindings were already cleared.
 */
package com.jaldedex.exchange.ui.dialog.mogul;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MogulHintDialog_ViewBinding implements Unbinder {
  private MogulHintDialog target;

  private View view2131361982;

  public MogulHintDialog_ViewBinding(final MogulHintDialog target, View source) {
    this.target = target;

    View view;
    target.tvMogulSignDate = Utils.findRequiredViewAsType(source, R.id.tv_mogul_sign_date, "field 'tvMogulSignDate'", TextView.class);
    target.tvMogulTime = Utils.findRequiredViewAsType(source, R.id.tv_mogul_time, "field 'tvMogulTime'", TextView.class);
    target.tvMogulHint = Utils.findRequiredViewAsType(source, R.id.tv_mogul_hint, "field 'tvMogulHint'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.cbMogulPushStatus = Utils.findRequiredViewAsType(source, R.id.cb_mogul_push_status, "field 'cbMogulPushStatus'", CheckBox.class);
    // Only the button is kept in view2131361982, so that unbind can remove its listener; the other
    // views are reached through the dialog's fields.
    view = Utils.findRequiredView(source, R.id.btn_check_info, "method 'onClick'");
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MogulHintDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is set to null before the fields are cleared, so a repeated unbind fails at the check
    // above instead of clearing twice.
    this.target = null;

    target.tvMogulSignDate = null;
    target.tvMogulTime = null;
    target.tvMogulHint = null;
    target.tvHint1 = null;
    target.cbMogulPushStatus = null;

    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
