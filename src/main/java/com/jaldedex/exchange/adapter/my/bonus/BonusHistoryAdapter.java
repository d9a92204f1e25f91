/*
 * Binds bonus records into history rows showing the creation date, type, amount, remaining balance
 * and expiry date. The status decides the styling: only "SUCCESS" rows colour the amount through
 * PriceColorUtil.getColorZero and show an available-balance line, while every other status gets a
 * fixed timeout colour and an expired message.
 */
package com.jaldedex.exchange.adapter.my.bonus;

import com.baselibrary.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.bonus.BonusRecordBean;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.util.List;

/**
 * 明细
 */
public class BonusHistoryAdapter extends BaseQuickAdapter<BonusRecordBean, BaseViewHolder> {

    public BonusHistoryAdapter(List<BonusRecordBean> data) {
        super(R.layout.item_bonus_history_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusRecordBean item) {
        helper.setText(R.id.tv_hint1, DateFormatUtils.getMonthOrDay(item.getCreateTime(), false));
        helper.setText(R.id.tv_hint2, item.getType());
        helper.setText(R.id.tv_hint3, Price.profitHandle(item.getMoney()));
        // The comparison is case-sensitive and is called on the status itself, so a null status
        // throws NullPointerException here.
        if (item.getStatus().equals("SUCCESS")) {
            PriceColorUtil.getColorZero(helper.getView(R.id.tv_hint3), item.getMoney());
            helper.setText(R.id.tv_surplus, getContext().getResources().getString(R.string.Coupons_Available) + ":" + Price.moneyHandle(item.getSurplus()));
        } else {
            helper.setTextColor(R.id.tv_hint3, getContext().getResources().getColor(R.color.bonus_history_timeout_color));
            helper.setText(R.id.tv_surplus, getContext().getResources().getString(R.string.Bonus_Expired, Price.moneyHandle(item.getSurplus())));
        }
        helper.setText(R.id.tv_expire_time, getContext().getString(R.string.Bonus_Expire_Date) + " " + DateFormatUtils.getDateStamp(item.getExpireTime()));
        // Passing false to setGone keeps the expiry line visible for every record.
        helper.setGone(R.id.tv_expire_time, false);
    }
}
