/*
 * Pairs an id and status with a subscription kind string; three constants name kinds, but the
 * constructor accepts any string.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 分析结果对结果进行订阅
 */
@Data
public class AnalysisSubscribeEvent {
    public static final String SUBSCRIBE_MARKET_TYPE = "subscribe_market_type";
    public static final String SUBSCRIBE_QUOTES_DETAIL_TYPE = "subscribe_quotes_detail_type";
    public static final String SUBSCRIBE_QUOTES_DETAIL_FLUCTUATION_TYPE = "subscribe_quotes_detail_fluctuation_type";
    String id;
    String status;
    /**
     * The capitalised name makes Lombok generate getSubScribeType and setSubScribeType.
     */
    String SubScribeType;

    public AnalysisSubscribeEvent(String id, String status, String subScribeType) {
        this.id = id;
        this.status = status;
        this.SubScribeType = subScribeType;
    }
}
