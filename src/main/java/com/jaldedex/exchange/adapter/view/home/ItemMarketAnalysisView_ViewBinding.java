/*
 * Connects ItemMarketAnalysisView's annotated fields to the views of its inflated layout and later
 * clears them, following ButterKnife's Unbinder contract.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemMarketAnalysisView_ViewBinding implements Unbinder {
  private ItemMarketAnalysisView target;

  /**
   * Uses the target view itself as the root searched for the child ids.
   */
  public ItemMarketAnalysisView_ViewBinding(ItemMarketAnalysisView target) {
    this(target, target);
  }

  public ItemMarketAnalysisView_ViewBinding(ItemMarketAnalysisView target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field's type. ButterKnife's
    // required lookup fails if the id is absent, and the quoted field name identifies the field in
    // that error.
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
    target.btnMogulFollow = Utils.findRequiredViewAsType(source, R.id.btn_mogul_follow, "field 'btnMogulFollow'", TextView.class);
    target.tvMarketAnalysisTime = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_time, "field 'tvMarketAnalysisTime'", TextView.class);
    target.tvMarketAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_content, "field 'tvMarketAnalysisContent'", TextView.class);
    target.tvMarketAnalysisSupport = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_support, "field 'tvMarketAnalysisSupport'", TextView.class);
    target.tvMarketAnalysisReading = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_reading, "field 'tvMarketAnalysisReading'", TextView.class);
    target.clItemMarketAnalysisRoot = Utils.findRequiredViewAsType(source, R.id.cl_item_market_analysis_root, "field 'clItemMarketAnalysisRoot'", ConstraintLayout.class);
    // No cast is needed because paddingView is a plain View.
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
  }

  @Override
  public void unbind() {
    ItemMarketAnalysisView target = this.target;
    // Clearing target first makes unbind one-shot, so a second call throws instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, one for one.
    target.tvMogulOrderName = null;
    target.tvMogulOrderSign = null;
    target.btnMogulFollow = null;
    target.tvMarketAnalysisTime = null;
    target.tvMarketAnalysisContent = null;
    target.tvMarketAnalysisSupport = null;
    target.tvMarketAnalysisReading = null;
    target.clItemMarketAnalysisRoot = null;
    target.paddingView = null;
  }
}
