/*
 * Holds one user's invitation summary as plain mutable state: whether they have an inviter, their
 * own invite details, two invitee counts, two flags and four BigDecimal reward amounts. Values
 * come in through the eleven-argument constructor or the setters and go out through the getters;
 * nothing is computed, converted or checked here. equals, hashCode and toString each read every
 * field through the getters in declaration order. A field added later must be added to all three,
 * or equal objects could hash differently.
 */
package com.jaldedex.exchange.bean.my.invitation;

import java.math.BigDecimal;

/**
 * Nothing restricts the values: counts may be negative, inviteSuccess may exceed inviteCount, and
 * any String or BigDecimal may be null.
 */
public class InviterBean {
    //是否有上级
    private boolean bind;
    //邀请人的地址
    private String inviteAddress;
    //邀请码
    private String inviteCode;
    //邀请的人数
    private int inviteCount;
    //邀请成功的人数
    private int inviteSuccess;
    //是否实名了
    private boolean kyc;
    //是否有可以领取的返佣
    private boolean unReceive;
    //本月可领返佣额度
    private BigDecimal monthCanReceiveCash;
    //历史累计邀请返佣额度
    private BigDecimal totalCash;
    //返点累计额度
    private BigDecimal totalCashBack;
    //活动红包累计额度
    private BigDecimal totalCashBonus;

    /**
     * Arguments follow field declaration order and are passed by position, so swapping the two int
     * counts or any two of the three booleans still compiles and silently stores the wrong values.
     */
    public InviterBean(boolean bind, String inviteAddress, String inviteCode, int inviteCount, int inviteSuccess, boolean kyc, boolean unReceive, BigDecimal monthCanReceiveCash, BigDecimal totalCash, BigDecimal totalCashBack, BigDecimal totalCashBonus) {
        this.bind = bind;
        this.inviteAddress = inviteAddress;
        this.inviteCode = inviteCode;
        this.inviteCount = inviteCount;
        this.inviteSuccess = inviteSuccess;
        this.kyc = kyc;
        this.unReceive = unReceive;
        this.monthCanReceiveCash = monthCanReceiveCash;
        this.totalCash = totalCash;
        this.totalCashBack = totalCashBack;
        this.totalCashBonus = totalCashBonus;
    }

