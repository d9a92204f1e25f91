/*
 * Finds the title and content TextViews of WithdrawRiskHintDialog in source by id and stores them
 * in its fields. unbind nulls both fields and throws if called after they were already cleared.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawRiskHintDialog_ViewBinding implements Unbinder {
  private WithdrawRiskHintDialog target;

  public WithdrawRiskHintDialog_ViewBinding(WithdrawRiskHintDialog target, View source) {
    this.target = target;

    // Throws if either id is absent or not a TextView, naming the field in the message.
    target.tvWithdrawRiskTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk_title, "field 'tvWithdrawRiskTitle'", TextView.class);
    target.tvWithdrawRiskContent = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk_content, "field 'tvWithdrawRiskContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawRiskHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawRiskTitle = null;
    target.tvWithdrawRiskContent = null;
  }
}
