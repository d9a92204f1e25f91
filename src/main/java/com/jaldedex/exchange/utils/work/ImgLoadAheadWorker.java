/*
 * Keeps one splash image file on disk in step with a URL passed in as work input. With no URL, the
 * job deletes the stored splash file. With a URL, it downloads the image through Glide, copies the
 * cached file to the splash path from DataUtils, and saves the URL under "sp_splash_pic_path".
 * WorkerUtils reads that saved URL to skip repeat downloads. A failed download asks WorkManager to
 * retry, while a failed copy ends the job as failed.
 */
package com.jaldedex.exchange.utils.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImgLoadAheadWorker extends Worker {

    public static final String PIC_PATH_KEY = "pic_path_key";

    public ImgLoadAheadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // WorkerUtils puts the URL under PIC_PATH_KEY; null or empty input takes the clearing
        // branch.
        String picPath = getInputData().getString(PIC_PATH_KEY);
        if (StringUtils.isEmpty(picPath)) {
            File splashPicFile = new
                    File(DataUtils.getInstance().getSplashPicPath(getApplicationContext()));
            if (FileUtils.isFileExists(splashPicFile)) {
                FileUtils.delete(splashPicFile);
            }
            // 返回清空成功
            return Result.success();
        } else {
            try {
                // submit().get() blocks until Glide has the file in its disk cache; a Worker's
                // doWork runs on a background thread, so blocking here is allowed.
                File file = Glide.with(getApplicationContext()).downloadOnly().load(picPath).submit().get();
                File splashPicFile = new
                        File(DataUtils.getInstance().getSplashPicPath(getApplicationContext()));
                boolean saveStatus = FileUtils.copy(file, splashPicFile);
                // A failed copy returns failure rather than retry, so WorkManager does not
                // reschedule the job.
                if (saveStatus == false) {
                    return Result.failure();
                }
                // The URL is stored only after the copy has succeeded.
                SPUtils.getInstance().put("sp_splash_pic_path", picPath);
            } catch (ExecutionException e) {
                e.printStackTrace();
                // Retries follow the backoff set when the request was built: exponential, starting
                // at 5 minutes.
                return Result.retry();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return Result.retry();
            }
            return Result.success();
        }
    }


}
