/*
 * Holds only the order number of a deposit or withdraw order.
 */
package com.jaldedex.exchange.bean.charge;

import lombok.Data;

@Data
public class ChargeOrderBean {
    private String orderNo;
}
