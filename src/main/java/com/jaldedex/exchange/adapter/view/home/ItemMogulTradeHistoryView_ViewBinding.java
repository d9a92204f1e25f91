/*
 * ButterKnife binding for ItemMogulTradeHistoryView. The constructor looks up each of the twelve
 * TextView fields by id under a source view and assigns it to the target, and unbind sets all
 * twelve back to null. Binding must happen before setView or the event handlers touch any of these
 * fields.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemMogulTradeHistoryView_ViewBinding implements Unbinder {
  private ItemMogulTradeHistoryView target;

  public ItemMogulTradeHistoryView_ViewBinding(ItemMogulTradeHistoryView target) {
    // With no separate source, the target view itself is the root searched for the ids.
    this(target, target);
  }

  public ItemMogulTradeHistoryView_ViewBinding(ItemMogulTradeHistoryView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // not a TextView. A layout change that drops an id therefore fails at bind time.
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
    target.tvOrderHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_order_history_time, "field 'tvOrderHistoryTime'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvLotNum = Utils.findRequiredViewAsType(source, R.id.tv_lot_num, "field 'tvLotNum'", TextView.class);
    target.tvOrderProfit = Utils.findRequiredViewAsType(source, R.id.tv_order_profit, "field 'tvOrderProfit'", TextView.class);
    target.tvSlTpPrice = Utils.findRequiredViewAsType(source, R.id.tv_sl_tp_price, "field 'tvSlTpPrice'", TextView.class);
    target.tvOrderFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_order_follow_num, "field 'tvOrderFollowNum'", TextView.class);
    target.tvBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_bonus_price, "field 'tvBonusPrice'", TextView.class);
    target.tvOpenTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_time_title, "field 'tvOpenTimeTitle'", TextView.class);
    target.tvOrderFollowNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_follow_num_title, "field 'tvOrderFollowNumTitle'", TextView.class);
    target.tvBonusPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_bonus_price_title, "field 'tvBonusPriceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMogulTradeHistoryView target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the view.
    this.target = null;

    target.tvMogulOrderName = null;
    target.tvMogulOrderSign = null;
    target.tvOrderHistoryTime = null;
    target.tvOpenPrice = null;
    target.tvLotNum = null;
    target.tvOrderProfit = null;
    target.tvSlTpPrice = null;
    target.tvOrderFollowNum = null;
    target.tvBonusPrice = null;
    target.tvOpenTimeTitle = null;
    target.tvOrderFollowNumTitle = null;
    target.tvBonusPriceTitle = null;
  }
}
