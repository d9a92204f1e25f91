/*
 * Describes one deposit or withdraw channel: identity and display text, fee, amount limits, reward
 * amounts with deadlines, and currency settings. The reward and deadline getters turn null into
 * zero, while the two isXxxTimeNull checks still tell a missing deadline apart from a real zero.
 * Equality ignores ChargeBean's fields.
 */
package com.jaldedex.exchange.bean.charge;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 充值/提现渠道
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OptionsTypeBean extends ChargeBean {
    private String id;
    private String name;
    private String icon;
    private String type;
    private String openType;
    private String tag;
    private String remark;
    private String helpUrl;
    private String showPeriod;
    /**
     * 手续费（百分比）
     */
    private String commission;
    /**
     * Min and max money of the channel, kept apart from the bottom/top withdraw limits below.
     */
    private BigDecimal limitMinMoney;
    private BigDecimal limitMaxMoney;
    /**
     * 提现限额
     */
    private BigDecimal bottom;
    private BigDecimal top;
    private BigDecimal rewardCashback;
    private BigDecimal rewardCashbonus;
    /**
     * 奖励截止时间（毫秒）
     */
    private BigDecimal cashbackDeadline;
    private BigDecimal cashbonusDeadline;
    private AmountListBean amountList;
    /**
     * Selection flag, false by default; lombok exposes it as isCheck/setCheck.
     */
    private boolean check;

    /**
     * A missing reward reads as zero, so callers can compare or add it without a null check; no
     * rewardCashback in the JSON gives 0.
     */
    public BigDecimal getRewardCashback() {
        return rewardCashback == null ? BigDecimal.ZERO : rewardCashback;
    }

    public BigDecimal getRewardCashbonus() {
        return rewardCashbonus == null ? BigDecimal.ZERO : rewardCashbonus;
    }

    /**
     * A missing deadline also reads as 0 here; use isCashbackTimeNull to tell it from a deadline
     * that really is 0.
     */
    public BigDecimal getCashbackDeadline() {
        return cashbackDeadline == null ? BigDecimal.ZERO : cashbackDeadline;
    }

    public BigDecimal getCashbonusDeadline() {
        return cashbonusDeadline == null ? BigDecimal.ZERO : cashbonusDeadline;
    }

    /**
     * Reads the raw field rather than the getter, because the getter never returns null.
     */
    public boolean isCashbackTimeNull() {
        return cashbackDeadline == null;
    }

    public boolean isCashbonusTimeNull() {
        return cashbonusDeadline == null;
    }

    /**
     * 渠道币种
     */
    @Data
    public static class AmountListBean {
        private String currency;
        private String currencySymbol;
        private boolean customAmountDisable;

        /**
         * Returns the stored flag under a get-prefixed name.
         */
        public boolean getCustomAmountDisable() {
            return customAmountDisable;
        }
    }
}
