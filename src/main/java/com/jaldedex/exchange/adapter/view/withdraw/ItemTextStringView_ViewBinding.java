/*
 * Binds tvWithdrawInfo by id into ItemTextStringView and clears it on unbind; a second unbind
 * throws because the stored target is nulled first.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemTextStringView_ViewBinding implements Unbinder {
  private ItemTextStringView target;

  public ItemTextStringView_ViewBinding(ItemTextStringView target) {
    this(target, target);
  }

  public ItemTextStringView_ViewBinding(ItemTextStringView target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout lacks this id.
    target.tvWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_info, "field 'tvWithdrawInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemTextStringView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawInfo = null;
  }
}
