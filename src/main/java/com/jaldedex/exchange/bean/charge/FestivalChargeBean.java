/*
 * Festival deposit campaign: deposit bounds, payment channels, a first-deposit flag and the list
 * of bonus tiers.
 */
package com.jaldedex.exchange.bean.charge;

import com.baselibrary.language.CheckBoxBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 节日充值活动数据
 */
@Data
public class FestivalChargeBean {
    private BigDecimal minDeposit;
    private BigDecimal maxDeposit;
    private List<OptionsTypeBean> payMethod;
    /**
     * lombok names the getter isFirstDeposit because the field is a boolean primitive.
     */
    private boolean firstDeposit;
    private List<DepositBonusBean> depositBonus;

    /**
     * 充值档位
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class DepositBonusBean extends CheckBoxBean {
        /**
         * Tier equality and hashCode also cover CheckBoxBean's fields, so two tiers with the same
         * amounts can still differ.
         */
        private BigDecimal money;
        private BigDecimal cashBonus;
        private BigDecimal cashback;
        private String cashPercent;
        private String choose;
    }
}
