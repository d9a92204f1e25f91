/*
 * Holds one evaluation of an agent, its ratings, text and image, on top of the MainBean fields.
 */
package com.jaldedex.exchange.bean.my;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AgentEvaluationBean extends MainBean {
    private int agentId;
    private BigDecimal attitudeRating;
    private String content;
    private String image;
    private String name;
    private BigDecimal responseTimelyRating;


    public AgentEvaluationBean() {
    }

    /**
     * Sets only the agent id, text and image, so name and both ratings stay null until their
     * setters run.
     */
    public AgentEvaluationBean(int agentId, String content, String image) {
        this.agentId = agentId;
        this.content = content;
        this.image = image;
    }
}
