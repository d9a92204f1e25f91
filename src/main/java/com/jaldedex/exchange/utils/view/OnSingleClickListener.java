/*
 * Click listener that drops repeat clicks on the same view id within 500 ms and passes the rest to
 * onSingleClick.
 */
package com.jaldedex.exchange.utils.view;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 防重复点击的点击事件接口
 */
public interface OnSingleClickListener extends View.OnClickListener {

    //两次点击按钮之间的点击间隔不能少于500毫秒
    int MIN_CLICK_DELAY_TIME = 500;
    //按钮ID和上次单击时间的键值对
    Map<Integer, Long> lastClickTimeMap = new HashMap<>();

    /**
     * 点击事件
     *
     * @param view 点击的控件
     */
    void onSingleClick(View view);

    /**
     * 点击事件
     *
     * @param view 点击的控件
     */
    @Override
    default void onClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        // The map is a static interface field shared by every implementation and keyed only by
        // view id, so views with the same id share one timer. Example: clicks at 1000, 1400 and
        // 1600 ms run the first, drop the second and run the third, since 1600 - 1000 is 600;
        // dropped clicks do not reset the time.
        if (lastClickTimeMap.containsKey(view.getId())) {
            long lastClickTime = lastClickTimeMap.get(view.getId());
            if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                onSingleClick(view);
                lastClickTimeMap.put(view.getId(), currentTime);
            }
        } else {
            onSingleClick(view);
            lastClickTimeMap.put(view.getId(), currentTime);
        }
    }
}
