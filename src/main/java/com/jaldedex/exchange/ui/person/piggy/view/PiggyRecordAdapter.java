/*
 * Binds each piggy bank record to one row showing its name, amount and receive time.
 */
package com.jaldedex.exchange.ui.person.piggy.view;

import com.baselibrary.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.pgigy.PiggyRecordBean;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class PiggyRecordAdapter extends BaseQuickAdapter<PiggyRecordBean, BaseViewHolder> {

    public PiggyRecordAdapter(List<PiggyRecordBean> data) {
        super(R.layout.item_piggy_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PiggyRecordBean item) {
        helper.setText(R.id.title_tv, item.name);
        // The second flag passed here is true, while the balance on the main screen passes false.
        helper.setText(R.id.amount_tv, Price.amountHandleStripZeros(item.amount, true));
        // The time row joins the localized label, a colon and the formatted stamp, with no space
        // after the colon.
        helper.setText(R.id.time_tv, getContext().getString(R.string.Receive_Time)+":"+ DateFormatUtils.getDateStamp(item.time));
    }
}
