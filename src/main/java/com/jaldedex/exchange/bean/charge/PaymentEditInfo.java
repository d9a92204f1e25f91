package com.jaldedex.exchange.bean.charge;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Editable deposit order kept on the device (name, card, amount, time, photo).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PaymentEditInfo {
    private String orderNo;
    private String name;
    private String cardNo;
    private String amount;
    private String time;
    private String photo;
}
