/*
 * Turns economic calendar request arguments into string parameter maps for FinanceRealModel, which
 * it creates with itself as listener, and relays the model's remind and category results to the
 * view. It also builds a month pager and a week pager, each listing past periods that end at the
 * current one. Reaching the last page appends the next period. Lists grow only at the end, so the
 * current period stays at index monthCount or weekCount, which back2Today relies on.
 */
package com.jaldedex.exchange.ui.community.presenter;

import android.util.ArrayMap;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.adapter.section.SPCalendarAdapter;
import com.jaldedex.exchange.adapter.section.SPCalendarWeekAdapter;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;
import com.jaldedex.exchange.bean.home.community.CategoryDataBean;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.ui.community.contract.FinanceContract;
import com.jaldedex.exchange.ui.community.model.FinanceRealModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FinancePresenter
        extends BaseOPresenter<FinanceDateBean, FinanceContract.FinanceInterface.FinanceView<FinanceDateBean>>
        implements FinanceContract.FinanceInterface.FinanceListener<FinanceDateBean>,
        FinanceContract.FinanceInterface.FinancePresenter {

    /**
     * Number of past months before the current one; the month list starts with monthCount + 1
     * entries.
     */
    private int monthCount = 60;
    /**
     * Number of past weeks before the current one; the week list starts with weekCount + 1
     * entries.
     */
    private int weekCount = 120;
    FinanceRealModel model;

    public FinancePresenter(FinanceContract.FinanceInterface.FinanceView baseView) {
        super(baseView);
        model = new FinanceRealModel(this);
    }


    @Override
    public void requestFinanceList(long from, long to,
                                   String countryCode, String levelCode,
                                   int pageNo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("from", String.valueOf(from));
        map.put("to", String.valueOf(to));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "999");
        // StringUtils.isEmpty treats null and "" alike, so a missing filter code leaves its key
        // out instead of sending an empty value.
        if (!StringUtils.isEmpty(countryCode))
            map.put("countryCategoryCodeList", countryCode);
        if (!StringUtils.isEmpty(levelCode))
            map.put("levelCategoryCodeList", levelCode);
        model.requestFinanceList(map);
    }

    @Override
    public void addCalendarRemind(int calendarEconomicRecordId, String remindType, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("calendarEconomicRecordId", String.valueOf(calendarEconomicRecordId));
        map.put("remindType", remindType);
        map.put("status", status);
        // The model echoes these values back through setAddCalendarRemindResult, whose argument
        // order is id, status, remindType, not the order used here.
        model.addCalendarRemind(map);
    }

    @Override
    public void requestCategory() {
        model.requestCategory();
    }


    /***
     * CALENDAR
     */
    public void initCalendarViewPager(ViewPager viewPager, final TextView yearMonth) {

        final List<CalendarDateBean> list = new ArrayList<>();
        for (int i = 0; i <= monthCount; i++) {
            Calendar calendar = Calendar.getInstance();
            // Offsets run from -monthCount to 0, so index 0 is the oldest month and the last index
            // is the current one. With monthCount 60 and current month m of year Y, list[60] is
            // (Y, m) and list[0] is (Y - 5, m).
            calendar.add(Calendar.MONTH, i - monthCount);
            list.add(new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
        }

        final SPCalendarAdapter adAdapter = new SPCalendarAdapter(getContext(),
                list, getFragmentManager());
        viewPager.setAdapter(adAdapter);

        // ViewPager 左 + 右 切换需要处理的事宜
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // Calendar months are zero-based, hence the + 1 in the label, so month 0 shows as
                // 1.
                yearMonth.setText(list.get(i).getYear() + "/" + (list.get(i).getMonth() + 1));
                // Reaching the last page appends the following month so paging forward never ends.
                // Day 1 is set first so that changing the month cannot overflow: on the 31st,
                // moving to a 30-day month would roll into the month after. Adding one month to
                // December carries into January of the next year.
                if (i == list.size() - 1) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.YEAR, list.get(list.size() - 1).getYear());
                    calendar.set(Calendar.MONTH, list.get(list.size() - 1).getMonth());
                    calendar.add(Calendar.MONTH, 1);
                    list.add(new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
                    adAdapter.notifyDataSetChanged();
                }
            }
        });

        // 默认选中 当前
        viewPager.setCurrentItem(list.size() - 1, false);
    }

    public void initCalendarWeekViewPager(ViewPager viewPager, final TextView tvWeek) {
        final List<CalendarDateBean> list = new ArrayList<>();
        // Offsets run from -weekCount to 0, so the last of the weekCount + 1 entries is the
        // current week.
        for (int i = 0; i <= weekCount; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.WEEK_OF_YEAR, i - weekCount);

            // The first day of the week depends on the default locale. Each branch moves to one
            // fixed weekday inside the same week and records that day's year, month and week
            // number.
            if (calendar.getFirstDayOfWeek() == Calendar.SUNDAY) {
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                Calendar endCal = Calendar.getInstance();
                endCal.add(Calendar.WEEK_OF_YEAR, i - weekCount + 1);
                endCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                list.add(new CalendarDateBean(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.WEEK_OF_YEAR)));
            } else {
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                Calendar endCal = Calendar.getInstance();
                endCal.add(Calendar.WEEK_OF_YEAR, i - weekCount);
                endCal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                list.add(new CalendarDateBean(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.WEEK_OF_YEAR)));
            }
        }

        final SPCalendarWeekAdapter adAdapter = new SPCalendarWeekAdapter(getContext(),
                list, getFragmentManager());
        viewPager.setAdapter(adAdapter);

        // ViewPager 左 + 右 切换需要处理的事宜
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // The label shows the week's year and month, not its week number.
                tvWeek.setText(list.get(i).getYear() + "/" + (list.get(i).getMonth() + 1));
                if (i == list.size() - 1) {
                    Calendar calendar = Calendar.getInstance();
                    // A week numbered 1 but stored with December is counted in the next year's
                    // weeks, so the year is raised by one before WEEK_OF_YEAR is set. For (Y,
                    // December, week 1), week 1 is then looked up in Y + 1, and adding a week
                    // gives week 2 of Y + 1.
                    calendar.set(Calendar.YEAR, list.get(list.size() - 1).getYear()
                            + (list.get(list.size() - 1).getMonth() == Calendar.DECEMBER
                            && list.get(list.size() - 1).getWeek() == 1 ? 1 : 0));
                    calendar.set(Calendar.MONTH, list.get(list.size() - 1).getMonth());
                    calendar.set(Calendar.WEEK_OF_YEAR, list.get(list.size() - 1).getWeek());
                    calendar.add(Calendar.WEEK_OF_YEAR, 1);
                    list.add(new CalendarDateBean(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.WEEK_OF_YEAR)));
                    adAdapter.notifyDataSetChanged();
                }
            }
        });

        // 默认选中 当前
        viewPager.setCurrentItem(list.size() - 1, false);
    }

    /**
     * Jumps without animation to the entries that were built with offset 0.
     */
    public void back2Today(ViewPager viewPagerWeek, ViewPager viewPagerMonth) {
        viewPagerWeek.setCurrentItem(weekCount, false);
        viewPagerMonth.setCurrentItem(monthCount, false);
    }

    @Override
    public void setAddCalendarRemindResult(String id, String status, String remindType) {
        view.getAddCalendarRemindResult(id, status, remindType);
    }

    @Override
    public void setCategory(CategoryDataBean result) {
        view.getCategoryResult(result);
    }
}
