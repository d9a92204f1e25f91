/*
 * Binds the seven views of ItemBarProductView2 by id and releases them again, in the ButterKnife
 * style. The constructor looks up each view in source, which is the target itself in the
 * one-argument form, and assigns it to the matching field. Utils.findRequired* throws if a view is
 * missing or has the wrong type. unbind nulls every field and the target reference, so a second
 * call throws IllegalStateException.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.LineChartView;

public class ItemBarProductView2_ViewBinding implements Unbinder {

  private ItemBarProductView2 target;

  public ItemBarProductView2_ViewBinding(ItemBarProductView2 target) {
    this(target, target);
  }

  public ItemBarProductView2_ViewBinding(ItemBarProductView2 target, View source) {
    this.target = target;

    // The quoted field names appear only in the error message of a failed lookup.
    target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
    target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
    target.tvQuotesClose = Utils.findRequiredViewAsType(source, R.id.tv_quotes_close, "field 'tvQuotesClose'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvQuotesLimit = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    // viewColorBg is typed as a plain View, so no cast check is needed.
    target.viewColorBg = Utils.findRequiredView(source, R.id.view_color_bg, "field 'viewColorBg'");
  }

  @Override
  public void unbind() {
    ItemBarProductView2 target = this.target;
    // The cleared target reference serves as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesName = null;
    target.tvBidPrice = null;
    target.tvQuotesClose = null;
    target.clItem = null;
    target.tvQuotesLimit = null;
    target.chartView = null;
    target.viewColorBg = null;
  }
}
