/*
 * Carries the first-deposit page: deposit bounds, payment channels, deposit tiers, recent
 * depositors and timing values, with lombok writing the accessors. Equality ignores ChargeBean's
 * fields.
 */
package com.jaldedex.exchange.bean.charge;

import com.alibaba.fastjson.annotation.JSONField;
import com.baselibrary.language.CheckBoxBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 首充活动页数据
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AdvertChargeBean extends ChargeBean {
    /**
     * Lower and upper deposit amounts, kept as BigDecimal so decimal places are exact.
     */
    private BigDecimal minDeposit;
    private BigDecimal maxDeposit;
    private List<OptionsTypeBean> payMethod;
    private List<NoviceRechargeBean> noviceRecharge;
    private List<DepositHistoryBean> depositHistory;
    /**
     * 剩余有效时间（毫秒）
     */
    private BigDecimal surplusExpireTime;
    /**
     * Kept as raw text, unlike the numeric surplusExpireTime above.
     */
    private String trialTime;

    /**
     * 充值档位; the deposit page reads the chosen tier as a FestivalChargeBean.DepositBonusBean,
     * so its JSON carries the cashback and cash bonus under that bean's names.
     */
    @Data
    @NoArgsConstructor
    @EqualsAndHashCode(callSuper = true)
    public static class NoviceRechargeBean extends CheckBoxBean {
        /**
         * Tier equality and hashCode include CheckBoxBean's fields as well as these.
         */
        private BigDecimal money;
        /**
         * fastjson uses "cashback" as the key for both reading and writing, so the field is never
         * written out as "bonus".
         */
        @JSONField(name = "cashback")
        private BigDecimal bonus;
        /**
         * Likewise written and read under "cashBonus", the key name that DepositBonusBean uses.
         */
        @JSONField(name = "cashBonus")
        private BigDecimal cashReward;
        private String cash;
        private String choose;
    }

    /**
     * 最近充值用户
     */
    @Data
    public static class DepositHistoryBean {
        /**
         * A recent depositor's icon and name, the amount deposited and the order time.
         */
        private String icon;
        private String name;
        private BigDecimal money;
        /**
         * Boxed Long, so it stays null when the JSON leaves it out.
         */
        private Long orderTime;
    }
}
