/*
 * Lists the history of one finance event as table rows with the date-time and the actual, forecast
 * and previous values, showing "--" for empty text. Row backgrounds alternate by position, and the
 * actual value takes the bean's own colour.
 */
package com.jaldedex.exchange.adapter.community;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.FinanceHistoryListBean;
import com.jaldedex.exchange.utils.data.TextUtils;

import java.util.List;

public class FinanceDetailAdapter extends BaseQuickAdapter<FinanceHistoryListBean, BaseViewHolder> {

    public FinanceDetailAdapter(List<FinanceHistoryListBean> data){
        super(R.layout.item_finance_histrory_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceHistoryListBean item) {
        // The pattern yy-MM-dd HH:mm gives a two-digit year and a 24-hour clock.
        helper.setText(R.id.time_tv, DateFormatUtils.long2Str(item.getEventTime(), "yy-MM-dd HH:mm"));
        helper.setText(R.id.today_value_tv, TextUtils.isEmpty(item.getActualOriginal()) ? "--" : item.getActualOriginal());
        helper.setText(R.id.forecast_value_tv, TextUtils.isEmpty(item.getForecastOriginal()) ? "--" : item.getForecastOriginal());
        helper.setText(R.id.previous_value_tv, TextUtils.isEmpty(item.getPreviousOriginal()) ? "--" : item.getPreviousOriginal());
        // Even binding positions (0, 2, and so on) get the gray background and odd ones white, so
        // the stripes follow row order.
        helper.setBackgroundColor(R.id.root_view, helper.getBindingAdapterPosition() % 2 == 0 ? ContextCompat.getColor(getContext(), R.color.white_gray_bg) : ContextCompat.getColor(getContext(), R.color.white));
        // getColor is passed straight to setTextColor, so it must already be a colour int, not a
        // resource id.
        helper.setTextColor(R.id.today_value_tv, item.getColor());
    }
}
