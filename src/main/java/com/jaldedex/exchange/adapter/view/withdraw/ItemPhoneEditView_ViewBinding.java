/*
 * Attaches the seven view fields of ItemPhoneEditView to views found by resource id in its layout,
 * and detaches them on unbind.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemPhoneEditView_ViewBinding implements Unbinder {
  private ItemPhoneEditView target;

  /**
   * Searches the target's own view tree, so its layout must be inflated first.
   */
  public ItemPhoneEditView_ViewBinding(ItemPhoneEditView target) {
    this(target, target);
  }

  public ItemPhoneEditView_ViewBinding(ItemPhoneEditView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is absent or the view
    // has another type; spPhoneCode is cast to TextView, matching its field.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", ConstraintLayout.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.tvNameHint2 = Utils.findRequiredViewAsType(source, R.id.tv_name_hint2, "field 'tvNameHint2'", TextView.class);
    target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'tvHintPhone'", TextView.class);
    target.spPhoneCode = Utils.findRequiredViewAsType(source, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    target.editWithdrawPhone = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_phone, "field 'editWithdrawPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw IllegalStateException rather than
    // null the fields twice.
    ItemPhoneEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.imgLine2 = null;
    target.tvNameHint2 = null;
    target.tvHintPhone = null;
    target.spPhoneCode = null;
    target.editWithdrawPhone = null;
  }
}
