/*
 * Holds a KYC status, reject reason and bonus; the bonus getter never returns null.
 */
package com.jaldedex.exchange.bean.my;

import com.jaldedex.exchange.bean.EKYCState;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class KYCInfoBean {
    BigDecimal bonus;
    String rejectReason;
    EKYCState status;


    public String getRejectReason() {
        return rejectReason;
    }

    public EKYCState getStatus() {
        return status;
    }

    public BigDecimal getBonus() {
        // A null bonus reads as zero, though the field itself stays null.
        return bonus == null ? new BigDecimal(0) : bonus;
    }


}
