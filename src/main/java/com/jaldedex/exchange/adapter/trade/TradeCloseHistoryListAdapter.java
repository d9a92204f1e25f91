/*
 * List of closed-position history entries. Each row holds an ItemTradeCloseHistoryView that draws
 * the TradeListBean. That view also receives the FragmentManager given to this adapter's
 * constructor.
 */
package com.jaldedex.exchange.adapter.trade;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.trade.ItemTradeCloseHistoryView;
import com.jaldedex.exchange.bean.trade.TradeListBean;

import java.util.List;

/**
 * 平仓历史订单列表
 */
public class TradeCloseHistoryListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {

    /**
     * Shared by every row; handed to each row view on bind.
     */
    private FragmentManager fragmentManager;

    public TradeCloseHistoryListAdapter(List<TradeListBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_close_history, data);
        this.fragmentManager = fragmentManager;
    }


    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        // All row rendering is delegated to the custom view with id item_view inside
        // item_trade_close_history.
        ItemTradeCloseHistoryView itemView = helper.getView(R.id.item_view);
        itemView.bindData(item);
        itemView.setFragmentManager(fragmentManager);
    }


}
