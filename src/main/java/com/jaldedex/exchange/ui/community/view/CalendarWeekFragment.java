/*
 * Shows a single week as a seven-cell row of CalendarDateBean items, sharing the month grid's
 * selection flow. loadData resets the list and initList fills it with the seven real dates of the
 * week given by the year and week-of-year arguments, flagging today and the day held in
 * FinanceViewModel's LiveData. Tapping a cell marks it, posts a DefaultDayEvent and sets the
 * LiveData, and onDefaultSelectedEvent re-marks cells when such an event arrives.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarWeekFragment extends BaseVMRVFragment<CalendarDateBean, BasePresenter, FinanceViewModel, FragmentCalenderBinding> {

    public static final String DATE_WEEK = "date_week";

    private List<CalendarDateBean> dateBeanList;
    private int year;
    private int month;
    private int week;

    public static CalendarWeekFragment newInstance(int years, int month, int week) {
        CalendarWeekFragment fragment = new CalendarWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CalendarFragment.DATE_YEAR, years);
        bundle.putInt(CalendarFragment.DATE_MONTH, month);
        bundle.putInt(DATE_WEEK, week);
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
        UIUtils.setGridView(getContext(), binding.recyclerView, 7, 1, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // initList flags every cell as in-month, so in this row all seven days pass the guard,
        // including those of a neighbouring month.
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
     * Leaves only the tapped position selected and redraws the row.
     */
    private void updateSelected(int position) {
        for (int i = 0; i < mList.size(); i++) {//选中开关
            mList.get(i).setSelected(position == i);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData(int page) {
        year = getArguments().getInt(CalendarFragment.DATE_YEAR, 0);
        month = getArguments().getInt(CalendarFragment.DATE_MONTH, 0);
        week = getArguments().getInt(DATE_WEEK, 0);
        // A fresh list on each load matters because initList appends to this field rather than
        // creating its own.
        dateBeanList = new ArrayList<>();//一周，面板的网格，日期列表，原始数据源

        initList();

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

    /**
     * Each day gets its own Calendar set to the argument year and week, so one pass's DAY_OF_WEEK
     * change cannot carry into the next. Year, month and day are read back from the Calendar, so a
     * week crossing into another month or year gets its real dates.
     */
    private List<CalendarDateBean> initList() {
        Calendar calToday = Calendar.getInstance();//系统当前日历
        for (int i = 1; i <= 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, getArguments().getInt(CalendarFragment.DATE_YEAR, 0));
            calendar.set(Calendar.WEEK_OF_YEAR, getArguments().getInt(DATE_WEEK, 0));
            // DAY_OF_WEEK values 1 to 7 run from Calendar.SUNDAY to SATURDAY; the row starts at the
            // locale's first day of the week and runs through the seven days in order.
            calendar.set(Calendar.DAY_OF_WEEK, (calendar.getFirstDayOfWeek() + i - 2) % 7 + 1);
            // The LiveData value is dereferenced directly, so it must hold a date before the list
            // is built; both sides use Calendar's zero-based month.
            boolean isSelected = mViewModel.calendarDateBeanMutableLiveData.getValue().getYear() == calendar.get(Calendar.YEAR)
                    && mViewModel.calendarDateBeanMutableLiveData.getValue().getMonth() == calendar.get(Calendar.MONTH)
                    && mViewModel.calendarDateBeanMutableLiveData.getValue().getDay() == calendar.get(Calendar.DAY_OF_MONTH);//当前选中项

            boolean isToday = (calToday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) //当前时间
                    && calToday.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    && calToday.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH));
            dateBeanList.add(new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                    , true, isToday, isSelected));
        }
        // The returned list is the same dateBeanList field that loadData already holds.
        return dateBeanList;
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
            // Unlike the month grid, no isCurrentMonth check is needed: each cell holds its real
            // date, and the seven dates differ, so at most one cell matches.
            if (event.getDateBean().getYear() == mList.get(i).getYear() &&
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
