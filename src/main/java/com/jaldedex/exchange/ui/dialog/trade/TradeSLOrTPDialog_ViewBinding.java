/*
 * Connects TradeSLOrTPDialog to its inflated layout: the constructor finds each required view in
 * the source view, casts it into the dialog's fields, and wires eight clickable views to the
 * dialog's handlers through debouncing listeners. The six plus and minus images all call the same
 * onClick, so the dialog has to tell them apart by the view it receives. The update button and the
 * cancel image go to onGoPlaceed and onCancel. unbind reverses all of this once, clearing the
 * dialog's fields, detaching each listener and dropping the stored view references.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

/**
 * Implements Unbinder so the owner can release the views through unbind; the eight View fields
 * below are kept only so unbind can detach the listeners the constructor set.
 */
public class TradeSLOrTPDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private TradeSLOrTPDialog target;

  private View imgQdPendingAddView;

  private View imgQdPendingSubtractView;

  private View imgQdLotAddView;

  private View imgQdLotSubtractView;

  private View imgQdProfitAddView;

  private View imgQdProfitSubtractView;

  private View btnUpdateView;

  private View imgCancelView;

  public TradeSLOrTPDialog_ViewBinding(final TradeSLOrTPDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not of the
    // given class, so a layout change that removes or retypes one of these views fails here at
    // bind time rather than at first use; the quoted text only names the field in that error
    // message.
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.tvTDOpenPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_t_d_open_price_title, "field 'tvTDOpenPriceTitle'", TextView.class);
    target.tvTDOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_open_price, "field 'tvTDOpenPrice'", TextView.class);
    target.tvTDCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_price, "field 'tvTDCurrentPrice'", TextView.class);
    target.tvTDLotNum = Utils.findRequiredViewAsType(source, R.id.tv_t_d_lot_num, "field 'tvTDLotNum'", TextView.class);
    target.swichLot = Utils.findRequiredViewAsType(source, R.id.swich_lot, "field 'swichLot'", Switch.class);
    target.swichProfit = Utils.findRequiredViewAsType(source, R.id.swich_profit, "field 'swichProfit'", Switch.class);
    target.clQDLotInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_info, "field 'clQDLotInfo'", ConstraintLayout.class);
    target.clQDProfitInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_info, "field 'clQDProfitInfo'", ConstraintLayout.class);
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    // These EditText fields are found under ids with a tv_ prefix, so the layout must keep an
    // EditText, not a plain TextView, at tv_q_d_lot_price and tv_q_d_profit_price or this type
    // check fails.
    target.editQDLotPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_price, "field 'editQDLotPrice'", EditText.class);
    target.editQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_price, "field 'editQDProfitPrice'", EditText.class);
    target.editQDPendingPrice = Utils.findRequiredViewAsType(source, R.id.edit_q_d_pending_price, "field 'editQDPendingPrice'", EditText.class);
    target.clQDPendingPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_pending_price_info, "field 'clQDPendingPriceInfo'", ConstraintLayout.class);
    target.tvSlHint = Utils.findRequiredViewAsType(source, R.id.tv_sl_hint, "field 'tvSlHint'", TextView.class);
    target.tvTpHint = Utils.findRequiredViewAsType(source, R.id.tv_tp_hint, "field 'tvTpHint'", TextView.class);
    target.tvPendingHint = Utils.findRequiredViewAsType(source, R.id.tv_pending_hint, "field 'tvPendingHint'", TextView.class);
    target.clQDLotPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_price, "field 'clQDLotPrice'", ConstraintLayout.class);
    target.clQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_price, "field 'clQDProfitPrice'", ConstraintLayout.class);
    target.tvTradeUpdateTitle = Utils.findRequiredViewAsType(source, R.id.tv_trade_update_title, "field 'tvTradeUpdateTitle'", TextView.class);
    // findRequiredView only checks that the view exists and does not cast it, since only
    // setOnClickListener is needed; the view is stored so unbind can remove this listener later.
    View view = Utils.findRequiredView(source, R.id.img_q_d_pending_add, "method 'onClick'");
    imgQdPendingAddView = view;
    // The debouncing listener ignores a click that comes too quickly after the previous one, so
    // rapid repeated taps are not all delivered to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the dialog's onClick can switch on its id to pick the
        // matching plus or minus action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_subtract, "method 'onClick'");
    imgQdPendingSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_lot_add, "method 'onClick'");
    imgQdLotAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_lot_subtract, "method 'onClick'");
    imgQdLotSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_profit_add, "method 'onClick'");
    imgQdProfitAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_profit_subtract, "method 'onClick'");
    imgQdProfitSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the six step images, the update button and the cancel image each call their own
    // handler on the dialog.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onGoPlaceed'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPlaceed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onCancel'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of running the
   * clean-up twice.
   */
  @Override
  public void unbind() {
    TradeSLOrTPDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the view hierarchy be collected while the dialog
    // object lives on; the dialog must not use these fields after unbind.
    target.tvTradeName = null;
    target.tvTDOpenPriceTitle = null;
    target.tvTDOpenPrice = null;
    target.tvTDCurrentPrice = null;
    target.tvTDLotNum = null;
    target.swichLot = null;
    target.swichProfit = null;
    target.clQDLotInfo = null;
    target.clQDProfitInfo = null;
    target.tvQDLotTitle = null;
    target.tvQDProfitTitle = null;
    target.editQDLotPrice = null;
    target.editQDProfitPrice = null;
    target.editQDPendingPrice = null;
    target.clQDPendingPriceInfo = null;
    target.tvSlHint = null;
    target.tvTpHint = null;
    target.tvPendingHint = null;
    target.clQDLotPrice = null;
    target.clQDProfitPrice = null;
    target.tvTradeUpdateTitle = null;

    // Each anonymous listener captures the dialog, so detaching it drops the link from the views
    // back to the dialog; the stored views are read without a null check, which relies on the
    // constructor having completed.
    imgQdPendingAddView.setOnClickListener(null);
    imgQdPendingAddView = null;
    imgQdPendingSubtractView.setOnClickListener(null);
    imgQdPendingSubtractView = null;
    imgQdLotAddView.setOnClickListener(null);
    imgQdLotAddView = null;
    imgQdLotSubtractView.setOnClickListener(null);
    imgQdLotSubtractView = null;
    imgQdProfitAddView.setOnClickListener(null);
    imgQdProfitAddView = null;
    imgQdProfitSubtractView.setOnClickListener(null);
    imgQdProfitSubtractView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
