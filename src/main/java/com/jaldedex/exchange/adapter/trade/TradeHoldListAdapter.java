/*
 * List of held positions. Each row is drawn by ItemTradeHoldView, which also receives the shared
 * FragmentManager. Tapping a row calls RouteManager.goToTradeDetail with 0 and the item; the
 * pending-order list passes 1 instead. A long press opens DialogUtils' quick-order dialog with 3,
 * the item's isBuy and its symbol, but only while isTradeOpen is true for that item.
 */
package com.jaldedex.exchange.adapter.trade;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.trade.ItemTradeHoldView;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DialogUtils;

import java.util.List;

/**
 * 持仓订单列表
 * 交易--持有
 */
public class TradeHoldListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {

    private FragmentManager fragmentManager;

    public TradeHoldListAdapter(List<TradeListBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_hold, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        ItemTradeHoldView itemView = helper.getView(R.id.item_view);
        itemView.bindData(item);
        itemView.setFragmentManager(fragmentManager);
        // Listeners are set again on every bind so that they capture the item now shown in this
        // recycled row.
        helper.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteManager.goToTradeDetail(0, item);
            }
        });
        helper.getView(R.id.item_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // When trading is not open for the symbol, a long press does nothing visible.
                if (item.isTradeOpen()) {
                    DialogUtils.getInstance().showAnalysisQuickOrderDialog(fragmentManager, 3, item.isBuy(), item.getSymbol(), "new");
                }
                // Returns true in both cases, which consumes the long press so the plain click
                // listener is not also triggered.
                return true;
            }
        });
    }


}
