/*
 * Bundles the data for a quote screen into one response bean extending MainBean: the symbol price
 * list, trade details, basic info, a price difference, rise/fall records, open positions and
 * pending orders. Lombok supplies the accessors, and getBaseInfo reads the first price entry.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 品种列表
 */
@Data
public class QuotesAllBean extends MainBean {

    /**
     * 品种所有信息列表
     */
    private List<QuotesListBean> symbolPriceList;
    /**
     * 品种详情信息 高开低收
     */
    private SymbolDetailBean symbolTradeDetailsDTO;
    /**
     * 品种基础信息
     */
    private QuotesDetailBean symbolTradeInfoDTO;
    /**
     * 外汇原油。。。 差价
     */
    private BigDecimal priceDiff;
    /**
     * 最熱最冷
     */
    private List<PriceRiseFallBean> priceRiseFallList;
    /**
     * 持仓单
     */
    private List<TradeListBean> tradingHoldPositionList;
    /**
     * 挂单
     */
    private List<TradeListBean> tradingPendingList;

    public QuotesListBean getBaseInfo(){
        // A null or empty list falls through to an empty bean, so callers need no null check for a
        // missing list.
        if (symbolPriceList!=null && symbolPriceList.size()>0){
            return symbolPriceList.get(0);
        }
        // A fresh instance is built on each call, and edits to it are not kept in this bean.
        return new QuotesListBean();
    }
}
