/*
 * Pairs a has-unread flag with a long deal id, using Lombok accessors.
 */
package com.jaldedex.exchange.bean.trade;

import lombok.Data;

/**
 * 平仓记录未读：最后已读的成交号
 */
@Data
public class TradeUnReadInfo {
    private boolean haveUnread;
    private long lastReadDealId;
}
