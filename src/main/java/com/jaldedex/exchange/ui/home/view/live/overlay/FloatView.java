/*
 * Keeps a fixed-size frame in a system overlay window and moves that window as the user drags.
 * addToWindow and removeFromWindow attach and detach it once each, tracked by a flag. Touch
 * handling lets taps reach the child views and takes over the gesture once the finger moves past a
 * slop, then moves the window by the raw finger offset.
 */
package com.jaldedex.exchange.ui.home.view.live.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The floating live player's window: a 192 x 108 dp frame laid over other apps at (x, y), which
 * the user drags around.
 */
public class FloatView extends FrameLayout {

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    /**
     * True between addToWindow and removeFromWindow; it guards against adding twice or removing a
     * view that is not attached.
     */
    private boolean added;
    /**
     * Finger position on screen at ACTION_DOWN; later moves are measured from here.
     */
    private float downRawX, downRawY;
    /**
     * Window position at ACTION_DOWN, the base for the dragged position.
     */
    private int downX, downY;

    public FloatView(Context context, int x, int y) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is used from Android O onward, and TYPE_PHONE on older
        // releases.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE lets key input go to the app behind; FLAG_LAYOUT_NO_LIMITS lets the
        // window be placed partly off screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // With top-left gravity, x and y are pixel offsets from the screen's top-left corner.
        params.gravity = Gravity.START | Gravity.TOP;
        // For example, at a density of 2.0 the window is 384 x 216 px.
        params.width = SizeUtils.dp2px(192);
        params.height = SizeUtils.dp2px(108);
        params.x = x;
        params.y = y;
    }

    public void addToWindow() {
        if (added) {
            return;
        }
        windowManager.addView(this, params);
        added = true;
    }

    public void removeFromWindow() {
        if (!added) {
            return;
        }
        windowManager.removeViewImmediate(this);
        added = false;
    }

    /**
     * A move past the touch slop drags the window; taps still reach the player.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                // Returns false so the down event still reaches the player's child views.
                downX = params.x;
                downY = params.y;
                return false;
            case MotionEvent.ACTION_MOVE:
                int slop = SizeUtils.dp2px(8);
                // For example, at a density of 2.0 the slop is 16 px: a move of 17 px on either
                // axis intercepts the gesture, and later events go to onTouchEvent.
                return Math.abs(ev.getRawX() - downRawX) > slop || Math.abs(ev.getRawY() - downRawY) > slop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && added) {
            // Raw screen coordinates are used because the view itself moves. For example, downX
            // 100 plus a 30 px drag puts the window at x = 130.
            params.x = downX + (int) (event.getRawX() - downRawX);
            params.y = downY + (int) (event.getRawY() - downRawY);
            windowManager.updateViewLayout(this, params);
        }
        // It consumes every event, including a down that no child took, so the following moves
        // keep arriving here.
        return true;
    }
}
