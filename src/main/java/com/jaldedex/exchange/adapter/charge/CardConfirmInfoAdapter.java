/*
 * Shows each title and content item as one row; convert only copies the two strings into their
 * text views and keeps no state or click handling.
 */
package com.jaldedex.exchange.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.ListBean;

import java.util.List;

public class CardConfirmInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public CardConfirmInfoAdapter(List<ListBean> data) {
        super(R.layout.item_card_confirm_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_payment_order_title, item.getTitle());
        helper.setText(R.id.tv_payment_order_content, item.getContent());
    }
}