    /**
     * Leaves booleans false, ints 0 and every String and BigDecimal null; equals, hashCode and
     * toString all take null fields without throwing.
     */
    public InviterBean() {
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject plain
     * InviterBean makes equality fail from both sides and keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InviterBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InviterBean)) return false;
        final InviterBean other = (InviterBean) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.isBind() != other.isBind()) return false;
        final Object this$inviteAddress = this.getInviteAddress();
        final Object other$inviteAddress = other.getInviteAddress();
        // Null-safe match: two nulls count as equal, while null against a value does not; the same
        // pattern repeats for each reference field below.
        if (this$inviteAddress == null ? other$inviteAddress != null : !this$inviteAddress.equals(other$inviteAddress))
            return false;
        final Object this$inviteCode = this.getInviteCode();
        final Object other$inviteCode = other.getInviteCode();
        if (this$inviteCode == null ? other$inviteCode != null : !this$inviteCode.equals(other$inviteCode))
            return false;
        if (this.getInviteCount() != other.getInviteCount()) return false;
        if (this.getInviteSuccess() != other.getInviteSuccess()) return false;
        if (this.isKyc() != other.isKyc()) return false;
        if (this.isUnReceive() != other.isUnReceive()) return false;
        final Object this$monthCanReceiveCash = this.getMonthCanReceiveCash();
        final Object other$monthCanReceiveCash = other.getMonthCanReceiveCash();
        // BigDecimal.equals compares scale as well as value, so amounts of 1.0 and 1.00 make two
        // beans unequal even though compareTo would rank them equal; this applies to all four
        // amounts.
        if (this$monthCanReceiveCash == null ? other$monthCanReceiveCash != null : !this$monthCanReceiveCash.equals(other$monthCanReceiveCash))
            return false;
        final Object this$totalCash = this.getTotalCash();
        final Object other$totalCash = other.getTotalCash();
        if (this$totalCash == null ? other$totalCash != null : !this$totalCash.equals(other$totalCash)) return false;
        final Object this$totalCashBack = this.getTotalCashBack();
        final Object other$totalCashBack = other.getTotalCashBack();
        if (this$totalCashBack == null ? other$totalCashBack != null : !this$totalCashBack.equals(other$totalCashBack))
            return false;
        final Object this$totalCashBonus = this.getTotalCashBonus();
        final Object other$totalCashBonus = other.getTotalCashBonus();
        if (this$totalCashBonus == null ? other$totalCashBonus != null : !this$totalCashBonus.equals(other$totalCashBonus))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in the same order equals checks it: the running value is multiplied
        // by 59, then the field's hash is added, using 79 or 97 for a boolean and 43 for null. For
        // a default instance, bind false gives 1*59+97=156, and the null address then gives
        // 156*59+43=9247. int overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isBind() ? 79 : 97);
        final Object $inviteAddress = this.getInviteAddress();
        result = result * PRIME + ($inviteAddress == null ? 43 : $inviteAddress.hashCode());
        final Object $inviteCode = this.getInviteCode();
        result = result * PRIME + ($inviteCode == null ? 43 : $inviteCode.hashCode());
        // Counts are added as raw int values, with no hashing step.
        result = result * PRIME + this.getInviteCount();
        result = result * PRIME + this.getInviteSuccess();
        result = result * PRIME + (this.isKyc() ? 79 : 97);
        result = result * PRIME + (this.isUnReceive() ? 79 : 97);
        final Object $monthCanReceiveCash = this.getMonthCanReceiveCash();
        result = result * PRIME + ($monthCanReceiveCash == null ? 43 : $monthCanReceiveCash.hashCode());
        final Object $totalCash = this.getTotalCash();
        result = result * PRIME + ($totalCash == null ? 43 : $totalCash.hashCode());
        final Object $totalCashBack = this.getTotalCashBack();
        result = result * PRIME + ($totalCashBack == null ? 43 : $totalCashBack.hashCode());
        final Object $totalCashBonus = this.getTotalCashBonus();
        result = result * PRIME + ($totalCashBonus == null ? 43 : $totalCashBonus.hashCode());
        return result;
    }

    /**
     * Setters apply no checks. Because equals and hashCode read these fields, changing one while
     * the bean is in a hash-based set or map key leaves it filed under its old hash.
     */
    public void setBind(final boolean bind) {
        this.bind = bind;
    }

    public void setInviteAddress(final String inviteAddress) {
        this.inviteAddress = inviteAddress;
    }

    public void setInviteCode(final String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteCount(final int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviteSuccess(final int inviteSuccess) {
        this.inviteSuccess = inviteSuccess;
    }

    public void setKyc(final boolean kyc) {
        this.kyc = kyc;
    }

    public void setMonthCanReceiveCash(final BigDecimal monthCanReceiveCash) {
        this.monthCanReceiveCash = monthCanReceiveCash;
    }

    public void setTotalCash(final BigDecimal totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalCashBack(final BigDecimal totalCashBack) {
        this.totalCashBack = totalCashBack;
    }

    public void setTotalCashBonus(final BigDecimal totalCashBonus) {
        this.totalCashBonus = totalCashBonus;
    }

    public void setUnReceive(final boolean unReceive) {
        this.unReceive = unReceive;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and BigDecimal amounts use BigDecimal.toString,
        // which can switch to exponent notation for some scales.
        return "InviterBean(bind=" + this.isBind() + ", inviteAddress=" + this.getInviteAddress() + ", inviteCode=" + this.getInviteCode() + ", inviteCount=" + this.getInviteCount() + ", inviteSuccess=" + this.getInviteSuccess() + ", kyc=" + this.isKyc() + ", unReceive=" + this.isUnReceive() + ", monthCanReceiveCash=" + this.getMonthCanReceiveCash() + ", totalCash=" + this.getTotalCash() + ", totalCashBack=" + this.getTotalCashBack() + ", totalCashBonus=" + this.getTotalCashBonus() + ")";
    }

    public boolean isBind() {
        return this.bind;
    }

    public String getInviteAddress() {
        return this.inviteAddress;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public int getInviteCount() {
        return this.inviteCount;
    }

    public int getInviteSuccess() {
        return this.inviteSuccess;
    }

    public boolean isKyc() {
        return this.kyc;
    }

    public boolean isUnReceive() {
        return this.unReceive;
    }

    /**
     * Returned as stored, so this is null unless set, for example after the no-arg constructor.
     */
    public BigDecimal getMonthCanReceiveCash() {
        return this.monthCanReceiveCash;
    }

    public BigDecimal getTotalCash() {
        return this.totalCash;
    }

    public BigDecimal getTotalCashBack() {
        return this.totalCashBack;
    }

    public BigDecimal getTotalCashBonus() {
        return this.totalCashBonus;
    }
}
