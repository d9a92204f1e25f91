/*
 * Wraps Glide for image views. Each loader first checks that the view's hosting activity is still
 * alive, then builds a request (plain, circle crop, rounded corners, or sized to the source aspect
 * ratio) and loads it into the view. The rounded loaders share round(). url2Bitmap and
 * url2CircleBitmap instead block on the download and return null on failure. One lazily created
 * instance is shared through getInstance.
 */
package com.baselibrary.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）：普通、圆形头像、圆角、按原图宽高比缩放。
 */
public class GlideUtils {
    private static final int ROUND_DP = 4;
    private static final int ROUND_BIG_DP = 8;
    private static final int WARP_MAX_DP = 150;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile GlideUtils instance;

    public static GlideUtils getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideUtils.class) {
                if (instance == null) instance = new GlideUtils();
            }
        }
        return instance;
    }

    public void imageLoadData(String url, ImageView imageView) {
        imageLoadData(url, imageView, true);
    }

    /** animate 为 false 时不做渐显 */
    public void imageLoadData(String url, ImageView imageView, boolean animate) {
        if (usable(imageView)) into(Glide.with(imageView).load(url), imageView, animate);
    }

    public void imageLoadData(int resId, ImageView imageView) {
        imageLoadData(resId, imageView, true);
    }

    public void imageLoadData(int resId, ImageView imageView, boolean animate) {
        if (usable(imageView)) into(Glide.with(imageView).load(resId), imageView, animate);
    }

    public void imageLoadData(int resId, ImageView imageView, int width, int height) {
        if (usable(imageView)) Glide.with(imageView).load(resId).override(width, height).into(imageView);
    }

    /**
     * The same drawable shows while loading and on error.
     */
    public void imageLoadData(int resId, ImageView imageView, int placeholder) {
        if (usable(imageView)) Glide.with(imageView).load(resId).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** 圆形（头像） */
    public void imageRoundData(String url, ImageView imageView) {
        if (usable(imageView)) Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    public void imageRoundData(String url, ImageView imageView, int placeholder) {
        if (usable(imageView)) Glide.with(imageView).load(url).circleCrop()
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** 圆角 4dp */
    public void imageRoundLoadData(String url, ImageView imageView) {
        // Placeholder 0 means none: round() sets placeholder and error only when it is non-zero.
        round(url, imageView, ROUND_DP, 0);
    }

    public void imageRoundLoadData(String url, ImageView imageView, int placeholder) {
        round(url, imageView, ROUND_DP, placeholder);
    }

    public void imageRoundLoadData(String url, ImageView imageView, int radiusDp, int placeholder) {
        round(url, imageView, radiusDp, placeholder);
    }

    /** 圆角 8dp（横幅大图） */
    public void imageRoundBigLoadData(String url, ImageView imageView) {
        round(url, imageView, ROUND_BIG_DP, 0);
    }

    /** 按原图宽高比显示，最长边不超过 150dp */
    public void warpImage(String url, ImageView imageView, int imgWidth, int imgHeight) {
        if (!usable(imageView)) return;
        // 150 dp in pixels, for example 450 px at density 3.0, is used as both the width limit and
        // the height limit.
        int max = dp(imageView.getContext(), WARP_MAX_DP);
        warpImage(url, imageView, imgWidth, imgHeight, max, max);
    }

    /** 按原图宽高比缩放到 maxWidth × maxHeight 以内（原图更小时保持原尺寸） */
    public void warpImage(String url, ImageView imageView, int imgWidth, int imgHeight, int maxWidth, int maxHeight) {
        if (!usable(imageView)) return;
        // Sizing happens only when all four values are positive; otherwise the layout params are
        // left alone and the image still loads.
        if (imgWidth > 0 && imgHeight > 0 && maxWidth > 0 && maxHeight > 0) {
            // The scale is the smaller fit ratio, capped at 1 so small images are never enlarged.
            // Example: 1000×500 into 450×450 gives min(0.45, 0.9) = 0.45, so 450×225. A 200×100
            // image gets ratios 2.25 and 4.5, capped to 1, and stays 200×100.
            float scale = Math.min(1f, Math.min(maxWidth / (float) imgWidth, maxHeight / (float) imgHeight));
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp != null) {
                // Math.max(1, ...) keeps each side at least one pixel when a very thin image
                // rounds to zero.
                lp.width = Math.max(1, Math.round(imgWidth * scale));
                lp.height = Math.max(1, Math.round(imgHeight * scale));
                imageView.setLayoutParams(lp);
            }
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    /** 同步下载图片（须在子线程调用），失败返回 null */
    public Bitmap url2Bitmap(Context context, String url) {
        return fetch(Glide.with(context).asBitmap().load(url));
    }

    public Bitmap url2CircleBitmap(Context context, String url) {
        return fetch(Glide.with(context).asBitmap().load(url).circleCrop());
    }

    private Bitmap fetch(RequestBuilder<Bitmap> request) {
        try {
            // submit().get() waits on the calling thread for download and decode. Any exception,
            // interruption included, is printed and becomes null.
            return request.submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void round(String url, ImageView imageView, int radiusDp, int placeholder) {
        if (!usable(imageView)) return;
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped frame.
        // The radius is at least 1 px even when radiusDp converts to zero.
        RequestOptions options = RequestOptions.bitmapTransform(
                new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(1, dp(imageView.getContext(), radiusDp)))));
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    private void into(RequestBuilder<android.graphics.drawable.Drawable> request, ImageView imageView, boolean animate) {
        // dontAnimate removes the transition, so the image appears without fading in.
        if (!animate) request = request.dontAnimate();
        request.into(imageView);
    }

    /** 页面已销毁时 Glide.with 会抛异常，这时不加载 */
    private static boolean usable(ImageView imageView) {
        if (imageView == null) return false;
        Context c = imageView.getContext();
        // Unwraps ContextWrapper layers until an Activity is found. The view is usable only if
        // that activity is neither finishing nor destroyed.
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof android.app.Activity) {
                android.app.Activity a = (android.app.Activity) c;
                return !a.isFinishing() && !a.isDestroyed();
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        // No activity in the chain, for example an application context, so the load goes ahead.
        return true;
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 4 dp at density 2.625 is 10.5, which gives
        // 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
