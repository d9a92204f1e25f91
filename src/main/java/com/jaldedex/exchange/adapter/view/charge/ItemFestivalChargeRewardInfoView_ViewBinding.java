/*
 * Binds and releases the eight ButterKnife view fields of ItemFestivalChargeRewardInfoView. The
 * constructor finds each id under a source view and casts it to the field's type. unbind nulls
 * every field and the stored target.
 */
package com.jaldedex.exchange.adapter.view.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemFestivalChargeRewardInfoView_ViewBinding implements Unbinder {
  private ItemFestivalChargeRewardInfoView target;

  /**
   * Uses the target view itself as the root in which the ids are looked up.
   */
  public ItemFestivalChargeRewardInfoView_ViewBinding(ItemFestivalChargeRewardInfoView target) {
    this(target, target);
  }

  public ItemFestivalChargeRewardInfoView_ViewBinding(ItemFestivalChargeRewardInfoView target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or has a different type, and the field
    // name appears in the error message. All eight views must be present in the layout.
    target.tvFirstChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_amount, "field 'tvFirstChargeAmount'", TextView.class);
    target.tvFirstChargeId = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_id, "field 'tvFirstChargeId'", TextView.class);
    target.imgRewadCheck = Utils.findRequiredViewAsType(source, R.id.img_rewad_check, "field 'imgRewadCheck'", ImageView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvChargeCashPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_price, "field 'tvChargeCashPrice'", TextView.class);
    target.tvChargeCashBack = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_back, "field 'tvChargeCashBack'", TextView.class);
    target.tvChargeCashPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_price_hint, "field 'tvChargeCashPriceHint'", TextView.class);
    target.tvChargeExtraHint = Utils.findRequiredViewAsType(source, R.id.tv_charge_extra_hint, "field 'tvChargeExtraHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemFestivalChargeRewardInfoView target = this.target;
    // A binding can be released only once. Calling unbind again throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, so the binding keeps no reference to the view once the
    // fields are cleared.
    this.target = null;

    target.tvFirstChargeAmount = null;
    target.tvFirstChargeId = null;
    target.imgRewadCheck = null;
    target.clItem = null;
    target.tvChargeCashPrice = null;
    target.tvChargeCashBack = null;
    target.tvChargeCashPriceHint = null;
    target.tvChargeExtraHint = null;
  }
}
