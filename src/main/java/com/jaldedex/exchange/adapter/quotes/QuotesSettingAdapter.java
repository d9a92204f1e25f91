/*
 * Multi-type adapter for quote settings rows. It registers an info-row provider and a switch-row
 * provider, and the switch provider reports to the given QuotesSwitchInterface. getItemType picks
 * the provider per row from the sign of the bean's code, and the number returned is matched
 * against each provider's own item type.
 */
package com.jaldedex.exchange.adapter.quotes;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jaldedex.exchange.adapter.view.quotes.ItemQuoteSetInfo;
import com.jaldedex.exchange.adapter.view.quotes.ItemQuoteSetSwitch;
import com.jaldedex.exchange.bean.quotes.QuotesSettingListBean;
import com.jaldedex.exchange.event.QuotesSwitchInterface;

import java.util.List;

public class QuotesSettingAdapter extends BaseProviderMultiAdapter<QuotesSettingListBean> {

    public QuotesSettingAdapter(List<QuotesSettingListBean> data, QuotesSwitchInterface settingInterface) {
        super(data);
        addItemProvider(new ItemQuoteSetInfo());
        addItemProvider(new ItemQuoteSetSwitch(settingInterface));
    }

    @Override
    protected int getItemType(List<? extends QuotesSettingListBean> list, int i) {
        QuotesSettingListBean quotesSettingListBean = list.get(i);
        // A negative code gives type 11 and zero or positive gives 12, so code -1 maps to 11 and
        // code 0 maps to 12.
        if (quotesSettingListBean.getCode() < 0)
            return 11;
        return 12;
    }
}
