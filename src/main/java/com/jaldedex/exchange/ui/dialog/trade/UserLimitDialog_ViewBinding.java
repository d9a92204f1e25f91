/*
 * Binds the three views of UserLimitDialog's layout into its fields and clears them again on
 * unbind. No listeners are set here, because the dialog attaches its own in initData.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class UserLimitDialog_ViewBinding implements Unbinder {
  private UserLimitDialog target;

  public UserLimitDialog_ViewBinding(UserLimitDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  /**
   * A second call throws because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    UserLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.tvDialogTitle = null;
    target.btnCancel = null;
  }
}
