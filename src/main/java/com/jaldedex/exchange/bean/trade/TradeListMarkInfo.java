/*
 * A serializable mark attached to an order, holding its mark type, a title, body text and a reward
 * amount, with Lombok accessors.
 */
package com.jaldedex.exchange.bean.trade;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 订单标记（markType LOSS_PROTECTION / FIRST_CLOSE_POSITION …）
 */
@Data
public class TradeListMarkInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String markType;
    private String markTitle;
    private String markContent;
    private BigDecimal rewardMoney;
}
