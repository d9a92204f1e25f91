/*
 * Lists reminder lead times. A value of 0 is labelled as the publish-time option and other values
 * use the minutes-before string. The selected entry is drawn larger, in the main colour, on a
 * rounded background.
 */
package com.jaldedex.exchange.adapter.community;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.community.RemindTimeBean;

import java.util.List;

public class CalendarRemindTimeAdapter extends BaseQuickAdapter<RemindTimeBean, BaseViewHolder> {

    public CalendarRemindTimeAdapter(List<RemindTimeBean> data) {
        super(R.layout.item_calendar_time_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RemindTimeBean item) {
        TextView textView = holder.getView(R.id.tv_time);
        // For example, a value of 15 is passed as the string "15" into the
        // Calendar_Preview_Minutes format, while 0 uses Calendar_When_Publish instead.
        textView.setText(item.getTime().getValue() == 0 ? getContext().getString(R.string.Calendar_When_Publish) : getContext().getString(R.string.Calendar_Preview_Minutes,"" + item.getTime().getValue()));
        // dip2px turns 16 or 14 dp into pixels, and the size is applied in COMPLEX_UNIT_PX so it
        // is not scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtils.dip2px(getContext(),item.getSelect() ? 16f : 14f));
        textView.setTextColor(ContextCompat.getColor(getContext(),item.getSelect() ? R.color.main_color : R.color.color_9FA3AB));
        textView.setBackgroundResource(item.getSelect() ? R.drawable.round_corner_2 : 0);
    }
}
