/*
 * Robolectric tests of the Community tab's financial calendar, which drive its views by touches
 * while reading rows and grid cells straight from the BaseQuickAdapter data behind each list.
 * Event rows are checked against the server's community data: the day shown, the country and level
 * filters, and a stored reminder. An event's detail page is checked against its record, history
 * and line chart. `pickDay` switches to the week strip and taps a date in a visible week, moving
 * at most one page forward. `settles` runs the main looper in bounded steps so that a layout that
 * never rests fails the test instead of hanging it. The later tests check the grids themselves:
 * month grids padded to whole weeks starting Sunday by default, and Monday under a UK locale.
 */
package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baselibrary.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.FinanceHistoryListBean;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.finance.FinanceDetailActivity;
import com.jaldedex.exchange.ui.community.view.CalendarFragment;
import com.jaldedex.exchange.ui.community.view.CalendarWeekFragment;
import com.jaldedex.exchange.ui.community.view.FinanceCalendarFragment;
import com.jaldedex.exchange.ui.dialog.community.CalendarListFilterDialog;
import com.jaldedex.exchange.ui.dialog.community.CalendarRemindDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stub.server.CommunityData;

/**
 * The economic calendar of the Community tab (a day's events, the filter, a
 * reminder) and an event's detail; then the calendar's own rules: the month and week grids and
 * the filter's codes.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCalendarTest extends CommunityTestBase {

    /**
     * Scoping the lookup to `cdl_calendar_info` keeps `findViewById` from returning another
     * `recycler_view` elsewhere in the fragment's view.
     */
    private static RecyclerView list(FinanceCalendarFragment cal) {
        return cal.requireView().findViewById(R.id.cdl_calendar_info).findViewById(R.id.recycler_view);
    }

    @SuppressWarnings("unchecked")
    private static List<FinanceDateBean> rows(FinanceCalendarFragment cal) {
        // Each call reads the adapter's data again, so the waits that call `rows` see every newly
        // loaded list; a different adapter class makes the cast throw.
        return ((BaseQuickAdapter<FinanceDateBean, ?>) list(cal).getAdapter()).getData();
    }

    private static FinanceCalendarFragment calendar(MainActivity main) {
        FinanceCalendarFragment cal = fragment(main, FinanceCalendarFragment.class);
        // The calendar counts as ready once its first list of events has arrived.
        await(() -> !rows(cal).isEmpty());
        return cal;
    }

    @SuppressWarnings("unchecked")
    private static List<CalendarDateBean> cells(RecyclerView grid) {
        return ((BaseQuickAdapter<CalendarDateBean, ?>) grid.getAdapter()).getData();
    }

    /**
     * Shows the week strip with one tap on the month switch and taps a day in it, as the user picks a date
     * (a week on, the strip is swiped).
     */
    private static void pickDay(FragmentActivity main, FinanceCalendarFragment cal, Calendar day) {
        View strip = cal.requireView().findViewById(R.id.view_pager_week_parent);
        // A single touch on the month/week switch must reveal the strip; the assertion fails
        // otherwise.
        touch(cal.requireView().findViewById(R.id.cb_month_week));
        assertTrue(strip.isShown());
        ViewPager weeks = cal.requireView().findViewById(R.id.view_pager_week);
        // Two rounds: search the week fragments now present, then move the pager one page on. A
        // date is thus found in the current week or the next. For example, on a Saturday in a
        // Sunday-first week, tomorrow lies on the next page and is found in round two.
        for (int swipe = 0; swipe < 2; swipe++) {
            for (CalendarWeekFragment week : fragments(main, CalendarWeekFragment.class)) {
                RecyclerView grid = week.requireView().findViewById(R.id.recycler_view);
                List<CalendarDateBean> cells = cells(grid);
                // The visibility test runs on every step, so a week page that exists but is off
                // screen is skipped and the tap lands only on a grid the user could see.
                for (int i = 0; i < cells.size() && grid.getGlobalVisibleRect(new Rect()); i++) {
                    CalendarDateBean c = cells.get(i);
                    // Compares the cell's month with `Calendar.MONTH`, so the cells store months
                    // from 0 as Calendar does.
                    if (c.getYear() == day.get(Calendar.YEAR) && c.getMonth() == day.get(Calendar.MONTH) && c.getDay() == day.get(Calendar.DAY_OF_MONTH)) {
                        // Assumes the matching cell has a laid-out view holder; otherwise
                        // `findViewHolderForAdapterPosition` returns null and this line throws.
                        press(grid.findViewHolderForAdapterPosition(i).itemView);
                        settles(cal);
                        return;
                    }
                }
            }
            weeks.setCurrentItem(weeks.getCurrentItem() + 1);
            idle();
        }
        throw new AssertionError("no week shows " + day.getTime());
    }

    /**
     * The main looper comes to rest after a tap within a busy screen's tasks; a calendar laid out
     * again and again is hidden, so the test can end.
     */
    private static void settles(FinanceCalendarFragment cal) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 600 tasks are run one at a time; a looper still busy after that is treated as
        // endless relayout.
        for (int task = 0; task < 600 && !looper.isIdle(); task++) {
            looper.runOneTask();
        }
        if (!looper.isIdle()) {
            cal.requireView().setVisibility(View.GONE);
            fail("the calendar is laid out again and again");
        }
    }

    @Test
    public void showsTheDayFiltersItAndSetsAReminder() {
        signInUser();
        MainActivity main = communityTab(R.string.Calendar_Financial_Calendar);
        FinanceCalendarFragment cal = calendar(main);
        Calendar midnight = Calendar.getInstance();
        // Local midnight of today; `set` leaves the milliseconds of "now" in place.
        midnight.set(midnight.get(Calendar.YEAR), midnight.get(Calendar.MONTH), midnight.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Dividing by 1000 and multiplying back drops those leftover milliseconds; for example, a
        // midnight that still carries 345 ms loses them.
        long dayStart = midnight.getTimeInMillis() / 1000 * 1000;
        for (FinanceDateBean e : rows(cal)) {
            // Every row must fall in the 86,400,000 ms (24 hours) that start at `dayStart`.
            assertTrue(e.getEventTime() >= dayStart && e.getEventTime() < dayStart + 86400000L);
        }
        assertTrue(texts(row(list(cal), 0)).contains(rows(cal).get(0).getEventTitle()));

        TextView filterButton = cal.requireView().findViewById(R.id.tv_filter);
        assertEquals("Filter", filterButton.getText().toString());
        touch(filterButton);
        CalendarListFilterDialog filter = fragment(main, CalendarListFilterDialog.class);
        assertEquals(Arrays.asList("Reset", "Confirm", "Cancel"), labels(filter.requireView(), R.id.tv_calendar_reset, R.id.tv_confirm, R.id.tv_calendar_cancel));
        RecyclerView countries = filter.requireView().findViewById(R.id.rv_country);
        await(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() > 1);
        // The loop keeps the last row showing "China"; if none does, `china` stays -1.
        int china = -1;
        for (int i = 0; i < countries.getAdapter().getItemCount(); i++) {
            if (texts(row(countries, i)).contains("China")) {
                china = i;
            }
        }
        row(countries, china).performClick();
        press(filter.requireView().findViewById(R.id.tv_confirm));
        settles(cal);
        // Choosing China must leave only rows whose country code is "CN", and the first of them
        // must be "SHIBOR Overnight".
        await(() -> !rows(cal).isEmpty() && rows(cal).stream().allMatch(e -> "CN".equals(e.getCountryCode())));
        assertEquals("SHIBOR Overnight", rows(cal).get(0).getEventTitle());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDay(main, cal, tomorrow);
        // After picking tomorrow, the first row must start at least a day after `dayStart`.
        await(() -> !rows(cal).isEmpty() && rows(cal).get(0).getEventTime() >= dayStart + 86400000L);
        awaitAnswers();
        FinanceDateBean event = rows(cal).get(0);
        row(list(cal), 0).findViewById(R.id.iv_calendar_remind).performClick();
        idle();
        CalendarRemindDialog remind = fragment(main, CalendarRemindDialog.class);
        assertEquals(event.getEventTitle(), ((TextView) remind.requireView().findViewById(R.id.tv_calendar_content)).getText().toString());
        assertEquals(Arrays.asList("Confirm", "Close"), labels(remind.requireView(), R.id.tv_confirm, R.id.tv_calendar_cancel));
        // A reminder not yet set shows no cancel button in the dialog.
        assertFalse(remind.requireView().findViewById(R.id.tv_remind_cancel).isShown());
        touch(remind.requireView().findViewById(R.id.tv_confirm));
        // The same bean read before the tap must show "ENABLE"; the server stores "PUBLISHED"
        // under the user's id and then the event's id.
        await(() -> "ENABLE".equals(event.getRemindStatus()));
        assertEquals("PUBLISHED", community().reminds.get(user.id).get(event.getId()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void opensAnEventsDetailWithItsHistoryAndChart() {
        signInUser();
        MainActivity main = communityTab(R.string.Calendar_Financial_Calendar);
        FinanceCalendarFragment cal = calendar(main);
        FinanceDateBean event = rows(cal).get(0);
        waitBetweenRoutes();
        row(list(cal), 0).performClick();
        FinanceDetailActivity detail = launchNext(FinanceDetailActivity.class);
        await(() -> event.getEventTitle().equals(text(detail, R.id.title_tv)));
        CommunityData.Event e = community().event(event.getId());
        assertEquals(e.series.content, text(detail, R.id.desc_tv));
        // `toPlainString` prints without an exponent, so 1E+2 shows as "100", followed by the
        // series unit.
        assertEquals(e.forecast.toPlainString() + e.series.unit, text(detail, R.id.forecast_value_tv));
        assertEquals(e.previous.toPlainString() + e.series.unit, text(detail, R.id.previous_value_tv));
        RecyclerView history = detail.findViewById(R.id.recycler_view);
        List<FinanceHistoryListBean> past = ((BaseQuickAdapter<FinanceHistoryListBean, ?>) history.getAdapter()).getData();
        assertTrue(past.size() > 1);
        LineChart chart = detail.findViewById(R.id.line_chart);
        // The chart holds one value for each history record with a non-empty actual value; records
        // without one add no point.
        assertEquals(past.stream().filter(h -> h.getActualNum() != null && !h.getActualNum().isEmpty()).count(), chart.getData().getYValCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aComingEventsChartKeepsOneLabelPerRecord() {
        signInUser();
        MainActivity main = communityTab(R.string.Calendar_Financial_Calendar);
        FinanceCalendarFragment cal = calendar(main);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDay(main, cal, tomorrow);
        // Tomorrow's first event lies after the present moment, so its newest record has no actual
        // value yet.
        await(() -> !rows(cal).isEmpty() && rows(cal).get(0).getEventTime() > System.currentTimeMillis());
        awaitAnswers();
        FinanceDateBean event = rows(cal).get(0);
        waitBetweenRoutes();
        row(list(cal), 0).performClick();
        FinanceDetailActivity detail = launchNext(FinanceDetailActivity.class);
        await(() -> event.getEventTitle().equals(text(detail, R.id.title_tv)));
        RecyclerView history = detail.findViewById(R.id.recycler_view);
        List<FinanceHistoryListBean> records = ((BaseQuickAdapter<FinanceHistoryListBean, ?>) history.getAdapter()).getData();
        assertNull(records.get(0).getActualNum());
        List<String> labels = ((LineChart) detail.findViewById(R.id.line_chart)).getData().getXVals();
        // Unlike the values, the X labels count every record, including the one with no actual
        // value, and the last label is the event's own date as "MM-dd".
        assertEquals(records.size(), labels.size());
        assertEquals(DateFormatUtils.long2Str(event.getEventTime(), "MM-dd"), labels.get(labels.size() - 1));
    }

    @Test
    public void monthGridPadsWholeWeeksAndWeekStripShowsSevenDays() {
        MainActivity main = communityTab(R.string.Calendar_Financial_Calendar);
        Calendar today = Calendar.getInstance();
        CalendarFragment month = null;
        for (CalendarFragment f : fragments(main, CalendarFragment.class)) {
            // Finds the month page whose arguments hold today's year and month, with the month
            // from 0 as Calendar counts it; the last match is kept.
            if (f.requireArguments().getInt(CalendarFragment.DATE_MONTH) == today.get(Calendar.MONTH)
                    && f.requireArguments().getInt(CalendarFragment.DATE_YEAR) == today.get(Calendar.YEAR)) {
                month = f;
            }
        }
        assertNotNull(month);
        List<CalendarDateBean> cells = cells(month.requireView().findViewById(R.id.recycler_view));
        // The grid holds whole weeks only, so its size is a multiple of seven.
        assertEquals(0, cells.size() % 7);
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Sunday is 1 in Calendar, so a month starting on a Wednesday (4) has 3 leading cells from
        // the month before, and day 1 sits at index 3.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < lead; i++) {
            assertFalse(cells.get(i).isCurrentMonth());
        }
        assertEquals(1, cells.get(lead).getDay());
        // Only the days of the month itself count as current, such as 30 in a 30-day month.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), cells.stream().filter(CalendarDateBean::isCurrentMonth).count());
        // Today sits at `lead` plus its day minus one, e.g. the 15th at index 3 + 14 = 17.
        assertTrue(cells.get(lead + today.get(Calendar.DAY_OF_MONTH) - 1).isCurrentDay());

        boolean sawToday = false;
        for (CalendarWeekFragment week : fragments(main, CalendarWeekFragment.class)) {
            List<CalendarDateBean> days = cells(week.requireView().findViewById(R.id.recycler_view));
            assertEquals(7, days.size());
            Calendar c = Calendar.getInstance();
            // Rebuilds the week's first date; `set` keeps the time of day from `getInstance`,
            // which the day-of-week check ignores.
            c.set(days.get(0).getYear(), days.get(0).getMonth(), days.get(0).getDay());
            assertEquals(Calendar.SUNDAY, c.get(Calendar.DAY_OF_WEEK));
            for (CalendarDateBean d : days) {
                // Each cell must be the next calendar day, across the end of a month as `add`
                // rolls over.
                assertEquals(c.get(Calendar.DAY_OF_MONTH), d.getDay());
                sawToday |= d.isCurrentDay();
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        // At least one week strip page has to contain today.
        assertTrue(sawToday);
    }

    /** Where weeks start on Monday, the week strip and the month grid run Monday first, as their header does. */
    @Test
    @Config(qualifiers = "en-rGB")
    public void mondayFirstLocaleStartsTheGridsOnMonday() {
        MainActivity main = communityTab(R.string.Calendar_Financial_Calendar);
        FinanceCalendarFragment cal = fragment(main, FinanceCalendarFragment.class);
        // Under this locale, the header's Sunday label at the end of the row must be visible.
        assertTrue(cal.requireView().findViewById(R.id.tv_last_day_sun).isShown());
        Calendar day = Calendar.getInstance();
        for (CalendarWeekFragment week : fragments(main, CalendarWeekFragment.class)) {
            CalendarDateBean first = cells(week.requireView().findViewById(R.id.recycler_view)).get(0);
            day.set(first.getYear(), first.getMonth(), first.getDay());
            assertEquals(Calendar.MONDAY, day.get(Calendar.DAY_OF_WEEK));
        }
        for (CalendarFragment month : fragments(main, CalendarFragment.class)) {
            List<CalendarDateBean> cells = cells(month.requireView().findViewById(R.id.recycler_view));
            // The lead is the index of the month's first current-month cell.
            int lead = cells.indexOf(cells.stream().filter(CalendarDateBean::isCurrentMonth).findFirst().get());
            day.set(cells.get(lead).getYear(), cells.get(lead).getMonth(), 1);
            // Stepping back `lead` days from the 1st gives the grid's first cell; for a month
            // starting on a Thursday, the lead is 3 and the step lands on Monday.
            day.add(Calendar.DAY_OF_MONTH, -lead);
            assertEquals(Calendar.MONDAY, day.get(Calendar.DAY_OF_WEEK));
        }
    }

    @Test
    public void filterAllIsExclusiveAndConfirmSendsTheChosenCodes() {
        MainActivity main = communityTab(R.string.Calendar_Financial_Calendar);
        FinanceCalendarFragment cal = calendar(main);
        cal.requireView().findViewById(R.id.tv_filter).performClick();
        idle();
        CalendarListFilterDialog filter = fragment(main, CalendarListFilterDialog.class);
        RecyclerView levels = filter.requireView().findViewById(R.id.rv_level);
        // The level list must hold exactly four entries before they are clicked.
        await(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 4);
        row(levels, 3).performClick();
        row(levels, 2).performClick();
        // Choosing two levels clears row 0; choosing row 0 then clears both of them, so row 0
        // never stays selected alongside others.
        assertFalse(selected(levels, 0));
        assertTrue(selected(levels, 2) && selected(levels, 3));
        row(levels, 0).performClick();
        assertTrue(selected(levels, 0));
        assertFalse(selected(levels, 2) || selected(levels, 3));
        // Row 1 alone is confirmed, and every returned row must then have level 1, "SHIBOR
        // Overnight" among them.
        row(levels, 1).performClick();
        filter.requireView().findViewById(R.id.tv_confirm).performClick();
        await(() -> !rows(cal).isEmpty() && rows(cal).stream().allMatch(e -> e.getLevel() == 1));
        assertTrue(rows(cal).stream().anyMatch(e -> e.getEventTitle().equals("SHIBOR Overnight")));
    }

    /**
     * Reads the text of each given view in argument order; each id must name a TextView, or the
     * cast throws.
     */
    private static List<String> labels(View root, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) root.findViewById(id)).getText().toString());
        }
        return out;
    }

    private static boolean selected(RecyclerView grid, int position) {
        Object item = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(position);
        // Each list item must be a CheckBoxBean, whose `getSelect` tells whether the row is
        // chosen.
        return ((com.baselibrary.language.CheckBoxBean) item).getSelect();
    }
}
