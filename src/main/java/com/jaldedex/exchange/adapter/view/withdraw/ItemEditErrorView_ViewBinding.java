/*
 * Binds the five @BindView fields of an ItemEditErrorView from a source view and nulls them on
 * unbind, throwing if unbind is called twice. The container is looked up as a LinearLayout, the
 * same id and type ItemEditView binds, since both rows inflate item_withdraw_edit_info.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemEditErrorView_ViewBinding implements Unbinder {
  private ItemEditErrorView target;

  public ItemEditErrorView_ViewBinding(ItemEditErrorView target) {
    this(target, target);
  }

  public ItemEditErrorView_ViewBinding(ItemEditErrorView target, View source) {
    this.target = target;

    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    // A layout in which cl_withdraw_info is not a LinearLayout makes this lookup fail.
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", LinearLayout.class);
    target.tvWithdrawHint2 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint2, "field 'tvWithdrawHint2'", TextView.class);
    target.editWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_info, "field 'editWithdrawInfo'", EditText.class);
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemEditErrorView target = this.target;
    // The target is cleared before its fields, so a repeated unbind hits this check instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.tvWithdrawHint2 = null;
    target.editWithdrawInfo = null;
    target.tvNameHint = null;
  }
}
