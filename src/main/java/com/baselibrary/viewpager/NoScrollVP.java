/*
 * Adds nothing to NoScrollViewPager; both constructors delegate to it, so swiping starts disabled
 * here as well.
 */
package com.baselibrary.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 禁止手势滑动的 ViewPager
 */
public class NoScrollVP extends NoScrollViewPager {

    public NoScrollVP(Context context) {
        super(context);
    }

    public NoScrollVP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
