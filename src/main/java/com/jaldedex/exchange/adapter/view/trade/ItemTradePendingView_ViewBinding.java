/*
 * Connects an ItemTradePendingView to its layout. Each required view is found by id in the source,
 * cast and stored in a target field. The name, lots and direction views also get debouncing
 * listeners that call onClickView. unbind runs once, clearing every field and the three listeners
 * it set, and throws on a second call.
 */
package com.jaldedex.exchange.adapter.view.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemTradePendingView_ViewBinding implements Unbinder {
  private ItemTradePendingView target;

  private View tvCommodityNameView;
  private View tvLotsView;
  /**
   * Kept only for unbind; this one is a click target with no field on the target view.
   */
  private View tvOrientationCodeView;

  /**
   * Uses the target as its own source view.
   */
  public ItemTradePendingView_ViewBinding(ItemTradePendingView target) {
    this(target, target);
  }

  public ItemTradePendingView_ViewBinding(final ItemTradePendingView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the clicked view passed to onClickView
    // carries the id the handler switches on.
    view = Utils.findRequiredView(source, R.id.tv_commodity_name, "field 'tvCommodityName' and method 'onClickView'");
    target.tvCommodityName = Utils.castView(view, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    tvCommodityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lots, "field 'tvLots' and method 'onClickView'");
    target.tvLots = Utils.castView(view, R.id.tv_lots, "field 'tvLots'", TextView.class);
    tvLotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvLotsOrientation = Utils.findRequiredViewAsType(source, R.id.tv_lots_orientation, "field 'tvLotsOrientation'", TextView.class);
    target.tvPendingPrice = Utils.findRequiredViewAsType(source, R.id.tv_pending_price, "field 'tvPendingPrice'", TextView.class);
    target.tpTv = Utils.findRequiredViewAsType(source, R.id.tp_tv, "field 'tpTv'", TextView.class);
    target.slTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'slTv'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvPendingTime = Utils.findRequiredViewAsType(source, R.id.tv_pending_time, "field 'tvPendingTime'", TextView.class);
    target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
    // The edit and cancel views get no listener here; setView sets the target itself as their
    // listener, and unbind leaves that one in place.
    target.tvPendingUpdate = Utils.findRequiredViewAsType(source, R.id.tv_pending_update, "field 'tvPendingUpdate'", TextView.class);
    target.tvPendingFinish = Utils.findRequiredViewAsType(source, R.id.tv_pending_finish, "field 'tvPendingFinish'", TextView.class);
    target.slTagTv = Utils.findRequiredViewAsType(source, R.id.sl_tag_tv, "field 'slTagTv'", TextView.class);
    target.tpTagTv = Utils.findRequiredViewAsType(source, R.id.tp_tag_tv, "field 'tpTagTv'", TextView.class);
    // Any of these lookups throws when the id is missing from the layout, using the quoted text in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_orientation_code, "method 'onClickView'");
    tvOrientationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ItemTradePendingView target = this.target;
    // Nulling the target before clearing makes a repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityName = null;
    target.tvLots = null;
    target.tvLotsOrientation = null;
    target.tvPendingPrice = null;
    target.tpTv = null;
    target.slTv = null;
    target.tvCurrentPrice = null;
    target.tvPendingTime = null;
    target.tvCommodityProfit = null;
    target.tvPendingUpdate = null;
    target.tvPendingFinish = null;
    target.slTagTv = null;
    target.tpTagTv = null;

    // Listeners go first so no further click reaches the unbound view.
    tvCommodityNameView.setOnClickListener(null);
    tvCommodityNameView = null;
    tvLotsView.setOnClickListener(null);
    tvLotsView = null;
    tvOrientationCodeView.setOnClickListener(null);
    tvOrientationCodeView = null;
  }
}
