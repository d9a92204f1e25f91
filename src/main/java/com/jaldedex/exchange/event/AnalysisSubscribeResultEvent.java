/*
 * Holds symbol code, status and type strings, set by the sole constructor; @Data adds accessors.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 行情返回的数据
 */
@Data
public class AnalysisSubscribeResultEvent {
    String symbolCode;
    String status;
    String type;

    public AnalysisSubscribeResultEvent(String symbolCode, String status, String type) {
        this.symbolCode = symbolCode;
        this.status = status;
        this.type = type;
    }
}
