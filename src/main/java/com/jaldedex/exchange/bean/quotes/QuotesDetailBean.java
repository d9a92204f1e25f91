/*
 * Holds one contract's quote details together with the open-position and close-position data for
 * an order, as plain fields. Lombok's @Data, @Getter and @Setter generate the accessors, and
 * @EqualsAndHashCode(callSuper = false) keeps MainBean's fields out of equals and hashCode. Five
 * getters near the end are written by hand, so Lombok generates no getter for those fields. Where
 * the field is null, each of them returns a non-null default instead: an empty string for type,
 * and BigDecimal.ZERO for the four numeric fields.
 */
package com.jaldedex.exchange.bean.quotes;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.trade.BindRedPackageInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * 行情详情合约
 **/

@EqualsAndHashCode(callSuper = false)
@Data
public class QuotesDetailBean extends MainBean implements Serializable {

    /**
     * A fixed version id keeps instances stored with Java serialization readable after compatible
     * changes to the class; changing it makes those stored instances unreadable.
     */
    private static final long serialVersionUID = -2083503801443301445L;

    // 产品详情信息

    @Setter
    @Getter
    private String footer;

    /**
     * This field, key and value have no documented meaning; they are held and returned unchanged.
     */
    @Setter
    @Getter
    private String help;
    @Setter
    @Getter
    private String key;
    @Setter
    @Getter
    private List<String> value;

    /**
     * 手续费.
     */
    @Setter
    @Getter
    private BigDecimal commission;

    /**
     * 合约大小.
     */
    @Setter
    @Getter
    private BigDecimal contractSize;

    /**
     * 保证金.
     */
    @Setter
    @Getter
    private BigDecimal initialMarginRate;

    /**
     * 杠杆
     */
    @Setter
    private BigDecimal leverage;

    /**
     * 止损止盈单冻结金额.
     */
    @Setter
    private BigDecimal limitLevel;

    /**
     * 维持保证金的比例
     */
    @Setter
    @Getter
    private BigDecimal maintenanceMarginRate;


    /**
     * 保证金转换率
     */
    @Getter
    @Setter
    private BigDecimal marginAskExchangeRate;

    /**
     * 保证金转换率
     */
    @Getter
    @Setter
    private BigDecimal marginBidExchangeRate;

    /**
     * 平仓类型
     */
    @Setter
    @Getter
    private String closeType;

    /**
     * 绑定红包金额
     */
    @Setter
    private BigDecimal bindRedpackageMoney;

    /**
     * 绑定红包
     */
    @Setter
    @Getter
    private BindRedPackageInfo bindRedpackage;

    /**
     * 结算货币
     */
    @Setter
    @Getter
    private String marginCurrency;
    /**
     * 最大手数
     */
    @Setter
    @Getter
    private BigDecimal maxVolume;
    /**
     * 最小手数
     */
    @Setter
    @Getter
    private BigDecimal minVolume;

    /**
     * 结束时间
     */
    @Setter
    @Getter
    private BigDecimal nextCloseTime;


    /**
     * Unlike nextCloseTime, this field's getter below returns zero instead of null when the field
     * was never set.
     */
    @Setter
    @Getter
    private BigDecimal nextOpenTime;
    /**
     * A primitive int, so it reads 0 when never set, while the BigDecimal fields here stay null.
     */
    @Setter
    @Getter
    private int priceScale;

    /**
     * 利润转换率
     */
    @Setter
    @Getter
    private BigDecimal profitAskExchangeRate;
    /**
     * 利润转换率
     */
    @Setter
    @Getter
    private BigDecimal profitBidExchangeRate;
    /**
     * 利润结算货币
     */
    @Setter
    @Getter
    private String profitCurrency;
    /**
     * 币种code
     */
    @Setter
    @Getter
    private String symbolCode;

