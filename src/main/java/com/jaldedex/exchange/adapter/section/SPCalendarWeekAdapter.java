/*
 * Pages calendar data week by week: each entry's year, month and week build a
 * CalendarWeekFragment, and its month and year build the tab title.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;
import com.jaldedex.exchange.ui.community.view.CalendarWeekFragment;

import java.util.List;

public class SPCalendarWeekAdapter extends SectionsBaseAdapter<CalendarDateBean> {


    public SPCalendarWeekAdapter(Context context, List<CalendarDateBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        // Adds one to the month for display only, so a stored month of 0 shows as "1-" followed by
        // the year, while the fragment still receives the raw month.
        return (list.get(position).getMonth()+1) + "-" + list.get(position).getYear();
    }

    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return CalendarWeekFragment.newInstance(list.get(position).getYear(), list.get(position).getMonth(), list.get(position).getWeek());
    }

}
