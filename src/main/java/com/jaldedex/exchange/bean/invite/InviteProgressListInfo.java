/*
 * Carries one invitee's progress: identity and contact fields, the KYC red package status and its
 * owner, the inviter's cash bonus, and first deposit state with its reminder flag.
 */
package com.jaldedex.exchange.bean.invite;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 被邀请人进度
 */
@Data
public class InviteProgressListInfo {
    private String inviteesId;
    private String name;
    private String nickname;
    private String mobile;
    private String profilePhoto;
    private String kycRedPackageStatus;
    private String redPackageUserId;
    private BigDecimal inviterGetCashBonus;
    private boolean firstDeposit;
    private boolean firstDepositRemindStatus;
}
