package com.landavo.investment.quotation.trade.bean;

import lombok.Data;

/**
 * A trade notice for the user (stop loss hit, pending order filled ...); level e.g. "INFO".
 */
@Data
public class TradeMessageBean {

    private String text;

    private String level;

}
