/*
 * Turns swiping off at construction. The one-argument constructor chains to the two-argument one,
 * so both paths do this, and setNoScroll(false) can still re-enable swiping.
 */
package com.baselibrary.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 默认禁止手势滑动的 ViewPager
 */
public class NoScrollViewPager extends MyViewPager {

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNoScroll(true);
    }
}
