/*
 * Shows open positions for a quote detail screen: symbol, volume, direction, open and current
 * price, and profit. The price and profit colours come from the bean itself. Tapping the closing
 * view posts a QuotesDetailTradeCloseEvent with type 0 and the position, so a subscriber carries
 * out the close.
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

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotesPositionListAdapter extends BaseQuickAdapter< TradeListBean, BaseViewHolder > {
    public QuotesPositionListAdapter(List< TradeListBean > list) {
        super(R.layout.item_quotes_position_layout, list);


    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean infoBean) {
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_commodity_name));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_lots));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_orientation_code));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_profit));
        helper.setText(R.id.tv_open_price, Price.priceHandle(infoBean.getOpenPrice()));
        helper.setText(R.id.tv_current_price, Price.priceHandle(infoBean.getCurrentPrice()));
        // The bean picks the current price colour itself, so this adapter holds no previous price.
        infoBean.getPriceChangeColor((TextView) helper.getView(R.id.tv_current_price));
        helper.setText(R.id.tv_commodity_name, infoBean.getSymbol());
        helper.setText(R.id.tv_lots, Price.numHandle(infoBean.getVolume()));
        PriceColorUtil.setBuySellDraw(getContext(), infoBean.isBuy(), (TextView) helper.getView(R.id.tv_lots_orientation));
        // Profit is rounded half up to 2 places before formatting; 12.345 becomes 12.35 and -0.005
        // becomes -0.01.
        helper.setText(R.id.tv_profit,Price.moneyHandle(infoBean.getProfitPrice().setScale(2,BigDecimal.ROUND_HALF_UP)) );
        infoBean.getProfitChangeColor((TextView) helper.getView(R.id.tv_profit));
        helper.getView(R.id.tv_closing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 marks a position close; the pending list uses 1.
                EventBus.getDefault().post(new QuotesDetailTradeCloseEvent(0, infoBean));
            }
        });
    }
}
