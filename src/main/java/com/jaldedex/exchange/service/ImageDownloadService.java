/*
 * Hands a picture address to ImgLoadAheadWorker as a one-time WorkManager job and stops as soon as
 * the job is queued, so the service itself does no downloading.
 */
package com.jaldedex.exchange.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jaldedex.exchange.utils.work.ImgLoadAheadWorker;

import java.util.concurrent.TimeUnit;

/**
 * API 26 以下的启动图预下载入口：把地址交给 ImgLoadAheadWorker 完成下载/清除，然后结束自身
 */
public class ImageDownloadService extends Service {
    private static final String KEY_PIC_URL = "key_pic_url";

    public static Intent newIntent(Context context, String picUrl) {
        return new Intent(context, ImageDownloadService.class).putExtra(KEY_PIC_URL, picUrl);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives a null address, which is still passed to the
        // worker as input.
        String picUrl = intent == null ? null : intent.getStringExtra(KEY_PIC_URL);
        // When the worker asks for a retry, the delay starts at 5 minutes and grows exponentially.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(ImgLoadAheadWorker.class)
                .setInputData(new Data.Builder().putString(ImgLoadAheadWorker.PIC_PATH_KEY, picUrl).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
                .build();
        WorkManager.getInstance(getApplicationContext()).enqueue(work);
        // stopSelf(startId) stops the service only if this is the latest start request, so a newer
        // pending start keeps it running.
        stopSelf(startId);
        // WorkManager keeps the queued job, so the service need not be recreated if it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
