/*
 * Binds calendar grid cells, showing each day number styled by whether the day belongs to the
 * displayed month. Days of that month show today in the main colour and the selected day with a
 * white round background and a dot. Days outside the month are greyed and never show a selection.
 */
package com.jaldedex.exchange.adapter.community;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<CalendarDateBean, BaseViewHolder> {

    public CalendarAdapter(List<CalendarDateBean> data) {
        super(R.layout.item_calendar_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalendarDateBean item) {
        holder.setText(R.id.tv_calendar_date,String.valueOf(item.getDay()));
        if(item.isCurrentMonth()) {
            holder.setTextColor(R.id.tv_calendar_date, ContextCompat.getColor(getContext(),item.isCurrentDay()? R.color.main_color : R.color.color_black));
            // A resource of 0 clears any background left on a recycled cell that was previously
            // selected.
            holder.setBackgroundResource(R.id.tv_calendar_date,item.isSelected() ? R.drawable.white_round : 0);
            holder.setVisible(R.id.iv_dot,item.isSelected());
        }else {
            // Cells outside the month ignore the bean's current-day and selected flags entirely.
            holder.setTextColor(R.id.tv_calendar_date,ContextCompat.getColor(getContext(),R.color.color_9FA3AB));
            holder.setBackgroundResource(R.id.tv_calendar_date,0);
            holder.setVisible(R.id.iv_dot,false);
        }
    }
}
