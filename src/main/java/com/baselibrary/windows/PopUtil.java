/*
 * Builds a full-width message bar from a padded white-on-dark TextView and shows it at the top of
 * the activity's window. show schedules a dismissal on the decor view after three seconds, and
 * tapping the text dismisses it earlier.
 */
package com.baselibrary.windows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 页面顶部的消息条（PopupWindow），显示 3 秒后自动关闭，点击即关闭。
 */
public class PopUtil extends PopupWindow {
    private static final long SHOW_MS = 3000;

    public PopUtil(Activity activity, String message) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView text = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xE6333333);
        text.setText(message);
        text.setOnClickListener(v -> dismiss());
        setContentView(text);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
    }

    public void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        showAtLocation(root, Gravity.TOP, 0, 0);
        root.postDelayed(() -> {
            // A tap may already have dismissed the bar, so only a bar that is still showing is
            // closed.
            if (isShowing()) dismiss();
        }, SHOW_MS);
    }
}
