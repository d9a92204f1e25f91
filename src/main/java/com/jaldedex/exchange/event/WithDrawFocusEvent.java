/*
 * Five-field value object with only the all-argument constructor, so every field must be given in
 * declaration order.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WithDrawFocusEvent {
    private int code;
    private int position;
    private boolean focus;
    private int type;//0 银行卡取款，1 usdt取款 2 usdt备注
    private int itemCode;//进入oncreate判断
}
