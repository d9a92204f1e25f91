/*
 * List of fund history entries. Every row is drawn by ItemTradeFundHistoryView from its
 * TradeListBean, and this adapter adds no click handling.
 */
package com.jaldedex.exchange.adapter.trade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.trade.ItemTradeFundHistoryView;
import com.jaldedex.exchange.bean.trade.TradeListBean;

import java.util.List;

/**
 * 资金历史列表
 */
public class TradeFundHistoryListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {


    public TradeFundHistoryListAdapter(List<TradeListBean> data) {
        super(R.layout.item_trade_fund_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        // The custom view with id item_view inside item_trade_fund_history does all the binding.
        ItemTradeFundHistoryView itemView = helper.getView(R.id.item_view);
        itemView.bindData(item);
    }



}
