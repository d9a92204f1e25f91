/*
 * Renders a user's mogul order periods: the date range, the final rank, and done-versus-remaining
 * figures for closes, lots, profit rate and profit amount. Each remaining line switches to the
 * complete text once its value is zero or below. The type given at construction only picks week or
 * month wording for the profit-rate line.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.MogulOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class MogulMyOrderHistorydapter extends BaseQuickAdapter<MogulOrderBean, BaseViewHolder> {

    /**
     * 0 selects the weekly profit-rate string; any other value selects the monthly one.
     */
    private int type;
    public MogulMyOrderHistorydapter(List<MogulOrderBean> list,int type) {
        super(R.layout.item_mogul_my_order_history_view, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulOrderBean item) {
        // Both ends are formatted as day and short month. For example, dates on 3 and 9 March give
        // "03 Mar - 09 Mar" in an English locale.
        String time = TimeUtils.millis2String(item.getStartTime(), "dd MMM") + " - " + TimeUtils.millis2String(item.getEndTime(), "dd MMM");
        helper.setText(R.id.tv_ranking_time, time);
        String strCurrentBuyT = getContext().getString(R.string.Genius_Final_Rank );
        helper.setText(R.id.tv_ranking_num, strCurrentBuyT+"No."+item.getFinalRanking());
        helper.setText(R.id.tv_already_close_num, getContext().getString(R.string.Genius_Close_Number_Text,item.getCloseCount()));
        String surplusCloseNumText;
        // compareTo is used so that 0 and 0.00 both count as zero. Only a positive remainder shows
        // the remaining text.
        if(item.getSurplusCloseCount().compareTo(BigDecimal.ZERO)>0){
            surplusCloseNumText = getContext().getString(R.string.Genius_Close_Number_Remain_Text,item.getSurplusCloseCount());
        }else {
            surplusCloseNumText = getContext().getString(R.string.Deposit_H5_Complete);
        }
        helper.setText(R.id.tv_surplus_close_num, surplusCloseNumText);
        String volume = getContext().getString(R.string.Genius_Lots_Number_Text,item.getVolume());
        helper.setText(R.id.tv_complete_lot_num,volume);

        String volumeText;
        if(item.getSurplusVolume().compareTo(BigDecimal.ZERO)>0){
            volumeText = getContext().getString(R.string.Genius_Lots_Number_Remain_Text,item.getSurplusVolume());
        }else {
            volumeText = getContext().getString(R.string.Deposit_H5_Complete);
        }
        helper.setText(R.id.tv_surplus_lot_num,volumeText);

        // stripTrailingZeros with toPlainString turns 12.50 into "12.5%" and keeps 100 as "100%"
        // rather than "1E+2%".
        String renewal = item.getProfitRate().stripTrailingZeros().toPlainString()+"%";
        helper.setText(R.id.tv_profit_month, getContext().getString( type == 0 ? R.string.Genius_Profit_Rate_Week_Text:R.string.Genius_Profit_Rate_Month_Text,renewal));

        // The remaining rate is scaled by 100 and rounded half up to a whole number. For example,
        // 0.125 becomes 12.500 and then 13, giving "13%".
        String rateNum = item.getSurplusProfitRate().multiply(BigDecimal.valueOf(100)).setScale(0,BigDecimal.ROUND_HALF_UP).toPlainString()+"%";
        String profitTextRate;
        if(item.getSurplusProfitRate().compareTo(BigDecimal.ZERO)>0){
            profitTextRate = getContext().getString(R.string.Genius_Profit_Rate_Remain_Text,rateNum);
        }else {
            profitTextRate = getContext().getString(R.string.Deposit_H5_Complete);
        }
        helper.setText(R.id.tv_surplus_profit_month,profitTextRate);

        // The profit amount uses the weekly profit-rate string whatever the type is.
        helper.setText(R.id.tv_profit_week_count, getContext().getString(R.string.Genius_Profit_Rate_Week_Text,item.getProfitLoss()));
        String profitSum ;
        if(item.getSurplusProfitLoss().compareTo(BigDecimal.ZERO)>0){
            profitSum = getContext().getString(R.string.Genius_Profit_Rate_Remain_Text,item.getSurplusProfitLoss());
        }else {
            profitSum = getContext().getString(R.string.Deposit_H5_Complete);
        }
        helper.setText(R.id.tv_surplus_profit_week_count,profitSum);
    }
}
