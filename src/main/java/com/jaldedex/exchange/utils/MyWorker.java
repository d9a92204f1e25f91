/*
 * WorkManager task that logs one line and reports success right away, so any work scheduled with
 * it finishes at once and is not retried.
 */
package com.jaldedex.exchange.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.baselibrary.log.NLog;

/**
 * 推送数据消息的后台任务（MyFirebaseMessagingService.scheduleJob 调度）：数据消息本身无需额外处理
 */
public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        NLog.e("消息Performing long running task in scheduled job");
        // Returning success marks the work as finished, so WorkManager does not reschedule it.
        return Result.success();
    }
}
