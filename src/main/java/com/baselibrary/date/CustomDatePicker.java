/*
 * Builds a bottom dialog of NumberPicker columns for year, month, and optionally day and time,
 * kept inside the begin-end range. show creates the columns through add, then refresh clamps the
 * start time and sets each column's bounds. Every later wheel change reads the columns back with
 * getSelected and calls refresh again, so moving an outer column narrows or widens the inner ones.
 * OK passes the selection to the callback; cancel goes to onCancel.
 */
package com.baselibrary.date;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期（可选到分钟）选择弹窗，只能选 [开始, 结束] 之间的时间；确定时回调所选时间戳（毫秒）。
 */
public class CustomDatePicker {
    private final Context context;
    private final Callback callback;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final boolean showDay;
    private boolean cancelable = true;
    private boolean preciseTime;
    private boolean scrollLoop = true;
    private boolean showAnim = true;
    /**
     * refresh pairs index i with the i-th entry of its fields array, so this order must stay year,
     * month, day, hour, minute.
     */
    private final List<NumberPicker> pickers = new ArrayList<>();
    private NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this(context, callback, beginTimestamp, endTimestamp, true);
    }

    CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp, boolean showDay) {
        this.context = context;
        this.callback = callback;
        this.showDay = showDay;
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** 是否可选时、分 */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        // Hours and minutes need a day column, so without showDay precise time stays off.
        this.preciseTime = canShowPreciseTime && showDay;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.showAnim = canShowAnim;
    }

    /** 弹出并定位到 timestamp（超出范围时取边界） */
    public void show(long timestamp) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(d -> onCancel());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Cleared so columns from an earlier show are not mixed with the new ones when refresh
        // matches them by index.
        pickers.clear();
        year = add(row);
        month = add(row);
        if (showDay) day = add(row);
        if (preciseTime) {
            hour = add(row);
            minute = add(row);
        }
        root.addView(row);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel();
        });
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // Seconds and milliseconds are always zero, and hours and minutes are zero unless
            // precise time is shown, since getSelected starts from a cleared Calendar.
            if (callback != null) callback.onTimeSelected(getSelected().getTimeInMillis());
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(timestamp);
        refresh(start);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // 0 means no window animation.
            dialog.getWindow().setWindowAnimations(showAnim ? android.R.style.Animation_InputMethod : 0);
        }
        dialog.show();
    }

    /**
     * Package-private no-op, run on dialog cancel or the cancel button; a subclass in this package
     * can override it.
     */
    void onCancel() {
    }

    private NumberPicker add(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        // Any wheel move rebuilds all ranges from the current selection, which may also move other
        // columns back into range.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> refresh(getSelected()));
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.add(picker);
        return picker;
    }

    /** 当前各列组成的时间（日超出当月天数时取当月最后一天） */
    private Calendar getSelected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The month column shows 1 to 12 while Calendar months run 0 to 11, hence the minus one
        // here and the offset of 1 in refresh.
        c.set(year.getValue(), month.getValue() - 1, 1);
        // The day is clamped after year and month are set, so it uses that month's length: day 31
        // in a 30-day month gives 30.
        int d = day == null ? 1 : Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, d);
        if (hour != null) {
            c.set(Calendar.HOUR_OF_DAY, hour.getValue());
            c.set(Calendar.MINUTE, minute.getValue());
        }
        return c;
    }

    /** 把 c 限制在范围内，并按它更新每列的可选区间 */
    private void refresh(Calendar c) {
        // begin is floored to the shown precision, so in date-only mode any time on begin's day is
        // allowed; end is floored only when c is past it.
        Calendar lo = floor(begin);
        if (c.before(lo)) c = (Calendar) lo.clone();
        if (c.after(end)) c = floor(end);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        int[] offset = {0, 1, 0, 0, 0};
        Calendar cur = Calendar.getInstance();
        cur.clear();
        // cur accumulates the columns chosen so far from January 1st of c's year, so the day
        // column's maximum reflects the selected month.
        cur.set(c.get(Calendar.YEAR), Calendar.JANUARY, 1);
        boolean atBegin = true, atEnd = true;
        for (int i = 0; i < pickers.size(); i++) {
            NumberPicker p = pickers.get(i);
            int f = fields[i];
            // While every earlier column equals begin's value, the column starts at begin's value,
            // otherwise at the field's full minimum; end and the maximum work the same way. E.g.
            // begin in March and end in June of the next year, first year selected: months run 3
            // to 12; with May chosen, days run 1 to 31.
            int min = atBegin ? lo.get(f) : cur.getActualMinimum(f);
            int max = atEnd ? end.get(f) : cur.getActualMaximum(f);
            int value = Math.max(min, Math.min(max, c.get(f)));
            p.setMinValue(min + offset[i]);
            p.setMaxValue(max + offset[i]);
            p.setValue(value + offset[i]);
            p.setWrapSelectorWheel(scrollLoop);
            // &= keeps a flag false once an earlier column has left the boundary.
            atBegin &= value == lo.get(f);
            atEnd &= value == end.get(f);
            cur.set(f, value);
        }
    }

    /** 去掉不显示的列（时分或日） */
    private Calendar floor(Calendar src) {
        Calendar c = (Calendar) src.clone();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (!preciseTime) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
        }
        if (!showDay) c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
