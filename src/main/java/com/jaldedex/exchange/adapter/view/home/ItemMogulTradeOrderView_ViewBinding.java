/*
 * ButterKnife binding for ItemMogulTradeOrderView. The constructor looks up the nine TextView
 * fields by id under a source view, and unbind nulls them again. The follow button is bound as a
 * TextView, so its layout element must be a TextView or a subclass.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemMogulTradeOrderView_ViewBinding implements Unbinder {
  private ItemMogulTradeOrderView target;

  public ItemMogulTradeOrderView_ViewBinding(ItemMogulTradeOrderView target) {
    // With one argument, the target view is also the root searched for the ids.
    this(target, target);
  }

  public ItemMogulTradeOrderView_ViewBinding(ItemMogulTradeOrderView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong type, so layout and field list must
    // change together.
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
    target.btnMogulFollow = Utils.findRequiredViewAsType(source, R.id.btn_mogul_follow, "field 'btnMogulFollow'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvLotNum = Utils.findRequiredViewAsType(source, R.id.tv_lot_num, "field 'tvLotNum'", TextView.class);
    target.tvOrderProfit = Utils.findRequiredViewAsType(source, R.id.tv_order_profit, "field 'tvOrderProfit'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvSlTpPrice = Utils.findRequiredViewAsType(source, R.id.tv_sl_tp_price, "field 'tvSlTpPrice'", TextView.class);
    target.tvOrderFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_order_follow_num, "field 'tvOrderFollowNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMogulTradeOrderView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMogulOrderName = null;
    target.tvMogulOrderSign = null;
    target.btnMogulFollow = null;
    target.tvOpenPrice = null;
    target.tvLotNum = null;
    target.tvOrderProfit = null;
    target.tvOpenTime = null;
    target.tvSlTpPrice = null;
    target.tvOrderFollowNum = null;
  }
}
