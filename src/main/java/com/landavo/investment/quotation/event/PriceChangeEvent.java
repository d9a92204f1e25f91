package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.QuotesInfoBean;

/**
 * A price tick (strId contains "QUOTATION_LIST"): a = ask, b = bid, s = symbol, t = time.
 */
public class PriceChangeEvent extends BaseChangeEvent {

    public PriceChangeEvent(String strId, QuotesInfoBean data) {
        super(strId, data);
    }

}
