/*
 * Scroll view that turns its vertical scroll offset into an alpha for a listener after each scroll
 * change. setTranslucentListener sets both the fade distance and the receiver.
 */
package com.baselibrary.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动时按滚动距离回调透明度 0~1（滚过 height 像素时为 1），用于标题栏渐显。
 */
public class ScrolAlphalView extends ScrollView {
    private int height;
    private TranslucentListener listener;

    public ScrolAlphalView(Context context) {
        super(context);
    }

    public ScrolAlphalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTranslucentListener(int height, TranslucentListener listener) {
        this.height = height;
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Example: height 300 and scroll 150 give 0.5, and anything past 300 stays 1. A height
            // of 0 or less gives 1 at once instead of dividing by zero.
            float alpha = height <= 0 ? 1f : Math.min(1f, Math.max(0f, t / (float) height));
            listener.onTranslucent(alpha);
        }
    }

    public interface TranslucentListener {
        void onTranslucent(float alpha);
    }
}
