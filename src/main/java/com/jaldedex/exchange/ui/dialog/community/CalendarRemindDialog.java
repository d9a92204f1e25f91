/*
 * A full-screen sheet for setting a reminder on one finance calendar event. initViews adjusts the
 * buttons when the reminder is already enabled. initData parses the event from a JSON argument,
 * fills in flag, currency, title, stars and times, and builds the lead-time options. It drops the
 * options the event is too close for, preselects the saved remind type, and recomputes the shown
 * alert time on each tap. Confirm posts the chosen option name and event id with ENABLE, and
 * remind-cancel posts them with DISABLE.
 */
package com.jaldedex.exchange.ui.dialog.community;

import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.community.CalendarRemindTimeAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.bean.home.community.RemindTimeBean;
import com.jaldedex.exchange.databinding.DialogCalendarRemindBinding;
import com.jaldedex.exchange.event.CalendarRmindEvent;
import com.jaldedex.exchange.utils.data.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CalendarRemindDialog extends BaseVMDialog<BaseViewModel, DialogCalendarRemindBinding> {
    private FinanceDateBean financeDateBean;
    /**
     * This holds the lead-time options shown in the picker. It shrinks in initData as unreachable
     * options are removed, and getSelectedTimeStr reads the selection from it.
     */
    private List<RemindTimeBean> list;
    public static final String REMIND_STATUS = "remind_status";
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_calendar_remind;
    }

    @Override
    protected void initViews() {
        String status = getArguments().getString(REMIND_STATUS);
        // The REMIND_STATUS argument must be present, because equals is called on it. ENABLE
        // reveals the remind-cancel button and relabels confirm as saving a change.
        if (status.equals("ENABLE")){
            binding.tvRemindCancel.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(getString(R.string.Calendar_Save_Change));
        }
        UIUtils.setTextBold(binding.tvCalendarRemind);
        UIUtils.setTextBold(binding.tvCalendarRemindTimeTitle);
        UIUtils.setTextBold(binding.tvCalendarTitle,0.6f);
        UIUtils.setTextBold(binding.tvCalendarContent,0.6f);
    }

    @Override
    protected void initData() {
        //初始化时间数据
        list = new ArrayList<>();
        // PUBLISHED comes first with value 0 and is never removed below, so list.get(0) later
        // always finds it.
        list.add(new RemindTimeBean(RemindTime.PUBLISHED));
        list.add(new RemindTimeBean(RemindTime.FIVE_MINUTES_AGO));
        list.add(new RemindTimeBean(RemindTime.TEN_MINUTES_AGO));
        list.add(new RemindTimeBean(RemindTime.FIFTEEN_MINUTES_AGO));
        list.add(new RemindTimeBean(RemindTime.HALF_HOUR_AGO));
        list.add(new RemindTimeBean(RemindTime.ONE_HOUR_AGO));
        // Without the JSON argument, the options stay unfiltered, no adapter is attached and
        // financeDateBean stays null. The confirm and remind-cancel buttons need this argument,
        // because they read the event id from financeDateBean.
        if (StringUtils.isEmpty(getArguments().getString("dialog_json_params"))) return;
        //解析参数
        financeDateBean = JSONObject.parseObject(getArguments().getString("dialog_json_params"), FinanceDateBean.class);
        //设置国旗
        int id = getContext().getResources().getIdentifier("ic_flag_" + financeDateBean.getCountryCode(), "mipmap", getContext().getPackageName());
        binding.ivFlag.setImageResource(id);
        //设置目标货币
        binding.tvCalendarTitle.setText(financeDateBean.getCurrency());
        //设置事件描述
        binding.tvCalendarContent.setText(financeDateBean.getEventTitle());
        //设置级别
        binding.starsView.setStar(financeDateBean.getLevel());
        //设置预计公布时间
        binding.tvCalendarTime.setText(getString(R.string.Calendar_Will_Publish_At, TimeUtils.millis2String(financeDateBean.getEventTime(), "MM-dd HH:mm")));
        //设置提醒时间
        String defaultTimeStr = TimeUtils.millis2String(financeDateBean.getEventTime(), "MM-dd HH:mm");
        // Until a saved remind type matches, the alert line shows the event time itself,
        // highlighted in the main color.
        binding.tvCalendarRemindTime.setText(getString(R.string.Calendar_Will_Alert_At, defaultTimeStr));
        UIUtils.setTextWardColor(binding.tvCalendarRemindTime, defaultTimeStr, R.color.main_color);
        int position = 0;
        //循环更新未来时间
        for (int i = 0; i < list.size(); i++) {
            //初始化默认select
            if (list.get(i).getTime().name().equals(financeDateBean.getRemindType())) {
                list.get(i).setSelect(true);
                position = i;
                //设置提醒时间起始值
                String timeStr = TimeUtils.millis2String(financeDateBean.getEventTime() - (list.get(i).getTime().getValue() * 60 * 1000), "MM-dd HH:mm");
                binding.tvCalendarRemindTime.setText(getString(R.string.Calendar_Will_Alert_At, timeStr));
                UIUtils.setTextWardColor(binding.tvCalendarRemindTime, timeStr, R.color.main_color);
            }
            //显示可选数据
            if (!list.get(i).getSelect() && list.get(i).getTime().getValue() > 0
                    && (financeDateBean.getEventTime() - System.currentTimeMillis()) / 60000 < list.get(i).getTime().getValue()) {
                list.remove(i);
                // Stepping back makes the element that slid into index i get checked too. position
                // is recorded after any earlier removals and later removals lie past it, so it
                // still points at the selected item.
                i--;
            }
        }
        //空值赋值默认选中
        if (StringUtils.isEmpty(financeDateBean.getRemindType())) {
            list.get(0).setSelect(true);
        }
        CalendarRemindTimeAdapter adapter = new CalendarRemindTimeAdapter(list);
        UIUtils.setRecyclerDes(getContext(), binding.viewTimePicker, false);
        binding.viewTimePicker.setAdapter(adapter);
        // This scrolls the picker so the preselected option is visible.
        binding.viewTimePicker.scrollToPosition(position);//默认选中
        //设置点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped index is passed to MyUtils.setSelectStatus and the list is redrawn.
                // The alert line is then recomputed with the same formula as above.
                MyUtils.getInstance().setSelectStatus(list, position);
                adapter.notifyDataSetChanged();
                //设置提醒时间起始值
                String timeStr = TimeUtils.millis2String(financeDateBean.getEventTime() - (list.get(position).getTime().getValue() * 60 * 1000), "MM-dd HH:mm");
                binding.tvCalendarRemindTime.setText(getString(R.string.Calendar_Will_Alert_At, timeStr));
                UIUtils.setTextWardColor(binding.tvCalendarRemindTime, timeStr, R.color.main_color);
            }
        });
    }

    /**
     * Each value is the number of minutes before the event at which to alert, and PUBLISHED means
     * at the event time itself. The constant's name, not its number, is what gets posted and
     * compared with the saved remind type.
     */
    public enum RemindTime {//五分钟 十分钟 十五分钟 半小时 一小时
        PUBLISHED(0), FIVE_MINUTES_AGO(5), TEN_MINUTES_AGO(10), FIFTEEN_MINUTES_AGO(15), HALF_HOUR_AGO(30), ONE_HOUR_AGO(60);

        private int value;

        private RemindTime(int time) {
            this.value = time;
        }

        public int getValue() {
            return this.value;
        }

    }

    //获得选中时间
    private String getSelectedTimeStr() {
        // Returns the name of the first selected option. It falls back to PUBLISHED when the list
        // is null, empty or has nothing selected.
        String timeName = "";
        if (list == null || list.size() == 0) {
            timeName = RemindTime.PUBLISHED.name();
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelect()) {
                    timeName = list.get(i).getTime().name();
                    return timeName;
                }
            }
            timeName = RemindTime.PUBLISHED.name();
        }
        return timeName;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_calendar_cancel, R.id.tv_remind_cancel})
    public void onConfirmClick(View v) {
        // Both posting branches send the current selection and the event id, and only the status
        // string differs. The plain cancel button posts nothing before dismissing.
        if (v.getId() == R.id.tv_confirm) {
            EventBus.getDefault().post(new CalendarRmindEvent(getSelectedTimeStr(), financeDateBean.getId(), "ENABLE"));
        } else if(v.getId() == R.id.tv_remind_cancel){
            EventBus.getDefault().post(new CalendarRmindEvent(getSelectedTimeStr(), financeDateBean.getId(), "DISABLE"));
        }
        dismiss();
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
