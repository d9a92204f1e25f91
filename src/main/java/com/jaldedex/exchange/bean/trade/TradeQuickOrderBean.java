/*
 * A serializable holder for quick order or close parameters: order id, side, symbol, price text,
 * order type and lots.
 */
package com.jaldedex.exchange.bean.trade;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 快捷下单/平仓参数；type is the order type of the dialog (TradeType).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeQuickOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The Lombok all-args constructor takes these fields in declaration order, so reordering them
     * changes its parameter list.
     */
    private String orderId;
    private boolean buy;
    private String symbolCode;
    private String strPrice;
    private int type;
    private String lots;
}
