/*
 * Holds one trader's profile statistics together with one followed open position, and derives the
 * position's shown volume, side label, market price and floating profit from those fields. Lombok
 * generates the other accessors, while the hand-written getters here replace the generated ones
 * for current price, current profit, stop-loss and take-profit.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MogulTradeInfoBean extends MainBean {

    private BigDecimal followPeopleCount;//跟随人数

    private BigDecimal lastProfitPercent;

    private BigDecimal lossProfit;//亏损金额

    private String masterDays;//成为交易员的天数

    private String nickname;//名称

    //头像地址
    private String profilePhoto;

    private BigDecimal publishOrderCount;//发布的订单数

    private BigDecimal totalProfit;//过去累计收益

    private BigDecimal totalTradeCount;// 累计交易量

    private boolean follow;// 是否关注

    private int userId;

    /**
     * Defaults to a buy, and any value other than "BUY" counts as a sell in isBuy.
     */
    private String direction = "BUY";// 开仓方向

    private String followOrderId;

    private BigDecimal openPrice;//开仓价格

    private long openTime;//开仓时间

    private long orderTime;//下单时间

    //收益率
    private String profitPercent;

    private BigDecimal sl;

    private String symbol;

    private BigDecimal totalCloseProfit;

    private BigDecimal totalBonusProfit;

    private BigDecimal tp;

    private BigDecimal openVolume;

    private BigDecimal surplusVolume;

    private boolean followFlag;//是否跟仓

    private String profitCurrency;

    /**
     * Starts at zero rather than null, so the bid or ask fallback applies only after this is set
     * to null.
     */
    private BigDecimal currentPrice = new BigDecimal(0);

    private BigDecimal askExchangeRate;

    private BigDecimal bidExchangeRate;

    private int priceScale;

    private BigDecimal contractSize;

    private BigDecimal commission;

    private BigDecimal openMargin;

    private BigDecimal currentProfit;

    private long lastCloseTime;//最后平仓的时间

    private boolean isFollowBtnVisibility = true;// 是否显示关注按钮

    //粉丝人数
    private BigDecimal fansCount;

    private boolean master; //是否为交易员

    private BigDecimal askPrice;

    private BigDecimal bidPrice;

    private boolean tradeOpen;

    private boolean alreadyCloseAll;// 是否全平仓了

    private long nextOpenTime;//下次开仓时间

    private boolean paddingBottom;

    public String getOpenOrderId(){
        return followOrderId;
    }

    public BigDecimal getVolume(){
        // Once all is closed, the original opened volume is shown, otherwise the remaining volume.
        return isAlreadyCloseAll() ? openVolume : getSurplusVolume();
    }

    public boolean isBuy(){
        return "BUY".equals(direction);
    }

    public int getOrientation(){
        return isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell;
    }

    public BigDecimal getCurrentPrice(){
        return currentPrice == null ? initCurrentPrice() : currentPrice;
    }

    public BigDecimal initCurrentPrice(){
        // A buy is valued at the bid and a sell at the ask.
        return isBuy() ? bidPrice : askPrice;
    }

    public BigDecimal getCurrentProfit(){
        try {
            // Signed so a gain is positive for either side: a buy opened at 1.10 and now at 1.12
            // gives 0.02, while a sell gives -0.02.
            BigDecimal p = isBuy() ? getCurrentPrice().subtract(openPrice) :
                    openPrice.subtract(getCurrentPrice());
            // Gains convert at the bid rate and losses at the ask rate.
            BigDecimal r = p.compareTo(BigDecimal.ZERO) >= 0 ? bidExchangeRate : askExchangeRate;
            // For example, 0.02 × volume 1 × contract size 100000 × rate 1 − commission 5 = 1995.
            BigDecimal profit = p.multiply(surplusVolume).multiply(contractSize).multiply(r).subtract(commission);
            // Caches the rounded result in currentProfit as a side effect.
            return currentProfit = profit.setScale(priceScale, BigDecimal.ROUND_HALF_UP);
        }catch (Exception e){
            // Any null operand lands here and reports zero, leaving currentProfit unchanged.
            return BigDecimal.ZERO;
        }
    }

    public BigDecimal getSl(){
        // A zero stop-loss counts as unset and is returned as null, as take-profit is below.
        return sl == null || sl.compareTo(BigDecimal.ZERO) == 0 ? null : sl;
    }

    public BigDecimal getTp(){
        return tp == null || tp.compareTo(BigDecimal.ZERO) == 0 ? null : tp;
    }

}
