/*
 * Adapts Glide to Matisse's ImageEngine. Thumbnails load as bitmaps, center-cropped to a square of
 * resize pixels. GIF thumbnails reuse that path, so they show a still frame. Full images are
 * fitted inside resizeX by resizeY. GIF previews load through asGif so they animate, which matches
 * supportAnimatedGif returning true.
 */
package com.baselibrary.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 图片选择器用 Glide 加载缩略图和大图。
 */
public class Glide4Engine implements ImageEngine {

    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).fitCenter().into(imageView);
    }

    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri).override(resizeX, resizeY).into(imageView);
    }

    public boolean supportAnimatedGif() {
        return true;
    }
}
