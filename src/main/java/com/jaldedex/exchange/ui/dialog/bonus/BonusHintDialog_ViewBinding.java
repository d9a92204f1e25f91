/*
 * Assigns BonusHintDialog's five text view fields from the inflated layout and clears them on
 * unbind. Every lookup uses findRequiredViewAsType, so the layout must contain each id. There are
 * no click bindings, so unbind only nulls fields.
 */
package com.jaldedex.exchange.ui.dialog.bonus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class BonusHintDialog_ViewBinding implements Unbinder {
  private BonusHintDialog target;

  public BonusHintDialog_ViewBinding(BonusHintDialog target, View source) {
    this.target = target;

    target.tvBonusHintInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint_info_content, "field 'tvBonusHintInfoContent'", TextView.class);
    target.tvBonusHintInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint_info_title, "field 'tvBonusHintInfoTitle'", TextView.class);
    target.tvBonusHint1 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint1, "field 'tvBonusHint1'", TextView.class);
    target.tvBonusHint2 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint2, "field 'tvBonusHint2'", TextView.class);
    target.tvBonusHint3 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint3, "field 'tvBonusHint3'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusHintDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws rather than running
    // twice on a released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBonusHintInfoContent = null;
    target.tvBonusHintInfoTitle = null;
    target.tvBonusHint1 = null;
    target.tvBonusHint2 = null;
    target.tvBonusHint3 = null;
  }
}
