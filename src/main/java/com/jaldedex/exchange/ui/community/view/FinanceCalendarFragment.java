/*
 * Shows one day's finance calendar events in a paged list under a month/week calendar header. The
 * from and to fields mark the selected day's start and its 23:59:59 end, and together with the
 * country and level filter codes they go into each loadData request. Day changes, filter choices,
 * login changes and reminder toggles arrive as main-thread EventBus events. Reminder results come
 * back through getAddCalendarRemindResult, and after each load the list marks the current moment
 * among today's events.
 */
package com.jaldedex.exchange.ui.community.view;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.community.FinanceAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.databinding.FragmentFinanceCalendarBinding;
import com.jaldedex.exchange.event.CalendarChangeEvent;
import com.jaldedex.exchange.event.CalendarRmindEvent;
import com.jaldedex.exchange.event.DefaultDayEvent;
import com.jaldedex.exchange.event.FinanceFilterEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.community.contract.FinanceContract;
import com.jaldedex.exchange.ui.community.model.FinanceViewModel;
import com.jaldedex.exchange.ui.community.presenter.FinancePresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinanceCalendarFragment extends BaseVMRVFragment<FinanceDateBean, FinancePresenter, FinanceViewModel, FragmentFinanceCalendarBinding>                  implements FinanceContract.FinanceInterface.FinanceView<FinanceDateBean> {

    /**
     * Start of the selected day in epoch milliseconds. to is this value plus 86,399,000 ms, which
     * is the last whole second of the same day.
     */
    private long from;
    private long to;

    /**
     * Filter codes from the latest FinanceFilterEvent. They are null until one arrives and are
     * passed unchanged to the request and to the filter dialog.
     */
    private String countryCode;
    private String levelCode;

    public static FinanceCalendarFragment newInstance() {

        FinanceCalendarFragment fragment = new FinanceCalendarFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_finance_calendar;
    }

    @Override
    protected FinancePresenter createPresenter() {
        return new FinancePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();


        Calendar calendar = Calendar.getInstance();
        // Seeds the shared view model with today's date, passing the zero-based Calendar.MONTH as
        // it is.
        mViewModel.calendarDateBeanMutableLiveData.setValue(new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true));

        // Only one of the two Sunday headers is shown, so the weekday row starts on Sunday where
        // the locale's week does and ends on it otherwise.
        if (calendar.getFirstDayOfWeek() == Calendar.SUNDAY) {
            binding.tvFirstDaySun.setVisibility(View.VISIBLE);
            binding.tvLastDaySun.setVisibility(View.GONE);
        } else {
            binding.tvFirstDaySun.setVisibility(View.GONE);
            binding.tvLastDaySun.setVisibility(View.VISIBLE);
        }

        mPresenter.initCalendarViewPager(binding.viewPagerMonth, binding.tvDate);
        mPresenter.initCalendarWeekViewPager(binding.viewPagerWeek, binding.tvDate);


        // Checked shows the month pager and unchecked shows the week pager. The app bar listener
        // below unchecks it once the header has fully collapsed.
        binding.cbMonthWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.viewPagerMonthParent.setVisibility(View.VISIBLE);
                    binding.viewPagerWeekParent.setVisibility(View.GONE);
                } else {
                    binding.viewPagerMonthParent.setVisibility(View.GONE);
                    binding.viewPagerWeekParent.setVisibility(View.VISIBLE);
                }
            }
        });

        // Formatting now as a day-only string and parsing it back drops the time of day, which
        // leaves local midnight of today.
        String sFrom = TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM yyyy");
        from = TimeUtils.string2Millis(sFrom, "dd MMM yyyy");


        // 82,800,000 + 3,540,000 + 59,000 = 86,399,000 ms. That fits in int arithmetic before it
        // is added to the long.
        to = from + 23 * 3600 * 1000 + 59 * 60 * 1000 + 59 * 1000;

        binding.tvDateDay.setText(TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM") + "/" + getString(R.string.Calendar_Today));


        // The same params object is changed and reapplied on every offset change, so the week
        // pager's height follows the scroll.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.viewPagerWeekParent.getLayoutParams();
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Part of the toolbar layout still visible: verticalOffset is 0 when the header is
                // fully expanded and grows negative as it collapses.
                float offSet = binding.toolbarLayout.getHeight() + verticalOffset;

                if (offSet < getContext().getResources().getDimensionPixelOffset(R.dimen.week_calendar_height)) {

                    // (1 - offSet / H) * H equals H - offSet. With H = 120 px and offSet = 30 the
                    // week pager gets 90 px, and at offSet 0 it gets the full 120.
                    int mHeight = (int) ((1 - offSet / getContext().getResources().getDimensionPixelOffset(R.dimen.week_calendar_height)) * getContext().getResources().getDimensionPixelOffset(R.dimen.week_calendar_height));
                    layoutParams.height = mHeight;
                    binding.viewPagerWeekParent.setVisibility(View.VISIBLE);
                    binding.viewPagerWeekParent.setLayoutParams(layoutParams);

                    // setChecked fires the listener above only when the state actually changes.
                    if (offSet <= 0) {
                        binding.cbMonthWeek.setChecked(false);
                    }

                } else {
                    binding.viewPagerWeekParent.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<FinanceDateBean> list) {
        return new FinanceAdapter(list, getChildFragmentManager());
    }

    @Override
    protected void loadData(int pageIndex) {
        mPresenter.requestFinanceList(from, to, countryCode, levelCode, pageIndex);
    }

    @Override
    protected FinanceViewModel createViewModel() {
        return new FinanceViewModel();
    }


    /**
     * After the base class takes the page, walks mList from the last index down and marks the
     * highest-index item that is from today but already past, clearing the mark on the others.
     * Example: events at 09:00, 11:00 and 15:00 today, with now at 12:00. Index 2 is cleared,
     * index 1 is marked, index 0 is cleared, and the list scrolls to 1. If no item is past,
     * position stays 0.
     */
    @Override
    public void onLoad(boolean hasMore, List<FinanceDateBean> mNewList) {
        super.onLoad(hasMore, mNewList);
        String sFrom = TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM yyyy");
        long currentDayFrom = TimeUtils.string2Millis(sFrom, "dd MMM yyyy");
        int position = 0;
        boolean isFirstMore = true;
        for (int i = mList.size() - 1; i >= 0; i--) {
            // An item from before today's midnight ends the method here, so the adapter is not
            // notified and the list does not scroll.
            if (mList.get(i).getEventTime() < currentDayFrom) {
                return;
            }
            if (mList.get(i).getEventTime() < System.currentTimeMillis() && isFirstMore) {
                mList.get(i).setBottomLineTimeShow(true);
                mList.get(i).setBottomLineTime(System.currentTimeMillis());
                isFirstMore = false;
                position = i;
            } else {
                mList.get(i).setBottomLineTimeShow(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.scrollToPosition(position);

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Only moves the query window to the chosen day; it issues no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarSelected(CalendarChangeEvent calendarChangeEvent) {
        if (calendarChangeEvent != null && calendarChangeEvent.getDateBean() != null) {
            // MARK 转毫秒数
            from = TimeUtils.string2Millis(calendarChangeEvent.getDateBean().getFormatDate(), "dd MMM yyyy");
            to = from + 23 * 3600 * 1000 + 59 * 60 * 1000 + 59 * 1000;

        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }


    /**
     * Reloads the chosen day and labels it "dd MMM", adding a Today suffix when that day is today.
     * The back-to-today button is shown for any other day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultSelectedEvent(DefaultDayEvent defaultDayEvent) {
        if (defaultDayEvent != null && defaultDayEvent.getDateBean() != null) {
            from = TimeUtils.string2Millis(defaultDayEvent.getDateBean().getFormatDate(), "dd MMM yyyy");
            to = from + 23 * 3600 * 1000 + 59 * 60 * 1000 + 59 * 1000;
            loadData(true);
            String sToday = TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM yyyy");
            String sMonth = defaultDayEvent.getDateBean().getFormatDate();
            String sz = "";
            // The Today suffix and the back button below both compare the full date with year.
            if (sToday.equals(sMonth)) {
                sz = "/" + getString(R.string.Calendar_Today);
            }
            binding.tvDateDay.setText(defaultDayEvent.getDateBean().getFormatDate("dd MMM") + sz);

            if (!TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM yyyy").equals(defaultDayEvent.getDateBean().getFormatDate())) {
                binding.tvBackToday.setVisibility(View.VISIBLE);
            } else {
                binding.tvBackToday.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The click runs on the main thread and the subscriber uses MAIN mode, so EventBus calls
     * onDefaultSelectedEvent synchronously. The reload and the label update therefore happen
     * before the presenter moves both pagers back.
     */
    @OnClick(R.id.tv_back_today)
    public void onBackTodayClick(View view) {
        Calendar calendar = Calendar.getInstance();
        CalendarDateBean calendarDateBean = new CalendarDateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
        mViewModel.calendarDateBeanMutableLiveData.setValue(calendarDateBean);
        EventBus.getDefault().post(new DefaultDayEvent(calendarDateBean));
        mPresenter.back2Today(binding.viewPagerWeek, binding.viewPagerMonth);
    }

    @OnClick(R.id.tv_filter)
    public void onFilterClick(View view) {
        DialogUtils.getInstance().showCalendarListFilterDialog(countryCode, levelCode, getChildFragmentManager());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        RouteManager.goFinanceDetail(mList.get(position).getId(), mList.get(position).getCalendarEconomicId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(FinanceFilterEvent filterEvent) {
        if (filterEvent != null) {
            // A filter counts as active when either code is non-empty. The icon and text colour
            // show this before the codes are stored and the list reloads.
            boolean isFilter = !StringUtils.isEmpty(filterEvent.getCountryCategoryCode()) || !StringUtils.isEmpty(filterEvent.getLevelCategoryCode());
            binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), isFilter ? R.mipmap.ic_filter_selected : R.mipmap.ic_filter), null);
            binding.tvFilter.setTextColor(ContextCompat.getColor(getContext(), isFilter ? R.color.main_color : R.color.color_9FA3AB));


            countryCode = filterEvent.getCountryCategoryCode();
            levelCode = filterEvent.getLevelCategoryCode();
            loadData(true);

        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        loadData(true);
    }

    /**
     * The outcome of the toggle returns through getAddCalendarRemindResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemindEvent(CalendarRmindEvent remindEvent) {
        if (remindEvent == null) {
            return;
        }
        mPresenter.addCalendarRemind(remindEvent.getCalendarEconomicRecordId(), remindEvent.getRemindType(), remindEvent.getStatus());
    }

    /**
     * Updates only the first item whose id equals itemId, and Integer.parseInt throws if itemId is
     * not a decimal integer. The remind type is kept only when status is ENABLE, and the adapter
     * is refreshed even when no item matches.
     */
    @Override
    public void getAddCalendarRemindResult(String itemId, String status, String reminType) {

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == Integer.parseInt(itemId)) {
                mList.get(i).setRemindStatus(status);
                mList.get(i).setRemindType(("ENABLE".equals(status) ? reminType : ""));
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
