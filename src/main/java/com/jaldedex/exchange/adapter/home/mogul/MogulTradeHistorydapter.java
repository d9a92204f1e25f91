/*
 * Binds MogulTradeInfoBean items to ItemMogulTradeHistoryView rows, all sharing the type string
 * given at construction.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemMogulTradeHistoryView;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;

import java.util.List;

public class MogulTradeHistorydapter extends BaseQuickAdapter<MogulTradeInfoBean, BaseViewHolder> {

    private String type;

    public MogulTradeHistorydapter(List<MogulTradeInfoBean> list,String type) {
        super(R.layout.item_mogul_trade_history_view_info, list);

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulTradeInfoBean itemBean) {
        ItemMogulTradeHistoryView viewItem = helper.getView(R.id.item_view);
        // Type is set before bindData, so the view already has it while binding.
        viewItem.setType(type);
        viewItem.bindData(itemBean);
    }
}
