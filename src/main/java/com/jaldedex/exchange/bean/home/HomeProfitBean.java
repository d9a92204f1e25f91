/*
 * Holds one leaderboard entry for a closed trade, and turns its open direction and profit into a
 * buy or sell label and colors on a TextView.
 */
package com.jaldedex.exchange.bean.home;

import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc class 首页榜单
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeProfitBean extends MainBean {

    private String nickname;
    private String profilePhoto;
    private String openDirection;
    private String symbol;
    private BigDecimal volume;
    private BigDecimal profit;
    private BigDecimal openPrice;
    private BigDecimal closePrice;
    private long closeTime;

    /**
     * The match on BUY is case-sensitive, so any other value, including buy, counts as sell;
     * openDirection must be non-null.
     */
    public boolean isBuy() {
        return getOpenDirection().equals("BUY");
    }

    public int getOrientation() {
        return isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell;
    }

    /**
     * Returns nothing: it sets the label text and passes the same buy flag to PriceColorUtil for
     * the background.
     */
    public void getOrientation(TextView textView) {
        textView.setText(isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell);
        PriceColorUtil.getBuySellBackgroundColor(isBuy(), textView, false);
    }

    public void getProfitChangeColor(TextView textView) {
        PriceColorUtil.getColorZero(textView, getProfit());
    }
}
