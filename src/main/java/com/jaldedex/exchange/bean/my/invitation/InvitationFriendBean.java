/*
 * Holds one invited friend's cashback this month: identity, days since registering, volume,
 * inviter cash, extra cash, and a doubling flag. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.my.invitation;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 本月被邀请好友返现
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class InvitationFriendBean extends MainBean {
    private String name;
    private String nickname;
    private String mobile;
    private String profilePhoto;
    private int registerDays;
    private BigDecimal volume;
    private BigDecimal inviterCash;
    private BigDecimal extraCash;
    private boolean doubleFlag;
}
