/*
 * Holds one analytics event: an id and its string key/value map.
 */
package com.jaldedex.exchange.bean.set;

import java.util.HashMap;

import lombok.Data;

/**
 * 网页上报的统计事件
 */
@Data
public class AnalyseEventInfo {
    private String eventId;
    private HashMap<String, String> map;
}
