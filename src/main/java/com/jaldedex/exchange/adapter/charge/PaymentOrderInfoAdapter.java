/*
 * Shows title and content rows for a payment order, with the copy area visible only on the first
 * row.
 */
package com.jaldedex.exchange.adapter.charge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.ListBean;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

public class PaymentOrderInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public PaymentOrderInfoAdapter(List<ListBean> data) {
        super(R.layout.item_payment_order_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_payment_order_title, item.getTitle());
        helper.setText(R.id.tv_payment_order_content, item.getContent());
        // The copy area is visible at adapter position 0 and gone on every other row. copyText is
        // still bound on every row, so visibility alone decides where copying is possible.
        helper.getView(R.id.cl_copy_info).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        DataUtils.getInstance().copyText(helper.getView(R.id.cl_copy_info), item.getContent());
    }
}
