/*
 * Binds the three text fields of ItemTradeFundHistoryView to their layout children by id, and
 * releases them again with a one-time unbind.
 */
package com.jaldedex.exchange.adapter.view.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemTradeFundHistoryView_ViewBinding implements Unbinder {
  private ItemTradeFundHistoryView target;

  public ItemTradeFundHistoryView_ViewBinding(ItemTradeFundHistoryView target) {
    this(target, target);
  }

  /**
   * A missing id or a view of another class makes the lookup fail at once, naming the field in the
   * message.
   */
  public ItemTradeFundHistoryView_ViewBinding(ItemTradeFundHistoryView target, View source) {
    this.target = target;

    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityTime = Utils.findRequiredViewAsType(source, R.id.tv_commodity_time, "field 'tvCommodityTime'", TextView.class);
    target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemTradeFundHistoryView target = this.target;
    // Calling unbind a second time throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityName = null;
    target.tvCommodityTime = null;
    target.tvCommodityProfit = null;
  }
}
