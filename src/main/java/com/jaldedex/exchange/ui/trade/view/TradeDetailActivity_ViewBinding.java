/*
 * Binds views from a trade detail layout into fields of a TradeDetailActivity and routes five
 * clickable views to its handler methods. The constructor looks up each view by resource id under
 * a root view, casts it to the field's type and assigns it. Views that get a click listener are
 * also kept in this binding's own fields so that unbind can detach their listeners later. unbind
 * releases everything and may run only once per binding.
 */
package com.jaldedex.exchange.ui.trade.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.NoScrollViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

/**
 * One instance serves one activity, from the constructor until a single unbind call.
 */
public class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TradeDetailActivity target;

  /**
   * These five view fields exist only so unbind can remove the click listeners attached in the
   * constructor.
   */
  private View btnTDSlOrTpView;

  private View btnTDCloseView;

  private View btnShareOrderView;

  private View btnReceiveView;

  /**
   * img_quotes_h has no matching activity field, so this is the only reference the binding holds
   * to it.
   */
  private View imgQuotesHView;

  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast, storage and
    // listener setup.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.vpDetailsLine = Utils.findRequiredViewAsType(source, R.id.vp_details_line, "field 'vpDetailsLine'", NoScrollViewPager.class);
    target.detailsLineTab = Utils.findRequiredViewAsType(source, R.id.details_line_tab, "field 'detailsLineTab'", TabLayout.class);
    target.toolbarDes = Utils.findRequiredViewAsType(source, R.id.toolbar_des, "field 'toolbarDes'", TextView.class);
    target.tvTDCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_price, "field 'tvTDCurrentPrice'", TextView.class);
    target.tvTDOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_open_price, "field 'tvTDOpenPrice'", TextView.class);
    target.tvProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_profit_price, "field 'tvProfitPrice'", TextView.class);
    target.tvSwapPrice = Utils.findRequiredViewAsType(source, R.id.tv_swap_price, "field 'tvSwapPrice'", TextView.class);
    target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
    target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
    target.tvTDPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_t_d_price_title, "field 'tvTDPriceTitle'", TextView.class);
    target.clDetailInfo = Utils.findRequiredViewAsType(source, R.id.cl_detail_info, "field 'clDetailInfo'", ConstraintLayout.class);
    target.clHoldPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_hold_price_info, "field 'clHoldPriceInfo'", ConstraintLayout.class);
    target.llDetailChartInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_chart_info, "field 'llDetailChartInfo'", LinearLayout.class);
    target.tvTDCurrentTag = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_tag, "field 'tvTDCurrentTag'", TextView.class);
    target.tvTDCurrentCode = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_code, "field 'tvTDCurrentCode'", TextView.class);
    // The description names both the field and the method because this one view fills the field
    // and also triggers the handler.
    view = Utils.findRequiredView(source, R.id.btn_t_d_sl_or_tp, "field 'btnTDSlOrTp' and method 'onGoClicked'");
    target.btnTDSlOrTp = Utils.castView(view, R.id.btn_t_d_sl_or_tp, "field 'btnTDSlOrTp'", Button.class);
    // Stored before the listener is attached so unbind can reach this view even though the
    // activity field is cleared.
    btnTDSlOrTpView = view;
    // A debouncing listener drops clicks that repeat in quick succession, so onGoClicked does not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClicked(p0);
      }
    });
    // Clicking the button held in btnTDClose calls onOpenClicked, not a close handler; the binding
    // follows the ids as given.
    view = Utils.findRequiredView(source, R.id.btn_t_d_close, "field 'btnTDClose' and method 'onOpenClicked'");
    target.btnTDClose = Utils.castView(view, R.id.btn_t_d_close, "field 'btnTDClose'", Button.class);
    btnTDCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_order, "field 'btnShareOrder' and method 'onShareOrderClick'");
    target.btnShareOrder = Utils.castView(view, R.id.btn_share_order, "field 'btnShareOrder'", Button.class);
    btnShareOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOrderClick(p0);
      }
    });
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onReceiveClick'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    btnReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceiveClick(p0);
      }
    });
    target.tvProtectionAmount = Utils.findRequiredViewAsType(source, R.id.tv_protection_amount, "field 'tvProtectionAmount'", TextView.class);
    target.tvProtectionType = Utils.findRequiredViewAsType(source, R.id.tv_protection_type, "field 'tvProtectionType'", TextView.class);
    target.protectionLayout = Utils.findRequiredViewAsType(source, R.id.protection_layout, "field 'protectionLayout'", ConstraintLayout.class);
    // Only a click handler is bound here, so a plain findRequiredView with no cast is enough.
    view = Utils.findRequiredView(source, R.id.img_quotes_h, "method 'onQuotesDetailsClicked'");
    imgQuotesHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuotesDetailsClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeDetailActivity target = this.target;
    // Throws on a second call, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so an exception further down still leaves the
    // binding marked as unbound.
    this.target = null;

    // Dropping these references lets the activity release its views once the layout is discarded.
    target.recyclerView = null;
    target.vpDetailsLine = null;
    target.detailsLineTab = null;
    target.toolbarDes = null;
    target.tvTDCurrentPrice = null;
    target.tvTDOpenPrice = null;
    target.tvProfitPrice = null;
    target.tvSwapPrice = null;
    target.tvCommissionPrice = null;
    target.tvCommodityProfit = null;
    target.tvTDPriceTitle = null;
    target.clDetailInfo = null;
    target.clHoldPriceInfo = null;
    target.llDetailChartInfo = null;
    target.tvTDCurrentTag = null;
    target.tvTDCurrentCode = null;
    target.btnTDSlOrTp = null;
    target.btnTDClose = null;
    target.btnShareOrder = null;
    target.llDetailInfo = null;
    target.btnReceive = null;
    target.tvProtectionAmount = null;
    target.tvProtectionType = null;
    target.protectionLayout = null;

    // Each listener captures the activity, so detaching it stops a lingering view from keeping the
    // activity alive.
    btnTDSlOrTpView.setOnClickListener(null);
    btnTDSlOrTpView = null;
    btnTDCloseView.setOnClickListener(null);
    btnTDCloseView = null;
    btnShareOrderView.setOnClickListener(null);
    btnShareOrderView = null;
    btnReceiveView.setOnClickListener(null);
    btnReceiveView = null;
    imgQuotesHView.setOnClickListener(null);
    imgQuotesHView = null;
  }
}
