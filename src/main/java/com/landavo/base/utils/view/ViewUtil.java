/*
 * Swaps a button for a spinner during a request. addProgressBar overlays a ProgressBar on the
 * activity's content frame at the button's position, disables the button and sets the given
 * visibility; hideProgressBar removes the overlay and re-enables the button. A map keyed by button
 * links the two calls and blocks a second overlay.
 */
package com.landavo.base.utils.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 发送验证码等按钮请求期间：按钮换成转圈（盖在按钮位置上），结束后恢复。按钮可为 null。
 */
public class ViewUtil {
    /**
     * Weak keys let a discarded button's entry be collected even if hideProgressBar is never
     * called.
     */
    private static final Map<View, ProgressBar> BARS = new WeakHashMap<>();

    public static void addProgressBar(Activity activity, View button, int visibility) {
        if (activity == null || button == null || BARS.containsKey(button)) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        int[] at = new int[2];
        int[] origin = new int[2];
        button.getLocationInWindow(at);
        content.getLocationInWindow(origin);
        int size = Math.max(1, Math.min(button.getWidth(), button.getHeight()));
        ProgressBar bar = new ProgressBar(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START);
        // Window coordinates minus the content frame's give the offset; the square side is the
        // button's shorter side. Example: a 300x100 button at x=40 gets a 100px bar with left
        // margin 40+100=140.
        lp.leftMargin = at[0] - origin[0] + (button.getWidth() - size) / 2;
        lp.topMargin = at[1] - origin[1] + (button.getHeight() - size) / 2;
        bar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears the entry when the bar leaves the window on its own, but only while the
                // map still points at this bar.
                if (BARS.get(button) == v) BARS.remove(button);
            }
        });
        content.addView(bar, lp);
        BARS.put(button, bar);
        button.setEnabled(false);
        button.setVisibility(visibility);
    }

    public static void hideProgressBar(Activity activity, View button, int visibility) {
        if (button == null) return;
        ProgressBar bar = BARS.remove(button);
        if (bar != null && bar.getParent() instanceof ViewGroup) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
        button.setEnabled(true);
        button.setVisibility(visibility);
    }
}
