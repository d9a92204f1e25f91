/*
 * Scales each page by its offset from the centre: 1 at position 0, falling 0.1 per page of offset
 * (0.95 at ±0.5), and held at 0.9 from ±1 outward.
 */
package com.baselibrary.viewpager.ultraviewpager.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 轮播翻页效果：当前页原大小，离中心越远越小（最小 0.9 倍）。
 */
public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
