/*
 * Lists cards, showing each card's issuing authority as the title and its card number as the
 * content.
 */
package com.jaldedex.exchange.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;

import java.util.List;

public class CardPackageAdapter extends BaseQuickAdapter<CardInfoBean, BaseViewHolder> {

    public CardPackageAdapter(List<CardInfoBean> data) {
        super(R.layout.item_card_packge_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardInfoBean item) {
        helper.setText(R.id.tv_card_title, item.getIssuingAuthority());
        helper.setText(R.id.tv_card_content, item.getCardNo());
        // The background switches between a blue-outlined and a plain-outlined drawable based on
        // the check flag, so selecting a card only needs the flag changed and the row bound again.
        helper.setBackgroundResource(R.id.cl_card_info, item.isCheck() ? R.drawable.white_15_round_more_blue_line_bg : R.drawable.white_15_round_more_line_bg);
    }

}
