/*
 * Fills ItemBarProductView's view fields with the child views of a source view, found by id, and
 * sends clicks on the holder header row to the target's onViewClick. The constructor looks up and
 * casts each view straight into the target's field, and unbind clears those same fields and
 * removes the click listener. Each instance may be unbound only once: a second call finds target
 * already null and throws.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.jaldedex.exchange.utils.view.PriceView;

public class ItemBarProductView_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields it must clear; unbind nulls it, which is how a repeated
   * unbind is detected.
   */
  private ItemBarProductView target;

  /**
   * Only the header row gets a listener, so only it is kept here: unbind needs it to remove that
   * listener after the target's field is nulled.
   */
  private View llQuotationHolderTopView;

  /**
   * Uses the target itself as the root to search.
   */
  public ItemBarProductView_ViewBinding(ItemBarProductView target) {
    this(target, target);
  }

  public ItemBarProductView_ViewBinding(final ItemBarProductView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is of another class, so a layout change that drops or retypes an id fails at bind time.
    target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
    target.tvQuotesDescription = Utils.findRequiredViewAsType(source, R.id.tv_quotes_description, "field 'tvQuotesDescription'", TextView.class);
    target.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", PriceView.class);
    target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", PriceView.class);
    target.tvQuotesClose = Utils.findRequiredViewAsType(source, R.id.tv_quotes_close, "field 'tvQuotesClose'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", LinearLayoutCompat.class);
    target.tvSpreadValue = Utils.findRequiredViewAsType(source, R.id.tv_spread_value, "field 'tvSpreadValue'", TextView.class);
    target.tvQuotesTime = Utils.findRequiredViewAsType(source, R.id.tv_quotes_time, "field 'tvQuotesTime'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    target.tvQuotesLimit = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
    target.clQuotesBidInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_bid_info, "field 'clQuotesBidInfo'", TextView.class);
    target.clQuotesAskInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_ask_info, "field 'clQuotesAskInfo'", TextView.class);
    target.tvQuotesTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_top_price, "field 'tvQuotesTopPrice'", TextView.class);
    target.tvQuotesBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bottom_price, "field 'tvQuotesBottomPrice'", TextView.class);
    target.clQuotationHolderView = Utils.findRequiredViewAsType(source, R.id.cl_quotation_holder_view, "field 'clQuotationHolderView'", ConstraintLayout.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop' and method 'onViewClick'");
    target.llQuotationHolderTop = Utils.castView(view, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop'", LinearLayoutCompat.class);
    llQuotationHolderTopView = view;
    // The debouncing listener drops clicks that arrive before the previous accepted click has been
    // handled, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.holderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'holderRecyclerView'", RecyclerView.class);
    target.tvQuotationHolderCount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_holder_count, "field 'tvQuotationHolderCount'", TextView.class);
    target.tvQuotationHolderProfitCount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_holder_profit_count, "field 'tvQuotationHolderProfitCount'", TextView.class);
    target.cbShowHoldList = Utils.findRequiredViewAsType(source, R.id.cb_show_hold_list, "field 'cbShowHoldList'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ItemBarProductView target = this.target;
    // A second unbind ends here, because the next line already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesName = null;
    target.tvQuotesDescription = null;
    target.tvAskPrice = null;
    target.tvBidPrice = null;
    target.tvQuotesClose = null;
    target.clItem = null;
    target.tvSpreadValue = null;
    target.tvQuotesTime = null;
    target.chartView = null;
    target.tvQuotesLimit = null;
    target.clQuotesBidInfo = null;
    target.clQuotesAskInfo = null;
    target.tvQuotesTopPrice = null;
    target.tvQuotesBottomPrice = null;
    target.clQuotationHolderView = null;
    target.llQuotationHolderTop = null;
    target.holderRecyclerView = null;
    target.tvQuotationHolderCount = null;
    target.tvQuotationHolderProfitCount = null;
    target.cbShowHoldList = null;

    // Uses the kept reference because target.llQuotationHolderTop was nulled above; this also
    // drops the listener's hold on the target.
    llQuotationHolderTopView.setOnClickListener(null);
    llQuotationHolderTopView = null;
  }
}
