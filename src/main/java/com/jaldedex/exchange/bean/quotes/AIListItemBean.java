/*
 * Holds one quote-list row's prices, streak, volume and chart data, with Lombok generating
 * accessors, equality and toString; the two extra getters give null-safe views of the volatility
 * percent.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AIListItemBean extends MainBean {

    private BigDecimal askPrice;
    private BigDecimal bidPrice;
    private BigDecimal preClose;
    private int sort;
    private String symbol;
    private String type;
    private BigDecimal volatilityPercent;
    private String direction;
    private int continueDays;
    private BigDecimal totalVolume;
    private List<SymbolDetailBean> diagramList;
    private long createTime;
    private long id;

    private String category;
    private boolean subscribeStatus;

    /**
     * Falls back to the literal "0.00%" when unset; otherwise formatting is delegated to the
     * shared DataUtils instance.
     */
    public String getVolatilityPercentData() {
        if (volatilityPercent == null) {
            return "0.00%";
        }

        return DataUtils.getInstance().formatPercentAdd(this.volatilityPercent);
    }

    /**
     * Returns BigDecimal.ZERO instead of null so callers can compare or add without a null check.
     */
    public BigDecimal getVolatilityPercentValue() {
        if (volatilityPercent == null) {
            return BigDecimal.ZERO;
        }

        return volatilityPercent;
    }

}
