/*
 * Runs an image-picking flow on top of XXPermissions, Matisse, UCrop and Compressor through one
 * lazily created shared instance. initCamera requests media and camera access and, on a suitable
 * grant, calls pickImage, which opens a single-image picker whose result returns to the activity
 * under REQUEST_CODE_PICK_IMAGE. cropImage starts a square crop into the cache directory, getFile
 * compresses on the calling thread and returns the file, and initCompressorRxJava compresses in
 * the background and reports through PhotoFileInterface. The methods keep no state between calls,
 * so the caller links one step's result to the next.
 */
package com.jaldedex.exchange.utils.data;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.baselibrary.glide.Glide4Engine;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.FileUtils;
import com.jaldedex.exchange.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CameraUtils {

    public static CameraUtils utils;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static CameraUtils getInstance() {
        if (utils == null) {
            synchronized (CameraUtils.class) {
                if (utils == null) {
                    utils = new CameraUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Asks for media read and camera access together, and opens the picker when the camera is
     * granted, even if media access is only partial.
     */
    public void initCamera(FragmentActivity activity) {
        XXPermissions.with(activity)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .permission("android.permission.CAMERA")
                .unchecked()
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A grant without the camera opens nothing; onDenied answers the refusal.
                        if (!all && !permissions.contains("android.permission.CAMERA")) {
                            return;
                        }
                        pickImage(activity);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent refusal gets a dialog; a plain denial returns without a
                        // message, and the user can be asked again on the next call.
                        if (never) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.tips)
                                    .setMessage(R.string.permission_setting_tips)
                                    .setPositiveButton(R.string.permission_setting_go,
                                            (dialog, which) -> {
                                                dialog.dismiss();
                                                // Opens the system settings for exactly the
                                                // permissions passed to onDenied.
                                                XXPermissions.startPermissionActivity(activity, permissions);
                                            })
                                    .setNegativeButton(R.string.Btn_Cancel,
                                            (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    }
                });
    }

    /**
     * Does no permission check of its own, so calling it directly skips the request flow in
     * initCamera. Allows JPEG and PNG only, one image at most, with camera captures stored through
     * the FileProvider authority given here, which has to match a provider declared for the app.
     */
    public void pickImage(Activity context) {
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Zhihu)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.trading.aaa.fileprovider", "AAA"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }

    public void cropImage(Activity context, Uri source) {
        // Output goes to the app cache directory under a name taken from the current time in
        // milliseconds, so each crop writes a new file.
        Uri destination = Uri.fromFile(new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(context.getResources().getColor(R.color.zhihu_primary));
        options.setStatusBarColor(context.getResources().getColor(R.color.zhihu_primary_dark));
        // Opaque white for the toolbar icons and title.
        options.setToolbarWidgetColor(0xffffffff);
        // Fixes the crop to 1:1 and scales the result down to at most 800 by 800 pixels; the
        // result comes back to the activity's onActivityResult.
        UCrop.of(source, destination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options)
                .start(context);
    }

    /**
     * pickImage passes 187, so onActivityResult has to compare against this constant to recognise
     * the picker result.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 187;
    public static final int REQUEST_CODE_EDIT_NICKNAME = 188;
    public static final int REQUEST_CODE_PERMISSION = 1001;

    /**
     * Compresses synchronously: the image is scaled to fit 720 by 1280, encoded as WEBP at quality
     * 75 and written to the public Pictures directory, and the calling thread waits until that is
     * done. An IOException is printed and turns into a null return.
     */
    public File getFile(Context context, String path) {
        try {
            File photoFile = new Compressor(context)
                    .setMaxWidth(720)
                    .setMaxHeight(1280)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.WEBP)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(FileUtils.getFileByPath(path));
            NLog.e("压缩后大小" + FileUtils.getLength(photoFile));
            return photoFile;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the Compressor defaults, not the size and WEBP settings of getFile. The work runs on
     * the io scheduler and the callback on the main thread; success reports (true, file), any
     * error reports (false, null), and with a null listener both outcomes are dropped.
     */
    public void initCompressorRxJava(Context context, String path, PhotoFileInterface anInterface) {
        new Compressor(context)
                .compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        if (anInterface != null) {
                            NLog.e("压缩后大小" + FileUtils.getLength(file));
                            anInterface.getPhotoFile(true, file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (anInterface != null) {
                            anInterface.getPhotoFile(false, null);
                        }
                    }
                });
    }

    /**
     * Receives the async compression outcome: true comes with the compressed file, false with
     * null.
     */
    public interface PhotoFileInterface {
        void getPhotoFile(boolean result, File file);
    }
}
