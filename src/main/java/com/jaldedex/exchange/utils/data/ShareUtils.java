/*
 * Launches Android share intents and writes bitmaps into the shared image collection through
 * MediaStore. share first saves any bitmap with insertImage and attaches the returned content Uri,
 * falling back to plain text when saving fails. saveImageFile uses the same insertImage.
 * loadImgUrl2Bitmap fetches a bitmap with Glide and passes it to a listener. Failures are logged
 * or ignored and never returned to the caller.
 */
package com.jaldedex.exchange.utils.data;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldedex.exchange.R;

import java.io.OutputStream;

/**
 * 系统分享与保存图片到相册
 */
public class ShareUtils {

    public interface OnBitmapListener {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * 分享文字（可带图片）；packageName 不为空且已安装时直接交给该应用，否则弹出系统选择
     */
    public static void share(FragmentActivity activity, String title, String text, Bitmap bitmap, String packageName) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A timestamped name keeps successive shares from clashing.
        Uri image = bitmap == null ? null : insertImage(activity, bitmap, "share_" + System.currentTimeMillis() + ".jpg");
        if (image != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            // The read grant lets the receiving app open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        if (packageName != null) {
            intent.setPackage(packageName);
            // If the chosen package has no matching activity, the package is cleared so the system
            // chooser is used instead.
            if (intent.resolveActivity(activity.getPackageManager()) == null) intent.setPackage(null);
        }
        // An explicit package launches directly; otherwise a chooser titled with title is shown.
        start(activity, intent.getPackage() != null ? intent : Intent.createChooser(intent, title));
    }

    public static void shareText(Activity activity, String title, String text) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
        start(activity, Intent.createChooser(intent, title));
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void saveImg(Context context, Bitmap bitmap) {
        saveImageFile(context, bitmap, "img_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 保存到相册（Pictures 目录），成功后提示
     */
    public static void saveImageFile(Context context, Bitmap bitmap, String name) {
        if (context == null || bitmap == null) return;
        // A toast appears only on success; a failure shows nothing.
        if (insertImage(context, bitmap, name) != null) ToastUtils.showShort(R.string.Msg_Successful);
    }

    private static Uri insertImage(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the image goes under Pictures; older versions use the
            // MediaStore default location.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            // try-with-resources closes the stream before the Uri is returned.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // Quality 95. A null stream or a failed compress gives null.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) return null;
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 下载网络图片，完成后在主线程回调
     */
    public static void loadImgUrl2Bitmap(FragmentActivity activity, String url, OnBitmapListener listener) {
        if (activity == null) return;
        // Glide ties the request to the activity's lifecycle. listener must not be null.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
