/*
 * Holds one live quote for a symbol: its ask and bid prices, price scale, tick size and whether
 * trading is open. The hand-written getter replaces Lombok's for nextOpenTime.
 */
package com.jaldedex.exchange.bean.home.live;

import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LiveQuotesBean extends MainBean {

    private BigDecimal ask;
    private BigDecimal bid;
    private String categoryCode;
    private String description;
    private BigDecimal priceScale;
    private String symbolCode;
    private BigDecimal tickSize;
    private Boolean tradeOpen;

    private BigDecimal nextOpenTime;

    /**
     * Falls back to the current time in milliseconds when no open time is set.
     */
    public BigDecimal getNextOpenTime() {
        if (nextOpenTime == null) {
            // The string route gives an integer BigDecimal of scale 0, and each call returns a
            // fresh current time while the field stays null.
            return new BigDecimal(String.valueOf(TimeUtils.getNowMills()));
        }
        return nextOpenTime;
    }

}
