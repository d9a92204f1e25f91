/*
 * Carries one market analysis article: its text, its predicted direction, subscription status,
 * support count and flag, a jump link, creation time and page views. Lombok's equals and hashCode
 * compare only the fields declared here and ignore those inherited from MainBean.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 市场分析文章；paddingBottom is a list display flag only.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MarketAnalysisBean extends MainBean {
    private int id;
    private String name;
    private String content;
    private String predictDirection;
    private String subscribeStatus;
    private int support;
    private boolean supportFlag;
    private String jumpURL;
    private long createTime;
    private long pageviews;
    private boolean paddingBottom;
}
