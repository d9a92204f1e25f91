/*
 * Item provider that fills a settings row with the item's name and text content.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesSettingListBean;

public class ItemQuoteSetInfo extends BaseItemProvider<QuotesSettingListBean> {
    @Override
    public int getItemViewType() {
        // View type 11 is how the multi-type adapter picks this provider; it must differ from
        // other providers' types, such as 12 in ItemQuoteSetSwitch.
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_info;
    }

    @Override
    public void convert(BaseViewHolder helper, QuotesSettingListBean item) {
        helper.setText(R.id.tv_set_name,item.getName());
        helper.setText(R.id.tv_set_content,item.getStrContent());

    }
}
