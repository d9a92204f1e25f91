/*
 * Holds an agent's profile, ratings and contact entries on top of the MainBean fields, with
 * Lombok's @Data generating the accessors.
 */
package com.jaldedex.exchange.bean.my;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AgentBean extends MainBean {
    private int agentId;
    /**
     * Ratings are BigDecimal, so compare them with compareTo rather than equals when scale may
     * differ.
     */
    private BigDecimal attitudeRating;
    private List<ServiceInfoBean> contactInfo;
    private String name;
    private BigDecimal overallRating;
    private String profilePhoto;
    private BigDecimal responseTimelyRating;
    private String workingYears;
    private String workingDays;
    /**
     * For boolean fields Lombok generates isAllowChange() and isExistEvaluation() as getters.
     */
    private boolean allowChange;
    private String agentImUserId;
    private String agentUserId;

    private boolean existEvaluation;
}
