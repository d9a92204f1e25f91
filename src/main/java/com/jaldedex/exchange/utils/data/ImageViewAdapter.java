package com.jaldedex.exchange.utils.data;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;

/**
 * The image loaders that the data-binding classes call for their ImageViews.
 */
public class ImageViewAdapter {

    public static void image(ImageView imageView, String url, boolean animate) {
        GlideUtils.getInstance().imageLoadData(url, imageView, animate);
    }

    public static void setCircleRound(ImageView imageView, String url) {
        GlideUtils.getInstance().imageRoundData(url, imageView);
    }
}
