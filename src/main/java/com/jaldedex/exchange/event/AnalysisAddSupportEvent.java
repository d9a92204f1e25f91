/*
 * Bundles an id, a type and a like flag set in the constructor; @Data also adds setters and value
 * equality.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 点赞、点踩需要刷新
 */
@Data
public class AnalysisAddSupportEvent {

    /**
     * marketId 行情
     * adviceId 资讯或者内容
     */
    String supportId;
    /**
     * Free-form string; no values are checked here.
     */
    String type;
    /**
     * 是否赞
     */
    boolean supportFlag;

    public AnalysisAddSupportEvent(String supportId, String type, boolean supportFlag) {
        this.supportId = supportId;
        this.type = type;
        this.supportFlag = supportFlag;
    }
}
