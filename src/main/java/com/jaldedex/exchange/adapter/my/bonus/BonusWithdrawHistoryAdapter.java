/*
 * Lists bonus withdrawal records, one row each with the creation date, the amount formatted by
 * Price.moneyHandle and the status string as received.
 */
package com.jaldedex.exchange.adapter.my.bonus;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.bonus.BonusRecordBean;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class BonusWithdrawHistoryAdapter extends BaseQuickAdapter<BonusRecordBean, BaseViewHolder> {

    public BonusWithdrawHistoryAdapter(List<BonusRecordBean> data) {
        super(R.layout.item_bonus_withdraw_history_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusRecordBean item) {
        helper.setText(R.id.tv_hint1, DateFormatUtils.getMonthOrDay(item.getCreateTime(), false));
        helper.setText(R.id.tv_hint2, Price.moneyHandle(item.getMoney()));
        helper.setText(R.id.tv_hint3, item.getStatus());
        // The status text gets the same dark colour whatever the status, and setting it on every
        // bind keeps recycled rows consistent.
        helper.setTextColor(R.id.tv_hint3, ContextCompat.getColor(getContext(), R.color.black_222));
    }
}
