/*
 * Binds eleven view fields of ItemTradeCloseHistoryView to children looked up by id under a source
 * view, and clears them again on unbind. The constructor fills every field at once, and unbind may
 * follow only once per binding instance.
 */
package com.jaldedex.exchange.adapter.view.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemTradeCloseHistoryView_ViewBinding implements Unbinder {
  private ItemTradeCloseHistoryView target;

  /**
   * With a single argument the item view is both the object that receives the fields and the root
   * searched for the ids.
   */
  public ItemTradeCloseHistoryView_ViewBinding(ItemTradeCloseHistoryView target) {
    this(target, target);
  }

  /**
   * Each lookup is required and typed, so a layout that lacks one of these ids, or uses another
   * widget class for it, fails here with the quoted field name in the error message rather than
   * leaving a null field.
   */
  public ItemTradeCloseHistoryView_ViewBinding(ItemTradeCloseHistoryView target, View source) {
    this.target = target;

    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
    target.tvLotsOrientation = Utils.findRequiredViewAsType(source, R.id.tv_lots_orientation, "field 'tvLotsOrientation'", TextView.class);
    target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'tvClosePrice'", TextView.class);
    target.tvCloseHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_close_history_time, "field 'tvCloseHistoryTime'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.ivProtection = Utils.findRequiredViewAsType(source, R.id.iv_protection, "field 'ivProtection'", ImageView.class);
    target.tvFirstBonus = Utils.findRequiredViewAsType(source, R.id.tv_first_bonus, "field 'tvFirstBonus'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemTradeCloseHistoryView target = this.target;
    // A binding can be released only once; a second unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, so the null check above also catches repeated calls. The
    // fields are then nulled so the item stops holding its child views.
    this.target = null;

    target.tvCommodityName = null;
    target.tvLots = null;
    target.tvLotsOrientation = null;
    target.tvCommodityProfit = null;
    target.tvOpenPrice = null;
    target.tvClosePrice = null;
    target.tvCloseHistoryTime = null;
    target.clItem = null;
    target.ivUnread = null;
    target.ivProtection = null;
    target.tvFirstBonus = null;
  }
}
