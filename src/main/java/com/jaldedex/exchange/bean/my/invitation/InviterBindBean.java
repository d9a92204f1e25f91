/*
 * Describes one bound invitee as a flat mutable record: bind days and nickname as text, two
 * BigDecimal amounts, a first-deposit flag and a register red-package status code kept as a
 * String. Data goes in through the six-argument constructor or the setters and comes out through
 * the getters, with no derivation or validation. equals, hashCode and toString each read the same
 * six fields in the same order through the getters.
 */
package com.jaldedex.exchange.bean.my.invitation;

import java.math.BigDecimal;

public class InviterBindBean {
    //绑定天数
    private String bindDays;
    //返佣额度
    private BigDecimal cash;
    //是否首次入金
    private boolean firstDeposit;
    //月交易量
    private BigDecimal monthVolume;
    //昵称
    private String nickname;
    //注册是否领取红包（-1：表示没有活动没有领取-1不显示。 0：表示未达成条件  1：表示达成条件但未领 2:已领取 ）
    private String registerRedPackageStatus;

    /**
     * Positional arguments follow field order; the two BigDecimal and the three String parameters
     * can be swapped without a compile error.
     */
    public InviterBindBean(String bindDays, BigDecimal cash, boolean firstDeposit, BigDecimal monthVolume, String nickname, String registerRedPackageStatus) {
        this.bindDays = bindDays;
        this.cash = cash;
        this.firstDeposit = firstDeposit;
        this.monthVolume = monthVolume;
        this.nickname = nickname;
        this.registerRedPackageStatus = registerRedPackageStatus;
    }

    public InviterBindBean() {
    }

    protected boolean canEqual(final Object other) {
        // Called on the other object from equals so that a subclass overriding it can refuse
        // equality symmetrically.
        return other instanceof InviterBindBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InviterBindBean)) return false;
        final InviterBindBean other = (InviterBindBean) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$bindDays = this.getBindDays();
        final Object other$bindDays = other.getBindDays();
        if (this$bindDays == null ? other$bindDays != null : !this$bindDays.equals(other$bindDays)) return false;
        final Object this$cash = this.getCash();
        final Object other$cash = other.getCash();
        // Amounts use BigDecimal.equals, so a cash of 5 and one of 5.00 make the beans unequal.
        if (this$cash == null ? other$cash != null : !this$cash.equals(other$cash)) return false;
        if (this.isFirstDeposit() != other.isFirstDeposit()) return false;
        final Object this$monthVolume = this.getMonthVolume();
        final Object other$monthVolume = other.getMonthVolume();
        if (this$monthVolume == null ? other$monthVolume != null : !this$monthVolume.equals(other$monthVolume))
            return false;
        final Object this$nickname = this.getNickname();
        final Object other$nickname = other.getNickname();
        if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname)) return false;
        final Object this$registerRedPackageStatus = this.getRegisterRedPackageStatus();
        final Object other$registerRedPackageStatus = other.getRegisterRedPackageStatus();
        if (this$registerRedPackageStatus == null ? other$registerRedPackageStatus != null : !this$registerRedPackageStatus.equals(other$registerRedPackageStatus))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 59-multiplier fold as InviterBean: 43 for null, and 79 or 97 for the
        // boolean. A default instance starts 1*59+43=102 from the null bindDays.
        final int PRIME = 59;
        int result = 1;
        final Object $bindDays = this.getBindDays();
        result = result * PRIME + ($bindDays == null ? 43 : $bindDays.hashCode());
        final Object $cash = this.getCash();
        result = result * PRIME + ($cash == null ? 43 : $cash.hashCode());
        result = result * PRIME + (this.isFirstDeposit() ? 79 : 97);
        final Object $monthVolume = this.getMonthVolume();
        result = result * PRIME + ($monthVolume == null ? 43 : $monthVolume.hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        final Object $registerRedPackageStatus = this.getRegisterRedPackageStatus();
        result = result * PRIME + ($registerRedPackageStatus == null ? 43 : $registerRedPackageStatus.hashCode());
        return result;
    }

    public void setBindDays(String bindDays) {
        this.bindDays = bindDays;
    }

    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }

    public void setFirstDeposit(boolean firstDeposit) {
        this.firstDeposit = firstDeposit;
    }

    public void setMonthVolume(BigDecimal monthVolume) {
        this.monthVolume = monthVolume;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * No validation here, and changing a field after the bean is placed in a hash-based collection
     * changes its hash.
     */
    public void setRegisterRedPackageStatus(String registerRedPackageStatus) {
        this.registerRedPackageStatus = registerRedPackageStatus;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null in the output.
        return "InviterBindBean(bindDays=" + this.getBindDays() + ", cash=" + this.getCash() + ", firstDeposit=" + this.isFirstDeposit() + ", monthVolume=" + this.getMonthVolume() + ", nickname=" + this.getNickname() + ", registerRedPackageStatus=" + this.getRegisterRedPackageStatus() + ")";
    }

    public String getBindDays() {
        return this.bindDays;
    }

    public BigDecimal getCash() {
        return this.cash;
    }

    public boolean isFirstDeposit() {
        return this.firstDeposit;
    }

    public BigDecimal getMonthVolume() {
        return this.monthVolume;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getRegisterRedPackageStatus() {
        return this.registerRedPackageStatus;
    }


}
