/*
 * Supplies a BaseQuickAdapter that inflates item_market_fluctuation_message for each MessageBean
 * in the list given to the constructor.
 */
package com.jaldedex.exchange.adapter.my.messsage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessageBean;

import java.util.List;

public class MarketFluctuationMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MarketFluctuationMessageAdapter(List<MessageBean> list) {
        super(R.layout.item_market_fluctuation_message, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

    }

}
