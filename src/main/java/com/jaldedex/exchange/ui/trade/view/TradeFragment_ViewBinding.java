/*
 * Binds the trade page's layout to TradeFragment. It assigns seventeen view fields, covering the
 * tabs, pager, collapsing app bar, account figures, and the login and account panels. It attaches
 * one debouncing listener to each of ten clickable views, and every listener calls the fragment's
 * single onClicked(View). Three of those clickable views are also stored as fields. The other
 * seven are kept only on this binding so unbind can detach them. unbind clears all seventeen
 * fields and ten listeners and throws if it is called a second time.
 */
package com.jaldedex.exchange.ui.trade.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;

public class TradeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private TradeFragment target;

  /**
   * These ten fields hold the clickable views so unbind can remove their listeners. Their order
   * matches the order in which the constructor attaches the listeners.
   */
  private View tvTradeMarginLeveHintView;

  private View tvRechargeView;

  private View openLayoutView;

  private View tvOpenAccountView;

  private View tvMoneyHintView;

  private View tvUsdProfitNumView;

  private View tvHintTradeMarginView;

  private View tvHintFreeView;

  private View tvSimulatedAccountView;

  private View finishTvView;

  /**
   * Takes an explicit root view, which is the fragment's inflated layout. Any lookup throws if the
   * layout lacks one of these ids.
   */
  @UiThread
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    View view;
    target.llTradeTabInfo = Utils.findRequiredViewAsType(source, R.id.ll_trade_tab_info, "field 'llTradeTabInfo'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvTradeTotalEquity = Utils.findRequiredViewAsType(source, R.id.tv_trade_total_equity, "field 'tvTradeTotalEquity'", TextView.class);
    target.tvTradeMargin = Utils.findRequiredViewAsType(source, R.id.tv_trade_margin, "field 'tvTradeMargin'", TextView.class);
    target.tvTradeProfit = Utils.findRequiredViewAsType(source, R.id.tv_trade_profit, "field 'tvTradeProfit'", TextView.class);
    target.tvTradeFreeMargin = Utils.findRequiredViewAsType(source, R.id.tv_trade_free_margin, "field 'tvTradeFreeMargin'", TextView.class);
    target.tvTradeMarginLeve = Utils.findRequiredViewAsType(source, R.id.tv_trade_margin_leve, "field 'tvTradeMarginLeve'", TextView.class);
    target.tvGoldHint = Utils.findRequiredViewAsType(source, R.id.tv_gold_hint, "field 'tvGoldHint'", TextView.class);
    // This view is both a field and a click target. It is found once and then castView checks its
    // type, instead of running a second lookup.
    view = Utils.findRequiredView(source, R.id.tv_trade_margin_leve_hint, "field 'tvTradeMarginLeveHint' and method 'onClicked'");
    target.tvTradeMarginLeveHint = Utils.castView(view, R.id.tv_trade_margin_leve_hint, "field 'tvTradeMarginLeveHint'", TextView.class);
    tvTradeMarginLeveHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten click targets call the same onClicked, so that method must branch on the id of
        // the view it receives.
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Plain field with no click handling, like the layouts assigned just below.
    target.bonusTv = Utils.findRequiredViewAsType(source, R.id.bonus_tv, "field 'bonusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_layout, "field 'openLayout' and method 'onClicked'");
    target.openLayout = Utils.castView(view, R.id.open_layout, "field 'openLayout'", LinearLayout.class);
    openLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.clNoLogin = Utils.findRequiredViewAsType(source, R.id.cl_trade_no_login, "field 'clNoLogin'", ConstraintLayout.class);
    target.clTradeInfo = Utils.findRequiredViewAsType(source, R.id.cl_trade_info, "field 'clTradeInfo'", ConstraintLayout.class);
    // Click-only views from here on: each listener is attached but the fragment gets no reference
    // to the view.
    view = Utils.findRequiredView(source, R.id.tv_open_account, "method 'onClicked'");
    tvOpenAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_hint, "method 'onClicked'");
    tvMoneyHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usd_profit_num, "method 'onClicked'");
    tvUsdProfitNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_trade_margin, "method 'onClicked'");
    tvHintTradeMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_free, "method 'onClicked'");
    tvHintFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_simulated_account, "method 'onClicked'");
    tvSimulatedAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "method 'onClicked'");
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    // A second unbind throws "Bindings already cleared." The fragment must call it exactly once,
    // after its view is no longer used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the fragment stops holding views from the destroyed layout.
    target.llTradeTabInfo = null;
    target.tabs = null;
    target.viewPager = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvTradeTotalEquity = null;
    target.tvTradeMargin = null;
    target.tvTradeProfit = null;
    target.tvTradeFreeMargin = null;
    target.tvTradeMarginLeve = null;
    target.tvGoldHint = null;
    target.tvTradeMarginLeveHint = null;
    target.tvRecharge = null;
    target.bonusTv = null;
    target.openLayout = null;
    target.clNoLogin = null;
    target.clTradeInfo = null;

    // Each listener captures the fragment. Removing it from the view releases that reference
    // before this binding's own copy of the view is dropped.
    tvTradeMarginLeveHintView.setOnClickListener(null);
    tvTradeMarginLeveHintView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    openLayoutView.setOnClickListener(null);
    openLayoutView = null;
    tvOpenAccountView.setOnClickListener(null);
    tvOpenAccountView = null;
    tvMoneyHintView.setOnClickListener(null);
    tvMoneyHintView = null;
    tvUsdProfitNumView.setOnClickListener(null);
    tvUsdProfitNumView = null;
    tvHintTradeMarginView.setOnClickListener(null);
    tvHintTradeMarginView = null;
    tvHintFreeView.setOnClickListener(null);
    tvHintFreeView = null;
    tvSimulatedAccountView.setOnClickListener(null);
    tvSimulatedAccountView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}
