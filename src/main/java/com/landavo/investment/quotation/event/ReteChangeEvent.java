package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.QuotesInfoBean;

/**
 * A conversion rate (strId contains "trade_exchange_rate"): c = currency, a/b = its rates to USD.
 */
public class ReteChangeEvent extends BaseChangeEvent {

    public ReteChangeEvent(String strId, QuotesInfoBean data) {
        super(strId, data);
    }

}
