/*
 * Year-month picker built on CustomDatePicker. The callback's onTimeSelected is handed to the
 * superclass as the selection listener, and the overridden onCancel forwards cancellation to the
 * same callback.
 */
package com.baselibrary.date;

import android.content.Context;

/**
 * 年月选择弹窗；确定回调所选月份第一天的时间戳，取消时回调 onTimeSelectedCancel。
 */
public class YearMonthDatePicker extends CustomDatePicker {
    private final Callback callback;

    public YearMonthDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        super(context, callback::onTimeSelected, beginTimestamp, endTimestamp, false);
        this.callback = callback;
    }

    @Override
    void onCancel() {
        callback.onTimeSelectedCancel();
    }

    public interface Callback {
        void onTimeSelected(long timestamp);

        void onTimeSelectedCancel();
    }
}
