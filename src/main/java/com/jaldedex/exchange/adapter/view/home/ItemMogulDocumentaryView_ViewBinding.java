/*
 * Binds each field of ItemMogulDocumentaryView to its view by id inside a source view and clears
 * those fields again on unbind. The constructor assigns one field per lookup, and unbind sets the
 * same fields back to null, so the two lists must stay in step when a view is added or removed.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemMogulDocumentaryView_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind uses this as its only record of whether the bindings are still live.
   */
  private ItemMogulDocumentaryView target;

  public ItemMogulDocumentaryView_ViewBinding(ItemMogulDocumentaryView target) {
    // Uses the item view itself as the lookup root, so its layout must already be inflated when
    // this runs.
    this(target, target);
  }

  public ItemMogulDocumentaryView_ViewBinding(ItemMogulDocumentaryView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout or has the wrong type.
    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvMogulProfit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_profit, "field 'tvMogulProfit'", TextView.class);
    target.tvMogulTradeOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_mogul_trade_order_time, "field 'tvMogulTradeOrderTime'", TextView.class);
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
    target.btnMogulFollow = Utils.findRequiredViewAsType(source, R.id.btn_mogul_follow, "field 'btnMogulFollow'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvLotNum = Utils.findRequiredViewAsType(source, R.id.tv_lot_num, "field 'tvLotNum'", TextView.class);
    target.tvOrderProfit = Utils.findRequiredViewAsType(source, R.id.tv_order_profit, "field 'tvOrderProfit'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvSlTpPrice = Utils.findRequiredViewAsType(source, R.id.tv_sl_tp_price, "field 'tvSlTpPrice'", TextView.class);
    target.tvOrderFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_order_follow_num, "field 'tvOrderFollowNum'", TextView.class);
    target.clOrderPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_mogul_info, "field 'clOrderPriceInfo'", ConstraintLayout.class);
    target.clMogulNameInfo = Utils.findRequiredViewAsType(source, R.id.cl_mogule_name_layout, "field 'clMogulNameInfo'", ConstraintLayout.class);
    // paddingView is a plain View, so it is looked up without a type cast.
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
  }

  @Override
  public void unbind() {
    ItemMogulDocumentaryView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the item's references to its child views.
    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvMogulProfit = null;
    target.tvMogulTradeOrderTime = null;
    target.tvMogulOrderName = null;
    target.tvMogulOrderSign = null;
    target.btnMogulFollow = null;
    target.tvOpenPrice = null;
    target.tvLotNum = null;
    target.tvOrderProfit = null;
    target.tvOpenTime = null;
    target.tvSlTpPrice = null;
    target.tvOrderFollowNum = null;
    target.clOrderPriceInfo = null;
    target.clMogulNameInfo = null;
    target.paddingView = null;
  }
}
