/*
 * Leverage options for a dialog list. Each row shows "1:" followed by the item's proportion, e.g.
 * a proportion of 100 reads "1:100". The item's select flag marks both the card and the text as
 * selected.
 */
package com.jaldedex.exchange.adapter.trade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;

import java.util.List;

/**
 * 杠杆选择
 */
public class TradeLeverageDialogAdapter extends BaseQuickAdapter<TradeLeverageBean, BaseViewHolder> {



    public TradeLeverageDialogAdapter(List<TradeLeverageBean> data) {
        super(R.layout.item_trade_leverage_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeLeverageBean item) {
        // The proportion is joined to the "1:" prefix by string concatenation.
        helper.setText(R.id.tv_leverage_content,"1:"+item.getProportion());
               // The selected state comes from the bean on every bind, so whoever changes the
               // selection must update the beans and refresh the list.
               helper.getView(R.id.cl_card_info).setSelected(item.getSelect());
                helper.getView(R.id.tv_leverage_content).setSelected(item.getSelect());
    }


}
