/*
 * Page transformer for ViewPager2. The centred page is drawn at full size and its neighbours
 * shrink linearly toward mMinScale. Each page's horizontal pivot moves toward the side facing the
 * centre page, so the shrunken neighbours stay close to it.
 */
package com.jaldedex.exchange.ui.dialog.share;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class SharePageTransformer implements ViewPager2.PageTransformer {
    /**
     * Pages one or more positions away from centre are drawn at 90% size unless another scale is
     * given.
     */
    private static final float DEFAULT_MIN_SCALE = 0.9f;
    public static final float DEFAULT_CENTER = 0.5f;
    private float mMinScale = DEFAULT_MIN_SCALE;

    public SharePageTransformer() {

    }

    public SharePageTransformer(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // The default pivot is the page centre; >> 1 halves the size in integer pixels.
        page.setPivotY(pageHeight >> 1);
        page.setPivotX(pageWidth >> 1);

        // Pages further left than one position are held at minimum scale and pivot on their right
        // edge, toward the centre.
        if (position < -1) {
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) {
            if (position < 0) {
                // Left-side example with mMinScale 0.9 and position -0.5: factor = 0.9 + 0.5 * 0.1
                // = 0.95, and pivotX = width * (0.5 + 0.25) = 0.75 * width.
                float factor = mMinScale + (1 + position) * (1 - mMinScale);
                page.setScaleX(factor);
                page.setScaleY(factor);
                page.setPivotX(pageWidth * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));
            } else {
                // Right-side example with position 0.5: factor = 0.95, and pivotX = width * 0.5 *
                // 0.5 = 0.25 * width. At position 1 the pivot reaches the left edge.
                float factor = mMinScale + (1 - position) * (1 - mMinScale);
                page.setScaleX(factor);
                page.setScaleY(factor);
                page.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER));
            }
        } else {
            // (1,+∞]
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
