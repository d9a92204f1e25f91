/*
 * Shows pending orders for a quote detail screen: symbol, volume, direction, pending price and
 * current price coloured by its move from the previous current price. Tapping the finish view
 * posts a QuotesDetailTradeCloseEvent with type 1 and the order, leaving the handling to event
 * subscribers.
 */
package com.jaldedex.exchange.adapter.quotes.detail;

import android.view.View;
import android.widget.TextView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.QuotesDetailTradeCloseEvent;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotesPendingListAdapter extends BaseQuickAdapter< TradeListBean, BaseViewHolder > {
    public QuotesPendingListAdapter(List< TradeListBean > list) {
        super(R.layout.item_quotes_pending_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean infoBean) {
        // Bolding runs on every bind, so recycled rows keep the bold style.
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_commodity_name));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_lots));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_orientation_code));
        helper.setText(R.id.tv_pending_price, Price.priceHandle(infoBean.getPendingPrice()));
        helper.setText(R.id.tv_current_price, Price.priceHandle(infoBean.getCurrentPrice()));
        // With no old price, the current price is passed as both values, so the colour is set as
        // for no change.
        PriceColorUtil.getColor((TextView) helper.getView(R.id.tv_current_price), infoBean.getCurrentPrice(), infoBean.getOldCurrentPrice() == null ? infoBean.getCurrentPrice() : infoBean.getOldCurrentPrice());
        helper.setText(R.id.tv_commodity_name, infoBean.getSymbol());
        helper.setText(R.id.tv_lots, Price.numHandle(infoBean.getVolume()));
        // Colours and decorates the direction label from isBuy.
        PriceColorUtil.setBuySellDraw(getContext(), infoBean.isBuy(), (TextView) helper.getView(R.id.tv_lots_orientation));

        helper.getView(R.id.tv_pending_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 marks a pending order; the position list posts 0 for the same event.
                EventBus.getDefault().post(new QuotesDetailTradeCloseEvent(1, infoBean));
            }
        });
    }
}
