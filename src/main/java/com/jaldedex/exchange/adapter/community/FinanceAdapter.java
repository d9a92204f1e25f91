/*
 * Binds economic-calendar events: time, title, currency, country flag, star level, and the actual,
 * forecast and previous values, with "--" for missing numbers. Events set in the future show a
 * remind icon instead of the actual value. Tapping that icon requires login and then opens the
 * reminder dialog through the FragmentManager given at construction. A bottom line with an update
 * time appears only when the bean asks for it.
 */
package com.jaldedex.exchange.adapter.community;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.StarsView2;

import java.util.List;

public class FinanceAdapter extends BaseQuickAdapter<FinanceDateBean, BaseViewHolder> {
    /**
     * Held only to host the reminder dialog opened from a row's remind icon.
     */
    private FragmentManager fragmentManager;

    public FinanceAdapter(List<FinanceDateBean> data, FragmentManager fgManager) {
        super(R.layout.item_finance_layout, data);
        fragmentManager = fgManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, FinanceDateBean item) {

        holder.setText(R.id.tv_finance_time, TimeUtils.millis2String(item.getEventTime(), "HH:mm"));
        holder.setText(R.id.tv_finance_title, item.getEventTitle());
        holder.setText(R.id.tv_finance_currency, item.getCurrency() );

        // Whether "--" appears depends on the numeric field being null, while the text shown comes
        // from the original string field.
        holder.setText(R.id.tv_actual, item.getActualNum() == null ? "--" : item.getActualOriginal());
        holder.setText(R.id.tv_forecast, item.getForecastNum() == null ? "--" : item.getForecastOriginal());
        holder.setText(R.id.tv_previous, item.getPreviousNum() == null ? "--" : item.getPreviousOriginal());

        if (item.getActualNum() != null && item.getPreviousNum() != null) {
            // Colours the actual value by comparing it with the previous one. An equal or higher
            // actual passes true to getBuySellColor, a lower one passes false, and if either is
            // null the text stays plain black.
            holder.setTextColor(R.id.tv_actual, ContextCompat.getColor(getContext(),PriceColorUtil.getBuySellColor(item.getActualNum().compareTo(item.getPreviousNum()) >= 0)));
        }else {
            holder.setTextColor(R.id.tv_actual, ContextCompat.getColor(getContext(),R.color.color_black));
        }


        // The flag drawable is looked up by name, so a country code XX resolves ic_flag_XX in
        // mipmap, and getIdentifier returns 0 when no such resource exists.
        int flagId = getContext().getResources().getIdentifier("ic_flag_" + item.getCountryCode(), "mipmap", getContext().getPackageName());
        holder.setImageResource(R.id.iv_flag, flagId);

        StarsView2 starsView = holder.getView(R.id.ll_starts);
        starsView.setStar(item.getLevel());

        //预提示 的更新盘面时间
        if (!item.isBottomLineTimeShow()) {
            holder.setVisible(R.id.tv_finance_update_time, false);//如果不是 公布的更新时间显示  隐藏整体的分割线
            holder.setVisible(R.id.item_line_update, false);
        } else {
            // A time of 0 is not formatted, so the field is cleared.
            if(item.getBottomLineTime() != 0) {
                holder.setText(R.id.tv_finance_update_time, TimeUtils.millis2String(item.getBottomLineTime(), "HH:mm"));
            } else {
                holder.setText(R.id.tv_finance_update_time, "");
            }
            holder.setVisible(R.id.tv_finance_update_time, true);//预提示
            holder.setVisible(R.id.item_line_update, true);
        }
        /**
         * 判断事件是否尚未公布
         */
        if (item.getEventTime() > System.currentTimeMillis()) {//未公布
            holder.setVisible(R.id.iv_calendar_remind, true);
            holder.setVisible(R.id.tv_actual, false);
            // Only the exact status "ENABLE" shows the reminded icon, and any other status shows
            // the plain remind icon. equals is called on the status, so it must be non-null for
            // future events.
            holder.setImageResource(R.id.iv_calendar_remind, item.getRemindStatus().equals("ENABLE") ?  R.mipmap.ic_reminded : R.mipmap.ic_remind);
        }else {
            holder.setVisible(R.id.iv_calendar_remind, false);
            holder.setVisible(R.id.tv_actual, true);
        }

        // The listener is attached on every bind, even when the icon is hidden for past events. It
        // passes the bean's remind status as read at tap time.
        holder.getView(R.id.iv_calendar_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录后才能点击
                if (!AccountManager.getInstance().isLogin()) {
                    // A user who is not logged in is sent to login, and the dialog is not opened.
                    RouteManager.goLogin();
                    return;
                }
                DialogUtils.getInstance().showCalendarRemindDialog(fragmentManager, item, item.getRemindStatus());
            }
        });
    }
}
