/*
 * Connects QuotesHDetailActivity to its layout: each view id is looked up under one root view,
 * cast to the expected widget type and stored in a field of the activity, and four views also get
 * click handlers that call back into the activity. The constructor must run after the activity's
 * content view exists, because every lookup is required and fails if the id is absent. The four
 * clickable views are also kept in this object so that unbind() can later detach their listeners.
 * unbind() empties every field it filled, and a second call is rejected.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.list.SpinnerView;
import com.baselibrary.viewpager.NoScrollViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each instance serves one activity; it holds no state beyond that activity and the views it needs
 * to unhook.
 */
public class QuotesHDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private QuotesHDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view.
   */
  private View imgLineSetView;

  private View imgCloseView;

  private View imgCloseNewView;

  private View spTitleNewView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's window hierarchy.
   */
  public QuotesHDetailActivity_ViewBinding(QuotesHDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the field list; an id that is missing or has the wrong type throws at
   * that lookup, and no later field gets bound.
   */
  public QuotesHDetailActivity_ViewBinding(final QuotesHDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing,
    // and the quoted text names the field in that error.
    target.tvQDSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_sell_price, "field 'tvQDSellPrice'", TextView.class);
    target.tvQDBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_buy_price, "field 'tvQDBuyPrice'", TextView.class);
    target.tabDetailsLine = Utils.findRequiredViewAsType(source, R.id.tab_details_line, "field 'tabDetailsLine'", TabLayout.class);
    target.vpDetailsLine = Utils.findRequiredViewAsType(source, R.id.vp_details_line, "field 'vpDetailsLine'", NoScrollViewPager.class);
    // The view with id sp_title is stored as toolbarTitle and typed as SpinnerView, not TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.sp_title, "field 'toolbarTitle'", SpinnerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_symbol, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_content, "field 'tvDes'", TextView.class);
    target.clSearchInput = Utils.findRequiredViewAsType(source, R.id.cl_search_input, "field 'clSearchInput'", ConstraintLayout.class);
    target.quotesListTabs = Utils.findRequiredViewAsType(source, R.id.quotes_list_tabs, "field 'quotesListTabs'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.quotesListViewPager = Utils.findRequiredViewAsType(source, R.id.quotes_list_view_pager, "field 'quotesListViewPager'", ViewPager.class);
    target.tvQuotesCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_current_price, "field 'tvQuotesCurrentPrice'", TextView.class);
    target.tvQuotesCurrentPriceMargin = Utils.findRequiredViewAsType(source, R.id.tv_quotes_current_price_margin, "field 'tvQuotesCurrentPriceMargin'", TextView.class);
    target.tvQuotesCurrentPriceMarginPercentage = Utils.findRequiredViewAsType(source, R.id.tv_quotes_current_price_margin_percentage, "field 'tvQuotesCurrentPriceMarginPercentage'", TextView.class);
    target.tvTodayOpen = Utils.findRequiredViewAsType(source, R.id.tv_today_open, "field 'tvTodayOpen'", TextView.class);
    target.tvTodayHeight = Utils.findRequiredViewAsType(source, R.id.tv_today_height, "field 'tvTodayHeight'", TextView.class);
    target.tvYesterdayClose = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_close, "field 'tvYesterdayClose'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvQDSellPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_q_d_sell_price_new, "field 'tvQDSellPriceNew'", TextView.class);
    target.tvQDBuyPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_q_d_buy_price_new, "field 'tvQDBuyPriceNew'", TextView.class);
    target.rlTitleOld = Utils.findRequiredViewAsType(source, R.id.rl_title_old, "field 'rlTitleOld'", ConstraintLayout.class);
    target.rlTitleNew = Utils.findRequiredViewAsType(source, R.id.rl_title_new, "field 'rlTitleNew'", ConstraintLayout.class);
    // img_line_set is needed both as a field and as a click source, so the raw view is found once
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_line_set, "field 'imgLineSet' and method 'onSetClicked'");
    target.imgLineSet = Utils.castView(view, R.id.img_line_set, "field 'imgLineSet'", ImageView.class);
    imgLineSetView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so one tap runs onSetClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetClicked(p0);
      }
    });
    target.tvTodayOpenHint = Utils.findRequiredViewAsType(source, R.id.tv_today_open_hint, "field 'tvTodayOpenHint'", TextView.class);
    target.tvYesterdayCloseHint = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_close_hint, "field 'tvYesterdayCloseHint'", TextView.class);
    target.tvTodayHeightHint = Utils.findRequiredViewAsType(source, R.id.tv_today_height_hint, "field 'tvTodayHeightHint'", TextView.class);
    target.tvLowHint = Utils.findRequiredViewAsType(source, R.id.tv_low_hint, "field 'tvLowHint'", TextView.class);
    target.tvQDSellHint = Utils.findRequiredViewAsType(source, R.id.tv_q_d_sell_hint, "field 'tvQDSellHint'", TextView.class);
    target.tvQDBuyHint = Utils.findRequiredViewAsType(source, R.id.tv_q_d_buy_hint, "field 'tvQDBuyHint'", TextView.class);
    target.clSearchInfo = Utils.findRequiredViewAsType(source, R.id.cl_search_info, "field 'clSearchInfo'", ConstraintLayout.class);
    // img_close and img_close_new both call onClicked, so onClicked has to tell them apart by the
    // view it is passed.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_new, "method 'onClicked'");
    imgCloseNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // sp_title_new is only hooked for clicks and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.sp_title_new, "method 'onSymbolTitleClick'");
    spTitleNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSymbolTitleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable because the field is cleared before the views are released.
    QuotesHDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // with the old layout.
    target.tvQDSellPrice = null;
    target.tvQDBuyPrice = null;
    target.tabDetailsLine = null;
    target.vpDetailsLine = null;
    target.toolbarTitle = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.clSearchInput = null;
    target.quotesListTabs = null;
    target.drawerLayout = null;
    target.quotesListViewPager = null;
    target.tvQuotesCurrentPrice = null;
    target.tvQuotesCurrentPriceMargin = null;
    target.tvQuotesCurrentPriceMarginPercentage = null;
    target.tvTodayOpen = null;
    target.tvTodayHeight = null;
    target.tvYesterdayClose = null;
    target.tvLow = null;
    target.tvQDSellPriceNew = null;
    target.tvQDBuyPriceNew = null;
    target.rlTitleOld = null;
    target.rlTitleNew = null;
    target.imgLineSet = null;
    target.tvTodayOpenHint = null;
    target.tvYesterdayCloseHint = null;
    target.tvTodayHeightHint = null;
    target.tvLowHint = null;
    target.tvQDSellHint = null;
    target.tvQDBuyHint = null;
    target.clSearchInfo = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous handlers.
    imgLineSetView.setOnClickListener(null);
    imgLineSetView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgCloseNewView.setOnClickListener(null);
    imgCloseNewView = null;
    spTitleNewView.setOnClickListener(null);
    spTitleNewView = null;
  }
}
