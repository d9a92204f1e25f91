/*
 * Serializable arguments of the card deposit/withdraw confirmation: order, amounts, commission,
 * currency and issuer.
 */
package com.jaldedex.exchange.bean.charge.card;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Card deposit / withdraw confirmation shown by CardConfirmDialog; type is "charge" or "withdraw".
 */
@Data
@NoArgsConstructor
public class CardConfirmDialogBean implements Serializable {
    /**
     * A fixed serial version keeps compatible class changes able to read earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;
    private String type;
    private int typeCode;
    private String typeId;
    private String orderNo;
    private String amount;
    private String amountChange;
    private String amountChangeHit1;
    private BigDecimal commission;
    private BigDecimal commissionPrice;
    private String currency;
    private String issuer;

    /**
     * True only when type is exactly "charge"; null or "withdraw" give false, and calling equals
     * on the literal avoids a null check.
     */
    public boolean isCharege() {
        return "charge".equals(type);
    }
}
