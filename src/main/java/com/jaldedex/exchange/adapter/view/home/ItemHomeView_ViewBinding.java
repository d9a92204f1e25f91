/*
 * Fills ItemHomeView's symbol, price, row and close-icon fields by id when constructed and clears
 * them in unbind.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemHomeView_ViewBinding implements Unbinder {
    private ItemHomeView target;

    public ItemHomeView_ViewBinding(ItemHomeView target) {
        // With a single argument the item view itself is searched for the ids.
        this(target, target);
    }

    public ItemHomeView_ViewBinding(ItemHomeView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or is of another view type, and
        // the quoted field name goes into that error.
        target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
        target.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", TextView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", LinearLayout.class);
        target.imgHomeQuotesClose = Utils.findRequiredViewAsType(source, R.id.img_home_quotes_close, "field 'imgHomeQuotesClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemHomeView target = this.target;
        // A second unbind throws, since the target was dropped on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the five fields are nulled, so later unbind calls
        // fail fast.
        this.target = null;

        target.tvQuotesName = null;
        target.tvAskPrice = null;
        target.tvBidPrice = null;
        target.clItem = null;
        target.imgHomeQuotesClose = null;
    }
}
