/*
 * Fills the @BindView fields of an ItemDateView by looking each id up in a source view and casting
 * it to the declared type, and clears them again on unbind. The one-argument constructor searches
 * the row itself, so the row's layout must already be inflated. After unbind the target reference
 * is null, so a second unbind throws.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemDateView_ViewBinding implements Unbinder {
  private ItemDateView target;

  public ItemDateView_ViewBinding(ItemDateView target) {
    this(target, target);
  }

  public ItemDateView_ViewBinding(ItemDateView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // type; the quoted field name goes into that error message.
    target.tvIdIssureDateHint = Utils.findRequiredViewAsType(source, R.id.tv_id_issure_date_hint, "field 'tvIdIssureDateHint'", TextView.class);
    target.tvIdIssureDate = Utils.findRequiredViewAsType(source, R.id.tv_id_issure_date, "field 'tvIdIssureDate'", TextView.class);
    target.tvIdExpireDateHint = Utils.findRequiredViewAsType(source, R.id.tv_id_expire_date_hint, "field 'tvIdExpireDateHint'", TextView.class);
    target.tvIdExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_id_expire_date, "field 'tvIdExpireDate'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ItemDateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdIssureDateHint = null;
    target.tvIdIssureDate = null;
    target.tvIdExpireDateHint = null;
    target.tvIdExpireDate = null;
    target.imgLine = null;
    target.imgLine2 = null;
    target.clWithdrawInfo = null;
  }
}
