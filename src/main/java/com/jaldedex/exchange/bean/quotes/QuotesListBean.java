/*
 * Holds one symbol's quote and list state: ask and bid, precision, whether trading is open,
 * yesterday's close, the day's high and low, open positions, and mini chart points. The three
 * constructors chain, each adding one trailing field. Fields none of them take (h, l,
 * selectKlineCache) stay null until set. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;

import com.jaldedex.exchange.bean.trade.TradeListBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 品种报价；title/content hold the search highlight only, holdList the positions of the symbol.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class QuotesListBean extends MainBean implements Serializable {
    /**
     * Pinned so the serialized form stays readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String categoryCode;
    private BigDecimal ask;
    private BigDecimal bid;
    private String description;
    private String symbolCode;
    /**
     * Lombok generates isSelect and setSelect for this field.
     */
    private boolean select;
    /**
     * Transient, so both CharSequences are dropped on serialization and come back null.
     */
    private transient CharSequence title;
    private transient CharSequence content;
    private int priceScale;
    private boolean tradeOpen;
    private BigDecimal tickSize;
    /**
     * 报价时间戳
     */
    private Long t;
    /**
     * 昨收
     */
    private BigDecimal yc;
    /**
     * 今日最高/最低
     */
    private BigDecimal h;
    private BigDecimal l;
    /**
     * The constructor stores the caller's list reference as given.
     */
    private List<TradeListBean> holdList;
    /**
     * 迷你走势图数据
     */
    private List<InfoTimeBean> selectKlineCache;

    /**
     * Base form: sets twelve fields and leaves yc, h, l, holdList and selectKlineCache null.
     */
    public QuotesListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode,
                          boolean select, CharSequence title, CharSequence content, int priceScale, boolean tradeOpen,
                          BigDecimal tickSize, Long t) {
        this.categoryCode = categoryCode;
        this.ask = ask;
        this.bid = bid;
        this.description = description;
        this.symbolCode = symbolCode;
        this.select = select;
        this.title = title;
        this.content = content;
        this.priceScale = priceScale;
        this.tradeOpen = tradeOpen;
        this.tickSize = tickSize;
        this.t = t;
    }

    /**
     * Same as the base form, plus yesterday's close.
     */
    public QuotesListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode,
                          boolean select, CharSequence title, CharSequence content, int priceScale, boolean tradeOpen,
                          BigDecimal tickSize, Long t, BigDecimal yc) {
        this(categoryCode, ask, bid, description, symbolCode, select, title, content, priceScale, tradeOpen, tickSize, t);
        this.yc = yc;
    }

    /**
     * Same as the yc form, plus the positions list.
     */
    public QuotesListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode,
                          boolean select, CharSequence title, CharSequence content, int priceScale, boolean tradeOpen,
                          BigDecimal tickSize, Long t, BigDecimal yc, List<TradeListBean> holdList) {
        this(categoryCode, ask, bid, description, symbolCode, select, title, content, priceScale, tradeOpen, tickSize, t, yc);
        this.holdList = holdList;
    }

    /**
     * Declared by hand, so Lombok generates no getter of its own for tradeOpen.
     */
    public boolean isTradeOpen() {
        return tradeOpen;
    }

    /**
     * Returns the same value as isTradeOpen, for callers that expect a get prefix.
     */
    public boolean getTradeOpen() {
        return tradeOpen;
    }
}
