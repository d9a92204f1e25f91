/*
 * Displays withdraw card details as a list of hint and content pairs, one row per
 * WithdrawItemBean. The hint goes in one text view and the content in the other, and the adapter
 * keeps no state beyond the list it was given.
 */
package com.jaldedex.exchange.adapter.charge.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;

import java.util.List;

public class WithdrawCardInfoAdapter extends BaseQuickAdapter<WithdrawItemBean,BaseViewHolder> {

    public WithdrawCardInfoAdapter(List<WithdrawItemBean> data) {
        super(R.layout.item_withdraw_card_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawItemBean item) {
        helper.setText(R.id.tv_withdraw_hint,item.getHint());
        helper.setText(R.id.tv_withdraw_content,item.getContent());
    }
}
