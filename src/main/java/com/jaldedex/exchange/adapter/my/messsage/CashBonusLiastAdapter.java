/*
 * Binds cash-bonus message rows: the signed amount in title, its colour, the content text and a
 * formatted time.
 */
package com.jaldedex.exchange.adapter.my.messsage;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.util.List;

public class CashBonusLiastAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public CashBonusLiastAdapter(List<MessageBean> list, FragmentManager manager) {
        super(R.layout.item_cash_bonus_message, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_cash_bonus_value, item.getTitle());
        // The sign picks the colour. "-12.5" passes false to PriceColorUtil.getColor, while "12.5"
        // or "+12.5" passes true. A null title would throw here.
        helper.setTextColor(R.id.tv_cash_bonus_value, PriceColorUtil.getColor(!item.getTitle().startsWith("-")));
        helper.setText(R.id.tv_content, item.getContent());
        // The pattern puts the clock time first, then the day and the short month name, ending
        // with a space.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getTime(), "HH:mm:ss,dd MMM "));
    }

}
