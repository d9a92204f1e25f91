/*
 * Connects an ItemTradeHoldView to the views of its layout. The constructor finds each required
 * view by id in the source view, casts it and stores it in a field of the target. It also wires
 * four of those views to debouncing click listeners that call the target's onClickView or
 * onClicked. unbind undoes all of this once: it clears the target's fields and the four listeners,
 * drops its own references, and throws if called a second time.
 */
package com.jaldedex.exchange.adapter.view.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemTradeHoldView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ItemTradeHoldView target;

  /**
   * These views are kept only so unbind can remove the click listeners installed here;
   * tvOrientationCodeView has no matching field on the target.
   */
  private View tvCommodityNameView;
  private View tvLotsView;
  private View tvPushMogulOrderView;
  private View tvOrientationCodeView;

  /**
   * Binds against the target itself, for when it is the root view that holds the layout.
   */
  public ItemTradeHoldView_ViewBinding(ItemTradeHoldView target) {
    this(target, target);
  }

  public ItemTradeHoldView_ViewBinding(final ItemTradeHoldView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.tvTradeSlTp = Utils.findRequiredViewAsType(source, R.id.tv_trade_sl_tp, "field 'tvTradeSlTp'", TextView.class);
    target.tvClosing = Utils.findRequiredViewAsType(source, R.id.tv_closing, "field 'tvClosing'", TextView.class);
    View view;
    // The view is looked up once and then cast, so the same View both fills the field and gets the
    // listener. The listener forwards a click to onClickView with the clicked view, whose id tells
    // the handler which one fired.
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
    target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tpTv = Utils.findRequiredViewAsType(source, R.id.tp_tv, "field 'tpTv'", TextView.class);
    target.slTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'slTv'", TextView.class);
    target.tvHoldTime = Utils.findRequiredViewAsType(source, R.id.tv_hold_time, "field 'tvHoldTime'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    // Unlike the other clickable views, this one calls onClicked instead of onClickView.
    view = Utils.findRequiredView(source, R.id.tv_push_mogul_order, "field 'tvPushMogulOrder' and method 'onClicked'");
    target.tvPushMogulOrder = Utils.castView(view, R.id.tv_push_mogul_order, "field 'tvPushMogulOrder'", TextView.class);
    tvPushMogulOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.clTradeOrderInfo = Utils.findRequiredViewAsType(source, R.id.cl_trade_order_info, "field 'clTradeOrderInfo'", ConstraintLayout.class);
    target.clTradeInfo = Utils.findRequiredViewAsType(source, R.id.cl_trade_info, "field 'clTradeInfo'", ConstraintLayout.class);
    target.slTagTv = Utils.findRequiredViewAsType(source, R.id.sl_tag_tv, "field 'slTagTv'", TextView.class);
    target.tpTagTv = Utils.findRequiredViewAsType(source, R.id.tp_tag_tv, "field 'tpTagTv'", TextView.class);
    target.profitRateTv = Utils.findRequiredViewAsType(source, R.id.profit_rate_tv, "field 'profitRateTv'", TextView.class);
    target.ivProtection = Utils.findRequiredViewAsType(source, R.id.iv_protection, "field 'ivProtection'", ImageView.class);
    // Only a click target: its View is found and wired, but no field of the target receives it.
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
    ItemTradeHoldView target = this.target;
    // Reading and nulling the target first makes a second unbind fail at once rather than touch
    // already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeSlTp = null;
    target.tvClosing = null;
    target.tvCommodityName = null;
    target.tvLots = null;
    target.tvLotsOrientation = null;
    target.tvCommodityProfit = null;
    target.tvOpenPrice = null;
    target.tvCurrentPrice = null;
    target.tvCommodityPrice = null;
    target.tpTv = null;
    target.slTv = null;
    target.tvHoldTime = null;
    target.imgArrow = null;
    target.tvPushMogulOrder = null;
    target.clTradeOrderInfo = null;
    target.clTradeInfo = null;
    target.slTagTv = null;
    target.tpTagTv = null;
    target.profitRateTv = null;
    target.ivProtection = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the unbound target.
    tvCommodityNameView.setOnClickListener(null);
    tvCommodityNameView = null;
    tvLotsView.setOnClickListener(null);
    tvLotsView = null;
    tvPushMogulOrderView.setOnClickListener(null);
    tvPushMogulOrderView = null;
    tvOrientationCodeView.setOnClickListener(null);
    tvOrientationCodeView = null;
  }
}
