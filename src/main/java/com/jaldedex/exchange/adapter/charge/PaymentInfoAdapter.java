/*
 * Shows title and content rows for payment details. Each row's copy area is wired through
 * DataUtils.copyText with the item's content on every bind, so a recycled row copies its current
 * item.
 */
package com.jaldedex.exchange.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.ListBean;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

public class PaymentInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public PaymentInfoAdapter(List<ListBean> data) {
        super(R.layout.item_payment_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_payment_title, item.getTitle());
        helper.setText(R.id.tv_payment_content, item.getContent());

        DataUtils.getInstance().copyText(helper.getView(R.id.cl_copy_info), item.getContent());
    }
}
