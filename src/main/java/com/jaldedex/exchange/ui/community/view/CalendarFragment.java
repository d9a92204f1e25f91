/*
 * Shows one month as a seven-column grid of CalendarDateBean cells and keeps one selected day in
 * step with FinanceViewModel and other calendar pages. loadData rebuilds the cells from the year
 * and month arguments, flags today and the day held in the view model's LiveData, then pads the
 * list with cells outside the month so it fills whole weeks. Tapping an in-month cell selects it,
 * posts a DefaultDayEvent and writes the LiveData, while onDefaultSelectedEvent re-marks the cells
 * whenever such an event arrives.
 */
package com.jaldedex.exchange.ui.community.view;

import android.os.Bundle;
import android.view.View;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.community.CalendarAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;
import com.jaldedex.exchange.databinding.FragmentCalenderBinding;
import com.jaldedex.exchange.event.DefaultDayEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.ui.community.model.FinanceViewModel;
import com.jaldedex.exchange.utils.data.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarFragment extends BaseVMRVFragment<CalendarDateBean, BasePresenter, FinanceViewModel, FragmentCalenderBinding> {

    public static final String DATE_MONTH = "date_month";
    public static final String DATE_YEAR = "date_year";

    /**
     * Replaced on every loadData call, so reloading never adds cells twice; year and month hold
     * the arguments of the last load.
     */
    private List<CalendarDateBean> dateBeanList;
    private int year;
    private int month;

    /**
     * Year and month go into the arguments Bundle so they survive the system recreating the
     * fragment, since loadData reads them back from getArguments().
     */
    public static CalendarFragment newInstance(int years, int month) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DATE_YEAR, years);
        bundle.putInt(DATE_MONTH, month);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_calender;
    }

    @Override
    protected CalendarAdapter initAdapter(List<CalendarDateBean> list) {
        return new CalendarAdapter(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Padding cells carry this month's year and month but another month's day number, so
        // tapping one does nothing and posts no event.
        if (!mList.get(position).isCurrentMonth()) {
            return;
        }
        updateSelected(position);
        //发送事件
        EventBus.getDefault().post(new DefaultDayEvent(mList.get(position)));
        //postValue主要是用于子线程，setValue必须在主线程调用，否则会报错
        //postValue方法会调用setValue方法，使用Handler从主线程分发数据
        mViewModel.calendarDateBeanMutableLiveData.setValue(mList.get(position));
    }

    /**
     * Keeps exactly one selected cell, the tapped position, and redraws the whole grid.
     */
    private void updateSelected(int position) {
        for (int i = 0; i < mList.size(); i++) {//选中开关
            mList.get(i).setSelected(position == i);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The grid is computed locally as one complete page, so pull-to-refresh and paging are
     * switched off.
     */
    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The 7 matches the seven cells per week that loadData pads the list to, so each row holds
        // one week.
        UIUtils.setGridView(getContext(), binding.recyclerView, 7, 1, false);
    }

    @Override
    protected void loadData(int page) {
        // The page argument is ignored; the whole month is built in one pass.
        year = getArguments().getInt(DATE_YEAR, 0);
        month = getArguments().getInt(DATE_MONTH, 0);
        dateBeanList = new ArrayList<>();//一个月，面板的网格，日期列表，原始数据源
        int currentMonthDays = DateUtils.getCurrentMonthDayCount(getArguments().getInt(DATE_YEAR), getArguments().getInt(DATE_MONTH));//当前月的天数
        int firstDayOfWeek = DateUtils.getFirstDayOfWeek(getArguments().getInt(DATE_YEAR), getArguments().getInt(DATE_MONTH));//当月第一天的星期
        int lastMonthDayCount = DateUtils.getLastMonthDayCount(getArguments().getInt(DATE_YEAR), getArguments().getInt(DATE_MONTH));//上个月最大天数
        Calendar calendar = Calendar.getInstance();//系统日历
        for (int i = 1; i <= currentMonthDays; i++) {
            // Today is found by comparing month with Calendar.MONTH, which counts January as 0, so
            // month must use that zero-based numbering. The selected flag calls getYear() on the
            // LiveData's value directly, so the view model must already hold a date before this
            // runs.
            dateBeanList.add(new CalendarDateBean(year, month, i, true,
                    //如果滑过去的月份和当前月份一致返回true，否则false
                    year == calendar.get(Calendar.YEAR) &&//是否是今天
                            month == calendar.get(Calendar.MONTH) &&
                            i == calendar.get(Calendar.DATE),

                    year == mViewModel.calendarDateBeanMutableLiveData.getValue().getYear() &&//是否是默认选中
                            month == mViewModel.calendarDateBeanMutableLiveData.getValue().getMonth() &&
                            i == mViewModel.calendarDateBeanMutableLiveData.getValue().getDay()));
        }
        //该月第一天之前出现的空格：该月的一号在星期几，就补足几个空白，用上个月的数据补充
        for (int i = 0; i < (firstDayOfWeek - calendar.getFirstDayOfWeek() + 7) % 7; i++) {
            // Inserting at index 0 with a falling day keeps the padding ascending. With
            // firstDayOfWeek 4 and lastMonthDayCount 31 in a Sunday-first locale the row starts
            // 29, 30, 31, and a month starting on the locale's first weekday adds no padding.
            // These cells keep this month's year and month;
            // only the false flag marks them as padding.
            dateBeanList.add(0, new CalendarDateBean(year, month, lastMonthDayCount - i, false));
        }
        //该月最后一天到星期天的最后，补足剩下的空格，用下个月的数据补充
        int nextMonthDay = 7 - dateBeanList.size() % 7;//余数加到下个月1、2日
        // A list that already fills whole weeks gives 7, which is skipped. Example: a 30-day month
        // with 3 leading cells has 33, 33 % 7 is 5, so days 1 and 2 are appended for 35 cells,
        // five rows.
        if (nextMonthDay != 7) {
            for (int i = 1; i <= nextMonthDay; i++) {
                dateBeanList.add(new CalendarDateBean(year, month, i, false));
            }
        }

        onLoad(false, dateBeanList);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected FinanceViewModel createViewModel() {
        return new FinanceViewModel();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * EventBus的订阅者，接收事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultSelectedEvent(DefaultDayEvent event) {
        if (event == null || event.getDateBean() == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {//选中开关
            // The isCurrentMonth check keeps padding cells unselected: they share this month's
            // year and month, so a padding cell numbered 30 would otherwise match this month's day
            // 30.
            if (mList.get(i).isCurrentMonth() &&
                    event.getDateBean().getYear() == mList.get(i).getYear() &&
                    event.getDateBean().getMonth() == mList.get(i).getMonth() &&
                    event.getDateBean().getDay() == mList.get(i).getDay()) {
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // A login change hands off to the base class reload with loadData(true).
        loadData(true);
    }
}
