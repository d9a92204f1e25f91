/*
 * Binds MogulTradeInfoBean items to ItemMogulTradeOrderView rows and attaches the same
 * HomeProfitBackInterface callback, passed at construction, to every row.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemMogulTradeOrderView;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.event.HomeProfitBackInterface;

import java.util.List;

public class MogulTradeOrderInfodapter extends BaseQuickAdapter<MogulTradeInfoBean, BaseViewHolder> {

    private HomeProfitBackInterface backInterface;
    public MogulTradeOrderInfodapter(List<MogulTradeInfoBean> list,HomeProfitBackInterface backInterface) {
        super(R.layout.item_mogul_trade_order_info_view_info, list);
        this.backInterface = backInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulTradeInfoBean itemBean) {
        ItemMogulTradeOrderView viewItem = helper.getView(R.id.item_view);
        viewItem.bindData(itemBean);
        // The callback is attached after bindData, so during bindData the row still holds the
        // listener it had before.
        viewItem.setBackListener(backInterface);
    }
}
