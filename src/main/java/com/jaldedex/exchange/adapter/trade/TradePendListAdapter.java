/*
 * List of pending orders. Each row is drawn by ItemTradePendingView with the shared
 * FragmentManager. Tapping a row calls RouteManager.goToTradeDetail with 1 and the item; the
 * held-position list passes 0. A long press opens the quick-order dialog with 1 and a fixed true,
 * not the item's direction, but only when isTradeOpen is true.
 */
package com.jaldedex.exchange.adapter.trade;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.trade.ItemTradePendingView;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DialogUtils;

import java.util.List;

/**
 * 挂订单列表
 */
public class TradePendListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {

    private FragmentManager fragmentManager;

    public TradePendListAdapter(List<TradeListBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_pending, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        ItemTradePendingView itemView = helper.getView(R.id.item_view);
        itemView.bindData(item);
        // The FragmentManager is set after bindData on each bind.
        itemView.setFragmentManager(fragmentManager);
        // The click listener is set on every bind so it always refers to this row's current item.
        helper.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteManager.goToTradeDetail(1, item);
            }
        });
        helper.getView(R.id.item_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (item.isTradeOpen()) {
                    // Unlike the held list, the direction argument here is always true and the
                    // first numeric argument is 1.
                    DialogUtils.getInstance().showAnalysisQuickOrderDialog(fragmentManager, 1, true, item.getSymbol(), "new");
                }
                // The long press is consumed whether or not the dialog opens, so no click follows
                // it.
                return true;
            }
        });
    }


}
