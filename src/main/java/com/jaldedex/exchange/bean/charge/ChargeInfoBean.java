package com.jaldedex.exchange.bean.charge;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 入金（汇款）订单
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ChargeInfoBean extends ChargeBean {
    private String remittanceNo;
    private String remittanceStatus;
    private String remittanceStatusName;
    private BigDecimal orderMoney;
    private String orderMoneyTitle;
    private String orderUSDMoneyTitle;
    private BigDecimal userActualMoney;
    private String userName;
    private String userCardNo;
    private long userTime;
    private String pictureVoucher;
    private String payChannel;
    private String openAddress;
    private long createTime;

    /**
     * jump 0 and 2 open the order from the deposit info pages.
     */
    public boolean getInfoStatus(int jump) {
        return jump == 0 || jump == 2;
    }

    /**
     * jump 1 and 3 open the order from the record list.
     */
    public boolean getListStatus(int jump) {
        return jump == 1 || jump == 3;
    }

    /**
     * An order can still be amended unless it succeeded or passed review.
     */
    public boolean getEditableStatus() {
        return !"SUCCESS".equals(remittanceStatus) && !"VERIFY_PASS".equals(remittanceStatus);
    }
}
