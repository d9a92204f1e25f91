/*
 * Returning true for every action keeps the whole gesture in this method, and no event reaches
 * Switch's own touch handling, so dragging the thumb does nothing. The listener is kept in a field
 * instead of being passed to the base class.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

/**
 * 触摸不会改变check状态的Switch，手指抬起时回调setOnClickListener设置的监听
 */
public class UnTouchCheckSwitch extends Switch {
    View.OnClickListener onClickListener;

    public UnTouchCheckSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Fires on any finger lift, even after moving off the view.
                if (onClickListener != null) {
                    onClickListener.onClick(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_DOWN:
                break;
        }
        return true;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Not passed to the superclass, so the base click path never calls this listener.
        onClickListener = l;
    }
}