    /**
     * 小数点
     */
    @Setter
    @Getter
    private BigDecimal tickSize;
    /**
     * For a primitive boolean, Lombok names the getter isTradeOpen, and the value is false until
     * set.
     */
    @Setter
    @Getter
    private boolean tradeOpen;
    /**
     * The hand-written getType below takes the place of the getter Lombok would generate.
     */
    @Setter
    @Getter
    private String type;
    /**
     * 手数间隔
     */
    @Setter
    @Getter
    private String volumeInterval;
    /**
     * Like priceScale, this primitive defaults to 0 when never set.
     */
    @Setter
    @Getter
    private int volumeScale;
    /**
     * 手数规模
     */
    @Setter
    @Getter
    private BigDecimal volumeSize;


    // 开仓持仓信息

    /**
     * 当前市场这单订单的标的报价
     */
    @Setter
    @Getter
    private BigDecimal currentPrice;
    /**
     * 开仓方向
     */
    @Setter
    @Getter
    private String direction;
    /**
     * 保证金
     */
    @Setter
    @Getter
    private BigDecimal margin;
    /**
     * 开仓价格
     */
    @Setter
    @Getter
    private BigDecimal openPrice;
    /**
     * 开仓方式
     */
    @Setter
    @Getter
    private String openReason;
    /**
     * 开仓时间
     */
    @Setter
    @Getter
    private long openTime;
    /**
     * 订单号
     */
    @Setter
    @Getter
    private String orderId;


    /**
     * 浮动盈亏
     */
    @Setter
    @Getter
    private BigDecimal profit;
    /**
     * 止损价格
     */
    @Setter
    @Getter
    private BigDecimal sl;
    /**
     * 递延费
     */
    @Setter
    @Getter
    private BigDecimal storage;

    /**
     * 标的品种code
     */
    @Setter
    @Getter
    private String symbol;

    /**
     * 标的品种分类
     */
    @Setter
    @Getter
    private String symbolCategory;

    /**
     * 标的品种描述
     */
    @Setter
    @Getter
    private String symbolDesc;

    /**
     * 止盈价格
     */
    @Setter
    @Getter
    private BigDecimal tp;
    /**
     * 下单手数
     */
    @Setter
    @Getter
    private BigDecimal volume;


    // 平仓信息

    /**
     * 平仓价格
     */
    @Setter
    @Getter
    private BigDecimal closePrice;

    /**
     * 平仓方式
     */
    @Setter
    @Getter
    private String closeReason;

    /**
     * 平仓时间
     */
    @Setter
    @Getter
    private long closeTime;

    /**
     * 成交表号
     */
    @Setter
    @Getter
    private String dealId;
    /**
     * ask bid 点差方向
     */
    @Setter
    @Getter
    private String openDirection;
    /**
     * 挂单价格
     */
    @Setter
    @Getter
    private BigDecimal pendingPrice;

    /**
     * 时间戳
     */
    @Setter
    @Getter
    private long time;

    /**
     * StringUtils.isEmpty is true for both null and "", so callers always get a non-null string: a
     * null type reads as "", and "CFD" is returned unchanged.
     */
    public String getType() {
        return StringUtils.isEmpty(type) ? "" : type;
    }

    /**
     * Callers can compare or do arithmetic on the result without a null check; an unset value
     * reads as 0.
     */
    public BigDecimal getNextOpenTime(){
        return nextOpenTime==null?BigDecimal.ZERO:nextOpenTime;
    }

    public BigDecimal getLimitLevel() {
        return limitLevel == null ? BigDecimal.ZERO : limitLevel;
    }

    /**
     * A null contract size reads as zero, so any product computed from it is 0 rather than a
     * NullPointerException.
     */
    public BigDecimal getContractSize() {
        return contractSize == null ? BigDecimal.ZERO : contractSize;
    }

    /**
     * With no bound amount set, this returns zero, so sums that include it stay unchanged.
     */
    public BigDecimal getBindRedpackageMoney() {
        return bindRedpackageMoney == null ? BigDecimal.ZERO : bindRedpackageMoney;
    }
}
