/*
 * Scrolls the list down 2 pixels about every 16 ms. It does this by reposting one Runnable on the
 * view while running is true. start and stop set the flag and add or remove the pending callback.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls on by itself between start() and stop() (the invitation page's cash-out ticker).
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_MS = 16;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Once stop has cleared the flag, the next tick ends the chain.
            if (!running) return;
            scrollBy(0, 2);
            postDelayed(this, FRAME_MS);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Removing any pending tick first keeps repeated start calls from running two chains at
        // double speed.
        stop();
        running = true;
        postDelayed(poll, FRAME_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }
}
