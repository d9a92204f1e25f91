/*
 * Decides whether a splash image job is needed and starts it. The check compares the requested URL
 * with the one ImgLoadAheadWorker last saved and with the file at the splash path. On API 26 and
 * above it enqueues ImgLoadAheadWorker through WorkManager with exponential backoff. Below that,
 * it starts ImageDownloadService with the same URL.
 */
package com.jaldedex.exchange.utils.work;

import android.content.Context;
import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.service.ImageDownloadService;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.io.File;
import java.time.Duration;

public class WorkerUtils {

    /**
     * The singleton lives in a holder class, so it is created on first call, and class loading
     * makes that creation thread-safe.
     */
    public static WorkerUtils getInstance() {
        return SingleInstance.workerUtils;
    }

    private static class SingleInstance {
        private static WorkerUtils workerUtils = new WorkerUtils();
    }

    public void enqueueImgLoadAheadWorker(Context context, String picUrl) {
        // With no new URL and no earlier download recorded, there is nothing to fetch or clear, so
        // no job is queued.
        if (StringUtils.isEmpty(picUrl) && StringUtils.isEmpty(SPUtils.getInstance().getString("sp_splash_pic_path"))) {
            return;
        }
        // If the URL matches the last saved one and the file still exists, the call returns early.
        // If the file was deleted, execution falls through and the image is downloaded again.
        if (picUrl != null && picUrl.equals(SPUtils.getInstance().getString("sp_splash_pic_path"))) {
            File file = new File(DataUtils.getInstance().getSplashPicPath(context));
            if (FileUtils.isFileExists(file)) {
                // 启动图与网络已下载图一样
                return;
            }
        }

        //      及API版本检测Build.VERSION.SDK_INT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //利用Data保存传递过来的数据，返回Data对象
            Data inputData = new Data.Builder()
                    .putString(ImgLoadAheadWorker.PIC_PATH_KEY, picUrl)
                    .build();
            // java.time.Duration comes with API 26, which matches the SDK check above.
            OneTimeWorkRequest downloadWork = new OneTimeWorkRequest.Builder(ImgLoadAheadWorker.class)
                    .setInputData(inputData)
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            // 当任务未成功时，该如何重试  间隔
                            Duration.ofMinutes(5))
                    .build();
            // Plain enqueue is not unique work, so repeated calls with a new URL can queue several
            // jobs.
            WorkManager.getInstance(context).enqueue(downloadWork);
        } else {
            // Devices before API 26 pass the same URL to ImageDownloadService; the URL may be null
            // here when only a saved path exists.
            context.startService(ImageDownloadService.newIntent(context, picUrl));
        }
    }
}
