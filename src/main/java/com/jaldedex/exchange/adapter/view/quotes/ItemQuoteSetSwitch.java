/*
 * Item provider for settings rows with a switch: it binds each QuotesSettingListBean to the row's
 * ItemQuotesSettingView and passes that view the callback given at construction.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesSettingListBean;
import com.jaldedex.exchange.event.QuotesSwitchInterface;

public class ItemQuoteSetSwitch extends BaseItemProvider<QuotesSettingListBean> {
    private QuotesSwitchInterface anInterface;
    public ItemQuoteSetSwitch(QuotesSwitchInterface anInterface){
        this.anInterface = anInterface;
    }

    @Override
    public int getItemViewType() {
        // Differs from type 11 in ItemQuoteSetInfo, so each row gets the layout for its type.
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_quotest_setting_info;
    }

    @Override
    public void convert(BaseViewHolder helper, QuotesSettingListBean item) {
        ItemQuotesSettingView view = helper.getView(R.id.item_view);
        view.bindData(item);
        // Set after bindData, yet the switch listener reads this field only when toggled, so the
        // callback still applies to this binding.
        view.setInterface(anInterface);
    }
}
