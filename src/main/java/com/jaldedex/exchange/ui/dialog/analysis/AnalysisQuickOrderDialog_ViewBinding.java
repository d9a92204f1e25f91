/*
 * Fills the quick-order dialog's fields and attaches its handlers. The views bound are buy and
 * sell buttons, price and lot texts, two switches, stepper icons, four preset lot texts, container
 * layouts and a cancel icon. Each stepper icon gets both a long-press listener and a debounced
 * click listener, and these go to the shared handlers onLongClick and onClick. The private View
 * fields keep every view that carries a listener so unbind can detach it. Unbind also nulls every
 * dialog field, and it may run once. The constructor throws at the first missing or mistyped view,
 * leaving the fields assigned before it already set.
 */
package com.jaldedex.exchange.ui.dialog.analysis;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class AnalysisQuickOrderDialog_ViewBinding implements Unbinder {
  /**
   * The dialog this binding fills. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private AnalysisQuickOrderDialog target;

  /**
   * Each View field below holds a view that has a listener, so unbind can detach it even where the
   * dialog keeps its own field for the same view.
   */
  private View btnAnalysisBuyView;

  private View btnAnalysisSellView;

  private View imgQDLotSubtractView;

  private View imgQDLotAddView;

  private View tvCouponAmountView;

  private View btnConfirmView;

  private View imgQDNumSubtractView;

  private View imgQDNumAddView;

  private View imgQDProfitSubtractView;

  private View imgQDProfitAddView;

  private View imgQDPendingSubtractView;

  private View imgQDPendingAddView;

  private View tvLotNum1View;

  private View tvLotNum2View;

  private View tvLotNum3View;

  private View tvLotNum4View;

  private View imgCancelView;

  /**
   * This is the only handle to the protection icon, because the dialog has no field for it.
   */
  private View ivProtectionView;

  /**
   * Must run on the main thread with source as the inflated root. Each lookup throws
   * IllegalStateException, naming its description string, when the id is missing or the view has
   * the wrong type.
   */
  @UiThread
  public AnalysisQuickOrderDialog_ViewBinding(final AnalysisQuickOrderDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing buy view reports both
    // uses in one message.
    view = Utils.findRequiredView(source, R.id.btn_analysis_buy, "field 'btnAnalysisBuy' and method 'onBuyClicked'");
    // Stored as a TextView; castView accepts any TextView, and a Button also passes because Button
    // extends TextView.
    target.btnAnalysisBuy = Utils.castView(view, R.id.btn_analysis_buy, "field 'btnAnalysisBuy'", TextView.class);
    btnAnalysisBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClicked(p0);
      }
    });
    // Sell mirrors buy but has its own handler, onSellClicked, so the two never share a click
    // path.
    view = Utils.findRequiredView(source, R.id.btn_analysis_sell, "field 'btnAnalysisSell' and method 'onSellClicked'");
    target.btnAnalysisSell = Utils.castView(view, R.id.btn_analysis_sell, "field 'btnAnalysisSell'", TextView.class);
    btnAnalysisSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellClicked(p0);
      }
    });
    // These lookups only fill typed fields and attach no listener.
    target.tvLotNumHint = Utils.findRequiredViewAsType(source, R.id.tv_lot_num_hint, "field 'tvLotNumHint'", TextView.class);
    target.tvQuickOrderCashbackHint = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_cashback_hint, "field 'tvQuickOrderCashbackHint'", TextView.class);
    target.tvQuickOrderCashback = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_cashback, "field 'tvQuickOrderCashback'", TextView.class);
    target.tvQuickOrderBid = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid, "field 'tvQuickOrderBid'", TextView.class);
    target.tvQuickOrderBidKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid_key, "field 'tvQuickOrderBidKey'", TextView.class);
    target.tvQuickOrderAsk = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask, "field 'tvQuickOrderAsk'", TextView.class);
    target.tvQuickOrderAskKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask_key, "field 'tvQuickOrderAskKey'", TextView.class);
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvQDLot = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot, "field 'tvQDLot'", TextView.class);
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    target.tvQDPending = Utils.findRequiredViewAsType(source, R.id.tv_q_d_pending, "field 'tvQDPending'", TextView.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    target.tvSlHint = Utils.findRequiredViewAsType(source, R.id.tv_sl_hint, "field 'tvSlHint'", TextView.class);
    target.tvTpHint = Utils.findRequiredViewAsType(source, R.id.tv_tp_hint, "field 'tvTpHint'", TextView.class);
    // Both switch lookups fail unless the view is an android.widget.Switch or a subclass of it.
    target.swichLot = Utils.findRequiredViewAsType(source, R.id.swich_lot, "field 'swichLot'", Switch.class);
    target.swichProfit = Utils.findRequiredViewAsType(source, R.id.swich_profit, "field 'swichProfit'", Switch.class);
    // Stepper icons get two listeners on one view, and the long-press listener is not debounced.
    view = Utils.findRequiredView(source, R.id.img_q_d_lot_subtract, "field 'imgQDLotSubtract', method 'onLongClick', and method 'onClick'");
    target.imgQDLotSubtract = Utils.castView(view, R.id.img_q_d_lot_subtract, "field 'imgQDLotSubtract'", ImageView.class);
    imgQDLotSubtractView = view;
    // If onLongClick returns true it consumes the press, and Android then skips the click that
    // would follow on release. If it returns false, onClick also runs.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // onClick is shared by all six steppers, the coupon amount and the protection icon, so the
    // dialog must branch on the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An EditText bound under a tv_ id; the cast checks the type, not the id prefix.
    target.editQDLotPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_price, "field 'editQDLotPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_q_d_lot_add, "field 'imgQDLotAdd', method 'onLongClick', and method 'onClick'");
    target.imgQDLotAdd = Utils.castView(view, R.id.img_q_d_lot_add, "field 'imgQDLotAdd'", ImageView.class);
    imgQDLotAddView = view;
    // Example: holding the lot-add icon calls onLongClick(icon); a short tap instead goes through
    // doClick and calls onClick(icon).
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A text view that is also clickable, routed to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_coupon_amount, "field 'tvCouponAmount' and method 'onClick'");
    target.tvCouponAmount = Utils.castView(view, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    tvCouponAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoverageAmount = Utils.findRequiredViewAsType(source, R.id.tv_coverage_amount, "field 'tvCoverageAmount'", TextView.class);
    // Confirm has its own handler, onGoPlaced, rather than the shared onClick; the button is
    // passed in.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onGoPlaced'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPlaced(p0);
      }
    });
    // The number stepper pair is wired like the lot pair: long press and debounced click on the
    // same view.
    view = Utils.findRequiredView(source, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract', method 'onLongClick', and method 'onClick'");
    target.imgQDNumSubtract = Utils.castView(view, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract'", ImageView.class);
    imgQDNumSubtractView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_num_add, "field 'imgQDNumAdd', method 'onLongClick', and method 'onClick'");
    target.imgQDNumAdd = Utils.castView(view, R.id.img_q_d_num_add, "field 'imgQDNumAdd'", ImageView.class);
    imgQDNumAddView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The profit stepper pair is wired the same way, and its EditText is looked up between the two
    // icons.
    view = Utils.findRequiredView(source, R.id.img_q_d_profit_subtract, "field 'imgQDProfitSubtract', method 'onLongClick', and method 'onClick'");
    target.imgQDProfitSubtract = Utils.castView(view, R.id.img_q_d_profit_subtract, "field 'imgQDProfitSubtract'", ImageView.class);
    imgQDProfitSubtractView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_price, "field 'editQDProfitPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_q_d_profit_add, "field 'imgQDProfitAdd', method 'onLongClick', and method 'onClick'");
    target.imgQDProfitAdd = Utils.castView(view, R.id.img_q_d_profit_add, "field 'imgQDProfitAdd'", ImageView.class);
    imgQDProfitAddView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pending-price stepper pair; its EditText below uses an edit_ id, while the lot and
    // profit price fields use tv_ ids.
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_subtract, "field 'imgQDPendingSubtract', method 'onLongClick', and method 'onClick'");
    target.imgQDPendingSubtract = Utils.castView(view, R.id.img_q_d_pending_subtract, "field 'imgQDPendingSubtract'", ImageView.class);
    imgQDPendingSubtractView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editQDPendingPrice = Utils.findRequiredViewAsType(source, R.id.edit_q_d_pending_price, "field 'editQDPendingPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_add, "field 'imgQDPendingAdd', method 'onLongClick', and method 'onClick'");
    target.imgQDPendingAdd = Utils.castView(view, R.id.img_q_d_pending_add, "field 'imgQDPendingAdd'", ImageView.class);
    imgQDPendingAddView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four preset lot texts call onLotsNumClicked with the tapped view, so the handler must
    // read which preset was chosen from that view.
    view = Utils.findRequiredView(source, R.id.tv_lot_num1, "field 'tvLotNum1' and method 'onLotsNumClicked'");
    target.tvLotNum1 = Utils.castView(view, R.id.tv_lot_num1, "field 'tvLotNum1'", TextView.class);
    tvLotNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotsNumClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lot_num2, "field 'tvLotNum2' and method 'onLotsNumClicked'");
    target.tvLotNum2 = Utils.castView(view, R.id.tv_lot_num2, "field 'tvLotNum2'", TextView.class);
    tvLotNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotsNumClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lot_num3, "field 'tvLotNum3' and method 'onLotsNumClicked'");
    target.tvLotNum3 = Utils.castView(view, R.id.tv_lot_num3, "field 'tvLotNum3'", TextView.class);
    tvLotNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotsNumClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lot_num4, "field 'tvLotNum4' and method 'onLotsNumClicked'");
    target.tvLotNum4 = Utils.castView(view, R.id.tv_lot_num4, "field 'tvLotNum4'", TextView.class);
    tvLotNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotsNumClicked(p0);
      }
    });
    // The remaining lookups store hints and containers without listeners; the dialog can show,
    // hide or fill them only while bound.
    target.tvPendingHint = Utils.findRequiredViewAsType(source, R.id.tv_pending_hint, "field 'tvPendingHint'", TextView.class);
    // The coupon and coverage containers must be LinearLayoutCompat or a subclass, otherwise the
    // cast throws.
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayoutCompat.class);
    target.clQDLotPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_price, "field 'clQDLotPrice'", ConstraintLayout.class);
    target.clMogulBonusRuleInfo = Utils.findRequiredViewAsType(source, R.id.cl_mogul_bonus_rule_info, "field 'clMogulBonusRuleInfo'", ConstraintLayout.class);
    target.editQDLotNum = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_num, "field 'editQDLotNum'", EditText.class);
    target.clQDLotsNum = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot, "field 'clQDLotsNum'", ConstraintLayout.class);
    target.clQDLotInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_info, "field 'clQDLotInfo'", ConstraintLayout.class);
    target.clQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_price, "field 'clQDProfitPrice'", ConstraintLayout.class);
    target.clQDProfitInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_info, "field 'clQDProfitInfo'", ConstraintLayout.class);
    target.clQDPendingPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_pending_price_info, "field 'clQDPendingPriceInfo'", ConstraintLayout.class);
    target.coverageLayout = Utils.findRequiredViewAsType(source, R.id.coverage_layout, "field 'coverageLayout'", LinearLayoutCompat.class);
    // Cancel goes to onCancel, which is separate from onClick, so closing never passes through the
    // shared stepper handler.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onCancel'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    // A listener-only binding sent to the shared onClick; the view is kept in ivProtectionView
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_protection, "method 'onClick'");
    ivProtectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass override must call this, or the fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the dialog's fields be nulled after this.target is cleared.
    AnalysisQuickOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every dialog field set in the constructor is nulled, so the dialog must not read any of them
    // after unbind without a null check.
    target.btnAnalysisBuy = null;
    target.btnAnalysisSell = null;
    target.tvLotNumHint = null;
    target.tvQuickOrderCashbackHint = null;
    target.tvQuickOrderCashback = null;
    target.tvQuickOrderBid = null;
    target.tvQuickOrderBidKey = null;
    target.tvQuickOrderAsk = null;
    target.tvQuickOrderAskKey = null;
    target.tvMogulOrderName = null;
    target.tvQDLot = null;
    target.tvQDLotTitle = null;
    target.tvQDPending = null;
    target.tvQDProfitTitle = null;
    target.tvSlHint = null;
    target.tvTpHint = null;
    target.swichLot = null;
    target.swichProfit = null;
    target.imgQDLotSubtract = null;
    target.editQDLotPrice = null;
    target.imgQDLotAdd = null;
    target.tvCouponAmount = null;
    target.tvCoverageAmount = null;
    target.btnConfirm = null;
    target.imgQDNumSubtract = null;
    target.imgQDNumAdd = null;
    target.imgQDProfitSubtract = null;
    target.editQDProfitPrice = null;
    target.imgQDProfitAdd = null;
    target.imgQDPendingSubtract = null;
    target.editQDPendingPrice = null;
    target.imgQDPendingAdd = null;
    target.tvLotNum1 = null;
    target.tvLotNum2 = null;
    target.tvLotNum3 = null;
    target.tvLotNum4 = null;
    target.tvPendingHint = null;
    target.couponLayout = null;
    target.clQDLotPrice = null;
    target.clMogulBonusRuleInfo = null;
    target.editQDLotNum = null;
    target.clQDLotsNum = null;
    target.clQDLotInfo = null;
    target.clQDProfitPrice = null;
    target.clQDProfitInfo = null;
    target.clQDPendingPriceInfo = null;
    target.coverageLayout = null;
    target.imgCancel = null;

    // Listeners are removed after the fields; the anonymous listeners capture the dialog, so each
    // left in place keeps it reachable from its view.
    btnAnalysisBuyView.setOnClickListener(null);
    btnAnalysisBuyView = null;
    btnAnalysisSellView.setOnClickListener(null);
    btnAnalysisSellView = null;
    // Stepper views need both listeners cleared; clearing only one would leave the other calling
    // into an unbound dialog.
    imgQDLotSubtractView.setOnLongClickListener(null);
    imgQDLotSubtractView.setOnClickListener(null);
    imgQDLotSubtractView = null;
    imgQDLotAddView.setOnLongClickListener(null);
    imgQDLotAddView.setOnClickListener(null);
    imgQDLotAddView = null;
    tvCouponAmountView.setOnClickListener(null);
    tvCouponAmountView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    imgQDNumSubtractView.setOnLongClickListener(null);
    imgQDNumSubtractView.setOnClickListener(null);
    imgQDNumSubtractView = null;
    imgQDNumAddView.setOnLongClickListener(null);
    imgQDNumAddView.setOnClickListener(null);
    imgQDNumAddView = null;
    imgQDProfitSubtractView.setOnLongClickListener(null);
    imgQDProfitSubtractView.setOnClickListener(null);
    imgQDProfitSubtractView = null;
    imgQDProfitAddView.setOnLongClickListener(null);
    imgQDProfitAddView.setOnClickListener(null);
    imgQDProfitAddView = null;
    imgQDPendingSubtractView.setOnLongClickListener(null);
    imgQDPendingSubtractView.setOnClickListener(null);
    imgQDPendingSubtractView = null;
    imgQDPendingAddView.setOnLongClickListener(null);
    imgQDPendingAddView.setOnClickListener(null);
    imgQDPendingAddView = null;
    // Preset lot texts carry only a click listener, so one clear per view is enough.
    tvLotNum1View.setOnClickListener(null);
    tvLotNum1View = null;
    tvLotNum2View.setOnClickListener(null);
    tvLotNum2View = null;
    tvLotNum3View.setOnClickListener(null);
    tvLotNum3View = null;
    tvLotNum4View.setOnClickListener(null);
    tvLotNum4View = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    // This is the last listener-only view, after which no listener installed here still refers to
    // the dialog.
    ivProtectionView.setOnClickListener(null);
    ivProtectionView = null;
  }
}
