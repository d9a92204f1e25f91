package com.jaldedex.exchange.bean.trade;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 下单成功信息；open is true for an opening order, pushOrder marks an order a master may publish.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradePlaceOrderInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String orderId;
    private String symbolCode;
    private String lots;
    private String price;
    private boolean open;
    private String pushOrder;
}
