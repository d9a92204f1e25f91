/*
 * Reward record; Lombok adds accessors, toString and equals/hashCode, which ignore MainBean's
 * fields because callSuper is false.
 */
package com.jaldedex.exchange.bean.my.invitation;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class RewardFlowBean extends MainBean {

    private long createTime;
    private BigDecimal money;
    private String receiveWay;

}
