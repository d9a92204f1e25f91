/*
 * Detects the soft keyboard from the decor view's visible window frame on every global layout. The
 * first layout records a baseline height. Later layouts report a show or hide only on a change
 * above the threshold, then move the baseline to the new height.
 */
package com.baselibrary.edit;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示/隐藏监听：比较窗口可见区域高度的变化（超过 200px 视为键盘弹出或收起）。
 */
public class SoftKeyBoardListener {
    private static final int THRESHOLD = 200;
    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).listener = listener;
    }

    private void onLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int height = r.height();
        // Zero means no baseline yet, so the first layout only records the height.
        if (visibleHeight == 0) {
            visibleHeight = height;
            return;
        }
        // Example: baseline 1800 and new height 1000 give diff 800, reported as keyBoardShow(800).
        // Going back to 1800 gives -800, reported as keyBoardHide(800).
        int diff = visibleHeight - height;
        if (diff > THRESHOLD) {
            visibleHeight = height;
            if (listener != null) listener.keyBoardShow(diff);
        } else if (-diff > THRESHOLD) {
            visibleHeight = height;
            if (listener != null) listener.keyBoardHide(-diff);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
