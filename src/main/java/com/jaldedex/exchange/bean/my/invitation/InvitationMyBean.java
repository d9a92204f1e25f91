/*
 * Holds the user's invitation summary: profile text, success count, days since registering, and
 * monthly and cumulative cash and volume figures as BigDecimal.
 */
package com.jaldedex.exchange.bean.my.invitation;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds an empty constructor and one taking every field in the order they are declared, so
 * reordering or adding fields changes that constructor's signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InvitationMyBean {
    /**
     * 是否有双倍续存红包
     */
    private boolean doubleFlag;
    //邀请成功个数
    private int inviteSuccess;
    //收益现金，谁邀请我赚的钱
    private BigDecimal inviterCash;
    //手机号
    private String mobile;
    //月可领取现金
    private BigDecimal monthCanReceiveCash;
    //月已领取现金
    private BigDecimal monthReceivedCash;
    //月总收益现金
    private BigDecimal monthTotalCash;
    //姓名
    private String name;
    //昵称、用户名
    private String nickname;
    //已注册天数
    private int registerDays;
    //累计交易额
    private BigDecimal totalCash;
    //完成交易
    private BigDecimal volume;

    private String firstTime;


}
