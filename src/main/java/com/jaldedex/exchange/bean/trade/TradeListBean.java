package com.jaldedex.exchange.bean.trade;

import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单（持仓、挂单、平仓、资金流水）；field types follow QuotesDetailBean. currentPrice and the profit
 * exchange rates follow the live quotes.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TradeListBean extends MainBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderId;
    private long dealId;
    private String symbol;
    private String symbolCategory;
    private String symbolDesc;
    /**
     * 开仓方向 BUY/SELL
     */
    private String direction;
    private String openDirection;
    private BigDecimal volume;
    private BigDecimal volumeSize;
    private int volumeScale;
    private int priceScale;
    private BigDecimal tickSize;
    private BigDecimal openPrice;
    private long openTime;
    private BigDecimal pendingPrice;
    private BigDecimal currentPrice;
    private BigDecimal oldCurrentPrice;
    private BigDecimal closePrice;
    private long closeTime;
    private String closeType;
    private long time;
    private BigDecimal sl;
    private BigDecimal tp;
    /**
     * 已实现/服务端盈亏
     */
    private BigDecimal profit;
    private String profitCurrency;
    private BigDecimal profitAskExchangeRate;
    private BigDecimal profitBidExchangeRate;
    private BigDecimal storage;
    private BigDecimal commission;
    private BigDecimal bindRedpackageMoney;
    private BindRedPackageInfo bindRedpackage;
    private TradeListMarkInfo mark;
    private Long nextOpenTime;
    /**
     * 资金流水：说明与金额
     */
    private String desc;
    private BigDecimal amount;
    private boolean tradeOpen;
    private boolean publishOrderFlag;

    public boolean isBuy() {
        return "BUY".equals(direction);
    }

    public BigDecimal getBindRedpackageMoney() {
        return bindRedpackageMoney == null ? BigDecimal.ZERO : bindRedpackageMoney;
    }

    /**
     * Price move since opening (current − open).
     */
    public BigDecimal getPriceChange() {
        if (currentPrice == null || openPrice == null) {
            return BigDecimal.ZERO;
        }
        return currentPrice.subtract(openPrice);
    }

    public String getPriceChangeTag() {
        return getPriceChange().signum() > 0 ? "+" : "";
    }

    public void getPriceChangeColor(TextView textView) {
        PriceColorUtil.getColorZero(textView, getPriceChange());
    }

    /**
     * Unrealised profit at the current price: signed move × lots × lot size, converted at the bid
     * rate for a gain and the ask rate for a loss. Without a live price the server's profit is kept.
     */
    public BigDecimal getDetailProfitPrice() {
        if (currentPrice == null || openPrice == null || volume == null || volumeSize == null) {
            return profit == null ? BigDecimal.ZERO : profit;
        }
        BigDecimal move = isBuy() ? currentPrice.subtract(openPrice) : openPrice.subtract(currentPrice);
        BigDecimal value = move.multiply(volume).multiply(volumeSize);
        BigDecimal rate = move.signum() >= 0 ? profitBidExchangeRate : profitAskExchangeRate;
        if (rate != null) {
            value = value.multiply(rate);
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Floating profit of the order: unrealised profit + swap − commission.
     */
    public BigDecimal getProfitPrice() {
        BigDecimal value = getDetailProfitPrice();
        if (storage != null) {
            value = value.add(storage);
        }
        if (commission != null) {
            value = value.subtract(commission);
        }
        return value;
    }

    public void getProfitChangeColor(TextView textView) {
        PriceColorUtil.getColorZero(textView, getProfitPrice());
    }

    /**
     * Shows the direction as buy/sell text on its buy/sell background.
     */
    public void getOrientation(TextView textView) {
        textView.setText(isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell);
        PriceColorUtil.getBuySellBackgroundColor(isBuy(), textView, false);
    }
}
