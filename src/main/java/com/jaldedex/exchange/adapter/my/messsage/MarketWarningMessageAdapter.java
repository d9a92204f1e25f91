/*
 * Binds price-alert message rows. It parses the JSON content for symbol, ask, bid and trigger
 * price, shows the time, and routes the item's link when the check label is tapped.
 */
package com.jaldedex.exchange.adapter.my.messsage;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ExtendMessageBean;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.route.RouteManager;

import java.util.List;

public class MarketWarningMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MarketWarningMessageAdapter(List<MessageBean> list) {
        super(R.layout.item_market_warning_message, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Content is parsed as ExtendMessageBean JSON; when it is empty the symbol and price views
        // are cleared.
        if (!StringUtils.isEmpty(item.getContent())) {
            // fastjson maps the content string onto ExtendMessageBean. A non-empty string that is
            // not valid JSON makes parseObject throw.
            ExtendMessageBean extendMessageBean = JSONObject.parseObject(item.getContent(), ExtendMessageBean.class);
            helper.setText(R.id.tv_symbol, extendMessageBean.getSymbolCode());
            // Ask and bid go through toPlainString, so they print without exponent notation. The
            // trigger price is concatenated with its own toString.
            helper.setText(R.id.tv_price_buy, getContext().getString(R.string.Market_Ask) + ": " + extendMessageBean.getAskPrice().toPlainString());
            helper.setText(R.id.tv_price_sell, getContext().getString(R.string.Market_Bid) + ": " + extendMessageBean.getBidPrice().toPlainString());
            helper.setText(R.id.tv_contact_price, getContext().getString(R.string.Message_Trigger_Price) + ": " + extendMessageBean.getTriggerPrice());
        } else {
            // Rows are recycled, so without these blanks an empty-content item would keep the
            // previous item's symbol and prices.
            helper.setText(R.id.tv_symbol, "");
            helper.setText(R.id.tv_price_buy, "");
            helper.setText(R.id.tv_price_sell, "");
            helper.setText(R.id.tv_contact_price, "");
        }

        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getTime(), "HH:mm:ss,dd MMM "));
        // The label is the localized text with ">" appended.
        helper.setText(R.id.tv_check, getContext().getString(R.string.Living_Markets) + ">");
        helper.getView(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is read from the item captured for this bind, so a recycled row routes
                // to its current item.
                RouteManager.go(item.getLink());
            }
        });
    }

}
