/*
 * Records an analytics event by writing its id to the log at error level; the Context is not used.
 */
package com.jaldedex.exchange.utils.event;

import android.content.Context;

import com.baselibrary.log.NLog;

/**
 * 埋点入口：按事件名记录一次（应用未接入按名称统计的分析 SDK，事件写入日志）
 */
public class EventUtil {

    public static void onEvent(Context context, String eventId) {
        NLog.e("event: " + eventId);
    }
}
