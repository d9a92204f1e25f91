/*
 * Binds TradeQuickPlaceOrderDialog's switch, texts, lot input, containers and buttons by resource
 * id. The subtract and add images both call onClick, the place button calls onGoPlaceed and the
 * cancel image calls onCancel, each through a debouncing listener. The switch, texts and
 * containers get no listener here. unbind nulls all twelve dialog fields, detaches the four
 * listeners from the views kept in this class, and throws on a second call.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TradeQuickPlaceOrderDialog_ViewBinding implements Unbinder {
  private TradeQuickPlaceOrderDialog target;

  private View imgSubtractView;

  private View imgAddView;

  private View btnTradePlaceView;

  private View imgCancelView;

  @UiThread
  public TradeQuickPlaceOrderDialog_ViewBinding(final TradeQuickPlaceOrderDialog target, View source) {
    this.target = target;

    View view;
    // The switch is bound without a listener, so any change handling lives in the dialog itself.
    target.swichQuick = Utils.findRequiredViewAsType(source, R.id.swich_quick, "field 'swichQuick'", Switch.class);
    target.tvQuickTitle = Utils.findRequiredViewAsType(source, R.id.tv_quick_title, "field 'tvQuickTitle'", TextView.class);
    target.tvProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_profit_price, "field 'tvProfitPrice'", TextView.class);
    target.tvQuickContent = Utils.findRequiredViewAsType(source, R.id.tv_quick_content, "field 'tvQuickContent'", TextView.class);
    target.tvQuickStauts = Utils.findRequiredViewAsType(source, R.id.tv_quick_stauts, "field 'tvQuickStauts'", TextView.class);
    // imgSubtract and imgAdd share onClick, which must branch on the view id.
    view = Utils.findRequiredView(source, R.id.img_subtract, "field 'imgSubtract' and method 'onClick'");
    target.imgSubtract = Utils.castView(view, R.id.img_subtract, "field 'imgSubtract'", ImageView.class);
    imgSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvQuickLot is bound as an EditText, so the type check throws if the layout puts a plain
    // TextView under this id.
    target.tvQuickLot = Utils.findRequiredViewAsType(source, R.id.tv_quick_lot, "field 'tvQuickLot'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the place button routes to onGoPlaceed.
    view = Utils.findRequiredView(source, R.id.btn_trade_place, "field 'btnTradePlace' and method 'onGoPlaceed'");
    target.btnTradePlace = Utils.castView(view, R.id.btn_trade_place, "field 'btnTradePlace'", Button.class);
    btnTradePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPlaceed(p0);
      }
    });
    target.clSwitchInfo = Utils.findRequiredViewAsType(source, R.id.cl_switch_info, "field 'clSwitchInfo'", ConstraintLayout.class);
    target.clPriceChange = Utils.findRequiredViewAsType(source, R.id.cl_price_change, "field 'clPriceChange'", ConstraintLayout.class);
    target.llLotInfo = Utils.findRequiredViewAsType(source, R.id.ll_lot_info, "field 'llLotInfo'", LinearLayout.class);
    // The cancel image has no dialog field; only this binding holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onCancel'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeQuickPlaceOrderDialog target = this.target;
    // Guards against a second unbind after target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swichQuick = null;
    target.tvQuickTitle = null;
    target.tvProfitPrice = null;
    target.tvQuickContent = null;
    target.tvQuickStauts = null;
    target.imgSubtract = null;
    target.tvQuickLot = null;
    target.imgAdd = null;
    target.btnTradePlace = null;
    target.clSwitchInfo = null;
    target.clPriceChange = null;
    target.llLotInfo = null;

    // The dialog's fields are already null, so the listeners are removed through the references
    // kept here.
    imgSubtractView.setOnClickListener(null);
    imgSubtractView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    btnTradePlaceView.setOnClickListener(null);
    btnTradePlaceView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
