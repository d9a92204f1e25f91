/*
 * Links an ItemBarProductView1 to its layout by finding each annotated view by id in the source
 * view and assigning it to the matching field. The holder header also gets a debounced click
 * listener that forwards to onViewClick. unbind reverses this: it clears every field and removes
 * that listener, and a second call fails.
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

public class ItemBarProductView1_ViewBinding implements Unbinder {
  private ItemBarProductView1 target;

  /**
   * Kept so unbind can remove the click listener after the target field has been cleared.
   */
  private View llQuotationHolderTopView;

  public ItemBarProductView1_ViewBinding(ItemBarProductView1 target) {
    this(target, target);
  }

  public ItemBarProductView1_ViewBinding(final ItemBarProductView1 target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: Utils throws if the id is missing or the view has the wrong type,
    // and the field description is used in that message.
    target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
    target.tvQuotesDescription = Utils.findRequiredViewAsType(source, R.id.tv_quotes_description, "field 'tvQuotesDescription'", TextView.class);
    target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
    target.tvQuotesClose = Utils.findRequiredViewAsType(source, R.id.tv_quotes_close, "field 'tvQuotesClose'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", LinearLayoutCompat.class);
    target.tvQuotesTime = Utils.findRequiredViewAsType(source, R.id.tv_quotes_time, "field 'tvQuotesTime'", TextView.class);
    target.tvQuotesLimit = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
    target.clQuotationHolderView = Utils.findRequiredViewAsType(source, R.id.cl_quotation_holder_view, "field 'clQuotationHolderView'", ConstraintLayout.class);
    // This single view is both a field and a click source, so it is first looked up untyped and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop' and method 'onViewClick'");
    target.llQuotationHolderTop = Utils.castView(view, R.id.ll_quotation_holder_top, "field 'llQuotationHolderTop'", LinearLayoutCompat.class);
    llQuotationHolderTopView = view;
    // The debouncing listener drops clicks that arrive too close together before calling
    // onViewClick.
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
    // viewColorBg is a plain View, so it needs no type cast.
    target.viewColorBg = Utils.findRequiredView(source, R.id.view_color_bg, "field 'viewColorBg'");
  }

  @Override
  public void unbind() {
    ItemBarProductView1 target = this.target;
    // The target is cleared first, so calling unbind a second time throws here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesName = null;
    target.tvQuotesDescription = null;
    target.tvBidPrice = null;
    target.tvQuotesClose = null;
    target.clItem = null;
    target.tvQuotesTime = null;
    target.tvQuotesLimit = null;
    target.clQuotationHolderView = null;
    target.llQuotationHolderTop = null;
    target.holderRecyclerView = null;
    target.tvQuotationHolderCount = null;
    target.tvQuotationHolderProfitCount = null;
    target.cbShowHoldList = null;
    target.viewColorBg = null;

    // Removing the listener releases the anonymous listener's hold on the target view.
    llQuotationHolderTopView.setOnClickListener(null);
    llQuotationHolderTopView = null;
  }
}
