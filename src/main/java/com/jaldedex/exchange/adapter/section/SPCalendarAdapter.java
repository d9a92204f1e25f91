/*
 * Turns a list of CalendarDateBean entries into month pages: each tab is titled month-year and
 * shows a CalendarFragment for that year and month.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;
import com.jaldedex.exchange.ui.community.view.CalendarFragment;

import java.util.List;

public class SPCalendarAdapter extends SectionsBaseAdapter<CalendarDateBean> {


    public SPCalendarAdapter(Context context, List<CalendarDateBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        // The month goes into the title unchanged, so month 3 gives "3-" followed by the year,
        // whereas the week adapter adds one before showing it.
        return list.get(position).getMonth() + "-" + list.get(position).getYear();
    }

    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return CalendarFragment.newInstance(list.get(position).getYear(), list.get(position).getMonth());
    }

}
