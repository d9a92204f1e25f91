/*
 * start and tick post through one main-looper handler, and stop removes pending ticks, so a helper
 * runs one countdown at a time.
 */
package com.baselibrary.button;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 倒计时按钮（如“重新发送”）：start 后按钮不可点，每 interval 秒显示剩余秒数；
 * 结束时恢复原文字、重新可点并回调 OnFinishListener。finishLister 提前停止（不回调）。
 * 文字含格式符（如 "%s s"）时按剩余秒数格式化，否则显示 文字+秒数+"s"。
 */
public class CountDownButtonHelper {
    private final TextView button;
    private final String text;
    private final int interval;
    private final int max;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence originalText;
    private int left;
    private boolean running;
    private OnFinishListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With max 60 and interval 1 the button shows 60, then 59 down to 1, then stops; with
            // interval 7 it shows 60, 53, ..., 4 and stops when left becomes -3.
            left -= interval;
            if (left <= 0) {
                stop();
                if (listener != null) listener.finish();
            } else {
                show();
                handler.postDelayed(this, interval * 1000L);
            }
        }
    };

    public CountDownButtonHelper(TextView button, String text, int max, int interval) {
        this.button = button;
        this.text = text == null ? "" : text;
        this.left = max;
        this.max = max;
        // At least one second, so a zero or negative interval cannot post ticks with no delay.
        this.interval = Math.max(1, interval);
    }

    public CountDownButtonHelper(TextView button, int textRes, int max, int interval) {
        this(button, button == null ? "" : button.getContext().getString(textRes), max, interval);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        // A second start while running is ignored; with a null button nothing runs, so stop never
        // sees a null button.
        if (running || button == null) return;
        running = true;
        left = max;
        // Captured on each start so stop restores whatever the text was at that moment.
        originalText = button.getText();
        button.setEnabled(false);
        show();
        handler.postDelayed(tick, interval * 1000L);
    }

    /** 停止倒计时，按钮恢复，不回调 */
    public void finishLister() {
        if (running) stop();
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(tick);
        button.setText(originalText);
        button.setEnabled(true);
    }

    private void show() {
        // left is passed to String.format as an int, so a format specifier in the text must accept
        // one, such as %s or %d.
        button.setText(text.contains("%") ? String.format(text, left) : text + left + "s");
    }

    public interface OnFinishListener {
        void finish();
    }
}
